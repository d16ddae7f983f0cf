package org.torlenix.relast.ast;

import beaver.Symbol;

/**
 * A Java type use with type arguments, such as "Map<K, V>"; its single child, slot 0, is the list
 * of argument type uses.
 */
public class ParameterizedJavaTypeUse extends JavaTypeUse implements Cloneable {

  /**
   * Writes the name followed by the arguments in angle brackets, with a comma and a space between
   * them. For name Map and arguments K, V this yields "Map<K, V>". With an empty list it yields
   * "Map<>".
   */
  @Override
  public void generateAbstractGrammar(StringBuilder b) {
    b.append(getName()).append("<");

    boolean first = true;
    for (JavaTypeUse javaTypeUse : getJavaTypeUseList()) {
      if (first) {
        first = false;
      } else {
        b.append(", ");
      }
      javaTypeUse.generateAbstractGrammar(b);
    }
    b.append(">");
  }

  /**
   * Returns a placeholder holding only the reference text, resolved later together with its
   * opposite side.
   */
  public static ParameterizedJavaTypeUse createRef(String ref){
    Unresolved$ParameterizedJavaTypeUse unresolvedNode = new Unresolved$ParameterizedJavaTypeUse();
    unresolvedNode.setUnresolved$Token(ref);
    unresolvedNode.setUnresolved$ResolveOpposite(true);
    return unresolvedNode;
  }
  /**
   * Same as createRef, but the opposite side is not resolved.
   */
  public static ParameterizedJavaTypeUse createRefDirection(String ref){
    Unresolved$ParameterizedJavaTypeUse unresolvedNode = new Unresolved$ParameterizedJavaTypeUse();
    unresolvedNode.setUnresolved$Token(ref);
    unresolvedNode.setUnresolved$ResolveOpposite(false);
    return unresolvedNode;
  }
  public void resolveAll(){
       super.resolveAll();
    }
  Unresolved$Node$Interface as$Unresolved(){
      return null;
   }
  boolean is$Unresolved(){
      return false;
   }
  public ParameterizedJavaTypeUse() {
    super();

  }
  /**
   * Initializes the child array to the correct size.
   * Initializes List and Opt nta children.
   * @apilevel internal
   */
  public void init$Children() {
    // The child array has exactly one slot, the argument list, and it starts out empty so the list
    // getters never see a null child.
    children = new ASTNode[1];
    setChild(new TorleNixList<JavaTypeUse>(), 0);
  }

