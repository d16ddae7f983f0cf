/*
 * Represents a parsed document as a tree node that holds a FileName token and an optional
 * ComplexElement root, which is kept inside an Opt node in the single child slot 0. prettyPrint
 * renders the root with an optional timestamp header, and createRef and createRefDirection build
 * unresolved placeholder nodes. The copy methods build on each other: copy clones this node
 * shallowly, and treeCopy and treeCopyNoTransform then replace every child with a deep copy. The
 * Define_ methods answer inherited attributes for requests coming up from the root's Opt and pass
 * every other request to the parent.
 */
package org.torlenix.relast.ast;

import beaver.Symbol;

import java.time.Instant;

public class Document extends ASTNode<ASTNode> implements Cloneable {
  /**
   * May be null, because the Symbol setter stores a null value as is; getFileName turns null into
   * an empty string.
   */
  protected String tokenString_FileName;
  /**
   * Set only by setFileName(Symbol); the String setter leaves both positions unchanged, so they
   * stay 0 unless a Symbol was used.
   */
  public int FileNamestart;
  public int FileNameend;

  public String prettyPrint() {
    return prettyPrint(true);
  }

  /**
   * Passing false gives output with no changing timestamp, so two calls on the same tree return
   * identical text.
   */
  public String prettyPrint(boolean prependCreationComment) {
    StringBuilder sb = new StringBuilder();

    if (prependCreationComment) {
      sb.append("# Created at ").append(Instant.now()).append("\n");
    }

    if (hasRootElement()) {
      // Runs only when the Opt actually holds a root; without one, and without a header, the
      // result is the empty string.
      getRootElement().prettyPrint(sb, false, "");
    }

    // Checking the length first avoids charAt(-1) on an empty builder. For example, root text "a"
    // becomes "a\n", while "a\n" is left unchanged.
    if (sb.length() > 0 && sb.charAt(sb.length() - 1) != '\n') {
      sb.append("\n");
    }
    return sb.toString();
  }

  /**
   * Both factories differ only in the ResolveOpposite flag: true here, false in
   * createRefDirection.
   */
  public static Document createRef(String ref) {
    Unresolved$Document unresolvedNode = new Unresolved$Document();
    unresolvedNode.setUnresolved$Token(ref);
    unresolvedNode.setUnresolved$ResolveOpposite(true);
    return unresolvedNode;
  }

  public static Document createRefDirection(String ref) {
    Unresolved$Document unresolvedNode = new Unresolved$Document();
    unresolvedNode.setUnresolved$Token(ref);
    unresolvedNode.setUnresolved$ResolveOpposite(false);
    return unresolvedNode;
  }

  @Override
  public void resolveAll() {
    super.resolveAll();
  }

  /**
   * A plain Document reports that it is not an unresolved placeholder.
   */
  Unresolved$Node$Interface as$Unresolved() {
    return null;
  }

  boolean is$Unresolved() {
    return false;
  }

  public Document() {
    super();


  }

  /**
   * Initializes the child array to the correct size.
   * Initializes List and Opt nta children.
   * @apilevel internal
   */
  @Override
  public void init$Children() {
    // Placing an empty Opt here means getRootElementOpt after the no-argument constructor returns
    // an empty Opt instead of a null child.
    children = new ASTNode[1];
    setChild(new Opt(), 0);
  }

  @ASTNodeAnnotation.Constructor(
    name = {"FileName", "RootElement"},
    type = {"String", "Opt<ComplexElement>"},
    kind = {"Token", "Opt"}
  )
  public Document(String p0, Opt<ComplexElement> p1) {
    setFileName(p0);
    setChild(p1, 0);
  }

  public Document(beaver.Symbol p0, Opt<ComplexElement> p1) {
    // Unlike the String constructor, this one also records the token's start and end positions.
    setFileName(p0);
    setChild(p1, 0);
  }

