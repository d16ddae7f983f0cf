package org.torlenix.relast.ast;

public class EmptyDeclaration extends Declaration implements Cloneable {
	public void generateAbstractGrammar(StringBuilder b) {
		super.generateAbstractGrammar (b);	}

	/** @apilevel internal */
	public static EmptyDeclaration createRef(String ref) {
		// The returned placeholder carries only the reference name; it is replaced when references
		// are resolved. Passing true asks resolution to also set the opposite side of the
		// relation.
		Unresolved$EmptyDeclaration unresolvedNode = new Unresolved$EmptyDeclaration();
		unresolvedNode.setUnresolved$Token(ref);
		unresolvedNode.setUnresolved$ResolveOpposite(true);
		return unresolvedNode;
	}

	/** @apilevel internal */
	public static EmptyDeclaration createRefDirection(String ref) {
		// Same placeholder as createRef, but with false so resolution does not set the opposite
		// side.
		Unresolved$EmptyDeclaration unresolvedNode = new Unresolved$EmptyDeclaration();
		unresolvedNode.setUnresolved$Token(ref);
		unresolvedNode.setUnresolved$ResolveOpposite(false);
		return unresolvedNode;
	}

	public void resolveAll() {
		super.resolveAll();
	}
	
	/** @apilevel low-level */
	Unresolved$Node$Interface as$Unresolved() {	return null; }
	
