package org.torlenix.relast.ast;

import beaver.Symbol;

/**
 * AST leaf for a quoted string value with a Collapse flag; it has no children and no navigation
 * attributes of its own.
 */
public class StringElement extends SimpleElement implements Cloneable {
  protected String tokenString_Value;
  public int Valuestart;
  public int Valueend;

  /**
   * Creates a string element.
   *
   * @param value the string value
   * @return a string element with the content
   */
  public static StringElement of(String value) {
    // Factory always sets Collapse to false.
    return new StringElement(false, value);
  }

  @Override
  protected StringBuilder prettyPrint(StringBuilder sb, boolean printIndent, String indent) {
    // Quotes are added around the value as is, without escaping; a null Value prints as "" with
    // its quotes.
    return sb.append("\"").append(getValue()).append("\"");
  }

  /**
   * Creates an unresolved reference to a {@link StringElement}. Resolves
   * in both directions (incoming and outgoing links).
   *
   * @param ref the id of the referenced node.
   * @return an unresolved reference
   */
  public static StringElement createRef(String ref) {
    Unresolved$StringElement unresolvedNode =
        new Unresolved$StringElement();
    unresolvedNode.setUnresolved$Token(ref);
    // true makes resolution update both ends of the link.
    unresolvedNode.setUnresolved$ResolveOpposite(true);
    return unresolvedNode;
  }


  /**
   * Creates an unresolved reference to a {@link StringElement}. Only
   * resolve references in the direction of the reference (outgoing links).
   *
   * @param ref the id of the referenced node.
   * @return an unresolved reference
   */
  public static StringElement createRefDirection(String ref) {
    Unresolved$StringElement unresolvedNode =
        new Unresolved$StringElement();
    unresolvedNode.setUnresolved$Token(ref);
    unresolvedNode.setUnresolved$ResolveOpposite(false);
    return unresolvedNode;
  }


@Override
public void resolveAll() {
    super.resolveAll();

  }

  @Override
  Unresolved$Node$Interface as$Unresolved() {
    return null;
  }

  @Override
  boolean is$Unresolved() {
    return false;
  }


  public StringElement() {
    super();


  }

  /**
@apilevel internal
@ast method
   */
  @Override
  public void init$Children() {
  }
  @ASTNodeAnnotation.Constructor(
    name = {"Collapse", "Value"},
    type = {"boolean", "String"},
    kind = {"Token", "Token"}
  )
  public StringElement(boolean p0, String p1) {
    // Collapse is set before Value; the setters are independent, so order does not change the
    // result.
    setCollapse(p0);
    setValue(p1);
  }

  public StringElement(boolean p0, Symbol p1) {
    setCollapse(p0);
    setValue(p1);
  }
  /**
   * @apilevel low-level
   */
  @Override
  protected int numChildren() {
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
    // Only inherited caches exist here; this class adds no attribute caches.
    super.flushAttrCache();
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
  public StringElement clone() throws CloneNotSupportedException {
    StringElement node = (StringElement) super.clone();
    return node;
  }
  /**
   * @apilevel internal
   */
  @Override
  @SuppressWarnings({"unchecked", "cast"})
  public StringElement copy() {
    try {
      StringElement node = clone();
      // The copy starts without a parent so it can be inserted elsewhere in a tree.
      node.parent = null;
      if (children != null) {
        node.children = (ASTNode[]) children.clone();
      }
      return node;
    } catch (CloneNotSupportedException e) {
      throw new Error("Error: clone not supported for " + getClass().getName());
    }
  }
  /**
   * Create a deep copy of the AST subtree at this node.
   * The copy is dangling, i.e. has no parent.
   *
   * @return dangling copy of the subtree at this node
   * @apilevel low-level
   * @deprecated Please use treeCopy or treeCopyNoTransform instead
   *
   */
  @Deprecated
  @Override
  public StringElement fullCopy() {
    return treeCopyNoTransform();
  }
  /**
   * Create a deep copy of the AST subtree at this node.
   * The copy is dangling, i.e. has no parent.
   *
   * @return dangling copy of the subtree at this node
   * @apilevel low-level
   *
   */
  @SuppressWarnings({"unchecked", "cast"})
  @Override
  public StringElement treeCopyNoTransform() {
    StringElement tree = copy();
    if (children != null) {
      for (int i = 0; i < children.length; ++i) {
        ASTNode child = children[i];
        if (child != null) {
          child = child.treeCopyNoTransform();
          tree.setChild(child, i);
        }
      }
    }
    return tree;
  }
  /**
   * Create a deep copy of the AST subtree at this node.
   * The subtree of this node is traversed to trigger rewrites before copy.
   * The copy is dangling, i.e. has no parent.
   *
   * @return dangling copy of the subtree at this node
   * @apilevel low-level
   *
   */
  @SuppressWarnings({"unchecked", "cast"})
  @Override
  public StringElement treeCopy() {
    StringElement tree = copy();
    if (children != null) {
      for (int i = 0; i < children.length; ++i) {
        // getChild lets pending rewrites run before copying; there are no children, so the loop
        // does nothing.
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
  @SuppressWarnings({"unchecked", "cast"})
  @Override
  protected boolean is$Equal(ASTNode node) {
    // Equal only if Collapse matches and Value is the same String object; equal contents in
    // separate objects count as different.
    return super.is$Equal(node) && (tokenboolean_Collapse == ((StringElement) node).tokenboolean_Collapse) && (tokenString_Value == ((StringElement) node).tokenString_Value);
  }
  /**
   * Replaces the lexeme Collapse.
   * @param value The new value for the lexeme Collapse.
   * @apilevel high-level
   */
  @Override
  public void setCollapse(boolean value) {
    tokenboolean_Collapse = value;
  }
  @Override
  @ASTNodeAnnotation.Token(name = "Collapse")
  public boolean getCollapse() {
    return tokenboolean_Collapse;
  }
  /**
   * Replaces the lexeme Value.
   * @param value The new value for the lexeme Value.
   * @apilevel high-level
   */
  public void setValue(String value) {
    tokenString_Value = value;
  }
  /**
   * Replaces the lexeme Value.
   * @param symbol The new value for the lexeme Value.
   * @apilevel high-level
   */
  public void setValue(Symbol symbol) {
    // A null Symbol value is allowed and leaves Value null, which getValue reports as "".
    if (symbol.value != null && !(symbol.value instanceof String))
    throw new UnsupportedOperationException("setValue is only valid for String lexemes");
    tokenString_Value = (String)symbol.value;
    // Only this overload records source positions for Value.
    Valuestart = symbol.getStart();
    Valueend = symbol.getEnd();
  }
  @ASTNodeAnnotation.Token(name = "Value")
  public String getValue() {
    return tokenString_Value != null ? tokenString_Value : "";
  }
  /**
   * @apilevel internal
   */
  @Override
  public ASTNode rewriteTo() {
    return super.rewriteTo();
  }
  /**
   * @apilevel internal
   */
  @Override
  public boolean canRewrite() {
    return false;
  }
}
