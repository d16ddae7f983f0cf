package org.torlenix.relast.ast;

/**
 * A directed relation whose Source is a NavigableRole and whose Target is an UnnamedRole; only the
 * source side can be navigated from.
 */
public class RightDirectedRelation extends DirectedRelation  implements Cloneable {

  /**
   * Creates an unresolved placeholder for the relation named {@code ref}; the opposite side is resolved as well.
   */
  public static RightDirectedRelation createRef(String ref) {
    // Unlike Relation.createRef, this placeholder has the right-directed type, so the declared
    // return type holds.
    Unresolved$RightDirectedRelation unresolvedNode = new Unresolved$RightDirectedRelation();
    unresolvedNode.setUnresolved$Token(ref);
    unresolvedNode.setUnresolved$ResolveOpposite(true);
    return unresolvedNode;
  }

  /**
   * Creates an unresolved placeholder for the relation named {@code ref} without resolving the opposite side.
   */
  public static RightDirectedRelation createRefDirection(String ref) {
    Unresolved$RightDirectedRelation unresolvedNode = new Unresolved$RightDirectedRelation();
    unresolvedNode.setUnresolved$Token(ref);
    unresolvedNode.setUnresolved$ResolveOpposite(false);
    return unresolvedNode;
  }

  public void resolveAll() {
    super.resolveAll();
  }

  Unresolved$Node$Interface as$Unresolved() {
    return null;
  }

  boolean is$Unresolved() {
    return false;
  }

  public RightDirectedRelation() {}

  /**
   * Initializes the child array to the correct size.
   * Initializes List and Opt nta children.
   * @apilevel internal
   */
  public void init$Children() {
    // Slots: 0 Comment list, 1 Source, 2 Target. Only the list is filled here; the two roles stay
    // null until set.
    children = new ASTNode[3];
    setChild(new TorleNixList(), 0);
  }
  @ASTNodeAnnotation.Constructor(
    name = {"Comment", "Source", "Target"},
    type = {"TorleNixList<Comment>", "NavigableRole", "UnnamedRole"},
    kind = {"List", "Child", "Child"}
  )
  public RightDirectedRelation(TorleNixList<Comment> p0, NavigableRole p1, UnnamedRole p2) {
    // Order must match the index constants used by the Source and Target accessors.
    setChild(p0, 0);
    setChild(p1, 1);
    setChild(p2, 2);
  }
  /**
   * @apilevel low-level
   */
  protected int numChildren() {
    // Must agree with the three-slot array from init$Children.
    return 3;
  }

  public boolean mayHaveRewrite() {
    return false;
  }

  /**
   * @apilevel internal
   */
  public void flushAttrCache() {
    // Resets only the attributes declared here; the inherited ones are reset by the super call.
    super.flushAttrCache();
    isRightDirectedRelation_reset();
    asRightDirectedRelation_reset();
  }

  /**
   * @apilevel internal
   */
  public void flushCollectionCache() {
    super.flushCollectionCache();
  }

  public RightDirectedRelation clone() throws CloneNotSupportedException {
    RightDirectedRelation node = (RightDirectedRelation) super.clone();
    return node;
  }

  public RightDirectedRelation copy() {
    try {
      RightDirectedRelation node = clone();
      // The copy starts detached, so it can be inserted elsewhere without the old parent losing
      // its child.
      node.parent = null;
      if (children != null) {
        // Copies only the child array, so a shallow copy still points at the same child nodes; the
        // tree copies below replace them.
        node.children = children.clone();
      }
      return node;
    } catch (CloneNotSupportedException e) {
      // Unreachable as long as the class implements Cloneable, so it is raised as an Error rather
      // than a checked exception.
      throw new Error("Error: clone not supported for " + getClass().getName());
    }
  }

  @Deprecated
  public RightDirectedRelation fullCopy() {
    return treeCopyNoTransform();
  }

  public RightDirectedRelation treeCopyNoTransform() {
    RightDirectedRelation tree = copy();
    if (children != null) {
      for (int i = 0; i < children.length; ++i) {
        // Reads the raw array so no rewrite is triggered during the copy.
        ASTNode child = children[i];
        if (child != null) {
          // Null slots such as an unset Source or Target are skipped and stay null in the copy.
          child = child.treeCopyNoTransform();
          tree.setChild(child, i);
        }
      }
    }
    return tree;
  }

  public RightDirectedRelation treeCopy() {
    RightDirectedRelation tree = copy();
    if (children != null) {
      for (int i = 0; i < children.length; ++i) {
        // Unlike treeCopyNoTransform, goes through getChild, so children are copied after any
        // transforms they undergo.
        ASTNode child = getChild(i);
        if (child != null) {
          child = child.treeCopy();
          tree.setChild(child, i);
        }
      }
    }
    return tree;
  }