  @ASTNodeAnnotation.Constructor(
    name = {"Name", "JavaTypeUse"},
    type = {"String", "TorleNixList<JavaTypeUse>"},
    kind = {"Token", "List"}
  )
  public ParameterizedJavaTypeUse(String name, TorleNixList<JavaTypeUse> list) {
    setName(name);
    setChild(list, 0);
  }
  
public ParameterizedJavaTypeUse(Symbol name, TorleNixList<JavaTypeUse> list) {
    setName(name);
    setChild(list, 0);
  }
  /**
   * @apilevel low-level
   */
  protected int numChildren() {
    return 1;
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
    isParameterizedJavaTypeUse_reset();
    asParameterizedJavaTypeUse_reset();
  }
  /** @apilevel internal */
  public void flushCollectionCache() {
    super.flushCollectionCache();
  }
  /**
   * @apilevel internal
   */
  @SuppressWarnings({"unchecked", "cast"})
  public ParameterizedJavaTypeUse clone() throws CloneNotSupportedException {
    ParameterizedJavaTypeUse node = (ParameterizedJavaTypeUse) super.clone();
    return node;
  }
  /**
   * @apilevel internal
   */
  @SuppressWarnings({"unchecked", "cast"})  
  public ParameterizedJavaTypeUse copy() {
    // The children array is copied shallowly, so the argument list node is shared with the
    // original until treeCopy replaces it.
    try {
      ParameterizedJavaTypeUse node = clone();
      node.parent = null;
      if (children != null) {
        node.children = (ASTNode[]) children.clone();
      }
      return node;
    } catch (CloneNotSupportedException e) {
    }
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
  public ParameterizedJavaTypeUse fullCopy() {
    return treeCopyNoTransform();
  }
  /**
   * Create a deep copy of the AST subtree at this node.
   * The copy is dangling, i.e. has no parent.
   * @return dangling copy of the subtree at this node
   * @apilevel low-level
   */
  @SuppressWarnings({"unchecked", "cast"})
  public ParameterizedJavaTypeUse treeCopyNoTransform() {
    // Each child is deep-copied and put in the same slot, so the copy's argument list is
    // independent of the original. This variant reads children raw, without triggering rewrites.
    ParameterizedJavaTypeUse tree = (ParameterizedJavaTypeUse) copy();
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
  public ParameterizedJavaTypeUse treeCopy() {
    // Unlike treeCopyNoTransform, this reads children through getChild, so any pending rewrites
    // run before they are copied.
    ParameterizedJavaTypeUse tree = (ParameterizedJavaTypeUse) copy();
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
   * Only the name token is compared here, and only by reference; argument lists are not compared
   * by this method.
   */
  protected boolean is$Equal(ASTNode node) {
    return super.is$Equal(node) && (tokenString_Name == ((ParameterizedJavaTypeUse) node).tokenString_Name);    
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
    // A null lexeme is stored as null and later reads as an empty name; any non-String value is
    // rejected.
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
  /**
   * Replaces the JavaTypeUse list.
   * @param list The new list node to be used as the JavaTypeUse list.
   * @apilevel high-level
   */
  public void setJavaTypeUseList(TorleNixList<JavaTypeUse> list) {
    setChild(list, 0);
  }
  /**
   * Retrieves the number of children in the JavaTypeUse list.
   * @return Number of children in the JavaTypeUse list.
   * @apilevel high-level
   */
  public int getNumJavaTypeUse() {
    return getJavaTypeUseList().getNumChild();
  }
  /**
   * Retrieves the number of children in the JavaTypeUse list.
   * Calling this method will not trigger rewrites.
   * @return Number of children in the JavaTypeUse list.
   * @apilevel low-level
   */
  public int getNumJavaTypeUseNoTransform() {
    return getJavaTypeUseListNoTransform().getNumChildNoTransform();
  }
  /**
   * Retrieves the element at index {@code i} in the JavaTypeUse list.
   * @param i Index of the element to return.
   * @return The element at position {@code i} in the JavaTypeUse list.
   * @apilevel high-level
   */
  public JavaTypeUse getJavaTypeUse(int i) {
    return getJavaTypeUseList().getChild(i);
  }
  /**
   * Check whether the JavaTypeUse list has any children.
   * @return {@code true} if it has at least one child, {@code false} otherwise.
   * @apilevel high-level
   */
  public boolean hasJavaTypeUse() {
    return getJavaTypeUseList().getNumChild() != 0;
  }
  /**
   * Append an element to the JavaTypeUse list.
   * @param node The element to append to the JavaTypeUse list.
   * @apilevel high-level
   */
  public void addJavaTypeUse(JavaTypeUse node) {
    // A detached node (no parent) reads its list without transformation, since rewrites apply only
    // within a rooted tree; attached nodes go through the normal getter.
    TorleNixList<JavaTypeUse> list = (parent == null) ? getJavaTypeUseListNoTransform() : getJavaTypeUseList();
    list.addChild(node);
  }
  /** @apilevel low-level */
  public void addJavaTypeUseNoTransform(JavaTypeUse node) {
    TorleNixList<JavaTypeUse> list = getJavaTypeUseListNoTransform();
    list.addChild(node);
  }
  /**
   * Replaces the JavaTypeUse list element at index {@code i} with the new node {@code node}.
   * @param node The new node to replace the old list element.
   * @param i The list index of the node to be replaced.
   * @apilevel high-level
   */
  public void setJavaTypeUse(JavaTypeUse node, int i) {
    // The index must already exist in the list; this replaces an element and never appends one.
    TorleNixList<JavaTypeUse> list = getJavaTypeUseList();
    list.setChild(node, i);
  }
  /**
   * Retrieves the JavaTypeUse list.
   * @return The node representing the JavaTypeUse list.
   * @apilevel high-level
   */
  @ASTNodeAnnotation.ListChild(name="JavaTypeUse")
  public TorleNixList<JavaTypeUse> getJavaTypeUseList() {
    // The cast assumes slot 0 holds the list, as init$Children and the constructors ensure.
    TorleNixList<JavaTypeUse> list = (TorleNixList<JavaTypeUse>) getChild(0);
    return list;
  }
  /**
   * Retrieves the JavaTypeUse list.
   * <p><em>This method does not invoke AST transformations.</em></p>
   * @return The node representing the JavaTypeUse list.
   * @apilevel low-level
   */
  public TorleNixList<JavaTypeUse> getJavaTypeUseListNoTransform() {
    return (TorleNixList<JavaTypeUse>) getChildNoTransform(0);
  }
  /**
   * Retrieves the element at index {@code i} in the JavaTypeUse list without
   * triggering rewrites.
   */
  public JavaTypeUse getJavaTypeUseNoTransform(int i) {
    return getJavaTypeUseListNoTransform().getChildNoTransform(i);
  }
  /**
   * Retrieves the JavaTypeUse list.
   * @return The node representing the JavaTypeUse list.
   * @apilevel high-level
   */
  public TorleNixList<JavaTypeUse> getJavaTypeUses() {
    // Another name for getJavaTypeUseList, returning the same list node.
    return getJavaTypeUseList();
  }
  /**
   * Retrieves the JavaTypeUse list.
   * <p><em>This method does not invoke AST transformations.</em></p>
   * @return The node representing the JavaTypeUse list.
   * @apilevel low-level
   */
  public TorleNixList<JavaTypeUse> getJavaTypeUsesNoTransform() {
    return getJavaTypeUseListNoTransform();
  }
  protected boolean isParameterizedJavaTypeUse_visited = false;
  private void isParameterizedJavaTypeUse_reset() {
    isParameterizedJavaTypeUse_computed = null;
    isParameterizedJavaTypeUse_visited = false;
  }
  protected ASTState.Cycle isParameterizedJavaTypeUse_computed = null;
  protected boolean isParameterizedJavaTypeUse_value;
  /**
   * @attribute syn
   * @aspect Navigation
   */
  @ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="Navigation", declaredAt="/mnt/c/Users/devuser/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:102")
  public boolean isParameterizedJavaTypeUse() {
    // Cached attribute with a visited flag that catches circular evaluation. The cache is valid
    // outside cycles or in the current cycle only.
    ASTState state = state();
    if (isParameterizedJavaTypeUse_computed == ASTState.NON_CYCLE || isParameterizedJavaTypeUse_computed == state().cycle()) {
      return isParameterizedJavaTypeUse_value;
    }
    if (isParameterizedJavaTypeUse_visited) {
      throw new RuntimeException("Circular definition of attribute JavaTypeUse.isParameterizedJavaTypeUse().");
    }
    isParameterizedJavaTypeUse_visited = true;
    // Constant true for this subclass.
    isParameterizedJavaTypeUse_value = true;
    if (state.inCircle()) {
      isParameterizedJavaTypeUse_computed = state().cycle();
    } else {
      isParameterizedJavaTypeUse_computed = ASTState.NON_CYCLE;
    }
    isParameterizedJavaTypeUse_visited = false;
    return isParameterizedJavaTypeUse_value;
  }
  protected boolean asParameterizedJavaTypeUse_visited = false;
  private void asParameterizedJavaTypeUse_reset() {
    asParameterizedJavaTypeUse_computed = null;
    asParameterizedJavaTypeUse_value = null;
    asParameterizedJavaTypeUse_visited = false;
  }
  protected ASTState.Cycle asParameterizedJavaTypeUse_computed = null;
  protected ParameterizedJavaTypeUse asParameterizedJavaTypeUse_value;
  /**
   * @attribute syn
   * @aspect Navigation
   */
  @ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="Navigation", declaredAt="/mnt/c/Users/devuser/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:262")
  public ParameterizedJavaTypeUse asParameterizedJavaTypeUse() {
    ASTState state = state();
    if (asParameterizedJavaTypeUse_computed == ASTState.NON_CYCLE || asParameterizedJavaTypeUse_computed == state().cycle()) {
      return asParameterizedJavaTypeUse_value;
    }
    if (asParameterizedJavaTypeUse_visited) {
      throw new RuntimeException("Circular definition of attribute JavaTypeUse.asParameterizedJavaTypeUse().");
    }
    asParameterizedJavaTypeUse_visited = true;
    // Returns this node, giving a typed view of a JavaTypeUse without a cast.
    asParameterizedJavaTypeUse_value = this;
    if (state.inCircle()) {
      asParameterizedJavaTypeUse_computed = state().cycle();
    } else {
      asParameterizedJavaTypeUse_computed = ASTState.NON_CYCLE;
    }
    asParameterizedJavaTypeUse_visited = false;
    return asParameterizedJavaTypeUse_value;
  }
  public ASTNode rewriteTo() {
    return super.rewriteTo();
  }
  public boolean canRewrite() {
    return false;
  }
}
