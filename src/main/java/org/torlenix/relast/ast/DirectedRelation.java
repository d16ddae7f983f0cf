package org.torlenix.relast.ast;

/**
 * @ast class
 * 
 */
public abstract class DirectedRelation extends Relation implements Cloneable {
    /**
     * Generate abstract grammar
     */
    public void generateAbstractGrammar(StringBuilder b) {
        // Emits the relation as "rel <source> -> <target>;"; the superclass call runs last so its
        // output follows the terminating semicolon.
        b.append("rel ");
        getSource().generateAbstractGrammar(b);
        b.append(" -> ");
        getTarget().generateAbstractGrammar(b);
        b.append(";");
        // Must stay after the semicolon, otherwise whatever the superclass appends would land
        // inside the relation text.
        super.generateAbstractGrammar(b);
    }
    /**
     * Returns an unresolved placeholder rather than a real relation; the token is kept for later
     * lookup, and the opposite side is resolved as well.
     */
    public static DirectedRelation createRef(String ref) {
        // The placeholder is always a left directed relation, whatever concrete subtype the
        // reference later resolves to.
        Unresolved$LeftDirectedRelation unresolvedNode = new Unresolved$LeftDirectedRelation();
        unresolvedNode.setUnresolved$Token(ref);
        unresolvedNode.setUnresolved$ResolveOpposite(true);
        return unresolvedNode;
    }
    /**
     * Same as createRef, except the opposite direction is not resolved, so only the named side is
     * looked up.
     */
    public static DirectedRelation createRefDirection(String ref) {
        Unresolved$LeftDirectedRelation unresolvedNode = new Unresolved$LeftDirectedRelation();
        unresolvedNode.setUnresolved$Token(ref);
        unresolvedNode.setUnresolved$ResolveOpposite(false);
        return unresolvedNode;
    }
    @Override
    public void resolveAll() {
        super.resolveAll();
    }

    /**
     * A resolved node is never an unresolved placeholder, so this returns null and is$Unresolved
     * reports false; placeholder subclasses override both.
     */
    Unresolved$Node$Interface as$Unresolved() { return null; }
    boolean is$Unresolved() { return false; }

    public DirectedRelation() {
        super();
    }

    /**
     * Initializes the child array: Comment list, Source and Target.
     *
     * @apilevel internal
     */
    @Override
    public void init$Children() {
        // Three slots: Comment list at 0, Source at 1, Target at 2. Only the list is filled here;
        // Source and Target stay null until set.
        children = new ASTNode[3];
        // An empty list is installed so that comment accessors never see a null list on a freshly
        // built node.
        setChild(new TorleNixList(), 0);
    }

    @ASTNodeAnnotation.Constructor(
        name = {"Comment", "Source", "Target"},
        type = {"TorleNixList<Comment>", "NavigableRole", "UnnamedRole"},
        kind = {"List", "Child", "Child"}
    )
    public DirectedRelation(TorleNixList<Comment> p0, NavigableRole p1, UnnamedRole p2) {
        // Child indices are fixed; every accessor below reads these same positions, so the order
        // here must not change.
        setChild(p0, 0);
        setChild(p1, 1);
        setChild(p2, 2);
    }

