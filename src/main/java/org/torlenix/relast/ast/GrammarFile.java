package org.torlenix.relast.ast;

public class GrammarFile extends Grammar implements Cloneable {
  protected String tokenString_FileName;
  public int FileNamestart;
  public int FileNameend;

  public GrammarFile(TorleNixList<Declaration> p0, beaver.Symbol p1) {
    setChild(p0, 0);
    setFileName(p1);
  }

  public String generateAbstractGrammar() {
    StringBuilder sb = new StringBuilder();
    generateAbstractGrammar(sb);
    return sb.toString();
  }

  public GrammarFile addEmptyDecl() {
    Declaration emptyDecl = new EmptyDeclaration();
    SingleLineComment slc = new SingleLineComment();
    slc.setText(" DO NOT EDIT. Automatically generated using RoleAST.jar\n");
    emptyDecl.addComment(slc);
    getDeclarationList().insertChild(emptyDecl, 0);

    return this;
  }

  /**
   * Create a reference
   * @ast method
   * @generated
   */
  public static GrammarFile createRef(String ref) {
    Unresolved$GrammarFile unresolvedNode = new Unresolved$GrammarFile();
    unresolvedNode.setUnresolved$Token(ref);
    unresolvedNode.setUnresolved$ResolveOpposite(true);
    return unresolvedNode;
  }
  /**
   * Create a reference
   * @ast method
   * @generated
   */
  public static GrammarFile createRefDirection(String ref) {
    Unresolved$GrammarFile unresolvedNode = new Unresolved$GrammarFile();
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
  @Override Unresolved$Node$Interface as$Unresolved(){
    return null;
  }
  /**
   * @ast method
   * @generated
   */
  @Override boolean is$Unresolved(){
    return false;
  }
  /**
   * @ast method
   * @generated
   */
  public GrammarFile() {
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
    children = new ASTNode[1];
    setChild(new TorleNixList<Declaration>(), 0);
  }
  /**
   * @ast method 
   * @generated
   */
  @ASTNodeAnnotation.Constructor(
    name = {"Declaration", "FileName"},
    type = {"TorleNixList<Declaration>", "String"},
    kind = {"List", "Token"}
  )
  public GrammarFile(TorleNixList<Declaration> p0, String p1) {
    setChild(p0, 0);
    setFileName(p1);
  }
  /**
   * @return number of children
   * @apilevel low-level
   * @ast method
   * @generated
   */
  protected int numChildren() {
    return 1;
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
    isGrammarFile_reset();
    asGrammarFile_reset();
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
  public GrammarFile clone() throws CloneNotSupportedException {
    GrammarFile node = (GrammarFile) super.clone();
    return node;
  }
  /**
   * @ast method
   * @generated
   */
  @Override
  public GrammarFile copy() {
    try {
      GrammarFile node = clone();
      node.parent = null;
      if (children != null) {
        node.children = children.clone();
      }
      return node;
    } catch (CloneNotSupportedException e) {
      throw new Error("Error: clone not supported for " + getClass().getName());
    }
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
  @Override
  public GrammarFile fullCopy() {
    return treeCopyNoTransform();
  }
  /**
   * Create a deep copy of the AST subtree at this node. The copy is dangling,
   * i.e. has no parent.
   * @return dangling copy of the subtree at this node
   * @apilevel low-level
   * @ast method
   * @generated
   */
  @Override
  public GrammarFile treeCopyNoTransform() {
    GrammarFile tree = copy();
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
   * Create a deep copy of the AST subtree at this node. The subtree of this node is traversed
   * to trigger rewrites before copy. The copy is dangling, i.e. has no parent.
   * @return dangling copy of the subtree at this node
   * @apilevel low-level
   * @ast method
   * @generated
   */
  @Override
  public GrammarFile treeCopy() {
    GrammarFile tree = copy();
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
  /**
   * @return {@code true} if this object is equal to {@code node}
   * @ast method
   * @generated
   */
  @Override
  protected boolean is$Equal(ASTNode node) {
    return super.is$Equal(node) && (tokenString_FileName == ((GrammarFile) node).tokenString_FileName);    
  }
  /**
   * Replaces the Declaration list.
   * @param list The new list node to be used as the Declaration list.
   * @apilevel high-level
   * @ast method
   * @generated
   */
  @Override
  public void setDeclarationList(TorleNixList<Declaration> list) {
    setChild(list, 0);
  }
  /**
   * Retrieves the number of children in the Declaration list.
   * @return Number of children in the Declaration list.
   * @apilevel high-level
   * @ast method
   * @generated
   */
  @Override
  public int getNumDeclaration() {
    return getDeclarationList().getNumChild();
  }
  /**
   * Retrieves the number of children in the Declaration list.
   * Calling this method will not trigger rewrites.
   * @return Number of children in the Declaration list.
   * @apilevel low-level
   * @ast method
   * @generated
   */
  @Override
  public int getNumDeclarationNoTransform() {
    return getDeclarationListNoTransform().getNumChildNoTransform();
  }
  /**
   * Retrieves the element at index {@code i} in the Declaration list.
   * @param i Index of the element to return.
   * @return The element at position {@code i} in the Declaration list.
   * @apilevel high-level
   * @ast method
   * @generated
   */
  @Override
  public Declaration getDeclaration(int i) {
    return getDeclarationList().getChild(i);
  }
  /**
   * Check whether the Declaration list has any children.
   * @return {@code true} if it has at least one child, {@code false} otherwise
   * @apilevel high-level
   * @ast method
   * @generated
   */
  @Override
  public boolean hasDeclaration() {
    return getDeclarationList().getNumChild() != 0;
  }
  /**
   * Append an element to the Declaration list.
   * @param node The element to append to the Declaration list.
   * @apilevel high-level
   * @ast method
   * @generated
   */
  @Override
  public void addDeclaration(Declaration node) {
    TorleNixList<Declaration> list = (parent == null) ? getDeclarationListNoTransform() : getDeclarationList();
    list.addChild(node);
  }
  /**
   * @apilevel low-level
   * @ast method
   * @generated
   */
  @Override
  public void addDeclarationNoTransform(Declaration node) {
    TorleNixList<Declaration> list = getDeclarationListNoTransform();
    list.addChild(node);
  }
  /**
   * Replaces the Declaration list element at index {@code i} with the new node {@code node}.
   * @param node The new node to replace the old list element.
   * @param i The list index of the node to be replaced.
   * @apilevel high-level
   * @ast method
   * @generated
   */
  @Override
  public void setDeclaration(Declaration node, int i) {
    TorleNixList<Declaration> list = getDeclarationList();
    list.setChild(node, i);
  }
  /**
   * Retrieves the Declaration list.
   * @return The node representing the Declaration list.
   * @apilevel high-level
   * @ast method
   * @generated
   */
  @ASTNodeAnnotation.ListChild(name="Declaration")
  @Override
  public TorleNixList<Declaration> getDeclarationList() {
    TorleNixList<Declaration> list = (TorleNixList<Declaration>) getChild(0);
    return list;
  }
  /**
   * Retrieves the Declaration list.
   * <p><em>This method does not invoke AST transformations.</em></p>
   * @return The node representing the Declaration list.
   * @apilevel low-level
   * @ast method
   * @generated
   */
  @Override
  public TorleNixList<Declaration> getDeclarationListNoTransform() {
    return (TorleNixList<Declaration>) getChildNoTransform(0);
  }
  /**
   * Retrieves the element at index {@code i} in the Declaration list without
   * triggering rewrites.
   */
  @Override
  public Declaration getDeclarationNoTransform(int i) {
    return getDeclarationListNoTransform().getChildNoTransform(i);
  }
  /**
   * Retrieves the Declaration list.
   * @return The node representing the Declaration list.
   * @apilevel high-level
   * @ast method
   * @generated
   */
  @Override
  public TorleNixList<Declaration> getDeclarations() {
    return getDeclarationList();
  }
  /**
   * Retrieves the Declaration list.
   * <p><em>This method does not invoke AST transformations.</em></p>
   * @return The node representing the Declaration list.
   * @apilevel low-level
   * @ast method
   * @generated
   */
  @Override
  public TorleNixList<Declaration> getDeclarationsNoTransform() {
    return getDeclarationListNoTransform();
  }
  /**
   * Setter for lexeme FileName
   * @ast method
   * @generated
   */
  public void setFileName(String value) {
    tokenString_FileName = value;
  }
  /**
   * setter for lexeme FileName
   * @ast method
   * @generated
   */
  public void setFileName(beaver.Symbol symbol) {
    if (symbol.value != null && !(symbol.value instanceof String)) {
      throw new UnsupportedOperationException(
          "setFileName is only valid for String lexemes");
    }
    tokenString_FileName = (String) symbol.value;
    FileNamestart = symbol.getStart();
    FileNameend = symbol.getEnd();
  }
  /**
   * Getter for lexeme FileName
   * @ast method
   * @generated
   */
  @ASTNodeAnnotation.Token(name="FileName")
  public String getFileName() {
    return tokenString_FileName != null ? tokenString_FileName : "";
  }
  /**
   * @apilevel internal
   * @ast method
   * @generated
   */
  protected boolean isGrammarFile_visited = false;
  /**
   * @apilevel internal
   * @ast method
   * @generated
   */
  private void isGrammarFile_reset() {
    isGrammarFile_computed = null;
    isGrammarFile_visited = false;
  }
  /**
   * @ast method
   * @apilevel internal
   * @generated
   */
  protected ASTState.Cycle isGrammarFile_computed = null;
  /**
   * @ast method
   * @apilevel internal
   * @generated
   */
  protected boolean isGrammarFile_value;
  /**
   * @attribute syn
   * @aspect Navigation
   * @declaredat relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:60
   * @ast method
   * @generated
   */
  @Override
  @ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="Navigation", declaredAt="/mnt/c/Users/dev/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:60")
  public boolean isGrammarFile() {
    state();
    if (isGrammarFile_computed == ASTState.NON_CYCLE || isGrammarFile_computed == state().cycle()) {
      return isGrammarFile_value;
    }
    if (isGrammarFile_visited) {
      throw new RuntimeException("Circular definition of attribute Grammar.isGrammarFile().");
    }
    isGrammarFile_visited = true;
    isGrammarFile_value = true;
    if (state().inCircle()) {
      isGrammarFile_computed = state().cycle();
    } else {
      isGrammarFile_computed = ASTState.NON_CYCLE;
    }
    isGrammarFile_visited = false;
    return isGrammarFile_value;
  }
  /**
   * @apilevel internal
   * @ast method
   * @generated
   */
  protected boolean asGrammarFile_visited = false;
  /**
   * @apilevel internal
   * @ast method
   * @generated
   */
  private void asGrammarFile_reset() {
    asGrammarFile_computed = null;
    asGrammarFile_value = null;
    asGrammarFile_visited = false;
  }
  /**
   * @ast method
   * @apilevel internal
   * @generated
   */
  protected ASTState.Cycle asGrammarFile_computed = null;
  /**
   * @ast method
   * @apilevel internal
   * @generated
   */
  protected GrammarFile asGrammarFile_value;
  /**
   * @attribute syn
   * @aspect Navigation
   * @declaredat relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:213
   * @ast method
   * @generated
   */
  @Override
  @ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="Navigation", declaredAt="/mnt/c/Users/dev/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:213")
  public GrammarFile asGrammarFile() {
    state();
    if (asGrammarFile_computed == ASTState.NON_CYCLE || asGrammarFile_computed == state().cycle()) {
      return asGrammarFile_value;
    }
    if (asGrammarFile_visited) {
      throw new RuntimeException("Circular definition of attribute Grammar.asGrammarFile().");
    }
    asGrammarFile_visited = true;
    asGrammarFile_value =  this ;
    if (state().inCircle()) {
      asGrammarFile_computed = state().cycle();
    } else {
      asGrammarFile_computed = ASTState.NON_CYCLE;
    }
    asGrammarFile_visited = false;
    return asGrammarFile_value;
  }
  /**
   * @apilevel internal
   * @ast method
   * @generated
   */
  @Override
  public Program Define_program(ASTNode _callerNode, ASTNode _childNode) {
    this.getIndexOfChild(_callerNode);
    {
      Program program_value = this.program();
      return program_value;
    }
  }
  /**
   * @apilevel internal
   * @ast method
   * @generated
   */
  @Override
protected boolean canDefine_program(ASTNode _callerNode, ASTNode _childNode) {
    return true;
  }
  /**
   * @apilevel internal
   * @ast method
   * @generated
   */
  @Override
  public GrammarFile Define_containedFile(ASTNode _callerNode, ASTNode _childNode) {
    this.getIndexOfChild(_callerNode);
    {
      GrammarFile containedFile_value = this;
      return containedFile_value;
    }
  }
  /**
   * @apilevel internal
   * @ast method
   * @generated
   */
  @Override
protected boolean canDefine_containedFile(ASTNode _callerNode, ASTNode _childNode) {
    return true;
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
