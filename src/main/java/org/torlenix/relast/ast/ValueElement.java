package org.torlenix.relast.ast;

import beaver.Symbol;

public class ValueElement extends SimpleElement implements Cloneable {

    /**
     * Pseudo Constructor for managed AST
     */
    public static ValueElement of(int value){
        // Stores the decimal text, so of(42) holds "42" and of(-7) holds "-7"; Collapse is always
        // false.
        return new ValueElement(false, String.valueOf(value));
    }

    /**
     * Pseudo Constructor for managed AST
     */
    public static ValueElement of(boolean value){
        // Stores "true" or "false" as the value text.
        return new ValueElement(false, String.valueOf(value));
    }

    /**
     * Pseudo Constructor for managed AST
     */
    public static ValueElement of(String value){
        // A null value is kept as null, and getValue then reports it as an empty string.
        return new ValueElement(false, value);
    }

    @Override
    protected StringBuilder prettyPrint(StringBuilder sb, boolean printIndent, String parent) {
        // Prints only the value text, with no indent and nothing about Collapse; a null value
        // prints as empty.
        sb.append(getValue());
        return sb;
    }

    /**
     * Factory method for creating an unresolved node.
     */
    public static ValueElement createRef(String name) {
        // The placeholder carries only the name, while Collapse and Value stay unset until it is
        // resolved.
        Unresolved$ValueElement unresolvedNode = new Unresolved$ValueElement();
        unresolvedNode.setUnresolved$Token(name);
        // true here is the only difference from createRefDirection, which stores false.
        unresolvedNode.setUnresolved$ResolveOpposite(true);
        return unresolvedNode;
    }

    /**
     * Factory method for creating an unresolved node.
     */
    public static ValueElement createRefDirection(String name) {
        Unresolved$ValueElement unresolvedNode = new Unresolved$ValueElement();
        unresolvedNode.setUnresolved$Token(name);
        // false here is the only difference from createRef, which stores true.
        unresolvedNode.setUnresolved$ResolveOpposite(false);
        return unresolvedNode;
    }

    @Override
    public void resolveAll() {
        // Recursively resolve children
        super.resolveAll();
    }

    @Override
    boolean is$Unresolved() {
        // A plain node is never a placeholder; only the Unresolved$ subclass returns true.
        return false;
    }

    @Override
    Unresolved$Node$Interface as$Unresolved() {
        // Callers must check is$Unresolved() first, because plain nodes return null here.
        return null;
    }

 /** @apilevel internal */
public int Valuestart;

