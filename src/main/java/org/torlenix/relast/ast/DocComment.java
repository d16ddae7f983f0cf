package org.torlenix.relast.ast;

/**
 * @ast class
 * 
 */
public class DocComment extends Comment implements Cloneable {
    /**
     * Generate abstract grammar
     */
    public void generateAbstractGrammar(StringBuilder b) {
        b.append("/**").append(getText()).append("*/");
    }
    /**
     * Produces an unresolved placeholder holding the reference text; the opposite side is resolved
     * as well.
     */
    public static DocComment createRef(String ref) {
        Unresolved$DocComment unresolvedNode = new Unresolved$DocComment();
        unresolvedNode.setUnresolved$Token(ref);
        unresolvedNode.setUnresolved$ResolveOpposite(true);
        return unresolvedNode;
    }
    /**
     * Like createRef, but the opposite side is not resolved.
     */
    public static DocComment createRefDirection(String ref) {
        Unresolved$DocComment unresolvedNode = new Unresolved$DocComment();
        unresolvedNode.setUnresolved$Token(ref);
        unresolvedNode.setUnresolved$ResolveOpposite(false);
        return unresolvedNode;
    }
    @Override
    public void resolveAll() {
        super.resolveAll();
    }
    /**
     * A concrete doc comment is never an unresolved placeholder.
     */
    Unresolved$Node$Interface as$Unresolved() { return null; }
    boolean is$Unresolved() { return false; }

    public DocComment() {
        super();

    }

    /**
     * A doc comment has no children.
     *
     * @apilevel internal
     */
    @Override
    public void init$Children() {
    }

    @ASTNodeAnnotation.Constructor(
        name = {"Text"},
        type = {"String"},
        kind = {"Token"}
    )
    public DocComment(String p0) {
        setText(p0);
    }

    /**
     * Keeps the token's start and end positions as well as its text, so that source locations can
     * be reported for this node.
     */
    public DocComment(beaver.Symbol p0) {
        setText(p0);
    }

    @Override
    protected int numChildren() {
        // A doc comment has no child nodes; all of its content is the Text token.
        return 0;
    }

    /**
     * @apilevel internal
     */
    @Override
    public boolean mayHaveRewrite() {
        return false;
    }

    /**
     * @apilevel internal
     */
    @Override
    public void flushAttrCache() {
        super.flushAttrCache();
        isDocComment_reset();
        asDocComment_reset();
    }

    /**
     * @apilevel internal
     */
    @Override
    public void flushCollectionCache() {
        super.flushCollectionCache();
    }

    /**
     * @apilevel internal
     */
    @Override
    @SuppressWarnings({"unchecked", "cast"})
    public DocComment clone() throws CloneNotSupportedException {
        DocComment node = (DocComment) super.clone();
        return node;
    }

    /**
     * @apilevel internal
     */
    @Override
    public DocComment copy() {
        try {
            DocComment node = clone();
            // The copy is detached from the tree, and its child array is copied so that later
            // setChild calls on the copy do not change the original's array.
            node.parent = null;
            if (children != null) {
                node.children = children.clone();
            }
            return node;
        } catch (CloneNotSupportedException e) {
            // Unreachable for this class since it implements Cloneable; the Error only satisfies
            // the checked exception.
            throw new Error("Error: clone not supported for " + getClass().getName());
        }
    }

    /**
     * Create a deep copy of the AST subtree at this node. The copy is dangling,
     * i.e. has no parent.
     *
     * @return dangling copy of the subtree at this node
     * @apilevel low-level
     * @deprecated Please use treeCopy or treeCopyNoTransform instead
     */
    @Deprecated
    @Override
    public DocComment fullCopy() {
        return treeCopyNoTransform();
    }

    /**
     * Create a deep copy of the AST subtree at this node. The copy is dangling,
     * i.e. has no parent.
     *
     * @return dangling copy of the subtree at this node
     * @apilevel low-level
     */
    @Override
    public DocComment treeCopyNoTransform() {
        DocComment tree = copy();
        if (children != null) {
            for (int i = 0; i < children.length; ++i) {
                ASTNode child = children[i];
                if (child != null) {
                    // Children are copied without transformation and hooked into the copy at the
                    // same index, replacing the shared references left by copy().
                    child = child.treeCopyNoTransform();
                    tree.setChild(child, i);
                }
            }
        }
        return tree;
    }

