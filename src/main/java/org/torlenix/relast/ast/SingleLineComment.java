package org.torlenix.relast.ast;

import beaver.Symbol;

/**
 * AST leaf for a comment starting with two slashes; the Text token excludes the slashes, which are
 * added on output.
 */
public class SingleLineComment extends Comment implements Cloneable {
  @Override
  public void generateAbstractGrammar(StringBuilder b) {
    // Example: Text " note" prints as "// note"; no line break is appended.
    b.append("//").append(getText());
  }

  /**
   * Creates an unresolved reference to a {@link SingleLineComment}. Resolves
   * in both directions (incoming and outgoing links).
   *
   * @param ref the id of the referenced node.
   * @return an unresolved reference
   */
  public static SingleLineComment createRef(String ref) {
    Unresolved$SingleLineComment unresolvedNode =
        new Unresolved$SingleLineComment();
    unresolvedNode.setUnresolved$Token(ref);
    // true asks resolution to also update the opposite side of the link.
    unresolvedNode.setUnresolved$ResolveOpposite(true);
    return unresolvedNode;
  }


  /**
   * Creates an unresolved reference to a {@link SingleLineComment}. Only
   * resolve references in the direction of the reference (outgoing links).
   *
   * @param ref the id of the referenced node.
   * @return an unresolved reference
   */
  public static SingleLineComment createRefDirection(String ref) {
    Unresolved$SingleLineComment unresolvedNode =
        new Unresolved$SingleLineComment();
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
    // Always null here, as is$Unresolved is always false for this resolved node.
    return null;
  }

  @Override
  boolean is$Unresolved() {
    return false;
  }


  public SingleLineComment() {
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
    name = {"Text"},
    type = {"String"},
    kind = {"Token"}
  )
  public SingleLineComment(String p0) {
    setText(p0);
  }

  public SingleLineComment(Symbol p0) {
    setText(p0);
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
    super.flushAttrCache();
    // Both navigation caches are reset after the parent's flush so the next call recomputes them.
    isSingleLineComment_reset();
    asSingleLineComment_reset();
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
  public SingleLineComment clone() throws CloneNotSupportedException {
    SingleLineComment node = (SingleLineComment) super.clone();
    return node;
  }
  /**
   * @apilevel internal
   */
  @Override
  @SuppressWarnings({"unchecked", "cast"})
  public SingleLineComment copy() {
    try {
      SingleLineComment node = clone();
      // Detaching the parent and giving the clone its own children array keep the copy from
      // sharing tree structure with the original.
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
  public SingleLineComment fullCopy() {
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
  public SingleLineComment treeCopyNoTransform() {
    SingleLineComment tree = copy();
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
  public SingleLineComment treeCopy() {
    SingleLineComment tree = copy();
    if (children != null) {
      for (int i = 0; i < children.length; ++i) {
        // getChild triggers rewrites first, unlike treeCopyNoTransform, which reads children
        // directly.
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
    // Text is compared by reference with ==, not by String content.
    return super.is$Equal(node) && (tokenString_Text == ((SingleLineComment) node).tokenString_Text);
  }
  /**
   * Replaces the lexeme Text.
   * @param value The new value for the lexeme Text.
   * @apilevel high-level
   */
  @Override
  public void setText(String value) {
    tokenString_Text = value;
  }
  /**
   * Replaces the lexeme Text.
   * @param symbol The new value for the lexeme Text.
   * @apilevel high-level
   */
  @Override
  public void setText(Symbol symbol) {
    // Only String or null values are accepted; any other Symbol value throws.
    if (symbol.value != null && !(symbol.value instanceof String))
    throw new UnsupportedOperationException("setText is only valid for String lexemes");
    tokenString_Text = (String)symbol.value;
    // Position fields are set only from a Symbol; the String setter keeps old positions.
    Textstart = symbol.getStart();
    Textend = symbol.getEnd();
  }
  @Override
  @ASTNodeAnnotation.Token(name = "Text")
  public String getText() {
    return tokenString_Text != null ? tokenString_Text : "";
  }

  protected boolean isSingleLineComment_visited = false;
  private void isSingleLineComment_reset() {
    isSingleLineComment_computed = null;

    isSingleLineComment_visited = false;
  }
  protected ASTState.Cycle isSingleLineComment_computed = null;
  protected boolean isSingleLineComment_value;
/**
 * @ast method 
 * @aspect Navigation
 */
  @Override
  @ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect = "Navigation", declaredAt = "/mnt/c/Users/user/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:12")
  public boolean isSingleLineComment() {
    ASTState state = state();
    // A reset sets computed to null, which fails both comparisons and forces evaluation.
    if (isSingleLineComment_computed != ASTState.NON_CYCLE && isSingleLineComment_computed != state.cycle()) {

    if (isSingleLineComment_visited) {
      // Reached only if evaluating this attribute calls it again before it finishes.
      throw new RuntimeException("Circular definition of attribute Comment.isSingleLineComment().");
    }
    isSingleLineComment_visited = true;
    isSingleLineComment_value = true;

    // In a circular evaluation the cached value counts only for the current cycle.
    if (state.inCircle()) {
      isSingleLineComment_computed = state.cycle();

    }
    else {
      isSingleLineComment_computed = ASTState.NON_CYCLE;

    }
    isSingleLineComment_visited = false;
    }
    return isSingleLineComment_value;
  }

  protected boolean asSingleLineComment_visited = false;
  private void asSingleLineComment_reset() {
    asSingleLineComment_computed = null;
    asSingleLineComment_value = null;

    asSingleLineComment_visited = false;
  }
  protected ASTState.Cycle asSingleLineComment_computed = null;
  protected SingleLineComment asSingleLineComment_value;
/**
 * @ast method 
 * @aspect Navigation
 */
  @Override
  @ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect = "Navigation", declaredAt = "/mnt/c/Users/user/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:157")
  public SingleLineComment asSingleLineComment() {
    ASTState state = state();
    if (asSingleLineComment_computed != ASTState.NON_CYCLE && asSingleLineComment_computed != state.cycle()) {

    if (asSingleLineComment_visited) {
      throw new RuntimeException("Circular definition of attribute Comment.asSingleLineComment().");
    }
    asSingleLineComment_visited = true;
    // The attribute yields this node; the value stays cached until flushAttrCache.
    asSingleLineComment_value = this;

    if (state.inCircle()) {
      asSingleLineComment_computed = state.cycle();

    }
    else {
      asSingleLineComment_computed = ASTState.NON_CYCLE;

    }
    asSingleLineComment_visited = false;
    }
    return asSingleLineComment_value;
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
