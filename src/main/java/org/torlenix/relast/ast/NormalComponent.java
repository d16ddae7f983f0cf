package org.torlenix.relast.ast;

import beaver.Symbol;

/**
 * Normal component: TypeDecl
 */
public class NormalComponent extends TypeComponent implements Cloneable {
  /**
   * Generate abstract grammar from node.
   *
   * @param b String builder
   */
  @Override
  public void generateAbstractGrammar(StringBuilder b) {
    // For a nonterminal attribute the whole component is wrapped in slashes, so an NTA named "A"
    // of type "B" prints as "/A:B/".
    if (getNTA()) {
      b.append("/");
    }
    // The name prefix is written only when it adds something: empty names and names equal to the
    // type name are left out. Example: name "Left" with type "Node" gives "Left:Node", while name
    // "Node" with type "Node" gives just "Node".
    if (!getName().equals("") && !getName().equals(getTypeDecl().getName())) {
      b.append(getName()).append(":");
    }
    // The type is read through getTypeDecl(), so a component with no TypeDecl set fails here
    // instead of printing a partial entry.
    b.append(getTypeDecl().getName());
    if (getNTA()) {
      b.append("/");
    }
  }

  /**
   * Constructor with required properties
   */
  public NormalComponent(String Name, boolean NTA) {
    setName(Name);
    setNTA(NTA);
  }

  /**
   * Create reference to syntactic node
   *
   * @param ref Reference token
   * @return Node
   */
  public static NormalComponent createRef(String ref) {
    // The returned node is an unresolved placeholder that holds only the reference token. It must
    // be resolved before its type or name can be used.
    Unresolved$NormalComponent unresolvedNode = new Unresolved$NormalComponent();
    unresolvedNode.setUnresolved$Token(ref);
    // Setting this to true asks resolution to bind the opposite end as well. createRefDirection
    // differs only in passing false here.
    unresolvedNode.setUnresolved$ResolveOpposite(true);
    return unresolvedNode;
  }

