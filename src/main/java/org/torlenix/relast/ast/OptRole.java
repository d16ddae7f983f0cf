package org.torlenix.relast.ast;

import beaver.Symbol;

/**
 * An optional navigable role in the relational grammar; it has no AST children and carries its
 * owning type and name only as tokens.
 */
public class OptRole extends NavigableRole implements Cloneable {

  /**
   * Writes the role as "Type.name?", where the trailing question mark marks it optional; for type
   * A and name b this yields "A.b?".
   */
  @Override
  public void generateAbstractGrammar(StringBuilder b) {
    b.append(getType().getName())
        .append(".")
        .append(getName())
        .append("?");
  }

public OptRole(String Name) {
		setName(Name);
	}

/**
 * Returns a placeholder node holding only the reference text, to be replaced during resolution;
 * the opposite side of the relation is resolved as well.
 */
public static OptRole createRef(String ref){
    Unresolved$OptRole unresolvedNode = new Unresolved$OptRole();
    unresolvedNode.setUnresolved$Token(ref);
    unresolvedNode.setUnresolved$ResolveOpposite(true);
    return unresolvedNode;
  }
/**
 * Like createRef, but the opposite side is not resolved, for references that are followed in one
 * direction only.
 */
public static OptRole createRefDirection(String ref){
    Unresolved$OptRole unresolvedNode = new Unresolved$OptRole();
    unresolvedNode.setUnresolved$Token(ref);
    unresolvedNode.setUnresolved$ResolveOpposite(false);
    return unresolvedNode;
  }
  public void resolveAll(){
       super.resolveAll();
    }
  /**
   * A resolved node is never a placeholder, so this returns null and is$Unresolved returns false.
   */
  Unresolved$Node$Interface as$Unresolved(){
      return null;
   }
  boolean is$Unresolved(){
      return false;
   }
  public OptRole() {
    super();

  }
  /**
   * This node has no children, so nothing needs to be initialized.
   * @apilevel internal
   */
  public void init$Children() {
  }

