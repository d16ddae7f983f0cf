/*
 * A relation node with three child slots: a comment list at index 0, a NavigableRole source at 1
 * and an UnnamedRole target at 2. The accessors map onto those indexes, and the comment operations
 * go through the TorleNixList in slot 0. Two cached attributes report that the node is a
 * left-directed relation and return the node itself, and flushAttrCache clears both. createRef and
 * createRefDirection build unresolved placeholders that differ only in their resolve-opposite
 * flag. The copy methods return copies with no parent, either shallow or with each child copied
 * recursively.
 */
package org.torlenix.relast.ast;

public class LeftDirectedRelation extends DirectedRelation implements Cloneable {

  /**
   * Returns an unresolved placeholder that carries name as its token, with resolve-opposite set to
   * true.
   */
  public static LeftDirectedRelation createRef(String name) {
    Unresolved$LeftDirectedRelation unresolved = new Unresolved$LeftDirectedRelation();
    unresolved.setUnresolved$Token(name);
    unresolved.setUnresolved$ResolveOpposite(true);
    return unresolved;
  }
  /**
   * Same as createRef, except resolve-opposite is false.
   */
  public static LeftDirectedRelation createRefDirection(String name) {
    Unresolved$LeftDirectedRelation unresolved = new Unresolved$LeftDirectedRelation();
    unresolved.setUnresolved$Token(name);
    unresolved.setUnresolved$ResolveOpposite(false);
    return unresolved;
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
    public LeftDirectedRelation() {
        super();
    }

    /**
     * Only slot 0 is filled, with an empty list, so getNumComment on a new node returns 0 instead
     * of failing. The source and target stay null until they are set.
     */
    public void init$Children() {
        children = new ASTNode[3];
        setChild(new TorleNixList(), 0);
    }

    @ASTNodeAnnotation.Constructor(
            name = {"Comment", "Source", "Target"},
            type = {"TorleNixList<Comment>", "NavigableRole", "UnnamedRole"},
            kind = {"List", "Child", "Child"}
    )
    public LeftDirectedRelation(TorleNixList<Comment> p0, NavigableRole p1, UnnamedRole p2) {
        // The order of the arguments fixes the slot indexes that every getter and setter below
        // relies on.
        setChild(p0, 0);
        setChild(p1, 1);
        setChild(p2, 2);
    }

    protected int numChildren() {
        return 3;
    }

    public boolean mayHaveRewrite() {
        return false;
    }

    /**
     * Clears both navigation caches so the next call computes them again.
     */
    public void flushAttrCache() {
        super.flushAttrCache();
    isLeftDirectedRelation_reset();
    asLeftDirectedRelation_reset();
  }

    public void flushCollectionCache() {
        super.flushCollectionCache();
    }

    @Override
    public LeftDirectedRelation clone() throws CloneNotSupportedException {
        LeftDirectedRelation node = (LeftDirectedRelation) super.clone();
        return node;
    }

    /**
     * The array of children is copied, but the child nodes are shared with the original. Clearing
     * the parent leaves the copy detached.
     */
    public LeftDirectedRelation copy() {
        try {
            LeftDirectedRelation node = clone();
            node.parent = null;
            if (children != null) {
                node.children = children.clone();
            }
            return node;
        } catch (CloneNotSupportedException e) {
            throw new Error("Error: clone not supported for " + getClass().getName());
        }
    }

    @Deprecated
    public LeftDirectedRelation fullCopy() {
        return treeCopyNoTransform();
    }

    /**
     * Each non-null child is copied recursively by reading the array directly. treeCopy instead
     * reads each child through getChild.
     */
    public LeftDirectedRelation treeCopyNoTransform() {
        LeftDirectedRelation tree = copy();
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

    public LeftDirectedRelation treeCopy() {
        LeftDirectedRelation tree = copy();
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

    protected boolean is$Equal(ASTNode o) {
        return super.is$Equal(o);
    }

    public void setCommentList(TorleNixList<Comment> list) {
        setChild(list, 0);
    }

    /**
     * Counts the entries of the list in slot 0. This is the only place these accessors read the
     * count.
     */
    public int getNumComment() {
        return getCommentList().getNumChild();
    }

    public int getNumCommentNoTransform() {
        return getCommentListNoTransform().getNumChildNoTransform();
    }

    /**
     * Indexes into the comment list, so i must lie between 0 and getNumComment() - 1.
     */
    public Comment getComment(int i) {
        return getCommentList().getChild(i);
    }

    public boolean hasComment() {
        return getCommentList().getNumChild() != 0;
    }

    public void addComment(Comment node) {
        // A detached node, one with no parent, reads the list without transformation. An attached
        // node reads it through getCommentList.
        TorleNixList<Comment> list = (parent == null) ? getCommentListNoTransform() : getCommentList();
        list.addChild(node);
    }

    public void addCommentNoTransform(Comment node) {
        TorleNixList<Comment> list = getCommentListNoTransform();
        list.addChild(node);
    }

    public void setComment(Comment node, int i) {
        TorleNixList<Comment> list = getCommentList();
        list.setChild(node, i);
    }

    @ASTNodeAnnotation.ListChild(name = "Comment")
    public TorleNixList<Comment> getCommentList() {
        TorleNixList<Comment> list = (TorleNixList<Comment>) getChild(0);
        return list;
    }

    public TorleNixList<Comment> getCommentListNoTransform() {
        return (TorleNixList<Comment>) getChildNoTransform(0);
    }

    public Comment getCommentNoTransform(int i) {
        return getCommentListNoTransform().getChildNoTransform(i);
    }

    /**
     * Returns the same list as getCommentList.
     */
    public TorleNixList<Comment> getComments() {
        return getCommentList();
    }

    public TorleNixList<Comment> getCommentsNoTransform() {
        return getCommentListNoTransform();
    }

    public void setSource(NavigableRole node) {
        setChild(node, 1);
    }

    @ASTNodeAnnotation.Child(name = "Source")
    public NavigableRole getSource() {
        return (NavigableRole) getChild(1);
    }

    public NavigableRole getSourceNoTransform() {
        return (NavigableRole) getChildNoTransform(1);
    }

    public void setTarget(UnnamedRole node) {
        setChild(node, 2);
    }

    @ASTNodeAnnotation.Child(name = "Target")
    public UnnamedRole getTarget() {
        return (UnnamedRole) getChild(2);
    }

    public UnnamedRole getTargetNoTransform() {
        return (UnnamedRole) getChildNoTransform(2);
    }

  protected boolean isLeftDirectedRelation_visited = false;
  private void isLeftDirectedRelation_reset() {
    isLeftDirectedRelation_computed = null;
    isLeftDirectedRelation_visited = false;
  }
  protected ASTState.Cycle isLeftDirectedRelation_computed = null;
  protected boolean isLeftDirectedRelation_value;
  /**
   * @aspect Navigation
   */
  @ASTNodeAnnotation.Attribute(
    kind = ASTNodeAnnotation.Kind.SYN
  )
  @ASTNodeAnnotation.Source(aspect = "Navigation", declaredAt = "/mnt/c/Users/devuser/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:30")
  public boolean isLeftDirectedRelation() {
    // The value is always true for this class. It is cached under the same rules as the other
    // attributes: reused when computed outside a cycle or in the current cycle, and re-entry while
    // computing throws.
    ASTState state = state();
    if (isLeftDirectedRelation_computed == ASTState.NON_CYCLE || isLeftDirectedRelation_computed == state().cycle()) {
      return isLeftDirectedRelation_value; 
    }
    if (isLeftDirectedRelation_visited) {
      throw new RuntimeException("Circular definition of attribute DirectedRelation.isLeftDirectedRelation().");
    }
    isLeftDirectedRelation_visited = true;
    isLeftDirectedRelation_value = true;
    if (state.inCircle()) {
      isLeftDirectedRelation_computed = state().cycle();
  
    } else {
      isLeftDirectedRelation_computed = ASTState.NON_CYCLE;
  
    }
    isLeftDirectedRelation_visited = false;
    return isLeftDirectedRelation_value;
  }
  protected boolean asLeftDirectedRelation_visited = false;
  private void asLeftDirectedRelation_reset() {
    asLeftDirectedRelation_computed = null;
    // Unlike the boolean caches, the reset also drops the stored reference, so a cleared cache no
    // longer points at the node.
    asLeftDirectedRelation_value = null;
    asLeftDirectedRelation_visited = false;
  }
  protected ASTState.Cycle asLeftDirectedRelation_computed = null;
  protected LeftDirectedRelation asLeftDirectedRelation_value;
  /**
   * @aspect Navigation
   */
  @ASTNodeAnnotation.Attribute(
    kind = ASTNodeAnnotation.Kind.SYN
  )
  @ASTNodeAnnotation.Source(aspect = "Navigation", declaredAt = "/mnt/c/Users/devuser/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:178")
  public LeftDirectedRelation asLeftDirectedRelation() {
    // Always answers with this node itself, cached the same way as isLeftDirectedRelation, so
    // callers holding a DirectedRelation can reach the LeftDirectedRelation accessors without a
    // cast.
    ASTState state = state();
    if (asLeftDirectedRelation_computed == ASTState.NON_CYCLE || asLeftDirectedRelation_computed == state().cycle()) {
      return asLeftDirectedRelation_value; 
    }
    if (asLeftDirectedRelation_visited) {
      throw new RuntimeException("Circular definition of attribute DirectedRelation.asLeftDirectedRelation().");
    }
    asLeftDirectedRelation_visited = true;
    asLeftDirectedRelation_value = this;
    if (state.inCircle()) {
      asLeftDirectedRelation_computed = state().cycle();
  
    } else {
      asLeftDirectedRelation_computed = ASTState.NON_CYCLE;
  
    }
    asLeftDirectedRelation_visited = false;
    return asLeftDirectedRelation_value;
  }
  @Override
	public ASTNode rewriteTo() {
    return super.rewriteTo();
  }
  @Override
	public boolean canRewrite() {
    // This node never rewrites itself, so rewriteTo only defers to the superclass.
    return false;
  }
}