    /**
     * Create a deep copy of the AST subtree at this node. The subtree of this
     * node is traversed to trigger rewrites before copy. The copy is dangling.
     * i.e. has no parent.
     *
     * @return dangling copy of the subtree at this node
     * @apilevel low-level
     */
    @Override
    public DocComment treeCopy() {
        DocComment tree = copy();
        if (children != null) {
            for (int i = 0; i < children.length; ++i) {
                // Unlike treeCopyNoTransform, getChild is used here, so pending rewrites are
                // applied before each child is copied.
                ASTNode child = getChild(i);
                if (child != null) {
                    child = child.treeCopy();
                    tree.setChild(child, i);
                }
            }
        }
        return tree;
    }

    /**
     * @apilevel internal
     */
    @Override
    protected boolean is$Equal(ASTNode node) {
        // Text tokens are compared with ==, so two nodes count as equal only when they hold the
        // same String object or both hold null.
        return super.is$Equal(node) && (tokenString_Text == ((DocComment) node).tokenString_Text);
    }

    /**
     * Replaces the lexeme Text.
     *
     * @param value The new value for the lexeme Text.
     * @apilevel high-level
     */
    public void setText(String value) {
        tokenString_Text = value;
    }

    /**
     * TorleNix-internal setter for lexeme Text using the Symbol class.
     * This allows to track source position information for this token.
     *
     * @param symbol The symbol containing the new value for the lexeme.
     * @apilevel internal
     */
    public void setText(beaver.Symbol symbol) {
        // A null symbol value is accepted and stored as null text; a value that is not a String is
        // rejected.
        if (symbol.value != null && !(symbol.value instanceof String))
          throw new UnsupportedOperationException("setText is only valid for String lexemes");
        tokenString_Text = (String)symbol.value;
        Textstart = symbol.getStart();
        Textend = symbol.getEnd();
    }

    /**
     * Retrieves the value for the lexeme Text.
     *
     * @return The value for the lexeme Text.
     * @apilevel high-level
     */
    @ASTNodeAnnotation.Token(name = "Text")
    public String getText() {
        // Null text is reported as an empty string, so callers never receive null.
        return (tokenString_Text != null) ? tokenString_Text : "";
    }
    protected boolean isDocComment_visited = false;

    private void isDocComment_reset() {
        isDocComment_computed = null;
        isDocComment_visited = false;
    }

    protected ASTState.Cycle isDocComment_computed = null;

    protected boolean isDocComment_value;

    /**
     * True for document comment
     *
     * @ast method
     * @aspect Navigation
     */
    @Override
    @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
    @ASTNodeAnnotation.Source(aspect = "Navigation", declaredAt = "/mnt/c/Users/user/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:24")
    public boolean isDocComment() {
        state();
        if (isDocComment_computed == ASTState.NON_CYCLE || isDocComment_computed == state().cycle()) {
            return isDocComment_value;
        }
        if (isDocComment_visited) {
            throw new RuntimeException("Circular definition of attribute Comment.isDocComment().");
        }
        isDocComment_visited = true;
        // Always true, since this node is itself a doc comment.
        isDocComment_value = true;
        if (state().inCircle()) {
            isDocComment_computed = state().cycle();
        } else {
            isDocComment_computed = ASTState.NON_CYCLE;
        }
        isDocComment_visited = false;
        return isDocComment_value;
    }

    protected boolean asDocComment_visited = false;

    private void asDocComment_reset() {
        asDocComment_computed = null;
        asDocComment_value = null;
        asDocComment_visited = false;
    }

    protected ASTState.Cycle asDocComment_computed = null;

    protected DocComment asDocComment_value;

    /**
     * If this is a cast to the given type, return the node cast to that type.
     * Returns null if the cast is not possible.
     *
     * @ast method
     * @aspect Navigation
     */
    @Override
    @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
    @ASTNodeAnnotation.Source(aspect = "Navigation", declaredAt = "/mnt/c/Users/user/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:171")
    public DocComment asDocComment() {
        state();
        if (asDocComment_computed == ASTState.NON_CYCLE || asDocComment_computed == state().cycle()) {
            return asDocComment_value;
        }
        if (asDocComment_visited) {
            throw new RuntimeException("Circular definition of attribute Comment.asDocComment().");
        }
        asDocComment_visited = true;
        // The cast always succeeds, so this never returns null for this type.
        asDocComment_value = this;
        if (state().inCircle()) {
            asDocComment_computed = state().cycle();
        } else {
            asDocComment_computed = ASTState.NON_CYCLE;
        }
        asDocComment_visited = false;
        return asDocComment_value;
    }

    /**
     * @apilevel internal
     */
    public ASTNode rewriteTo() {
        return super.rewriteTo();
    }

    /**
     * @apilevel internal
     */
    public boolean canRewrite() {
        return false;
    }
}
