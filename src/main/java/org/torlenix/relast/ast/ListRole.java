/*
 * Models a role whose multiplicity is a list. It keeps a type and a name as tokens, has no
 * children, and writes itself as Type.Name* into an abstract-grammar builder. The two static
 * factories return unresolved placeholders that hold only reference text until resolution runs.
 * The Navigation attributes isListRole and asListRole are served from per-node caches, and
 * flushAttrCache clears those caches together.
 */
package org.torlenix.relast.ast;

import beaver.Symbol;

public
class ListRole extends NavigableRole implements Cloneable {
  @Override
  public void generateAbstractGrammar(StringBuilder b) {
    // Appends exactly one entry and no separator or newline, so the caller supplies the
    // surrounding text. A type named A with role name items gives A.items*.
    b.append(getType().getName()).append(".").append(getName()).append("*");
  }

  /**
   * Sets only the name; the type token stays null until set_impl_Type is called.
   */
  public ListRole(String Name) {
    setName(Name);
  }

  public static ListRole createRef(String ref) {
    // The two factories differ only in the flag passed to setUnresolved$ResolveOpposite, which is
    // true here and false in createRefDirection.
    Unresolved$ListRole unresolvedNode = new Unresolved$ListRole();
    unresolvedNode.setUnresolved$Token(ref);
    unresolvedNode.setUnresolved$ResolveOpposite(true);
    return unresolvedNode;
  }

  public static ListRole createRefDirection(String ref) {
    Unresolved$ListRole unresolvedNode = new Unresolved$ListRole();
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

  public ListRole() {
    super();

  }

  /**
   * Nothing is allocated because this node has no child slots, matching numChildren returning 0.
   */
  @Override
  public void init$Children() {
  }
  @ASTNodeAnnotation.Constructor(
    name = {"_impl_Type", "Name"},
    type = {"TypeDecl", "String"},
    kind = {"Token", "Token"}
  )
  public ListRole(TypeDecl p0, String p1) {
    set_impl_Type(p0);
    setName(p1);
  }

  /**
   * The Symbol form also records where the name starts and ends in the source, through
   * setName(Symbol).
   */
  public ListRole(TypeDecl p0, Symbol p1) {
    set_impl_Type(p0);
    setName(p1);
  }

  @Override
  protected int numChildren() {
    return 0;
  }

  @Override
  public boolean mayHaveRewrite() {
    return false;
  }

  @Override
  public void flushAttrCache() {
    super.flushAttrCache();
    // Both Navigation caches are reset here so that a copied or changed node cannot return a value
    // cached under an earlier state.
    isListRole_reset();
    asListRole_reset();
  }

  @Override
  public void flushCollectionCache() {
    super.flushCollectionCache();
  }

  
  @Override
  public ListRole clone() throws CloneNotSupportedException {
    ListRole node = (ListRole) super.clone();
    return node;
  }

  @Override
  @SuppressWarnings({"unchecked", "cast"})
  public ListRole copy() {
    try {
      ListRole node = clone();
      // Detaches the copy from any parent; the children array is cloned shallowly, so child nodes
      // stay shared until a tree copy replaces them.
      node.parent = null;
      if (children != null) {
        node.children = (ASTNode[]) children.clone();
      }
      return node;
    } catch (CloneNotSupportedException e) {
      throw new Error("Error: clone not supported for " + getClass().getName());
    }
  }

  
  @Override
  @Deprecated
  public ListRole fullCopy() {
    return treeCopyNoTransform();
  }

  
  @Override
  public ListRole treeCopyNoTransform() {
    ListRole tree = copy();
    if (children != null) {
      for (int i = 0; i < children.length; ++i) {
        // Reads the raw children array so that no rewrite is triggered, whereas treeCopy below
        // goes through getChild.
        ASTNode child = children[i];
        if (child != null) {
          child = child.treeCopyNoTransform();
          tree.setChild(child, i);
        }
      }
    }
    return tree;
  }

  
  @Override
  public ListRole treeCopy() {
    ListRole tree = copy();
    if (children != null) {
      for (int i = 0; i < children.length; ++i) {
        ASTNode child = getChild(i);
        if (child != null) {
          child = child.treeCopy();
          tree.setChild(child, i);
        }
      }
    }
    return tree;
  }

  
  @Override
  protected boolean is$Equal(ASTNode node) {
    // Tokens are compared with ==, so two equal names held in distinct String objects count as
    // different.
    return super.is$Equal(node) && (tokenTypeDecl__impl_Type == ((ListRole) node).tokenTypeDecl__impl_Type) && (tokenString_Name == ((ListRole) node).tokenString_Name);
  }

  @Override
  public void set_impl_Type(TypeDecl value) {
    tokenTypeDecl__impl_Type = value;
  }

  @Override
  @ASTNodeAnnotation.Token(name = "_impl_Type")
  public TypeDecl get_impl_Type() {
    return tokenTypeDecl__impl_Type;
  }

  @Override
  public void setName(String value) {
    tokenString_Name = value;
  }

  @Override
  public void setName(Symbol symbol) {
    // A null lexeme is accepted and stored as null, which getName then reports as an empty string;
    // any non-String value is rejected.
    if (symbol.value != null && !(symbol.value instanceof String)) {
      throw new UnsupportedOperationException("setName is only valid for String lexemes");
    }
    tokenString_Name = (String)symbol.value;
    Namestart = symbol.getStart();
    Nameend = symbol.getEnd();
  }

  @Override
  @ASTNodeAnnotation.Token(name = "Name")
  public String getName() {
    return tokenString_Name != null ? tokenString_Name : "";
  }

  /**
   * @apilevel internal
   */
  protected boolean isListRole_visited = false;

  /**
   * @apilevel internal
   */
  private void isListRole_reset() {
    isListRole_computed = null;
    isListRole_visited = false;
  }
  /**
   * @attribute syn
   * @aspect Navigation
   */
  protected ASTState.Cycle isListRole_computed = null;

  /**
   * @attribute syn
   * @aspect Navigation
   */
  protected boolean isListRole_value;

  /**
   * @return true if this NavigableRole can be used to access collection of nodes
   * @attribute syn
   * @aspect Navigation
   */
  @Override
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="Navigation", declaredAt="/mnt/c/Users/user/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:72")
  public boolean isListRole() {
    state();
    // Returns the cache if the value was computed outside any cycle or in the current cycle pass;
    // otherwise it computes the value.
    if (isListRole_computed == ASTState.NON_CYCLE || isListRole_computed == state().cycle()) {
      return isListRole_value;
    }
    // Re-entry during computation means the attribute depends on itself, and this is reported as
    // an error instead of recursing forever.
    if (isListRole_visited) {
      throw new RuntimeException("Circular definition of attribute NavigableRole.isListRole().");
    }
    isListRole_visited = true;
    // Every ListRole is a list role, so the value is the constant true.
    isListRole_value = true;
    // Inside circular evaluation the value is tagged with the current cycle so that a later pass
    // recomputes it; outside, it is marked final.
    if (state().inCircle()) {
      isListRole_computed = state().cycle();
      
    } else {
      isListRole_computed = ASTState.NON_CYCLE;
      
    }
    // Clears the guard so that a recomputation after a flush does not falsely detect a cycle.
    isListRole_visited = false;
    return isListRole_value;
  }