    @Override
    protected int numChildren() {
        // Must agree with the array size allocated in init$Children and with the indices used by
        // the accessors.
        return 3;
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
        // Every cached navigation attribute of this class is cleared here; a new cached attribute
        // needs its own reset call, or it would keep a stale value after the tree changes.
        isLeftDirectedRelation_reset();
        isRightDirectedRelation_reset();
        isDirectedRelation_reset();
        asLeftDirectedRelation_reset();
        asRightDirectedRelation_reset();
        asDirectedRelation_reset();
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
    @SuppressWarnings({"unchecked", "cast"})
    public DirectedRelation clone() throws CloneNotSupportedException {
        DirectedRelation node = (DirectedRelation) super.clone();
        return node;
    }

    /**
     * @apilevel internal
     */
    @Override
    @Deprecated
    public abstract DirectedRelation fullCopy();

    /**
     * @apilevel internal
     */
    @Override
    public abstract DirectedRelation treeCopyNoTransform();

    /**
     * @apilevel internal
     */
    @Override
    public abstract DirectedRelation treeCopy();

    /**
     * Replaces the Comment list.
     *
     * @param list The new list node to be used as the Comment list.
     * @apilevel high-level
     */
    public void setCommentList(TorleNixList<Comment> list) {
        setChild(list, 0);
    }

    /**
     * Retrieves the number of children in the Comment list.
     *
     * @return Number of children in the Comment list.
     * @apilevel high-level
     */
    public int getNumComment() {
        return getCommentList().getNumChild();
    }

    /**
     * Retrieves the number of children in the Comment list.
     * This method does not invoke AST transformations.
     *
     * @return Number of children in the Comment list.
     * @apilevel internal
     */
    public int getNumCommentNoTransform() {
        return getCommentListNoTransform().getNumChildNoTransform();
    }

    /**
     * Retrieves the element at index {@code i} in the Comment list.
     *
     * @param i Index of the element to return.
     * @return The element at index {@code i}.
     * @apilevel high-level
     */
    public Comment getComment(int i) {
        return getCommentList().getChild(i);
    }

    /**
     * Check whether the Comment list has any children.
     *
     * @return {@code true} if it has at least one child, {@code false} otherwise.
     * @apilevel high-level
     */
    public boolean hasComment() {
        return getCommentList().getNumChild() != 0;
    }

    /**
     * Append an element to the Comment list.
     *
     * @param node The element to append to the Comment list.
     * @apilevel high-level
     */
    public void addComment(Comment node) {
        // A node without a parent reads the list without transformation, so adding comments while
        // the tree is still being built does not trigger rewrites.
        TorleNixList<Comment> list = (parent == null) ? getCommentListNoTransform() : getCommentList();
        list.addChild(node);
    }

    /**
     * Append an element to the Comment list without notifying the AST.
     * This method does not invoke AST transformations or cause rewrites.
     *
     * @param node The element to append to the Comment list.
     * @apilevel low-level
     */
    public void addCommentNoTransform(Comment node) {
        TorleNixList<Comment> list = getCommentListNoTransform();
        list.addChild(node);
    }

    /**
     * Replaces the Comment list element at index {@code i} with the new element.
     *
     * @param node The new node to replace the old Comment list element.
     * @param i The list index of the node to be replaced.
     * @apilevel high-level
     */
    public void setComment(Comment node, int i) {
        TorleNixList<Comment> list = getCommentList();
        list.setChild(node, i);
    }

    /**
     * Retrieves the Comment list.
     *
     * @return The node representing the Comment list.
     * @apilevel high-level
     */
    @ASTNodeAnnotation.ListChild(name = "Comment")
    public TorleNixList<Comment> getCommentList() {
        TorleNixList<Comment> list = (TorleNixList<Comment>) getChild(0);
        return list;
    }

    /**
     * Retrieves the Comment list.
     * This method does not invoke AST transformations.
     *
     * @return The node representing the Comment list.
     * @apilevel low-level
     */
    public TorleNixList<Comment> getCommentListNoTransform() {
        // Reads slot 0 directly, so rewrites are not applied before the list is returned.
        return (TorleNixList<Comment>) getChildNoTransform(0);
    }

    /**
     * Retrieves the element at index {@code i} in the Comment list.
     *
     * @param i Index of the element to return.
     * @return The element at index {@code i}.
     * @apilevel low-level
     */
    public Comment getCommentNoTransform(int i) {
        return getCommentListNoTransform().getChildNoTransform(i);
    }

    /**
     * Retrieves the Comment list.
     *
     * @return The node representing the Comment list.
     * @apilevel high-level
     */
    public TorleNixList<Comment> getComments() {
        return getCommentList();
    }

    /**
     * Retrieves the Comment list.
     * This method does not invoke AST transformations.
     *
     * @return The node representing the Comment list.
     * @apilevel low-level
     */
    public TorleNixList<Comment> getCommentsNoTransform() {
        return getCommentListNoTransform();
    }

    /**
     * Replaces the Source child.
     *
     * @param node The new node to replace the Source child.
     * @apilevel high-level
     */
    public void setSource(NavigableRole node) {
        setChild(node, 1);
    }

    /**
     * Retrieves the Source child.
     *
     * @return The current node used as the Source child.
     * @apilevel high-level
     */
    @ASTNodeAnnotation.Child(name = "Source")
    public NavigableRole getSource() {
        return (NavigableRole) getChild(1);
    }

    /**
     * Retrieves the Source child.
     * This method does not invoke AST transformations.
     *
     * @return The current node used as the Source child.
     * @apilevel low-level
     */
    public NavigableRole getSourceNoTransform() {
        return (NavigableRole) getChildNoTransform(1);
    }

    /**
     * Replaces the Target child.
     *
     * @param node The new node to replace the Target child.
     * @apilevel high-level
     */
    public void setTarget(UnnamedRole node) {
        setChild(node, 2);
    }

    /**
     * Retrieves the Target child.
     *
     * @return The current node used as the Target child.
     * @apilevel high-level
     */
    @ASTNodeAnnotation.Child(name = "Target")
    public UnnamedRole getTarget() {
        return (UnnamedRole) getChild(2);
    }

    /**
     * Retrieves the Target child.
     * This method does not invoke AST transformations.
     *
     * @return The current node used as the Target child.
     * @apilevel low-level
     */
    public UnnamedRole getTargetNoTransform() {
        return (UnnamedRole) getChildNoTransform(2);
    }

    /**
     * The visited flag detects a re-entrant evaluation of the same attribute; reaching it while
     * set means the attribute depends on itself.
     */
    protected boolean isLeftDirectedRelation_visited = false;

    private void isLeftDirectedRelation_reset() {
        isLeftDirectedRelation_computed = null;
        isLeftDirectedRelation_visited = false;
    }

    /**
     * Null means not yet computed; NON_CYCLE means cached for good; a cycle object means cached
     * only for that fixed-point iteration.
     */
    protected ASTState.Cycle isLeftDirectedRelation_computed = null;

    protected boolean isLeftDirectedRelation_value;

    /**
     * True for left directed relation
     *
     * @ast method
     * @aspect Navigation
     */
    @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
    @ASTNodeAnnotation.Source(aspect = "Navigation", declaredAt = "/mnt/c/Users/user/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:30")
    public boolean isLeftDirectedRelation() {
        state();
        // A cached value is reused either when it was computed outside any cycle or when it
        // belongs to the cycle currently running.
        if (isLeftDirectedRelation_computed == ASTState.NON_CYCLE || isLeftDirectedRelation_computed == state().cycle()) {
            return isLeftDirectedRelation_value;
        }
        if (isLeftDirectedRelation_visited) {
            // A non-circular attribute reached again during its own evaluation cannot be given a
            // value, so evaluation stops with an exception.
            throw new RuntimeException("Circular definition of attribute DirectedRelation.isLeftDirectedRelation().");
        }
        isLeftDirectedRelation_visited = true;
        // A generic directed relation is neither left nor right directed; subclasses that are
        // override this.
        isLeftDirectedRelation_value = false;
        // Inside a circular evaluation the result is tied to the current cycle, so the next
        // iteration computes it again instead of reusing it.
        if (state().inCircle()) {
            isLeftDirectedRelation_computed = state().cycle();
        } else {
            isLeftDirectedRelation_computed = ASTState.NON_CYCLE;
        }
        // Cleared before returning so that a later call, after a cache flush, is not mistaken for
        // a cycle.
        isLeftDirectedRelation_visited = false;
        return isLeftDirectedRelation_value;
    }

    protected boolean isRightDirectedRelation_visited = false;

    private void isRightDirectedRelation_reset() {
        isRightDirectedRelation_computed = null;
        isRightDirectedRelation_visited = false;
    }

    protected ASTState.Cycle isRightDirectedRelation_computed = null;

    protected boolean isRightDirectedRelation_value;

    /**
     * True for right directed relation
     *
     * @ast method
     * @aspect Navigation
     */
    @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
    @ASTNodeAnnotation.Source(aspect = "Navigation", declaredAt = "/mnt/c/Users/user/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:36")
    public boolean isRightDirectedRelation() {
        state();
        if (isRightDirectedRelation_computed == ASTState.NON_CYCLE || isRightDirectedRelation_computed == state().cycle()) {
            return isRightDirectedRelation_value;
        }
        if (isRightDirectedRelation_visited) {
            throw new RuntimeException("Circular definition of attribute DirectedRelation.isRightDirectedRelation().");
        }
        isRightDirectedRelation_visited = true;
        // Fixed false here for the same reason as isLeftDirectedRelation; only a subclass can
        // report true.
        isRightDirectedRelation_value = false;
        if (state().inCircle()) {
            isRightDirectedRelation_computed = state().cycle();
        } else {
            isRightDirectedRelation_computed = ASTState.NON_CYCLE;
        }
        isRightDirectedRelation_visited = false;
        return isRightDirectedRelation_value;
    }

    protected boolean isDirectedRelation_visited = false;

    private void isDirectedRelation_reset() {
        isDirectedRelation_computed = null;
        isDirectedRelation_visited = false;
    }

    protected ASTState.Cycle isDirectedRelation_computed = null;

    protected boolean isDirectedRelation_value;

    /**
     * @ast method
     * @aspect Navigation
     */
    @Override
    @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
    @ASTNodeAnnotation.Source(aspect = "Navigation", declaredAt = "/mnt/c/Users/user/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:108")
    public boolean isDirectedRelation() {
        state();
        if (isDirectedRelation_computed == ASTState.NON_CYCLE || isDirectedRelation_computed == state().cycle()) {
            return isDirectedRelation_value;
        }
        if (isDirectedRelation_visited) {
            throw new RuntimeException("Circular definition of attribute Relation.isDirectedRelation().");
        }
        isDirectedRelation_visited = true;
        // Always true at this level, because every node of this type is a directed relation.
        isDirectedRelation_value = true;
        if (state().inCircle()) {
            isDirectedRelation_computed = state().cycle();
        } else {
            isDirectedRelation_computed = ASTState.NON_CYCLE;
        }
        isDirectedRelation_visited = false;
        return isDirectedRelation_value;
    }

    protected boolean asLeftDirectedRelation_visited = false;

    private void asLeftDirectedRelation_reset() {
        asLeftDirectedRelation_computed = null;
        // The value is cleared together with the cache state so a flushed node holds no reference
        // to an earlier result.
        asLeftDirectedRelation_value = null;
        asLeftDirectedRelation_visited = false;
    }

    protected ASTState.Cycle asLeftDirectedRelation_computed = null;

    protected LeftDirectedRelation asLeftDirectedRelation_value;

    /**
     * If this is a cast to the given type, return the node cast to that type.
     * Returns null if the cast is not possible.
     *
     * @ast method
     * @aspect Navigation
     */
    @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
    @ASTNodeAnnotation.Source(aspect = "Navigation", declaredAt = "/mnt/c/Users/user/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:178")
    public LeftDirectedRelation asLeftDirectedRelation() {
        state();
        if (asLeftDirectedRelation_computed == ASTState.NON_CYCLE || asLeftDirectedRelation_computed == state().cycle()) {
            return asLeftDirectedRelation_value;
        }
        if (asLeftDirectedRelation_visited) {
            throw new RuntimeException("Circular definition of attribute DirectedRelation.asLeftDirectedRelation().");
        }
        asLeftDirectedRelation_visited = true;
        // Null because this type is not known to be a left directed relation; a subclass that is
        // returns itself.
        asLeftDirectedRelation_value = null;
        if (state().inCircle()) {
            asLeftDirectedRelation_computed = state().cycle();
        } else {
            asLeftDirectedRelation_computed = ASTState.NON_CYCLE;
        }
        asLeftDirectedRelation_visited = false;
        return asLeftDirectedRelation_value;
    }

    protected boolean asRightDirectedRelation_visited = false;

    private void asRightDirectedRelation_reset() {
        asRightDirectedRelation_computed = null;
        asRightDirectedRelation_value = null;
        asRightDirectedRelation_visited = false;
    }

    protected ASTState.Cycle asRightDirectedRelation_computed = null;

    protected RightDirectedRelation asRightDirectedRelation_value;

    /**
     * If this is a cast to the given type, return the node cast to that type.
     * Returns null if the cast is not possible.
     *
     * @ast method
     * @aspect Navigation
     */
    @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
    @ASTNodeAnnotation.Source(aspect = "Navigation", declaredAt = "/mnt/c/Users/user/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:185")
    public RightDirectedRelation asRightDirectedRelation() {
        state();
        if (asRightDirectedRelation_computed == ASTState.NON_CYCLE || asRightDirectedRelation_computed == state().cycle()) {
            return asRightDirectedRelation_value;
        }
        if (asRightDirectedRelation_visited) {
            throw new RuntimeException("Circular definition of attribute DirectedRelation.asRightDirectedRelation().");
        }
        asRightDirectedRelation_visited = true;
        // Null for the same reason: only a right directed subclass returns a non-null value.
        asRightDirectedRelation_value = null;
        if (state().inCircle()) {
            asRightDirectedRelation_computed = state().cycle();
        } else {
            asRightDirectedRelation_computed = ASTState.NON_CYCLE;
        }
        asRightDirectedRelation_visited = false;
        return asRightDirectedRelation_value;
    }

    protected boolean asDirectedRelation_visited = false;

    private void asDirectedRelation_reset() {
        asDirectedRelation_computed = null;
        asDirectedRelation_value = null;
        asDirectedRelation_visited = false;
    }

    protected ASTState.Cycle asDirectedRelation_computed = null;

    protected DirectedRelation asDirectedRelation_value;

    /**
     * If this is a cast to the given type, return the node cast to that type.
     * Returns null if the cast is not possible.
     *
     * @ast method
     * @aspect Navigation
     */
    @Override
    @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
    @ASTNodeAnnotation.Source(aspect = "Navigation", declaredAt = "/mnt/c/Users/user/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:269")
    public DirectedRelation asDirectedRelation() {
        state();
        if (asDirectedRelation_computed == ASTState.NON_CYCLE || asDirectedRelation_computed == state().cycle()) {
            return asDirectedRelation_value;
        }
        if (asDirectedRelation_visited) {
            throw new RuntimeException("Circular definition of attribute Relation.asDirectedRelation().");
        }
        asDirectedRelation_visited = true;
        // The cast always succeeds, so this attribute never returns null for this type.
        asDirectedRelation_value = this;
        if (state().inCircle()) {
            asDirectedRelation_computed = state().cycle();
        } else {
            asDirectedRelation_computed = ASTState.NON_CYCLE;
        }
        asDirectedRelation_visited = false;
        return asDirectedRelation_value;
    }

    /**
     * @apilevel internal
     */
    public ASTNode rewriteTo() {
        return super.rewriteTo();
    }

    /**
     * @apilevel internal
     */
    public boolean canRewrite() {
        // No rewrites are defined for this node, matching mayHaveRewrite, so the tree is used as
        // built.
        return false;
    }
}