    /** @apilevel internal */
    public int Valueend;
/**
 * @ast constructor
 */
  public ValueElement() {
    super();
  }
  /** @apilevel internal
   */
  public void init$Children() {
  }
  /**
   * @ast method 
   * 
   */
  @ASTNodeAnnotation.Constructor(
    name = {"Collapse", "Value"},
    type = {"boolean", "String"},
    kind = {"Token", "Token"}
  )
  public ValueElement(boolean p0, String p1) {
    // The order does not matter; both setters only assign fields.
    setCollapse(p0);
    setValue(p1);
  }
  /** @apilevel low-level 
   */
  public ValueElement(boolean p0, Symbol p1) {
    setCollapse(p0);
    // The Symbol overload also records the source start and end positions of the value.
    setValue(p1);
  }
  /** @apilevel low-level 
   */
  protected int numChildren() {
    return 0;
  }
  /** @apilevel internal 
   */
  public boolean mayHaveRewrite() {
    return false;
  }
    /** @apilevel internal */
    public void flushAttrCache() {
        super.flushAttrCache();
    }
    /** @apilevel internal */
    public void flushCollectionCache() {
        super.flushCollectionCache();
    }
  /**
   * Object.clone makes a shallow copy, so the tokens and positions are copied along with the node.
   */
  public ValueElement clone() throws CloneNotSupportedException {
    ValueElement node = (ValueElement) super.clone();
    return node;
  }
  /** @apilevel low-level 
   */
  public ValueElement copy() {
      try {
          ValueElement node = clone();
          // The copy is detached from the tree; the children array is cloned so that later
          // setChild calls on the copy leave the original unchanged.
          node.parent = null;
          if(children != null)
            node.children = children.clone();
          return node;
      } catch (CloneNotSupportedException e) {
          // Reaching this means the Cloneable contract was broken, so an Error is thrown rather
          // than a checked exception.
          throw new Error("Error: clone not supported for " +
              getClass().getName());
      }
  }
  /** @apilevel low-level 
   */
  @Deprecated
  public ValueElement fullCopy() {
    return treeCopyNoTransform();
  }
  /** @apilevel low-level 
   */
  public ValueElement treeCopyNoTransform() {
    ValueElement tree = copy();
    if (children != null) {
      // numChildren is 0, so for a leaf this loop normally has nothing to copy.
      for (int i = 0; i < children.length; ++i) {
        ASTNode child = children[i];
        if(child != null) {
          child = child.treeCopyNoTransform();
          tree.setChild(child, i);
        }
      }
    }
    return tree;
  }
  /** @apilevel low-level 
   */
  public ValueElement treeCopy() {
    ValueElement tree = copy();
    if (children != null) {
      for (int i = 0; i < children.length; ++i) {
          // Unlike treeCopyNoTransform, this goes through getChild and therefore copies children
          // as they are seen after any rewrite.
          ASTNode child = getChild(i);
        if(child != null) {
          child = child.treeCopy();
          tree.setChild(child, i);
        }
      }
    }
    return tree;
  }
  /**
   * @ast method 
   */
  protected boolean is$Equal(ASTNode node) {
    // Strings are compared with ==, so two equal texts held by different String objects count as
    // unequal.
    return super.is$Equal(node) && (tokenboolean_Collapse == ((ValueElement)node).tokenboolean_Collapse) && (tokenString_Value == ((ValueElement)node).tokenString_Value);
  }
    /**
     * Replaces the Collapse lexeme.
     * @param value The new value of the Collapse lexeme.
     * @apilevel high-level
     */
    public void setCollapse(boolean value) {
        tokenboolean_Collapse = value;
    }
  /** 
     * Retrieves the value for the Collapse lexeme.
     *
   * @ast method 
   * 
   */
  @ASTNodeAnnotation.Token(name="Collapse")
  public boolean getCollapse() {
    return tokenboolean_Collapse;
  }
    /**
     * Replaces the Value lexeme.
     * @param value The new value of the Value lexeme.
     * @apilevel low-level
     */
    public void setValue(String value) {
        tokenString_Value = value;
    }
    /** @apilevel internal */
    protected String tokenString_Value;
    /**
     * Replaces the lexeme Value.
     * <p><em>This method does not invalidate any
     * cached attributes. No tree structure can be
     * changed through this method!</em></p>
     * @param symbol The new value for the lexeme.
     * @apilevel low-level
     */
    public void setValue(Symbol symbol) {
        // A null symbol value is accepted and stored, while any non-String value is rejected.
        if (symbol.value != null && !(symbol.value instanceof String))
        throw new UnsupportedOperationException("setValue is only valid for String lexemes");
        tokenString_Value = (String)symbol.value;
        // Positions are set only through this overload; the String setter leaves them unchanged.
        Valuestart = symbol.getStart();
        Valueend = symbol.getEnd();
    }
    /** 
     * Retrieves the value for the Value lexeme.
     *
   * @ast method 
   * 
     */
    @ASTNodeAnnotation.Token(name="Value")
    public String getValue() {
        // A null value is read as "", so callers never get null back.
        return tokenString_Value != null ? tokenString_Value : "";
    }
  public ASTNode rewriteTo() {
    return super.rewriteTo();
  }
  /** @apilevel internal 
   */
  public boolean canRewrite() {
    return false;
  }
}
