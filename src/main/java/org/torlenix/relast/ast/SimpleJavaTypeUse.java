package org.torlenix.relast.ast;

import beaver.Symbol;

/**
 * AST leaf holding one Name token and no children; it is both a SimpleJavaTypeUse and, through its
 * navigation attributes, always reports itself as one.
 */
public class SimpleJavaTypeUse extends JavaTypeUse implements Cloneable {
  @Override
  public void generateAbstractGrammar(StringBuilder b) {
    // Emits the bare name; a null Name token prints as the empty string because getName maps null
    // to "".
    b.append(getName());
  }

  /**
   * Creates an unresolved reference to a {@link SimpleJavaTypeUse}. Resolves
   * in both directions (incoming and outgoing links).
   *
   * @param ref the id of the referenced node.
   * @return an unresolved reference
   */
  public static SimpleJavaTypeUse createRef(String ref) {
    // The returned node is an Unresolved$SimpleJavaTypeUse whose token holds the id, not the name;
    // it stands in until resolution replaces it.
    Unresolved$SimpleJavaTypeUse unresolvedNode =
        new Unresolved$SimpleJavaTypeUse();
    unresolvedNode.setUnresolved$Token(ref);
    // true makes resolution also fix the opposite end of a bidirectional link.
    unresolvedNode.setUnresolved$ResolveOpposite(true);
    return unresolvedNode;
  }


  /**
   * Creates an unresolved reference to a {@link SimpleJavaTypeUse}. Only
   * resolve references in the direction of the reference (outgoing links).
   *
   * @param ref the id of the referenced node.
   * @return an unresolved reference
   */
  public static SimpleJavaTypeUse createRefDirection(String ref) {
    Unresolved$SimpleJavaTypeUse unresolvedNode =
        new Unresolved$SimpleJavaTypeUse();
    unresolvedNode.setUnresolved$Token(ref);
    // false limits resolution to the outgoing direction; the opposite end is left alone.
    unresolvedNode.setUnresolved$ResolveOpposite(false);
    return unresolvedNode;
  }


@Override
public void resolveAll() {
    super.resolveAll();

  }

  @Override
  Unresolved$Node$Interface as$Unresolved() {
    // A resolved node has no unresolved view, so callers must check is$Unresolved before using
    // this.
    return null;
  }

  @Override
  boolean is$Unresolved() {
    return false;
  }


  public SimpleJavaTypeUse() {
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
    name = {"Name"},
    type = {"String"},
    kind = {"Token"}
  )
  public SimpleJavaTypeUse(String p0) {
    setName(p0);
  }