	/** @apilevel low-level */
	boolean is$Unresolved() { return false; }

/**
 * @ast method 
 * 
 */
  public EmptyDeclaration() {
    super();

  }
  /**
   * Initializes the child array to the correct size.
   * Initializes List and Opt nta children.
   * @apilevel internal
   * @ast method
   * @ast method 
   * 
   */
  public void init$Children() {
    // One slot, holding the Comment list; numChildren must stay 1 to match.
    children = new ASTNode[1];
    setChild(new TorleNixList<Comment>(), 0);
  }
  /**
   * @ast method 
   * 
   */
  @ASTNodeAnnotation.Constructor(
    name = {"Comment"},
    type = {"TorleNixList<Comment>"},
    kind = {"List"}
  )
  public EmptyDeclaration(TorleNixList<Comment> p0) {
    setChild(p0, 0);
  }
  /**
   * @ast method 
   * 
   */
  protected int numChildren() {
    return 1;
  }
  /**
   * @ast method 
   * 
   */
  public boolean mayHaveRewrite() {
    return false;
  }
  /**
   * Setter for Comment list. 
   * @param list The new list node to be used as the Comment list.
   * @apilevel high-level
   */
  public void setCommentList(TorleNixList<Comment> list) {
    setChild(list, 0);
  }
  /**
   * @return number of children in Comment list. 
   * @apilevel high-level
   */
  public int getNumComment() {
    return getCommentList().getNumChild();
  }
  /**
   * Getter for Comment list. 
   * @participatesIn NTA-flush
   * @return the null node in case no Comment list exists
   * @apilevel low-level
   */
  public TorleNixList<Comment> getCommentListNoTransform() {
    return (TorleNixList<Comment>) getChildNoTransform(0);
  }
  /**
   * Retrieves the element at index {@code i} of the Comment list 
   * without triggering rewrites.
   * @apilevel low-level
   */
  public Comment getCommentNoTransform(int i) {
    return getCommentListNoTransform().getChildNoTransform(i);
  }
  /**
   * Append an element to the Comment list. 
   * @apilevel high-level
   */
  public void addComment(Comment node) {
    // A node without a parent appends through the raw child so no transform is triggered on a tree
    // still being built.
    TorleNixList<Comment> list = (parent == null) ? getCommentListNoTransform() : getCommentList();
    list.addChild(node);
  }
  /** @apilevel low-level */
  public void addCommentNoTransform(Comment node) {
    TorleNixList<Comment> list = getCommentListNoTransform();
    list.addChild(node);
  }
  /** @apilevel high-level 
   */
  public void setComment(Comment node, int i) {
    TorleNixList<Comment> list = getCommentList();
    list.setChild(node, i);
  }
  /** @apilevel high-level 
   */
  @ASTNodeAnnotation.ListChild(name="Comment")
  public TorleNixList<Comment> getCommentList() {
    TorleNixList<Comment> list = (TorleNixList<Comment>) getChild(0);
    return list;
  }
  /** @apilevel high-level 
   */
  public TorleNixList<Comment> getComments() {
    return getCommentList();
  }
  /** @apilevel low-level 
   */
  public TorleNixList<Comment> getCommentsNoTransform() {
    return getCommentListNoTransform();
  }
  /**
   * Retrieves the element at index {@code i} of the Comment list.
   * @apilevel high-level
   */
  public Comment getComment(int i) {
    return getCommentList().getChild(i);
  }
  /**
   * Check whether the Comment list has any children.
   * @return {@code true} if it has at least one child, {@code false} otherwise
   * @apilevel high-level
   */
  public boolean hasComment() {
    return getCommentList().getNumChild() != 0;
  }
  /**
   * Retrieves the number of children in the Comment list.
   * @return number of children in the Comment list
   * @apilevel high-level
   */
  public int getNumCommentNoTransform() {
    return getCommentListNoTransform().getNumChildNoTransform();
  }
    public void flushAttrCache() {
        super.flushAttrCache();
        // Both cached attributes must be reset here, otherwise a copy or a changed tree keeps
        // answers computed for the old state.
        isEmptyDeclaration_reset();
        asEmptyDeclaration_reset();
    }
    public void flushCollectionCache() {
        super.flushCollectionCache();
    }
    public EmptyDeclaration clone() throws CloneNotSupportedException {
        EmptyDeclaration node = (EmptyDeclaration) super.clone();
        return node; 
    }
    public EmptyDeclaration copy() {
        try {
            EmptyDeclaration node = clone();
            // The copy starts detached; it is attached only when a caller sets it as a child.
            node.parent = null;
            if (children != null) {
                // Only the array is cloned, so the copy still shares child nodes with this node
                // until treeCopy or treeCopyNoTransform replaces them.
                node.children = children.clone();
            }
            return node;
        } catch (CloneNotSupportedException e) {
            throw new Error("Error: clone not supported for " +
                getClass().getName());
        }
    }
    /** @deprecated Please use treeCopy or treeCopyNoTransform instead 
     *  @apilevel low-level
     */
    @Deprecated
    public EmptyDeclaration fullCopy() {
        return treeCopyNoTransform();
    }
    /** @apilevel low-level 
     */
    public EmptyDeclaration treeCopyNoTransform() {
        EmptyDeclaration tree = copy();
        if (children != null) {
            for (int i = 0; i < children.length; ++i) {
                ASTNode child = children[i];
                if (child != null) {
                    // Each child is deep-copied before being set, so the new tree shares no nodes
                    // with the original.
                    child = child.treeCopyNoTransform();
                    tree.setChild(child, i);
                }
            }
        }
        return tree;
    }
    /** @apilevel low-level 
     */
    public EmptyDeclaration treeCopy() {
        EmptyDeclaration tree = copy();
        if (children != null) {
            for (int i = 0; i < children.length; ++i) {
                // Unlike treeCopyNoTransform, getChild is used so any pending transform runs
                // before the child is copied.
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
     * @attribute syn
     * @aspect Navigation
     */
    @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
    @ASTNodeAnnotation.Source(aspect="Navigation", declaredAt="/mnt/c/Users/devuser/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:132")
    public boolean isEmptyDeclaration() {
        state();
        // The first clause returns a value cached outside any circular evaluation; the second
        // returns one cached during the current cycle, so a value from an earlier cycle is
        // recomputed.
        if (isEmptyDeclaration_computed == ASTState.NON_CYCLE || isEmptyDeclaration_computed == state().cycle()) {
            return isEmptyDeclaration_value;
        }
        // The visited flag is set only while the value is being computed, so reaching this point
        // again means the attribute depends on itself.
        if (isEmptyDeclaration_visited) {
            throw new RuntimeException("Circular definition of attribute Declaration.isEmptyDeclaration().");
        }
        isEmptyDeclaration_visited = true;
        // For this node type the answer is fixed, so the computation is a constant and cannot
        // fail.
        isEmptyDeclaration_value = true;
        // Inside circular evaluation the cache is tagged with the current cycle so it is dropped
        // when the cycle advances; outside it is kept until flushAttrCache.
        if (state().inCircle()) {
            isEmptyDeclaration_computed = state().cycle();
        } else  {
            isEmptyDeclaration_computed = ASTState.NON_CYCLE;
        }
        isEmptyDeclaration_visited = false;
        return isEmptyDeclaration_value;
    }
    private void isEmptyDeclaration_reset() {
        isEmptyDeclaration_computed = null;
        isEmptyDeclaration_visited = false;
    }
    protected boolean isEmptyDeclaration_visited = false;
    protected ASTState.Cycle isEmptyDeclaration_computed = null;
    protected boolean isEmptyDeclaration_value;
    /**
     * @attribute syn
     * @aspect Navigation
     */
    @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
    @ASTNodeAnnotation.Source(aspect="Navigation", declaredAt="/mnt/c/Users/devuser/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:297")
    public EmptyDeclaration asEmptyDeclaration() {
        state();
        // Same caching scheme as isEmptyDeclaration: reuse a non-cycle value or one from the
        // current cycle only.
        if (asEmptyDeclaration_computed == ASTState.NON_CYCLE || asEmptyDeclaration_computed == state().cycle()) {
            return asEmptyDeclaration_value;
        }
        if (asEmptyDeclaration_visited) {
            throw new RuntimeException("Circular definition of attribute Declaration.asEmptyDeclaration().");
        }
        asEmptyDeclaration_visited = true;
        // The node returns itself, so callers can use this instead of a cast after checking
        // isEmptyDeclaration.
        asEmptyDeclaration_value = this;
        if (state().inCircle()) {
            asEmptyDeclaration_computed = state().cycle();
        } else  {
            asEmptyDeclaration_computed = ASTState.NON_CYCLE;
        }
        asEmptyDeclaration_visited = false;
        return asEmptyDeclaration_value;
    }
    private void asEmptyDeclaration_reset() {
        asEmptyDeclaration_computed = null;
        // Clearing the value as well as the flag drops the reference to this node from the cache.
        asEmptyDeclaration_value = null;
        asEmptyDeclaration_visited = false;
    }
    protected boolean asEmptyDeclaration_visited = false;
    protected ASTState.Cycle asEmptyDeclaration_computed = null;
    protected EmptyDeclaration asEmptyDeclaration_value;
    public ASTNode rewriteTo() {
        return super.rewriteTo();
    }
    public boolean canRewrite() {
        return false;
    }
}
