package org.torlenix.relast.ast;

import beaver.Symbol;

public abstract class JavaTypeUse extends ASTNode<ASTNode> implements Cloneable {
  public abstract void generateAbstractGrammar(StringBuilder b);

  public static JavaTypeUse createRef(String ref) {
    Unresolved$SimpleJavaTypeUse unresolvedNode = new Unresolved$SimpleJavaTypeUse();
    unresolvedNode.setUnresolved$Token(ref);
    unresolvedNode.setUnresolved$ResolveOpposite(true);
    return unresolvedNode;
  }
  public static JavaTypeUse createRefDirection(String ref) {
    Unresolved$SimpleJavaTypeUse unresolvedNode = new Unresolved$SimpleJavaTypeUse();
    unresolvedNode.setUnresolved$Token(ref);
    unresolvedNode.setUnresolved$ResolveOpposite(false);
    return unresolvedNode;
  }
  @Override
  public void resolveAll() {
    super.resolveAll();
  }
  /**
   * @ast method
   * @generated
   */
  Unresolved$Node$Interface as$Unresolved(){
    return null;
  }
  /**
   * @ast method
   * @generated
   */
  boolean is$Unresolved(){
    return false;
  }
  /**
   * @ast method
   * @generated
   */
  public JavaTypeUse() {
    super();
  }
  /**
   * Initializes the child array to the correct size.
   * Initializes List and Opt nta children.
   * @ast method
   * @apilevel internal
   * @ast method
   * @generated
   */
  public void init$Children() {
  }
  /**
   * @ast method 
   * @generated
   */
  @ASTNodeAnnotation.Constructor(
    name = "Name",
    type = "String",
    kind = "Token"
  )
  public JavaTypeUse(String p0) {
    setName(p0);
  }
  /**
   * @ast method
   * @generated
   */
  public JavaTypeUse(Symbol p0) {
    setName(p0);
  }
  /**
   * @return number of children
   * @apilevel low-level
   * @ast method
   * @generated
   */
  protected int numChildren() {
    return 0;
  }
  /**
   * @ast method
   * @generated
   */
  @Override
  public boolean mayHaveRewrite() {
    return false;
  }
  /**
   * Flushes all cached AST node attributes and collection attributes.
   * @ast method
   * @apilevel internal
   * @ast method
   * @generated
   */
  public void flushAttrCache() {
    super.flushAttrCache();
    isSimpleJavaTypeUse_reset();
    isParameterizedJavaTypeUse_reset();
    asSimpleJavaTypeUse_reset();
    asParameterizedJavaTypeUse_reset();
  }
  /**
   * Flushes all cached collection attributes.
   * @ast method
   * @apilevel internal
   * @ast method
   * @generated
   */
  public void flushCollectionCache() {
    super.flushCollectionCache();
  }
  /**
   * @ast method
   * @generated
   */
  @Override
  public JavaTypeUse clone() throws CloneNotSupportedException {
    JavaTypeUse node = (JavaTypeUse) super.clone();
    return node;
  }
  /**
   * Create a deep copy of the AST subtree at this node. The copy is dangling,
   * i.e. has no parent.
   * @return dangling copy of the subtree at this node
   * @apilevel low-level
   * @deprecated Please use treeCopy or treeCopyNoTransform instead
   * @ast method
   * @generated
   */
  @Deprecated
  public abstract JavaTypeUse fullCopy();
  /**
   * Create a deep copy of the AST subtree at this node. The copy is dangling,
   * i.e. has no parent.
   * @return dangling copy of the subtree at this node
   * @apilevel low-level
   * @ast method
   * @generated
   */
  public abstract JavaTypeUse treeCopyNoTransform();
  /**
   * Create a deep copy of the AST subtree at this node. The subtree of this node is traversed
   * to trigger rewrites before copy. The copy is dangling, i.e. has no parent.
   * @return dangling copy of the subtree at this node
   * @apilevel low-level
   * @ast method
   * @generated
   */
  public abstract JavaTypeUse treeCopy();
  /**
   * Setter for lexeme Name
   * @ast method
   * @generated
   */
  public void setName(String value) {
    tokenString_Name = value;
  }
  protected String tokenString_Name;
  public int Namestart;
  public int Nameend;
  /**
   * setter for lexeme Name
   * @ast method
   * @generated
   */
  public void setName(Symbol symbol) {
    if (symbol.value != null && !(symbol.value instanceof String)) {
      throw new UnsupportedOperationException(
          "setName is only valid for String lexemes");
    }
    tokenString_Name = (String) symbol.value;
    Namestart = symbol.getStart();
    Nameend = symbol.getEnd();
  }
  /**
   * Getter for lexeme Name
   * @ast method
   * @generated
   */
  @ASTNodeAnnotation.Token(name="Name")
  public String getName() {
    return tokenString_Name != null ? tokenString_Name : "";
  }
  /**
   * @apilevel internal
   * @ast method
   * @generated
   */
  protected boolean isSimpleJavaTypeUse_visited = false;
  /**
   * @apilevel internal
   * @ast method
   * @generated
   */
  private void isSimpleJavaTypeUse_reset() {
    isSimpleJavaTypeUse_computed = null;
    isSimpleJavaTypeUse_visited = false;
  }
  /**
   * @ast method
   * @apilevel internal
   * @generated
   */
  protected ASTState.Cycle isSimpleJavaTypeUse_computed = null;
  /**
   * @ast method
   * @apilevel internal
   * @generated
   */
  protected boolean isSimpleJavaTypeUse_value;
  /**
   * @attribute syn
   * @aspect Navigation
   * @declaredat relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:96
   * @ast method
   * @generated
   */
  @ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="Navigation", declaredAt="/mnt/c/Users/dev/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:96")
  public boolean isSimpleJavaTypeUse() {
    state();
    if (isSimpleJavaTypeUse_computed == ASTState.NON_CYCLE || isSimpleJavaTypeUse_computed == state().cycle()) {
      return isSimpleJavaTypeUse_value;
    }
    if (isSimpleJavaTypeUse_visited) {
      throw new RuntimeException("Circular definition of attribute JavaTypeUse.isSimpleJavaTypeUse().");
    }
    isSimpleJavaTypeUse_visited = true;
    isSimpleJavaTypeUse_value = false;
    if (state().inCircle()) {
      isSimpleJavaTypeUse_computed = state().cycle();
    } else {
      isSimpleJavaTypeUse_computed = ASTState.NON_CYCLE;
    }
    isSimpleJavaTypeUse_visited = false;
    return isSimpleJavaTypeUse_value;
  }
  /**
   * @apilevel internal
   * @ast method
   * @generated
   */
  protected boolean isParameterizedJavaTypeUse_visited = false;
  /**
   * @apilevel internal
   * @ast method
   * @generated
   */
  private void isParameterizedJavaTypeUse_reset() {
    isParameterizedJavaTypeUse_computed = null;
    isParameterizedJavaTypeUse_visited = false;
  }
  /**
   * @ast method
   * @apilevel internal
   * @generated
   */
  protected ASTState.Cycle isParameterizedJavaTypeUse_computed = null;
  /**
   * @ast method
   * @apilevel internal
   * @generated
   */
  protected boolean isParameterizedJavaTypeUse_value;
  /**
   * @attribute syn
   * @aspect Navigation
   * @declaredat relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:102
   * @ast method
   * @generated
   */
  @ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="Navigation", declaredAt="/mnt/c/Users/dev/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:102")
  public boolean isParameterizedJavaTypeUse() {
    state();
    if (isParameterizedJavaTypeUse_computed == ASTState.NON_CYCLE || isParameterizedJavaTypeUse_computed == state().cycle()) {
      return isParameterizedJavaTypeUse_value;
    }
    if (isParameterizedJavaTypeUse_visited) {
      throw new RuntimeException("Circular definition of attribute JavaTypeUse.isParameterizedJavaTypeUse().");
    }
    isParameterizedJavaTypeUse_visited = true;
    isParameterizedJavaTypeUse_value = false;
    if (state().inCircle()) {
      isParameterizedJavaTypeUse_computed = state().cycle();
    } else {
      isParameterizedJavaTypeUse_computed = ASTState.NON_CYCLE;
    }
    isParameterizedJavaTypeUse_visited = false;
    return isParameterizedJavaTypeUse_value;
  }
  /**
   * @apilevel internal
   * @ast method
   * @generated
   */
  protected boolean asSimpleJavaTypeUse_visited = false;
  /**
   * @apilevel internal
   * @ast method
   * @generated
   */
  private void asSimpleJavaTypeUse_reset() {
    asSimpleJavaTypeUse_computed = null;
    asSimpleJavaTypeUse_value = null;
    asSimpleJavaTypeUse_visited = false;
  }
  /**
   * @ast method
   * @apilevel internal
   * @generated
   */
  protected ASTState.Cycle asSimpleJavaTypeUse_computed = null;
  /**
   * @ast method
   * @apilevel internal
   * @generated
   */
  protected SimpleJavaTypeUse asSimpleJavaTypeUse_value;
  /**
   * @attribute syn
   * @aspect Navigation
   * @declaredat relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:255
   * @ast method
   * @generated
   */
  @ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="Navigation", declaredAt="/mnt/c/Users/dev/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:255")
  public SimpleJavaTypeUse asSimpleJavaTypeUse() {
    state();
    if (asSimpleJavaTypeUse_computed == ASTState.NON_CYCLE || asSimpleJavaTypeUse_computed == state().cycle()) {
      return asSimpleJavaTypeUse_value;
    }
    if (asSimpleJavaTypeUse_visited) {
      throw new RuntimeException("Circular definition of attribute JavaTypeUse.asSimpleJavaTypeUse().");
    }
    asSimpleJavaTypeUse_visited = true;
    asSimpleJavaTypeUse_value = null;
    if (state().inCircle()) {
      asSimpleJavaTypeUse_computed = state().cycle();
    } else {
      asSimpleJavaTypeUse_computed = ASTState.NON_CYCLE;
    }
    asSimpleJavaTypeUse_visited = false;
    return asSimpleJavaTypeUse_value;
  }
  /**
   * @apilevel internal
   * @ast method
   * @generated
   */
  protected boolean asParameterizedJavaTypeUse_visited = false;
  /**
   * @apilevel internal
   * @ast method
   * @generated
   */
  private void asParameterizedJavaTypeUse_reset() {
    asParameterizedJavaTypeUse_computed = null;
    asParameterizedJavaTypeUse_value = null;
    asParameterizedJavaTypeUse_visited = false;
  }
  /**
   * @ast method
   * @apilevel internal
   * @generated
   */
  protected ASTState.Cycle asParameterizedJavaTypeUse_computed = null;
  /**
   * @ast method
   * @apilevel internal
   * @generated
   */
  protected ParameterizedJavaTypeUse asParameterizedJavaTypeUse_value;
  /**
   * @attribute syn
   * @aspect Navigation
   * @declaredat relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:262
   * @ast method
   * @generated
   */
  @ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="Navigation", declaredAt="/mnt/c/Users/dev/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:262")
  public ParameterizedJavaTypeUse asParameterizedJavaTypeUse() {
    state();
    if (asParameterizedJavaTypeUse_computed == ASTState.NON_CYCLE || asParameterizedJavaTypeUse_computed == state().cycle()) {
      return asParameterizedJavaTypeUse_value;
    }
    if (asParameterizedJavaTypeUse_visited) {
      throw new RuntimeException("Circular definition of attribute JavaTypeUse.asParameterizedJavaTypeUse().");
    }
    asParameterizedJavaTypeUse_visited = true;
    asParameterizedJavaTypeUse_value = null;
    if (state().inCircle()) {
      asParameterizedJavaTypeUse_computed = state().cycle();
    } else {
      asParameterizedJavaTypeUse_computed = ASTState.NON_CYCLE;
    }
    asParameterizedJavaTypeUse_visited = false;
    return asParameterizedJavaTypeUse_value;
  }
  @Override
  public ASTNode rewriteTo() {
    return super.rewriteTo();
  }
  @Override
  public boolean canRewrite() {
    return false;
  }
}