  protected boolean is$Equal(ASTNode node) {
    return super.is$Equal(node);
  }

  /**
   * Replaces the Comment list.
   * @param list The new list node to be used as the Comment list.
   * @apilevel high-level
   */
  public void setCommentList(TorleNixList<Comment> list) {
    setChild(list, 0);
  }
  /**
   * Retrieves the number of children in the Comment list.
   * @return Number of children in the Comment list.
   * @apilevel high-level
   */
  public int getNumComment() {
    return getCommentList().getNumChild();
  }
  /**
   * Retrieves the number of children in the Comment list.
   * Calling this method will not trigger rewrites.
   * @return Number of children in the Comment list.
   * @apilevel low-level
   */
  public int getNumCommentNoTransform() {
    return getCommentListNoTransform().getNumChildNoTransform();
  }
  /**
   * Retrieves the element at index {@code i} in the Comment list.
   * @param i Index of the element to return.
   * @return The element at position {@code i} in the Comment list.
   * @apilevel high-level
   */
  public Comment getComment(int i) {
    return getCommentList().getChild(i);
  }
  /**
   * Check whether the Comment list has any children.
   * @return {@code true} if it has at least one child, {@code false} otherwise.
   * @apilevel high-level
   */
  public boolean hasComment() {
    return getCommentList().getNumChild() != 0;
  }
  /**
   * Append an element to the Comment list.
   * @param node The element to append to the Comment list.
   * @apilevel high-level
   */
  public void addComment(Comment node) {
    TorleNixList<Comment> list = (parent == null) ? getCommentListNoTransform() : getCommentList();
    list.addChild(node);
  }
  /** @apilevel low-level
   */
  public void addCommentNoTransform(Comment node) {
    TorleNixList<Comment> list = getCommentListNoTransform();
    list.addChild(node);
  }
  /**
   * Replaces the Comment list element at index {@code i} with the new node {@code node}.
   * @param node The new node to replace the old list element.
   * @param i The list index of the node to be replaced.
   * @apilevel high-level
   */
  public void setComment(Comment node, int i) {
    TorleNixList<Comment> list = getCommentList();
    list.setChild(node, i);
  }
  /**
   * Getter for Comment list.
   * @return The node representing the Comment list.
   * @apilevel high-level
   */
  @SuppressWarnings({"unchecked", "cast"})
  @ASTNodeAnnotation.ListChild(name="Comment")
  public TorleNixList<Comment> getCommentList() {
    TorleNixList<Comment> list = (TorleNixList<Comment>) getChild(0);
    return list;
  }
  /**
   * Retrieves the Comment list.
   * Calling this method will not trigger rewrites.
   * @return The node representing the Comment list.
   * @apilevel low-level
   */
  @SuppressWarnings({"unchecked", "cast"})
  public TorleNixList<Comment> getCommentListNoTransform() {
    return (TorleNixList<Comment>) getChildNoTransform(0);
  }
  /**
   * Retrieves the element at index {@code i} in the Comment list.
   * Calling this method will not trigger rewrites.
   * @param i Index of the element to return.
   * @return The element at position {@code i} in the Comment list.
   * @apilevel low-level
   */
  public Comment getCommentNoTransform(int i) {
    return getCommentListNoTransform().getChildNoTransform(i);
  }
  /**
   * @return The node representing the Comment list.
   */
  public TorleNixList<Comment> getComments() {
    return getCommentList();
  }
  /**
   * Retrieves the Comment list.
   * Calling this method will not trigger rewrites.
   * @return The node representing the Comment list.
   * @apilevel low-level
   */
  @SuppressWarnings({"unchecked", "cast"})
  public TorleNixList<Comment> getCommentsNoTransform() {
    return getCommentListNoTransform();
  }
  /**
   * Setter for Source.
   * @param node The new node to be used as the Source child.
   * @apilevel high-level
   */
  public void setSource(NavigableRole node) {
    setChild(node, 1);
  }
  /**
   * Getter for Source.
   * @return The current node used as the Source child.
   * @apilevel high-level
   */
  @SuppressWarnings({"unchecked", "cast"})
  @ASTNodeAnnotation.Child(name="Source")
  public NavigableRole getSource() {
    return (NavigableRole) getChild(1);
  }
  /**
   * Retrieves the Source child.
   * Calling this method will not trigger rewrites.
   * @return The current node used as the Source child.
   * @apilevel low-level
   */
  @SuppressWarnings({"unchecked", "cast"})
  public NavigableRole getSourceNoTransform() {
    return (NavigableRole) getChildNoTransform(1);
  }
  /**
   * Setter for Target.
   * @param node The new node to be used as the Target child.
   * @apilevel high-level
   */
  public void setTarget(UnnamedRole node) {
    setChild(node, 2);
  }
  /**
   * Getter for Target.
   * @return The current node used as the Target child.
   * @apilevel high-level
   */
  @SuppressWarnings({"unchecked", "cast"})
  @ASTNodeAnnotation.Child(name="Target")
  public UnnamedRole getTarget() {
    return (UnnamedRole) getChild(2);
  }
  /**
   * Retrieves the Target child.
   * Calling this method will not trigger rewrites.
   * @return The current node used as the Target child.
   * @apilevel low-level
   */
  @SuppressWarnings({"unchecked", "cast"})
  public UnnamedRole getTargetNoTransform() {
    return (UnnamedRole) getChildNoTransform(2);
  }
  /**
   * @attribute syn
   * @aspect Navigation
   */
  protected boolean isRightDirectedRelation_visited = false;
  /**
   * @apilevel internal
   */
  private void isRightDirectedRelation_reset() {
    isRightDirectedRelation_computed = null;
    isRightDirectedRelation_visited = false;
    
  }
  /** Remember whether or not the attribute has been already computed.
   * @apilevel internal
   */
  protected ASTState.Cycle isRightDirectedRelation_computed = null;
  /** The cached value if the attribute has already been computed.
   * @apilevel internal
   */
    protected boolean isRightDirectedRelation_value;
  /**
   * @attribute syn
   * @aspect Navigation
   */
  @ASTNodeAnnotation.Attribute(
    kind = ASTNodeAnnotation.Kind.SYN
  )
  @ASTNodeAnnotation.Source(
    aspect = "Navigation",
    declaredAt = "/mnt/c/Users/devuser/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:36"
  )
  public boolean isRightDirectedRelation() {
    state();
    if (isRightDirectedRelation_computed == ASTState.NON_CYCLE || isRightDirectedRelation_computed == state().cycle()) {
      return isRightDirectedRelation_value;
    }
    if (isRightDirectedRelation_visited) {
      throw new RuntimeException("Circular definition of attribute DirectedRelation.isRightDirectedRelation().");
    }
    isRightDirectedRelation_visited = true;
    // Constant true, which identifies this subclass among directed relations.
    isRightDirectedRelation_value = true;
    if (state().inCircle()) {
      isRightDirectedRelation_computed = state().cycle();
    
    } else {
      isRightDirectedRelation_computed = ASTState.NON_CYCLE;
    
    }
    isRightDirectedRelation_visited = false;
    return isRightDirectedRelation_value;
  }
  /**
   * @attribute syn
   * @aspect Navigation
   */
  protected boolean asRightDirectedRelation_visited = false;
  /**
   * @apilevel internal
   */
  private void asRightDirectedRelation_reset() {
    asRightDirectedRelation_computed = null;
    asRightDirectedRelation_value = null;

    asRightDirectedRelation_visited = false;
    
  }
  /** Remember whether or not the attribute has been already computed.
   * @apilevel internal
   */
  protected ASTState.Cycle asRightDirectedRelation_computed = null;
  /** The cached value if the attribute has already been computed.
   * @apilevel internal
   */
    protected RightDirectedRelation asRightDirectedRelation_value;
  /**
   * @attribute syn
   * @aspect Navigation
   */
  @ASTNodeAnnotation.Attribute(
    kind = ASTNodeAnnotation.Kind.SYN
  )
  @ASTNodeAnnotation.Source(
    aspect = "Navigation",
    declaredAt = "/mnt/c/Users/devuser/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:185"
  )
  public RightDirectedRelation asRightDirectedRelation() {
    state();
    if (asRightDirectedRelation_computed == ASTState.NON_CYCLE || asRightDirectedRelation_computed == state().cycle()) {
      return asRightDirectedRelation_value;
    }
    if (asRightDirectedRelation_visited) {
      throw new RuntimeException("Circular definition of attribute DirectedRelation.asRightDirectedRelation().");
    }
    asRightDirectedRelation_visited = true;
    // Returns this node itself, not a copy.
    asRightDirectedRelation_value = this;
    if (state().inCircle()) {
      asRightDirectedRelation_computed = state().cycle();
    
    } else {
      asRightDirectedRelation_computed = ASTState.NON_CYCLE;
    
    }
    asRightDirectedRelation_visited = false;
    return asRightDirectedRelation_value;
  }
  /**
   * @apilevel internal
   */
  public ASTNode rewriteTo() {
    return super.rewriteTo();
  }

  public boolean canRewrite() {
    return false;
  }

}
