package org.torlenix.relast.ast;

import beaver.Symbol;

/**
 * Normal role: TypeDecl . Name
 */
public class NormalRole extends NavigableRole implements Cloneable {
  /**
   * Generate abstract grammar from node.
   *
   * @param b String builder
   */
  @Override
  public void generateAbstractGrammar(StringBuilder b) {
    // This prints "Type.name", for example "Node.children". It fails if the _impl_Type-backed type
    // is unset. An unset name prints as an empty suffix, for example "Node.".
    b.append(getType().getName()).append(".").append(getName());
  }

  /**
   * Constructor with required parameters.
   *
   * @param Name Name of role
   */
  public NormalRole(String Name) {
    setName(Name);
  }

  /**
   * Create reference to node
   *
   * @param ref Reference
   * @return Node
   */
  public static NormalRole createRef(String ref) {
    // This creates an unresolved placeholder holding only the token. Resolution binds both ends.
    Unresolved$NormalRole unresolvedNode = new Unresolved$NormalRole();
    unresolvedNode.setUnresolved$Token(ref);
    unresolvedNode.setUnresolved$ResolveOpposite(true);
    return unresolvedNode;
  }

  /**
   * Create one-directional reference
   *
   * @param ref Reference
   * @return Node
   */
  public static NormalRole createRefDirection(String ref) {
    // The same as createRef, except the opposite end is not resolved.
    Unresolved$NormalRole unresolvedNode = new Unresolved$NormalRole();
    unresolvedNode.setUnresolved$Token(ref);
    unresolvedNode.setUnresolved$ResolveOpposite(false);
    return unresolvedNode;
  }

  @Override public void resolveAll() {
    super.resolveAll();
  }

  @Override Unresolved$Node$Interface as$Unresolved() {
    return null;
  }

  @Override boolean is$Unresolved() {
    return false;
  }

  public NormalRole() {
    super();
  }

  /**
   * No children to initialize.
   *
   * @apilevel internal
   * @ast method
   */
  @Override
  public void init$Children() {
  }

  @ASTNodeAnnotation.Constructor(
      name = {"_impl_Type", "Name"},
      type = {"TypeDecl", "String"},
      kind = {"Token", "Token"}
  )
  public NormalRole(TypeDecl type, String name) {
    // The type is a token reference, not a child, so it is shared rather than owned.
    set_impl_Type(type);
    setName(name);
  }

  public NormalRole(TypeDecl type, Symbol name) {
    set_impl_Type(type);
    setName(name);
  }

  /**
   * @return number of children
   */
  @Override protected int numChildren() {
    return 0;
  }

  /**
   * @return true if children may need rewrites
   * @apilevel internal
   */
  @Override public boolean mayHaveRewrite() {
    return false;
  }

  /**
   * @apilevel internal
   */
  @Override public void flushAttrCache() {
    super.flushAttrCache();
    // Resets both local attribute caches after the parent's, so no stale values remain.
    isNormalRole_reset();
    asNormalRole_reset();
  }

  /**
   * @apilevel internal
   */
  @Override public void flushCollectionCache() {
    super.flushCollectionCache();
  }

  /**
   * @apilevel internal
   */
  @Override public NormalRole clone() throws CloneNotSupportedException {
    NormalRole node = (NormalRole) super.clone();
    return node;
  }

  /**
   * Shallow copy without parent.
   * @apilevel internal
   */
  @Override public NormalRole copy() {
    try {
      NormalRole node = clone();
      // This detaches the copy from the parent. The array clone keeps later setChild calls from
      // reaching the original.
      node.parent = null;
      if (children != null) {
        node.children = children.clone();
      }
      return node;
    } catch (CloneNotSupportedException e) {
      throw new Error("Error: clone not supported for " + getClass().getName());
    }
  }

  @Override
  @Deprecated
  public NormalRole fullCopy() {
    return treeCopyNoTransform();
  }