  public SimpleJavaTypeUse(Symbol p0) {
    setName(p0);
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
    isSimpleJavaTypeUse_reset();
    asSimpleJavaTypeUse_reset();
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
  public SimpleJavaTypeUse clone() throws CloneNotSupportedException {
    SimpleJavaTypeUse node = (SimpleJavaTypeUse) super.clone();
    return node;
  }
  /**
   * @apilevel internal
   */
  @Override
  @SuppressWarnings({"unchecked", "cast"})
  public SimpleJavaTypeUse copy() {
    try {
      SimpleJavaTypeUse node = clone();
      // The clone shares the children array with the original, so the copy gets its own array and
      // is detached from the parent to avoid two nodes claiming one slot.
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
  public SimpleJavaTypeUse fullCopy() {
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
  public SimpleJavaTypeUse treeCopyNoTransform() {
    // Tokens are copied by clone; children are copied one by one, but this class has none, so the
    // loop does nothing here.
    SimpleJavaTypeUse tree = copy();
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
  public SimpleJavaTypeUse treeCopy() {
    SimpleJavaTypeUse tree = copy();
    if (children != null) {
      for (int i = 0; i < children.length; ++i) {
        // getChild instead of children[i] so any pending rewrite runs before the child is copied.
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
    // Names are compared with ==, so two equal strings that are different objects count as
    // unequal.
    return super.is$Equal(node) && (tokenString_Name == ((SimpleJavaTypeUse) node).tokenString_Name);
  }
  /**
   * Replaces the lexeme Name.
   * @param value The new value for the lexeme Name.
   * @apilevel high-level
   */
  @Override
  public void setName(String value) {
    tokenString_Name = value;
  }
  /**
   * Replaces the lexeme Name.
   * @param symbol The new value for the lexeme Name.
   * @apilevel high-level
   */
  @Override
  public void setName(Symbol symbol) {
    // A Symbol with a null value is accepted and leaves the name null; only non-String values are
    // rejected.
    if (symbol.value != null && !(symbol.value instanceof String))
    throw new UnsupportedOperationException("setName is only valid for String lexemes");
    tokenString_Name = (String)symbol.value;
    // Source positions come only from the Symbol overload; setName(String) leaves Namestart and
    // Nameend unchanged.
    Namestart = symbol.getStart();
    Nameend = symbol.getEnd();
  }
  @Override
  @ASTNodeAnnotation.Token(name = "Name")
  public String getName() {
    return tokenString_Name != null ? tokenString_Name : "";
  }

  protected boolean isSimpleJavaTypeUse_visited = false;
  private void isSimpleJavaTypeUse_reset() {
    isSimpleJavaTypeUse_computed = null;

    isSimpleJavaTypeUse_visited = false;
  }
  protected ASTState.Cycle isSimpleJavaTypeUse_computed = null;
  protected boolean isSimpleJavaTypeUse_value;
/**
 * @ast method 
 * @aspect Navigation
 */
  @Override
  @ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect = "Navigation", declaredAt = "/mnt/c/Users/user/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:96")
  public boolean isSimpleJavaTypeUse() {
    ASTState state = state();
    // Cached unless computed is NON_CYCLE or the current cycle; null after a reset forces
    // recomputation.
    if (isSimpleJavaTypeUse_computed != ASTState.NON_CYCLE && isSimpleJavaTypeUse_computed != state.cycle()) {

    // visited guards reentry: a second call during the same evaluation would be a cycle, so it
    // fails fast.
    if (isSimpleJavaTypeUse_visited) {
      throw new RuntimeException("Circular definition of attribute JavaTypeUse.isSimpleJavaTypeUse().");
    }
    isSimpleJavaTypeUse_visited = true;
    isSimpleJavaTypeUse_value = true;

    // Inside a circular evaluation the result is tied to the current cycle only, so it is
    // recomputed in a later cycle.
    if (state.inCircle()) {
      isSimpleJavaTypeUse_computed = state.cycle();

    }
    else {
      isSimpleJavaTypeUse_computed = ASTState.NON_CYCLE;

    }
    // Cleared even though the value is constant so a later flush and recompute do not hit the
    // cycle check.
    isSimpleJavaTypeUse_visited = false;
    }
    return isSimpleJavaTypeUse_value;
  }

  protected boolean asSimpleJavaTypeUse_visited = false;
  private void asSimpleJavaTypeUse_reset() {
    asSimpleJavaTypeUse_computed = null;
    asSimpleJavaTypeUse_value = null;

    asSimpleJavaTypeUse_visited = false;
  }
  protected ASTState.Cycle asSimpleJavaTypeUse_computed = null;
  protected SimpleJavaTypeUse asSimpleJavaTypeUse_value;
/**
 * @ast method 
 * @aspect Navigation
 */
  @Override
  @ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect = "Navigation", declaredAt = "/mnt/c/Users/user/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:255")
  public SimpleJavaTypeUse asSimpleJavaTypeUse() {
    ASTState state = state();
    if (asSimpleJavaTypeUse_computed != ASTState.NON_CYCLE && asSimpleJavaTypeUse_computed != state.cycle()) {

    if (asSimpleJavaTypeUse_visited) {
      throw new RuntimeException("Circular definition of attribute JavaTypeUse.asSimpleJavaTypeUse().");
    }
    asSimpleJavaTypeUse_visited = true;
    // The value is the node itself; flushAttrCache resets it to null along with the computed
    // marker.
    asSimpleJavaTypeUse_value = this;

    if (state.inCircle()) {
      asSimpleJavaTypeUse_computed = state.cycle();

    }
    else {
      asSimpleJavaTypeUse_computed = ASTState.NON_CYCLE;

    }
    asSimpleJavaTypeUse_visited = false;
    }
    return asSimpleJavaTypeUse_value;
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