  /**
   * Create one-directional reference
   *
   * @param ref Reference
   * @return Node
   */
  public static NormalComponent createRefDirection(String ref) {
    // This is the same as createRef, except the placeholder is not linked back from the target.
    Unresolved$NormalComponent unresolvedNode = new Unresolved$NormalComponent();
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

  public NormalComponent() {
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
      name = {"Name", "NTA", "_impl_TypeDecl"},
      type = {"String", "boolean", "TypeDecl"},
      kind = {"Token", "Token", "Token"}
  )
  public NormalComponent(String name, boolean nta, TypeDecl typeDecl) {
    setName(name);
    setNTA(nta);
    set_impl_TypeDecl(typeDecl);
  }

  public NormalComponent(Symbol name, boolean nta, TypeDecl typeDecl) {
    setName(name);
    setNTA(nta);
    set_impl_TypeDecl(typeDecl);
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
    // Both attribute caches must be cleared together with the parent's, otherwise stale values
    // survive tree changes.
    isNormalComponent_reset();
    asNormalComponent_reset();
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
  @Override public NormalComponent clone() throws CloneNotSupportedException {
    NormalComponent node = (NormalComponent) super.clone();
    return node;
  }

  /**
   * Shallow copy without parent.
   * @apilevel internal
   */
  @Override public NormalComponent copy() {
    try {
      NormalComponent node = clone();
      // The copy starts detached. The children array is cloned so that setChild on the copy does
      // not change the original's array.
      node.parent = null;
      if (children != null) {
        node.children = children.clone();
      }
      return node;
    } catch (CloneNotSupportedException e) {
      // This should never happen because the class implements Cloneable. It is reported as an
      // Error rather than a checked exception.
      throw new Error("Error: clone not supported for " + getClass().getName());
    }
  }

  @Override
  @Deprecated
  public NormalComponent fullCopy() {
    return treeCopyNoTransform();
  }

  /**
   * Deep copy of the subtree without applying rewrites.
   */
  @Override public NormalComponent treeCopyNoTransform() {
    // numChildren is 0, so in practice this copies only the tokens. The TypeDecl reference is
    // shared with the original, not copied.
    NormalComponent tree = copy();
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
  @Override public NormalComponent treeCopy() {
    NormalComponent tree = copy();
    if (children != null) {
      for (int i = 0; i < children.length; i++) {
        // Unlike treeCopyNoTransform, this reads through getChild, so pending rewrites are applied
        // before copying.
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
    // Tokens are compared by reference. Two nodes whose names are equal strings but separate
    // String objects are therefore not equal here.
    return super.is$Equal(node) && tokenString_Name == ((NormalComponent) node).tokenString_Name
        && tokenboolean_NTA == ((NormalComponent) node).tokenboolean_NTA
        && tokenTypeDecl__impl_TypeDecl == ((NormalComponent) node).tokenTypeDecl__impl_TypeDecl;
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
    // A Symbol with a null value is accepted and stores a null name, which getName reports as "".
    // Any other non-String value is rejected before any field changes.
    if (symbol.value != null && !(symbol.value instanceof String))
    throw new UnsupportedOperationException("setName is only valid for String lexemes");
    tokenString_Name = (String)symbol.value;
    // Source positions are kept only by this overload. setName(String) leaves Namestart and
    // Nameend as they were.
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
    // Never returns null. An unset name reads as "", which is what generateAbstractGrammar checks
    // for.
    return tokenString_Name != null ? tokenString_Name : "";
  }

  /**
   * Replaces the lexeme NTA.
   * @param value The new value for the lexeme NTA.
   * @apilevel high-level
   */
  @Override public void setNTA(boolean value) {
    tokenboolean_NTA = value;
  }

  /**
   * Retrieves the value for the lexeme NTA.
   * @return The value for the lexeme NTA.
   * @apilevel high-level
   */
  @ASTNodeAnnotation.Token(name = "NTA")
  @Override public boolean getNTA() {
    return tokenboolean_NTA;
  }

  /**
   * Replaces the lexeme _impl_TypeDecl.
   * @param value The new value for the lexeme _impl_TypeDecl.
   * @apilevel high-level
   */
  @Override public void set_impl_TypeDecl(TypeDecl value) {
    tokenTypeDecl__impl_TypeDecl = value;
  }

  /**
   * Retrieves the value for the lexeme _impl_TypeDecl.
   * @return The value for the lexeme _impl_TypeDecl.
   * @apilevel high-level
   */
  @ASTNodeAnnotation.Token(name = "_impl_TypeDecl")
  @Override public TypeDecl get_impl_TypeDecl() {
    return tokenTypeDecl__impl_TypeDecl;
  }

  /**
   * @apilevel internal
   */
  protected boolean isNormalComponent_visited = false;

  /**
   * Reset circular state
   * @apilevel internal
   */
  private void isNormalComponent_reset() {
    isNormalComponent_computed = null;
    isNormalComponent_visited = false;
  }

  /**
   * @apilevel internal
   */
  protected ASTState.Cycle isNormalComponent_computed = null;

  /**
   * @apilevel internal
   */
  protected boolean isNormalComponent_value;

  /**
   * @attribute syn
   * @aspect Navigation
   */
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect = "Navigation", declaredAt = "/mnt/c/Users/devuser/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:42")
  @Override public boolean isNormalComponent() {
    state();
    // A cached value is reused when it was computed outside any cycle, or inside the cycle that is
    // currently running.
    if (this.isNormalComponent_computed == ASTState.NON_CYCLE || this.isNormalComponent_computed == state().cycle()) {
      return this.isNormalComponent_value;
    }
    // Re-entering while the value is still being computed means the attribute depends on itself.
    // This is reported as an error instead of recursing forever.
    if (isNormalComponent_visited) {
      throw new RuntimeException("Circular definition of attribute TypeComponent.isNormalComponent().");
    }
    isNormalComponent_visited = true;
    isNormalComponent_value = true;
    // A result computed during a circular evaluation is tagged with that cycle, so it is only
    // reused within that cycle.
    if (state().inCircle()) {
      this.isNormalComponent_computed = state().cycle();
    } else {
      this.isNormalComponent_computed = ASTState.NON_CYCLE;
    }
    isNormalComponent_visited = false;
    return this.isNormalComponent_value;
  }

  /**
   * @apilevel internal
   */
  protected boolean asNormalComponent_visited = false;

  /**
   * Reset circular state
   * @apilevel internal
   */
  private void asNormalComponent_reset() {
    asNormalComponent_computed = null;
    asNormalComponent_value = null;
    asNormalComponent_visited = false;
  }

  /**
   * @apilevel internal
   */
  protected ASTState.Cycle asNormalComponent_computed = null;

  /**
   * @apilevel internal
   */
  protected NormalComponent asNormalComponent_value;

  /**
   * @attribute syn
   * @aspect Navigation
   */
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect = "Navigation", declaredAt = "/mnt/c/Users/devuser/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:192")
  @Override public NormalComponent asNormalComponent() {
    state();
    // This reuses the same caching rule as isNormalComponent. The cached value is always this
    // node.
    if (this.asNormalComponent_computed == ASTState.NON_CYCLE || this.asNormalComponent_computed == state().cycle()) {
      return this.asNormalComponent_value;
    }
    if (asNormalComponent_visited) {
      throw new RuntimeException("Circular definition of attribute TypeComponent.asNormalComponent().");
    }
    asNormalComponent_visited = true;
    asNormalComponent_value = this;
    if (state().inCircle()) {
      this.asNormalComponent_computed = state().cycle();
    } else {
      this.asNormalComponent_computed = ASTState.NON_CYCLE;
    }
    asNormalComponent_visited = false;
    return this.asNormalComponent_value;
  }

  @Override public ASTNode rewriteTo() {
    return super.rewriteTo();
  }

  @Override public boolean canRewrite() {
    return false;
  }
}
