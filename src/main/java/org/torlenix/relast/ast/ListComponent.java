package org.torlenix.relast.ast;

import beaver.Symbol;

/**
 * List component: TypeDecl*
 */
public class ListComponent extends TypeComponent implements Cloneable {
  /**
   * Generate abstract grammar from node.
   *
   * @param b String builder
   */
  @Override
  public void generateAbstractGrammar(StringBuilder b) {
    // The slashes go around the star. An NTA "A" of type "B" prints as "/A:B*/".
    if (getNTA()) {
      b.append("/");
    }
    // The name is omitted when it is empty or matches the type name. Example: "Items" with type
    // "Node" gives "Items:Node*", and "Node" gives "Node*".
    if (!getName().equals("") && !getName().equals(getTypeDecl().getName())) {
      b.append(getName()).append(":");
    }
    b.append(getTypeDecl().getName()).append("*");
    if (getNTA()) {
      b.append("/");
    }
  }

  /**
   * Constructor with required properties
   */
  public ListComponent(String Name, boolean NTA) {
    setName(Name);
    setNTA(NTA);
  }

  /**
   * Create reference to syntactic node
   *
   * @param ref Reference token
   * @return Node
   */
  public static ListComponent createRef(String ref) {
    // This returns an unresolved placeholder that carries only the token. Passing true asks
    // resolution to bind the opposite end too.
    Unresolved$ListComponent unresolvedNode = new Unresolved$ListComponent();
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
  public static ListComponent createRefDirection(String ref) {
    // This differs from createRef only in not resolving the opposite end.
    Unresolved$ListComponent unresolvedNode = new Unresolved$ListComponent();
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

  public ListComponent() {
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
  public ListComponent(String name, boolean nta, TypeDecl typeDecl) {
    setName(name);
    setNTA(nta);
    set_impl_TypeDecl(typeDecl);
  }

  public ListComponent(Symbol name, boolean nta, TypeDecl typeDecl) {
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
    // Both caches are cleared along with the parent's, so values are recomputed after tree
    // changes.
    isListComponent_reset();
    asListComponent_reset();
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
  @Override public ListComponent clone() throws CloneNotSupportedException {
    ListComponent node = (ListComponent) super.clone();
    return node;
  }

  /**
   * Shallow copy without parent.
   * @apilevel internal
   */
  @Override public ListComponent copy() {
    try {
      ListComponent node = clone();
      // This detaches the copy. Cloning the array keeps the original's children from being changed
      // through the copy.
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
  public ListComponent fullCopy() {
    return treeCopyNoTransform();
  }

  /**
   * Deep copy of the subtree without applying rewrites.
   */
  @Override public ListComponent treeCopyNoTransform() {
    // There are no children, so the loop does nothing. The TypeDecl token reference is shared.
    ListComponent tree = copy();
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
  @Override public ListComponent treeCopy() {
    ListComponent tree = copy();
    if (children != null) {
      for (int i = 0; i < children.length; i++) {
        // getChild triggers rewrites, unlike the direct array read in treeCopyNoTransform.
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
    // Tokens are compared with ==, so names must be the same String object to count as equal.
    return super.is$Equal(node) && tokenString_Name == ((ListComponent) node).tokenString_Name
        && tokenboolean_NTA == ((ListComponent) node).tokenboolean_NTA
        && tokenTypeDecl__impl_TypeDecl == ((ListComponent) node).tokenTypeDecl__impl_TypeDecl;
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
    // A null value is accepted and later reads as "". Other non-String values throw before any
    // field is written.
    if (symbol.value != null && !(symbol.value instanceof String))
    throw new UnsupportedOperationException("setName is only valid for String lexemes");
    tokenString_Name = (String)symbol.value;
    // Positions are updated only through the Symbol overload.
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
    // Never null. An unset name reads as "", which the grammar output treats as "no name".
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
  protected boolean isListComponent_visited = false;

  /**
   * Reset circular state
   * @apilevel internal
   */
  private void isListComponent_reset() {
    isListComponent_computed = null;
    isListComponent_visited = false;
  }

  /**
   * @apilevel internal
   */
  protected ASTState.Cycle isListComponent_computed = null;

  /**
   * @apilevel internal
   */
  protected boolean isListComponent_value;

  /**
   * @attribute syn
   * @aspect Navigation
   */
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect = "Navigation", declaredAt = "/mnt/c/Users/devuser/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:48")
  @Override public boolean isListComponent() {
    state();
    // The cached value is reused if it was computed outside a cycle or during the current one.
    if (this.isListComponent_computed == ASTState.NON_CYCLE || this.isListComponent_computed == state().cycle()) {
      return this.isListComponent_value;
    }
    // Re-entering before the value is stored means a circular definition, and it is reported as an
    // error.
    if (isListComponent_visited) {
      throw new RuntimeException("Circular definition of attribute TypeComponent.isListComponent().");
    }
    isListComponent_visited = true;
    isListComponent_value = true;
    // Inside a circular evaluation the result is tied to that cycle only.
    if (state().inCircle()) {
      this.isListComponent_computed = state().cycle();
    } else {
      this.isListComponent_computed = ASTState.NON_CYCLE;
    }
    isListComponent_visited = false;
    return this.isListComponent_value;
  }

  /**
   * @apilevel internal
   */
  protected boolean asListComponent_visited = false;

  /**
   * Reset circular state
   * @apilevel internal
   */
  private void asListComponent_reset() {
    asListComponent_computed = null;
    asListComponent_value = null;
    asListComponent_visited = false;
  }

  /**
   * @apilevel internal
   */
  protected ASTState.Cycle asListComponent_computed = null;

  /**
   * @apilevel internal
   */
  protected ListComponent asListComponent_value;

  /**
   * @attribute syn
   * @aspect Navigation
   */
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect = "Navigation", declaredAt = "/mnt/c/Users/devuser/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:199")
  @Override public ListComponent asListComponent() {
    state();
    // The same caching rule as isListComponent. The stored value is always this node.
    if (this.asListComponent_computed == ASTState.NON_CYCLE || this.asListComponent_computed == state().cycle()) {
      return this.asListComponent_value;
    }
    if (asListComponent_visited) {
      throw new RuntimeException("Circular definition of attribute TypeComponent.asListComponent().");
    }
    asListComponent_visited = true;
    asListComponent_value = this;
    if (state().inCircle()) {
      this.asListComponent_computed = state().cycle();
    } else {
      this.asListComponent_computed = ASTState.NON_CYCLE;
    }
    asListComponent_visited = false;
    return this.asListComponent_value;
  }

  @Override public ASTNode rewriteTo() {
    return super.rewriteTo();
  }

  @Override public boolean canRewrite() {
    return false;
  }
}