  /**
   * Deep copy of the subtree without applying rewrites.
   */
  @Override public NormalRole treeCopyNoTransform() {
    // With zero children only the tokens are copied. The TypeDecl reference stays shared.
    NormalRole tree = copy();
    if (children != null) {
      for (int i = 0; i < children.length; i++) {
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
   * Deep copy of the subtree.
   */
  @Override public NormalRole treeCopy() {
    NormalRole tree = copy();
    if (children != null) {
      for (int i = 0; i < children.length; i++) {
        // getChild applies pending rewrites, which treeCopyNoTransform deliberately avoids.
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
  @Override protected boolean is$Equal(ASTNode node) {
    // Identity comparison: equal-content names held in different String objects make the nodes
    // unequal.
    return super.is$Equal(node) && tokenTypeDecl__impl_Type == ((NormalRole) node).tokenTypeDecl__impl_Type
        && tokenString_Name == ((NormalRole) node).tokenString_Name;
  }

  /**
   * Replaces the lexeme _impl_Type.
   * @param value The new value for the lexeme _impl_Type.
   * @apilevel high-level
   */
  @Override public void set_impl_Type(TypeDecl value) {
    tokenTypeDecl__impl_Type = value;
  }

  /**
   * Retrieves the value for the lexeme _impl_Type.
   * @return The value for the lexeme _impl_Type.
   * @apilevel high-level
   */
  @ASTNodeAnnotation.Token(name = "_impl_Type")
  @Override public TypeDecl get_impl_Type() {
    return tokenTypeDecl__impl_Type;
  }

  /**
   * Replaces the lexeme Name.
   * @param value The new value for the lexeme Name.
   * @apilevel high-level
   */
  @Override public void setName(String value) {
    tokenString_Name = value;
  }

  /**
   * Replaces the lexeme Name.
   * @param symbol The new value for the lexeme Name.
   * @apilevel high-level
   */
  @Override public void setName(Symbol symbol) {
    // A null symbol value is allowed and reads back as "". Non-String values throw before any
    // state changes.
    if (symbol.value != null && !(symbol.value instanceof String))
    throw new UnsupportedOperationException("setName is only valid for String lexemes");
    tokenString_Name = (String)symbol.value;
    // Only this overload records source positions.
    Namestart = symbol.getStart();
    Nameend = symbol.getEnd();
  }

  /**
   * Retrieves the value for the lexeme Name.
   * @return The value for the lexeme Name.
   * @apilevel high-level
   */
  @ASTNodeAnnotation.Token(name = "Name")
  @Override public String getName() {
    // Returns "" rather than null when no name is set.
    return tokenString_Name != null ? tokenString_Name : "";
  }

  /**
   * @apilevel internal
   */
  protected boolean isNormalRole_visited = false;

  /**
   * Reset circular state
   * @apilevel internal
   */
  private void isNormalRole_reset() {
    isNormalRole_computed = null;
    isNormalRole_visited = false;
  }

  /**
   * @apilevel internal
   */
  protected ASTState.Cycle isNormalRole_computed = null;

  /**
   * @apilevel internal
   */
  protected boolean isNormalRole_value;

  /**
   * @attribute syn
   * @aspect Navigation
   */
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect = "Navigation", declaredAt = "/mnt/c/Users/devuser/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:66")
  @Override public boolean isNormalRole() {
    state();
    // The cache is valid if the value was computed outside a cycle or within the current one.
    if (this.isNormalRole_computed == ASTState.NON_CYCLE || this.isNormalRole_computed == state().cycle()) {
      return this.isNormalRole_value;
    }
    // Re-entry during evaluation is a self-dependent attribute, and it is raised as an error.
    if (isNormalRole_visited) {
      throw new RuntimeException("Circular definition of attribute NavigableRole.isNormalRole().");
    }
    isNormalRole_visited = true;
    isNormalRole_value = true;
    if (state().inCircle()) {
      this.isNormalRole_computed = state().cycle();
    } else {
      this.isNormalRole_computed = ASTState.NON_CYCLE;
    }
    isNormalRole_visited = false;
    return this.isNormalRole_value;
  }

  /**
   * @apilevel internal
   */
  protected boolean asNormalRole_visited = false;

  /**
   * Reset circular state
   * @apilevel internal
   */
  private void asNormalRole_reset() {
    asNormalRole_computed = null;
    asNormalRole_value = null;
    asNormalRole_visited = false;
  }

  /**
   * @apilevel internal
   */
  protected ASTState.Cycle asNormalRole_computed = null;

  /**
   * @apilevel internal
   */
  protected NormalRole asNormalRole_value;

  /**
   * @attribute syn
   * @aspect Navigation
   */
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect = "Navigation", declaredAt = "/mnt/c/Users/devuser/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:220")
  @Override public NormalRole asNormalRole() {
    state();
    // This follows the same caching scheme as isNormalRole. The computed value is always this
    // node.
    if (this.asNormalRole_computed == ASTState.NON_CYCLE || this.asNormalRole_computed == state().cycle()) {
      return this.asNormalRole_value;
    }
    if (asNormalRole_visited) {
      throw new RuntimeException("Circular definition of attribute NavigableRole.asNormalRole().");
    }
    asNormalRole_visited = true;
    asNormalRole_value = this;
    if (state().inCircle()) {
      this.asNormalRole_computed = state().cycle();
    } else {
      this.asNormalRole_computed = ASTState.NON_CYCLE;
    }
    asNormalRole_visited = false;
    return this.asNormalRole_value;
  }

  @Override public ASTNode rewriteTo() {
    return super.rewriteTo();
  }

  @Override public boolean canRewrite() {
    return false;
  }
}
