/*
 * Stands where a LeftDirectedRelation is expected but only records the referenced token and a
 * resolve-opposite flag, both readable through Unresolved$Node$Interface.
 */
package org.torlenix.relast.ast;

/**
 * Used by RelAst parser to represent ASTNodes models with unresolved references.
 */
class Unresolved$LeftDirectedRelation extends LeftDirectedRelation implements Unresolved$Node$Interface {

    private String unresolved$Token;
    private boolean unresolved$ResolveOpposite;

    @Override
    public String getUnresolved$Token() {
        return unresolved$Token;
    }

    void setUnresolved$Token(String unresolved$Token) {
        this.unresolved$Token = unresolved$Token;
    }

    @Override
    public boolean getUnresolved$ResolveOpposite() {
        return unresolved$ResolveOpposite;
    }

    /**
     * Package-private like the token setter, so only code inside org.torlenix.relast.ast can
     * change the flag after creation. The flag is false by default.
     */
    void setUnresolved$ResolveOpposite(boolean unresolved$ResolveOpposite) {
        this.unresolved$ResolveOpposite = unresolved$ResolveOpposite;
    }

    @Override
    Unresolved$Node$Interface as$Unresolved() {
        return this;
    }

    @Override
    boolean is$Unresolved() {
        return true;
    }
}
