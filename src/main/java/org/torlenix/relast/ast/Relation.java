package org.torlenix.relast.ast;

/**
 * A relation
 */
public abstract class Relation extends Declaration implements Cloneable {

  /**
   * Adds nothing beyond the inherited grammar output; a Relation contributes no extra text of its
   * own.
   */
  @Override
  public void generateAbstractGrammar(StringBuilder b) {
    super.generateAbstractGrammar(b);
  }

  /**
   * Creates an unresolved placeholder for the relation named {@code ref}; the opposite side is resolved as well.
   */
  public static Relation createRef(String ref) {
    // Both factories return a left-directed placeholder even though the declared type is the
    // general Relation, so callers must not rely on the concrete class of the result.
    Unresolved$LeftDirectedRelation unresolvedNode = new Unresolved$LeftDirectedRelation();
    unresolvedNode.setUnresolved$Token(ref);
    // True marks that resolving this placeholder should also resolve the opposite role;
    // createRefDirection differs only in passing false here.
    unresolvedNode.setUnresolved$ResolveOpposite(true);
    return unresolvedNode;
  }

  /**
   * Creates an unresolved placeholder for the relation named {@code ref} without resolving the opposite side.
   */
  public static Relation createRefDirection(String ref) {
    Unresolved$LeftDirectedRelation unresolvedNode = new Unresolved$LeftDirectedRelation();
    unresolvedNode.setUnresolved$Token(ref);
    unresolvedNode.setUnresolved$ResolveOpposite(false);
    return unresolvedNode;
  }

  /**
   * Kept as an override point so subclasses can extend resolution while still running the
   * inherited pass first.
   */
  public void resolveAll() {
    super.resolveAll();
  }

  /**
   * Resolved nodes report no unresolved view; only the placeholder subclasses are expected to
   * answer otherwise.
   */
  Unresolved$Node$Interface as$Unresolved() {
    return null;
  }

  boolean is$Unresolved() {
    return false;
  }

  public Relation() {}

  /**
   * Initializes the child array to the correct size.
   * Initializes List and Opt nta children.
   * @apilevel internal
   */
  public void init$Children() {
    // One slot, because the only child a plain Relation owns is the Comment list at index 0;
    // subclasses widen the array for their roles.
    children = new ASTNode[1];
    // The list is created eagerly so getCommentList never returns null on a freshly built node.
    setChild(new TorleNixList(), 0);
  }
  @ASTNodeAnnotation.Constructor(
    name = {"Comment"},
    type = {"TorleNixList<Comment>"},
    kind = {"List"}
  )
  public Relation(TorleNixList<Comment> p0) {
    // Index 0 must match the slot used by every Comment accessor below.
    setChild(p0, 0);
  }
  /**
   * @apilevel low-level
   */
  protected int numChildren() {
    // Must agree with the array size allocated in init$Children, or child iteration will miss or
    // overrun slots.
    return 1;
  }

  public boolean mayHaveRewrite() {
    return false;
  }

  /**
   * @apilevel internal
   */
  public void flushAttrCache() {
    // Each cached attribute declared in this class is reset after the parent's flush, so a later
    // query recomputes against the current tree.
    super.flushAttrCache();
    isDirectedRelation_reset();
    isBidirectionalRelation_reset();
    isRelation_reset();
    asDirectedRelation_reset();
    asBidirectionalRelation_reset();
    asRelation_reset();
  }

  /**
   * @apilevel internal
   */
  public void flushCollectionCache() {
    super.flushCollectionCache();
  }

  public Relation clone() throws CloneNotSupportedException {
    Relation node = (Relation) super.clone();
    return node;
  }

  @SuppressWarnings({"unchecked", "cast"})
  @Deprecated
  public abstract Relation fullCopy();

  @SuppressWarnings({"unchecked", "cast"})
  public abstract Relation treeCopyNoTransform();

