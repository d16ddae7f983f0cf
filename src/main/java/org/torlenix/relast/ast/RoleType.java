package org.torlenix.relast.ast;

/**
 * @ast node
 * @production RoleType : {@link ASTNode};
 */
public class RoleType extends ASTNode<ASTNode> implements Cloneable {

  /**
   * @return a new unresolved node based on a String token
   * @apilevel high-level
   */
  public static RoleType createRef(String ref) {
    Unresolved$RoleType unresolvedNode = new Unresolved$RoleType();
    unresolvedNode.setUnresolved$Token(ref);
    unresolvedNode.setUnresolved$ResolveOpposite(true);
    return unresolvedNode;
  }
  /**
   * @return a new unresolved node based on a String token
   * @apilevel high-level
   */
  public static RoleType createRefDirection(String ref) {
    Unresolved$RoleType unresolvedNode = new Unresolved$RoleType();
    unresolvedNode.setUnresolved$Token(ref);
    unresolvedNode.setUnresolved$ResolveOpposite(false);
    return unresolvedNode;
  }
  /**
   * {@inheritDoc}
   *
   * @apilevel internal
   */
  public void resolveAll() {
    super.resolveAll();
  }
  /**
   * {@inheritDoc}
   *
   * @return <code>null</code>
   * @apilevel internal
   */
   Unresolved$Node$Interface as$Unresolved() {
    return null;
  }
  /**
   * {@inheritDoc}
   *
   * @return <code>false</code>
   * @apilevel internal
   */
   boolean is$Unresolved() {
    return false;
  }

  public RoleType() {
    super();
  }

  public void init$Children() {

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
  public RoleType clone() throws CloneNotSupportedException {
    RoleType node = (RoleType) super.clone();
    return node;
  }
  /**
   * @apilevel internal
   */
  @SuppressWarnings({"unchecked", "cast"})
  public RoleType copy() {
      try {
          RoleType node = (RoleType) clone();
          // The shallow clone would otherwise still claim the original's parent; clearing it
          // leaves the copy detached.
          node.parent = null;
          // The child array is copied so that changing children of the copy leaves the original's
          // array alone, though the child nodes are still shared until a tree copy replaces them.
          if(children != null)
            node.children = (ASTNode[]) children.clone();
          return node;
        } catch (CloneNotSupportedException e) {
          throw new Error("Error: clone not supported for " + getClass().getName());
        }
  }
  /**
   * Create a deep copy of the AST subtree at this node.
   * The copy is dangling, i.e. has no parent.
   * @return dangling copy of the subtree at this node
   * @apilevel low-level
   * @deprecated Please use treeCopy or treeCopyNoTransform instead
   */
  @SuppressWarnings({"unchecked", "cast"})
  @Deprecated
  public RoleType fullCopy() {
    return treeCopyNoTransform();
  }
  /**
   * Create a deep copy of the AST subtree at this node.
   * The copy is dangling, i.e. has no parent.
   * @return dangling copy of the subtree at this node
   * @apilevel low-level
   */
  @SuppressWarnings({"unchecked", "cast"})
  public RoleType treeCopyNoTransform() {
    RoleType tree = (RoleType) copy();
    if (children != null) {
      // Copies child by child and keeps null slots empty, so the copy keeps the same indices as
      // the original.
      for (int i = 0; i < children.length; ++i) {
        ASTNode child = (ASTNode) children[i];
        if(child != null) {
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
  public RoleType treeCopy() {
    RoleType tree = (RoleType) copy();
    if (children != null) {
      for (int i = 0; i < children.length; ++i) {
        // Unlike treeCopyNoTransform, getChild is used here so that any pending rewrites run
        // before each child is copied.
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
  @SuppressWarnings({"unchecked", "cast"})
  protected boolean is$Equal(ASTNode node) {
    return super.is$Equal(node);
  }
  /**
   * @apilevel low-level
   */
  public ASTNode rewriteTo() {
    return super.rewriteTo();
  }
  /**
   * @apilevel internal
   */
  public boolean canRewrite() {
    return false;
  }
}