  @ASTNodeAnnotation.Constructor(
    name = {"_impl_Type", "Name"},
    type = {"TypeDecl", "String"},
    kind = {"Token", "Token"}
  )
  public OptRole(TypeDecl type, String name) {
    set_impl_Type(type);
    setName(name);
  }
  
public OptRole(TypeDecl type, Symbol name) {
    set_impl_Type(type);
    setName(name);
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
  /** @apilevel internal */
  public void flushAttrCache() {
    super.flushAttrCache();
    isOptRole_reset();
    asOptRole_reset();
  }
  /** @apilevel internal */
  public void flushCollectionCache() {
    super.flushCollectionCache();
  }
  /**
   * @apilevel internal
   */
  @SuppressWarnings({"unchecked", "cast"})
  public OptRole clone() throws CloneNotSupportedException {
    OptRole node = (OptRole) super.clone();
    return node;
  }
  /**
   * @apilevel internal
   */
  @SuppressWarnings({"unchecked", "cast"})  
  public OptRole copy() {
    // Shallow copy: the child array is duplicated so the copy and the original do not share one
    // array, but the children themselves are still shared. The parent is cleared so the copy is
    // dangling.
    try {
      OptRole node = clone();
      node.parent = null;
      if (children != null) {
        node.children = (ASTNode[]) children.clone();
      }
      return node;
    } catch (CloneNotSupportedException e) {
    }
    // Reached only when clone throws; a CloneNotSupportedException is turned into an Error.
    throw new Error("Error: clone not supported for " +
        getClass().getName());
  }
  /**
   * Create a deep copy of the AST subtree at this node.
   * The copy is dangling, i.e. has no parent.
   * @return dangling copy of the subtree at this node
   * @apilevel low-level
   * @deprecated Please use treeCopy or treeCopyNoTransform instead
   */
  @Deprecated
  public OptRole fullCopy() {
    return treeCopyNoTransform();
  }
  /**
   * Create a deep copy of the AST subtree at this node.
   * The copy is dangling, i.e. has no parent.
   * @return dangling copy of the subtree at this node
   * @apilevel low-level
   */
  @SuppressWarnings({"unchecked", "cast"})
  public OptRole treeCopyNoTransform() {
    OptRole tree = (OptRole) copy();
    if (children != null) {
      for (int i = 0; i < children.length; ++i) {
        ASTNode child = (ASTNode) children[i];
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
   * @return dangling copy of the subtree at this node
   * @apilevel low-level
   */
  @SuppressWarnings({"unchecked", "cast"})  
  public OptRole treeCopy() {
    OptRole tree = (OptRole) copy();
    if (children != null) {
      for (int i = 0; i < children.length; ++i) {
        ASTNode child = (ASTNode) getChild(i);
        if (child != null) {
          child = child.treeCopy();
          tree.setChild(child, i);
        }
      }
    }
    return tree;
  }
  /**
   * Tokens are compared by reference, so two distinct but equal name strings, or two distinct
   * TypeDecl objects, count as unequal.
   */
  protected boolean is$Equal(ASTNode node) {
    return super.is$Equal(node) && (tokenTypeDecl__impl_Type == ((OptRole) node).tokenTypeDecl__impl_Type) && (tokenString_Name == ((OptRole) node).tokenString_Name);    
  }
  /**
   * Setter for _impl_Type
   * @apilevel high-level
   */
  public void set_impl_Type(TypeDecl value) {
    tokenTypeDecl__impl_Type = value;
  }
  /**
   * Getter for _impl_Type
   * @apilevel high-level
   */
  @ASTNodeAnnotation.Token(name="_impl_Type")
  public TypeDecl get_impl_Type() {
    return tokenTypeDecl__impl_Type;
  }
  /**
   * Setter for Name
   * @apilevel high-level
   */
  public void setName(String value) {
    tokenString_Name = value;
  }
  /**
   * TorleNix-internal setter for lexeme Name using the Symbol class
   * to transport substitution information for scanned tokens.
   * @apilevel internal
   */
  public void setName(Symbol symbol) {
    // A null lexeme is allowed and stored as null; any other non-String value is rejected. The
    // source start and end positions are kept for error reporting.
    if (symbol.value != null && !(symbol.value instanceof String))
      throw new UnsupportedOperationException("setName is only valid for String lexemes");
    tokenString_Name = (String)symbol.value;
    Namestart = symbol.getStart();
    Nameend = symbol.getEnd();
  }
  /**
   * Getter for Name
   * @apilevel high-level
   */
  @ASTNodeAnnotation.Token(name="Name")
  public String getName() {
    // An unset name reads as an empty string, never null.
    return tokenString_Name != null ? tokenString_Name : "";
  }
  protected boolean isOptRole_visited = false;
  private void isOptRole_reset() {
    isOptRole_computed = null;
    isOptRole_visited = false;
  }
  protected ASTState.Cycle isOptRole_computed = null;
  protected boolean isOptRole_value;
  /**
   * @attribute syn
   * @aspect Navigation
   */
  @ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="Navigation", declaredAt="/mnt/c/Users/devuser/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:78")
  public boolean isOptRole() {
    // Cached attribute: the value is reused if it was computed outside a cycle or in the current
    // cycle. The visited flag detects re-entry while computing, which throws an exception instead
    // of recursing without end.
    ASTState state = state();
    if (isOptRole_computed == ASTState.NON_CYCLE || isOptRole_computed == state().cycle()) {
      return isOptRole_value;
    }
    if (isOptRole_visited) {
      throw new RuntimeException("Circular definition of attribute NavigableRole.isOptRole().");
    }
    isOptRole_visited = true;
    // Always true for this class, so the caching only saves the lookup.
    isOptRole_value = true;
    if (state.inCircle()) {
      isOptRole_computed = state().cycle();
    } else {
      isOptRole_computed = ASTState.NON_CYCLE;
    }
    isOptRole_visited = false;
    return isOptRole_value;
  }
  protected boolean asOptRole_visited = false;
  private void asOptRole_reset() {
    asOptRole_computed = null;
    asOptRole_value = null;
    asOptRole_visited = false;
  }
  protected ASTState.Cycle asOptRole_computed = null;
  protected OptRole asOptRole_value;
  /**
   * @attribute syn
   * @aspect Navigation
   */
  @ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="Navigation", declaredAt="/mnt/c/Users/devuser/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:234")
  public OptRole asOptRole() {
    ASTState state = state();
    if (asOptRole_computed == ASTState.NON_CYCLE || asOptRole_computed == state().cycle()) {
      return asOptRole_value;
    }
    if (asOptRole_visited) {
      throw new RuntimeException("Circular definition of attribute NavigableRole.asOptRole().");
    }
    asOptRole_visited = true;
    // Always this node, so callers can narrow a NavigableRole to OptRole without a cast.
    asOptRole_value = this;
    if (state.inCircle()) {
      asOptRole_computed = state().cycle();
    } else {
      asOptRole_computed = ASTState.NON_CYCLE;
    }
    asOptRole_visited = false;
    return asOptRole_value;
  }
  public ASTNode rewriteTo() {
    return super.rewriteTo();
  }
  public boolean canRewrite() {
    return false;
  }
}