  /**
   * @apilevel internal
   */
  protected boolean asListRole_visited = false;

  /**
   * @apilevel internal
   */
  private void asListRole_reset() {
    asListRole_computed = null;
    asListRole_value = null;
    asListRole_visited = false;
  }
  /**
   * @attribute syn
   * @aspect Navigation
   */
  protected ASTState.Cycle asListRole_computed = null;

  /**
   * @attribute syn
   * @aspect Navigation
   */
  protected ListRole asListRole_value;

  /**
   * @return this cast to ListRole.
   * @attribute syn
   * @aspect Navigation
   */
  @Override
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="Navigation", declaredAt="/mnt/c/Users/user/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:227")
  public ListRole asListRole() {
    state();
    if (asListRole_computed == ASTState.NON_CYCLE || asListRole_computed == state().cycle()) {
      return asListRole_value;
    }
    if (asListRole_visited) {
      throw new RuntimeException("Circular definition of attribute NavigableRole.asListRole().");
    }
    asListRole_visited = true;
    // The result is the node itself; the cache only spares the repeated bookkeeping.
    asListRole_value = this;
    if (state().inCircle()) {
      asListRole_computed = state().cycle();
      
    } else {
      asListRole_computed = ASTState.NON_CYCLE;
      
    }
    asListRole_visited = false;
    return asListRole_value;
  }

  @Override
  public ASTNode rewriteTo() {
    return super.rewriteTo();
  }

  @Override
  public boolean canRewrite() {
    // No rewrite applies to this node, which is consistent with mayHaveRewrite returning false.
    return false;
  }

  
}