  /** @apilevel low-level */
  @Override
  protected int numChildren() {
    return 1;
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
  public Document clone() throws CloneNotSupportedException {
    Document node = (Document) super.clone();

    return node;
  }

  /**
   * @apilevel internal
   */
  @Override
  public Document copy() {
    try {
      Document node = clone();
      // The result is shallow: it is detached from the parent, and its cloned children array still
      // points at the same child nodes until a tree copy replaces them.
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
   * @deprecated Please use treeCopy or treeCopyNoTransform instead
   */
  @Override
  @Deprecated
  public Document fullCopy() {
    return treeCopyNoTransform();
  }

  /**
   * Create a deep copy of the AST subtree at this node.
   * The copy is dangling, i.e. has no parent.
   * @return dangling copy of the subtree at this node
   * @apilevel low-level
   */
  @Override
  public Document treeCopyNoTransform() {
    Document tree = copy();
    if (children != null) {
      for (int i = 0; i < children.length; ++i) {
        ASTNode child             = children[i];
        if(child != null) {
          // Reads the raw children array, so no rewrites are triggered, unlike treeCopy, which
          // goes through getChild.
          child            = child.treeCopyNoTransform();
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
  @Override
  public Document treeCopy() {
    Document tree = copy();
    if (children != null) {
      for (int i = 0; i < children.length; ++i) {
        ASTNode child = getChild(i);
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
  @Override
  protected boolean is$Equal(ASTNode node) {
    // Uses == on the strings, so two file names with equal text but different String objects make
    // the nodes compare unequal.
    return super.is$Equal(node) && (tokenString_FileName == ((Document) node).tokenString_FileName);
  }
  /**
   * Replaces the lexeme FileName.
   * @param value The new value for the lexeme FileName.
   * @apilevel high-level
   */
  public void setFileName(String value) {
    tokenString_FileName = value;
  }

  /**
   * @apilevel internal
   */
  public void setFileName(beaver.Symbol symbol) {
    // A null value is allowed and clears the token, and getFileName then returns an empty string.
    if (symbol.value != null && !(symbol.value instanceof String)) {
      throw new UnsupportedOperationException("setFileName is only valid for String lexemes");
    }
    tokenString_FileName = (String)symbol.value;
    FileNamestart = symbol.getStart();
    FileNameend = symbol.getEnd();
  }

  /**
   * Retrieves the value for the lexeme FileName.
   * @return The value for the lexeme FileName.
   * @apilevel high-level
   */
  @ASTNodeAnnotation.Token(name="FileName")
  public String getFileName() {
    return tokenString_FileName != null ? tokenString_FileName : "";
  }

  /**
   * Replaces the optional node for the RootElement child.
   * This is the <code>Opt</code> node containing the child RootElement,
   * not the actual child!
   * @param opt The new node to be used as the optional node for the RootElement child.
   * @apilevel low-level
   */
  public void setRootElementOpt(Opt<ComplexElement> opt) {
    setChild(opt, 0);
  }

  /**
   * Replaces the (optional) RootElement child.
   * @param node The new node to be used as the RootElement child.
   * @apilevel high-level
   */
  public void setRootElement(ComplexElement node) {
    // Writes into the existing Opt's slot 0, so the Opt node itself must already be present.
    getRootElementOpt().setChild(node, 0);
  }

  /**
   * Check whether the optional RootElement child exists.
   * @return {@code true} if the optional RootElement child exists, {@code false} if it does not.
   * @apilevel high-level
   */
  public boolean hasRootElement() {
    // Call this before getRootElement, as prettyPrint does, because getRootElement reads slot 0 of
    // the Opt without checking whether it is there.
    return getRootElementOpt().getNumChild() != 0;
  }

  /**
   * Retrieves the RootElement child.
   * @return The RootElement child.
   * @apilevel high-level
   */
  public ComplexElement getRootElement() {
    return getRootElementOpt().getChild(0);
  }

  /**
   * Retrieves the optional node for the RootElement child. This is the <code>Opt</code> node containing the child RootElement, not the actual child!
   * @return The optional node for child the RootElement child.
   * @apilevel low-level
   */
  @ASTNodeAnnotation.OptChild(name="RootElement")
  public Opt<ComplexElement> getRootElementOpt() {
    return (Opt<ComplexElement>) getChild(0);
  }

  /**
   * Retrieves the optional node for child RootElement. This is the <code>Opt</code> node containing the child RootElement, not the actual child!
   * <p><em>This method does not invoke AST transformations.</em></p>
   * @return The optional node for child RootElement.
   * @apilevel low-level
   */
  public Opt<ComplexElement> getRootElementOptNoTransform() {
    return (Opt<ComplexElement>) getChildNoTransform(0);
  }

  // The root element is not contained in any list element.
  @Override
  public ListElement Define_containingListElement(ASTNode _callerNode, ASTNode _childNode) {
    // Requests that come from the root's Opt are answered here, and all others go up the tree;
    // here the root is given no containing list element.
    if (_callerNode == getRootElementOptNoTransform()) {
      return null;
    }
    return getParent().Define_containingListElement(this, _callerNode);
  }

  @Override
  protected boolean canDefine_containingListElement(ASTNode _callerNode, ASTNode _childNode) {
    return true;
  }

  @Override
  public boolean Define_isLast(ASTNode _callerNode, ASTNode _childNode) {
    if (_callerNode == getRootElementOptNoTransform()) {
      // The root is treated as the last element at its level.
      return true;
    }
    return getParent().Define_isLast(this, _callerNode);
  }

  @Override
  protected boolean canDefine_isLast(ASTNode _callerNode, ASTNode _childNode) {
    return true;
  }

  @Override
  public boolean Define_isCollapsed(ASTNode _callerNode, ASTNode _childNode) {
    if (_callerNode == getRootElementOptNoTransform()) {
      // The root's collapsed state comes from its own getCollapse flag and not from any ancestor.
      return getRootElement().getCollapse();
    }
    return getParent().Define_isCollapsed(this, _callerNode);
  }

  @Override
  protected boolean canDefine_isCollapsed(ASTNode _callerNode, ASTNode _childNode) {
    return true;
  }

  @Override
  public ASTNode rewriteTo() {
    return super.rewriteTo();
  }

  @Override
  public boolean canRewrite() {
    // Together with mayHaveRewrite returning false, this means a Document is never replaced by a
    // rewrite.
    return false;
  }
}