  @SuppressWarnings({"unchecked", "cast"})
  public abstract Relation treeCopy();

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
    // A detached node (no parent) reads the list without transforms, since rewrites need a tree to
    // run in; attached nodes go through the normal getter.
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
   * @attribute syn
   * @aspect Navigation
   */
  protected boolean isDirectedRelation_visited = false;
  /**
   * @apilevel internal
   */
  private void isDirectedRelation_reset() {
    // Clearing the computed marker is what forces recomputation; clearing the visited flag
    // prevents a stale flag from reporting a false cycle.
    isDirectedRelation_computed = null;
    isDirectedRelation_visited = false;
    
  }
  /** Remember whether or not the attribute has been already computed.
   * @apilevel internal
   */
  protected ASTState.Cycle isDirectedRelation_computed = null;
  /** The cached value if the attribute has already been computed.
   * @apilevel internal
   */
    protected boolean isDirectedRelation_value;
  /**
   * @attribute syn
   * @aspect Navigation
   */
  @ASTNodeAnnotation.Attribute(
    kind = ASTNodeAnnotation.Kind.SYN
  )
  @ASTNodeAnnotation.Source(
    aspect = "Navigation",
    declaredAt = "/mnt/c/Users/devuser/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:108"
  )
  public boolean isDirectedRelation() {
    state();
    // A cached value is reused if it was computed outside any cycle, or within the cycle that is
    // currently being evaluated.
    if (isDirectedRelation_computed == ASTState.NON_CYCLE || isDirectedRelation_computed == state().cycle()) {
      return isDirectedRelation_value;
    }
    // Re-entering while still computing means the attribute depends on itself, which is reported
    // rather than looping forever.
    if (isDirectedRelation_visited) {
      throw new RuntimeException("Circular definition of attribute Relation.isDirectedRelation().");
    }
    isDirectedRelation_visited = true;
    // Always false for a plain Relation; the value is constant, so caching only saves the
    // bookkeeping.
    isDirectedRelation_value = false;
    // Inside a circular evaluation the value is tagged with the current cycle so it is recomputed
    // in the next one instead of being treated as final.
    if (state().inCircle()) {
      isDirectedRelation_computed = state().cycle();
    
    } else {
      isDirectedRelation_computed = ASTState.NON_CYCLE;
    
    }
    // Reset on the way out so a later call that misses the cache is not mistaken for recursion.
    isDirectedRelation_visited = false;
    return isDirectedRelation_value;
  }
  /**
   * @attribute syn
   * @aspect Navigation
   */
  protected boolean isBidirectionalRelation_visited = false;
  /**
   * @apilevel internal
   */
  private void isBidirectionalRelation_reset() {
    isBidirectionalRelation_computed = null;
    isBidirectionalRelation_visited = false;
    
  }
  /** Remember whether or not the attribute has been already computed.
   * @apilevel internal
   */
  protected ASTState.Cycle isBidirectionalRelation_computed = null;
  /** The cached value if the attribute has already been computed.
   * @apilevel internal
   */
    protected boolean isBidirectionalRelation_value;
  /**
   * @attribute syn
   * @aspect Navigation
   */
  @ASTNodeAnnotation.Attribute(
    kind = ASTNodeAnnotation.Kind.SYN
  )
  @ASTNodeAnnotation.Source(
    aspect = "Navigation",
    declaredAt = "/mnt/c/Users/devuser/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:114"
  )
  public boolean isBidirectionalRelation() {
    state();
    if (isBidirectionalRelation_computed == ASTState.NON_CYCLE || isBidirectionalRelation_computed == state().cycle()) {
      return isBidirectionalRelation_value;
    }
    if (isBidirectionalRelation_visited) {
      throw new RuntimeException("Circular definition of attribute Relation.isBidirectionalRelation().");
    }
    isBidirectionalRelation_visited = true;
    // Constant false at this level, like isDirectedRelation.
    isBidirectionalRelation_value = false;
    if (state().inCircle()) {
      isBidirectionalRelation_computed = state().cycle();
    
    } else {
      isBidirectionalRelation_computed = ASTState.NON_CYCLE;
    
    }
    isBidirectionalRelation_visited = false;
    return isBidirectionalRelation_value;
  }
  /**
   * @attribute syn
   * @aspect Navigation
   */
  protected boolean isRelation_visited = false;
  /**
   * @apilevel internal
   */
  private void isRelation_reset() {
    isRelation_computed = null;
    isRelation_visited = false;
    
  }
  /** Remember whether or not the attribute has been already computed.
   * @apilevel internal
   */
  protected ASTState.Cycle isRelation_computed = null;
  /** The cached value if the attribute has already been computed.
   * @apilevel internal
   */
    protected boolean isRelation_value;
  /**
   * @attribute syn
   * @aspect Navigation
   */
  @ASTNodeAnnotation.Attribute(
    kind = ASTNodeAnnotation.Kind.SYN
  )
  @ASTNodeAnnotation.Source(
    aspect = "Navigation",
    declaredAt = "/mnt/c/Users/devuser/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:144"
  )
  public boolean isRelation() {
    state();
    if (isRelation_computed == ASTState.NON_CYCLE || isRelation_computed == state().cycle()) {
      return isRelation_value;
    }
    if (isRelation_visited) {
      throw new RuntimeException("Circular definition of attribute Declaration.isRelation().");
    }
    isRelation_visited = true;
    // Constant true; every Relation answers yes, which distinguishes it from other Declarations.
    isRelation_value = true;
    if (state().inCircle()) {
      isRelation_computed = state().cycle();
    
    } else {
      isRelation_computed = ASTState.NON_CYCLE;
    
    }
    isRelation_visited = false;
    return isRelation_value;
  }
  /**
   * Convert to DirectedRelation with correct direction. AST type not changed.
   * @attribute syn
   * @aspect Navigation
   */
  protected boolean asDirectedRelation_visited = false;
  /**
   * @apilevel internal
   */
  private void asDirectedRelation_reset() {
    asDirectedRelation_computed = null;
    // Object-valued caches also drop the stored reference so a reset does not keep an old node
    // alive.
    asDirectedRelation_value = null;

    asDirectedRelation_visited = false;
    
  }
  /** Remember whether or not the attribute has been already computed.
   * @apilevel internal
   */
  protected ASTState.Cycle asDirectedRelation_computed = null;
  /** The cached value if the attribute has already been computed.
   * @apilevel internal
   */
    protected DirectedRelation asDirectedRelation_value;
  /**
   * Convert to DirectedRelation with correct direction. AST type not changed.
   * @attribute syn
   * @aspect Navigation
   */
  @ASTNodeAnnotation.Attribute(
    kind = ASTNodeAnnotation.Kind.SYN
  )
  @ASTNodeAnnotation.Source(
    aspect = "Navigation",
    declaredAt = "/mnt/c/Users/devuser/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:269"
  )
  public DirectedRelation asDirectedRelation() {
    state();
    if (asDirectedRelation_computed == ASTState.NON_CYCLE || asDirectedRelation_computed == state().cycle()) {
      return asDirectedRelation_value;
    }
    if (asDirectedRelation_visited) {
      throw new RuntimeException("Circular definition of attribute Relation.asDirectedRelation().");
    }
    asDirectedRelation_visited = true;
    // Null at this level, so callers must check for null before using the result.
    asDirectedRelation_value = null;
    if (state().inCircle()) {
      asDirectedRelation_computed = state().cycle();
    
    } else {
      asDirectedRelation_computed = ASTState.NON_CYCLE;
    
    }
    asDirectedRelation_visited = false;
    return asDirectedRelation_value;
  }
  /**
   * Convert to BidirectionalRelation. AST type not changed.
   * @attribute syn
   * @aspect Navigation
   */
  protected boolean asBidirectionalRelation_visited = false;
  /**
   * @apilevel internal
   */
  private void asBidirectionalRelation_reset() {
    asBidirectionalRelation_computed = null;
    asBidirectionalRelation_value = null;

    asBidirectionalRelation_visited = false;
    
  }
  /** Remember whether or not the attribute has been already computed.
   * @apilevel internal
   */
  protected ASTState.Cycle asBidirectionalRelation_computed = null;
  /** The cached value if the attribute has already been computed.
   * @apilevel internal
   */
    protected BidirectionalRelation asBidirectionalRelation_value;
  /**
   * Convert to BidirectionalRelation. AST type not changed.
   * @attribute syn
   * @aspect Navigation
   */
  @ASTNodeAnnotation.Attribute(
    kind = ASTNodeAnnotation.Kind.SYN
  )
  @ASTNodeAnnotation.Source(
    aspect = "Navigation",
    declaredAt = "/mnt/c/Users/devuser/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:276"
  )
  public BidirectionalRelation asBidirectionalRelation() {
    state();
    if (asBidirectionalRelation_computed == ASTState.NON_CYCLE || asBidirectionalRelation_computed == state().cycle()) {
      return asBidirectionalRelation_value;
    }
    if (asBidirectionalRelation_visited) {
      throw new RuntimeException("Circular definition of attribute Relation.asBidirectionalRelation().");
    }
    asBidirectionalRelation_visited = true;
    // Null at this level, so callers must check for null before using the result.
    asBidirectionalRelation_value = null;
    if (state().inCircle()) {
      asBidirectionalRelation_computed = state().cycle();
    
    } else {
      asBidirectionalRelation_computed = ASTState.NON_CYCLE;
    
    }
    asBidirectionalRelation_visited = false;
    return asBidirectionalRelation_value;
  }
  /**
   * Convert to Relation with correct direction. AST type not changed.
   * @attribute syn
   * @aspect Navigation
   */
  protected boolean asRelation_visited = false;
  /**
   * @apilevel internal
   */
  private void asRelation_reset() {
    asRelation_computed = null;
    asRelation_value = null;

    asRelation_visited = false;
    
  }
  /** Remember whether or not the attribute has been already computed.
   * @apilevel internal
   */
  protected ASTState.Cycle asRelation_computed = null;
  /** The cached value if the attribute has already been computed.
   * @apilevel internal
   */
    protected Relation asRelation_value;
  /**
   * Convert to Relation with correct direction. AST type not changed.
   * @attribute syn
   * @aspect Navigation
   */
  @ASTNodeAnnotation.Attribute(
    kind = ASTNodeAnnotation.Kind.SYN
  )
  @ASTNodeAnnotation.Source(
    aspect = "Navigation",
    declaredAt = "/mnt/c/Users/devuser/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:311"
  )
  public Relation asRelation() {
    state();
    if (asRelation_computed == ASTState.NON_CYCLE || asRelation_computed == state().cycle()) {
      return asRelation_value;
    }
    if (asRelation_visited) {
      throw new RuntimeException("Circular definition of attribute Declaration.asRelation().");
    }
    asRelation_visited = true;
    // Returns the node itself rather than a copy, so changes through the result change this tree.
    asRelation_value = this;
    if (state().inCircle()) {
      asRelation_computed = state().cycle();
    
    } else {
      asRelation_computed = ASTState.NON_CYCLE;
    
    }
    asRelation_visited = false;
    return asRelation_value;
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

  /**
   * @apilevel internal
   */
  protected void collect_contributors_Program_relations(Program _root, java.util.Map<ASTNode, java.util.Set<ASTNode>> _map) {

    // Contributions are grouped by the enclosing Program, so the node must be attached under one
    // for program() to succeed.
    Program target = program();
  
    java.util.Set<ASTNode> contributors = _map.get(target);
    // Sets are created only for targets that actually have a contributor; a LinkedHashSet keeps
    // tree order and ignores a repeated add of the same node.
    if (contributors == null) { // computed on demand (only if there are contributors)
      contributors = new java.util.LinkedHashSet<ASTNode>();
      _map.put(target, contributors);
    }

    contributors.add(this);
    super.collect_contributors_Program_relations(_root, _map);
  }

  /**
   * @apilevel internal
   */
  protected void contributeTo_Program_relations(java.util.Set<Relation> collection) {
    // The parent's contributions are added before this one, so this node appears after them in the
    // collected set.
    super.contributeTo_Program_relations(collection);
    collection.add(this);
  }


}
