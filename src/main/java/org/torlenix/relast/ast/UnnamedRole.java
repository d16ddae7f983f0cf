package org.torlenix.relast.ast;

/**
 * Role whose only content is a reference to a TypeDecl, stored as a token, so it has no children.
 */
public class UnnamedRole extends Role implements Cloneable {
  public void generateAbstractGrammar(StringBuilder b) {
    // Emits just the referenced type's name; this throws if getType() returns null, so the
    // reference must be resolved first.
    b.append(getType().getName());
  }
  /**
   * Placeholder that on resolution also updates the opposite side of the relation.
   */
  static public UnnamedRole createRef(String id) {
    Unresolved$UnnamedRole n = new Unresolved$UnnamedRole();
    n.setUnresolved$Token(id);
    n.setUnresolved$ResolveOpposite(true);
    return n;
  }
  /**
   * Placeholder that on resolution sets only this side.
   */
  static public UnnamedRole createRefDirection(String id) {
    Unresolved$UnnamedRole n = new Unresolved$UnnamedRole();
    n.setUnresolved$Token(id);
    n.setUnresolved$ResolveOpposite(false);
    return n;
  }
  public void resolveAll() {
    super.resolveAll();
  }
  Unresolved$Node$Interface as$Unresolved() {
    return null;
  }
  boolean is$Unresolved() {
    return false;
  }
  public UnnamedRole() {
    super();
  }
  /**
   * @apilevel internal
   */
  public void init$Children() {
  }
  @ASTNodeAnnotation.Constructor(
    name = {"_impl_Type"},
    type = {"TypeDecl"},
    kind = {"Token"}
  )
  public UnnamedRole(TypeDecl p0) {
    // Sets the token directly, so no resolution or opposite-side bookkeeping happens here.
    set_impl_Type(p0);
  }
  /**
   * @apilevel low-level
   */
  protected int numChildren() {
    return 0;
  }
  /**
   * @apilevel internal
   */
  public boolean mayHaveRewrite() {
    return false;
  }
  /**
   * @apilevel internal
   */
  public void flushAttrCache() {
    super.flushAttrCache();
    isUnnamedRole_reset();
    asUnnamedRole_reset();
  }
  /**
   * @apilevel internal
   */
  public void flushCollectionCache() {
    super.flushCollectionCache();
  }
  /**
   * @apilevel internal
   */
  @SuppressWarnings({"unchecked", "cast"})
  public UnnamedRole clone() throws CloneNotSupportedException {
    UnnamedRole node = (UnnamedRole) super.clone();
    return node;
  }
  /**
   * @apilevel internal
   */
  @SuppressWarnings({"unchecked", "cast"})
  public UnnamedRole copy() {
    try {
      UnnamedRole node = (UnnamedRole) clone();
      // The copy is detached so it can be inserted elsewhere without sharing a parent with the
      // source.
      node.parent = null;
      if(children != null)
        node.children = (ASTNode[]) children.clone();
      return node;
    } catch (CloneNotSupportedException e) {
      throw new Error("Error: clone not supported for " +
        getClass().getName());
    }
  }
  /**
   * Create a deep copy of the AST subtree at this node.
   * The copy is dangling, i.e. has no parent.
   * @return dangling copy of the subtree at this node
   * @apilevel low-level
   * @deprecated Please use treeCopy or treeCopyNoTransform instead
   */
  @Deprecated
  public UnnamedRole fullCopy() {
    return treeCopyNoTransform();
  }
  /**
   * Create a deep copy of the AST subtree at this node.
   * The copy is dangling, i.e. has no parent.
   * @return dangling copy of the subtree at this node
   * @apilevel low-level
   */
  @SuppressWarnings({"unchecked", "cast"})
  public UnnamedRole treeCopyNoTransform() {
    UnnamedRole tree = (UnnamedRole) copy();
    if (children != null) {
      for (int i = 0; i < children.length; ++i) {
        ASTNode child = (ASTNode) children[i];
        if(child != null) {
          // Children are copied without triggering rewrites, unlike treeCopy which reads through
          // getChild.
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
   * @return dangling copy of the subtree at this node
   * @apilevel low-level
   */
  @SuppressWarnings({"unchecked", "cast"})
  public UnnamedRole treeCopy() {
    UnnamedRole tree = (UnnamedRole) copy();
    if (children != null) {
      for (int i = 0; i < children.length; ++i) {
        ASTNode child = (ASTNode) getChild(i);
        if(child != null) {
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
  protected boolean is$Equal(ASTNode node) {
    // Equality compares the referenced TypeDecl by identity, so two roles naming structurally
    // equal but distinct declarations differ.
    return super.is$Equal(node) && (tokenTypeDecl__impl_Type == ((UnnamedRole) node).tokenTypeDecl__impl_Type);    
  }
  /**
   * Setter for lexeme _impl_Type
   * @apilevel internal
   */
  public void set_impl_Type(TypeDecl value) {
    tokenTypeDecl__impl_Type = value;
  }
  /**
   * @apilevel high-level
   */
  @ASTNodeAnnotation.Token(name="_impl_Type")
  public TypeDecl get_impl_Type() {
    return tokenTypeDecl__impl_Type;
  }
  protected boolean isUnnamedRole_visited = false;
  // Declared in GeneratedNavigation.jrag at line 126
  private void isUnnamedRole_reset() {
    isUnnamedRole_computed = null;
    isUnnamedRole_visited = false;
  }
    protected ASTState.Cycle isUnnamedRole_computed = null;
    protected boolean isUnnamedRole_value;
    @Override
    @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
    @ASTNodeAnnotation.Source(aspect="Navigation", declaredAt="/mnt/c/Users/devuser/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:126")
    public boolean isUnnamedRole() {
      state();
    if(isUnnamedRole_computed == ASTState.NON_CYCLE || isUnnamedRole_computed == state().cycle()) {
      return isUnnamedRole_value;
    }
    if (isUnnamedRole_visited) {
      throw new RuntimeException("Circular definition of attribute Role.isUnnamedRole().");
    }
    isUnnamedRole_visited = true;
    // Constant true; the attribute only marks the node kind for navigation.
    isUnnamedRole_value = true;
    if(state().inCircle()) {
      isUnnamedRole_computed = state().cycle();
    
    } else {
      isUnnamedRole_computed = ASTState.NON_CYCLE;
    
    }
    isUnnamedRole_visited = false;
    return isUnnamedRole_value;
  }
  protected boolean asUnnamedRole_visited = false;
  // Declared in GeneratedNavigation.jrag at line 290
  private void asUnnamedRole_reset() {
    asUnnamedRole_computed = null;
    asUnnamedRole_value = null;
    asUnnamedRole_visited = false;
  }
    protected ASTState.Cycle asUnnamedRole_computed = null;
    protected UnnamedRole asUnnamedRole_value;
    @Override
    @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
    @ASTNodeAnnotation.Source(aspect="Navigation", declaredAt="/mnt/c/Users/devuser/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:290")
    public UnnamedRole asUnnamedRole() {
      state();
    if(asUnnamedRole_computed == ASTState.NON_CYCLE || asUnnamedRole_computed == state().cycle()) {
      return asUnnamedRole_value;
    }
    if (asUnnamedRole_visited) {
      throw new RuntimeException("Circular definition of attribute Role.asUnnamedRole().");
    }
    asUnnamedRole_visited = true;
    // Returns the node itself, so callers can narrow a Role without an explicit cast.
    asUnnamedRole_value = this;
    if(state().inCircle()) {
      asUnnamedRole_computed = state().cycle();
    
    } else {
      asUnnamedRole_computed = ASTState.NON_CYCLE;
    
    }
    asUnnamedRole_visited = false;
    return asUnnamedRole_value;
  }
  /**
   * @apilevel internal
   */
  public ASTNode rewriteTo() {
    return super.rewriteTo();
  }
  public boolean canRewrite() {
    return false;
  }
}
