/*
 * Defines the abstract base for the printable elements of the tree: a Collapse token, factory
 * methods for unresolved references, and a set of memoized attributes. Each attribute method
 * checks a computed marker and reuses its cached value. It computes the value only when no value
 * is stored for the current evaluation state, and a visited flag turns re-entrant evaluation into
 * an exception. Synthesized attributes (the is/as checks, isEmpty, needTrailingNewLine) are
 * computed here. Inherited ones (containingListElement, isLast, isCollapsed) are obtained by
 * asking the parent. flushAttrCache() clears every cache so that values are recomputed after the
 * tree changes.
 */
package org.torlenix.relast.ast;

/**
 * Base class for elements.
 */
public abstract class Element extends ASTNode<ASTNode> implements Cloneable {
    /**
     * Each concrete element appends its own text to the given builder and returns a builder, so
     * calls can be chained. The trailing-newline choice and the indent string arrive as arguments
     * rather than being read from the tree here.
     */
    protected abstract StringBuilder prettyPrint(StringBuilder builder, boolean trailingNewLine, String indent);

    /**
     * Creates an unresolved element, which needs to be resolved to a mapping element (see
     * {@link Unresolved$MappingElement}).
     *
     * @param ref The name of the role pointing to the other node
     */
    public static Element createRef(String ref) {
        // The new node holds only the role name as a token and still has to be resolved before it
        // acts as a mapping element. It differs from createRefDirection only in the
        // ResolveOpposite flag.
        Unresolved$MappingElement unresolvedNode = new Unresolved$MappingElement();
        unresolvedNode.setUnresolved$Token(ref);
        // True marks that resolution should also handle the opposite direction of the role.
        // createRefDirection passes false instead.
        unresolvedNode.setUnresolved$ResolveOpposite(true);
        return unresolvedNode;
    }

    /**
     * Creates an unresolved element, which needs to be resolved to a mapping element (see
     * {@link Unresolved$MappingElement}) without resolving the opposite direction.
     *
     * @param ref The name of the role pointing to the other node
     */
    public static Element createRefDirection(String ref) {
        Unresolved$MappingElement unresolvedNode = new Unresolved$MappingElement();
        unresolvedNode.setUnresolved$Token(ref);
        // False is the only change from createRef; the rest of the construction is identical.
        unresolvedNode.setUnresolved$ResolveOpposite(false);
        return unresolvedNode;
    }

    public void resolveAll() {
        // Delegates unchanged, because Element has no references of its own to resolve.
        super.resolveAll();
    }

    Unresolved$Node$Interface as$Unresolved() {
        // A base element is not an unresolved placeholder, so this null pairs with is$Unresolved()
        // returning false. Test is$Unresolved() before using the result.
        return null;
    }

    boolean is$Unresolved() {
        // Consistent with as$Unresolved() returning null above.
        return false;
    }

    public Element() {
    }

    /**
     * Initialize the (abstract) children in this node.
     * This method does nothing but sub-classes may have children to initialize.
     */
    public void init$Children() {
    }

    /**
     * Instantiate with children and tokens.
     */
    @ASTNodeAnnotation.Constructor(
            name = {"Collapse"},
            type = {"boolean"},
            kind = {"Token"}
    )
    public Element(boolean p0) {
        // Collapse is the only token. No children are set, which matches numChildren() returning
        // 0.
        setCollapse(p0);
    }

    protected int numChildren() {
        // Element itself declares no child slots, so traversal of an Element finds none.
        return 0;
    }

    public boolean mayHaveRewrite() {
        // Together with canRewrite() returning false, this keeps rewrites from being attempted on
        // this type.
        return false;
    }

    public void flushAttrCache() {
        // Inherited caches are flushed first, then every memoized attribute declared below is
        // reset. An attribute added to this class without a matching reset call here would keep
        // returning a stale value after the tree changes.
        super.flushAttrCache();
        isComplexElement_reset();
        asComplexElement_reset();
        isMappingElement_reset();
        asMappingElement_reset();
        isListElement_reset();
        asListElement_reset();
        isSimpleElement_reset();
        asSimpleElement_reset();
        isEmpty_reset();
        needTrailingNewLine_reset();
        containingListElement_reset();
        isLast_reset();
        isCollapsed_reset();
    }

    public void flushCollectionCache() {
        // Element keeps no collection attributes of its own, so only the parent's collections are
        // flushed.
        super.flushCollectionCache();
    }

    /**
     * @return a (deep) copy of this data structure
     * @attribute copy
     */
    @Deprecated
    public abstract Element fullCopy();

    public Element clone() throws CloneNotSupportedException {
        // The cast holds only if super.clone() returns an object of this element's runtime class.
        // Any copied state comes from that call, not from code here.
        Element node = (Element) super.clone();
        return node;
    }

    public abstract Element treeCopyNoTransform();

    public abstract Element treeCopy();

    /**
     * Setter for Collapse
     */
    public void setCollapse(boolean value) {
        // Writes the field directly and flushes no cache. Attributes computed before the change
        // keep their values until flushAttrCache() is called.
        tokenboolean_Collapse = value;
    }

    /**
     * Backing storage for the Collapse token; it stays false when the no-argument constructor is
     * used. It is separate from isCollapsed(), which asks the parent and does not read this field.
     */
    protected boolean tokenboolean_Collapse;

    /**
     * Getter for Collapse
     */
    @ASTNodeAnnotation.Token(
            name = "Collapse"
    )
    public boolean getCollapse() {
        return tokenboolean_Collapse;
    }

    /**
     * True only while isComplexElement() is computing its value; a call that arrives during that
     * window is re-entrant.
     */
    protected boolean isComplexElement_visited = false;

    // Declared in Navigation.jrag at line 2
    private void isComplexElement_reset() {
        // Null matches neither NON_CYCLE nor any cycle object, so the next call recomputes. The
        // boolean value is left alone because recomputation overwrites it.
        isComplexElement_computed = null;
        isComplexElement_visited = false;
    }

    /**
     * Null means not yet computed, NON_CYCLE means cached for good, and a cycle object means
     * cached only for that circular evaluation round.
     */
    protected ASTState.Cycle isComplexElement_computed = null;

    protected boolean isComplexElement_value;

    /**
     * All attributes in this class share this memoization scheme: state() is fetched, the cache is
     * checked, the value is computed once, and the marker is stored. In this base class the value
     * is always false.
     */
    @ASTNodeAnnotation.Attribute(
            kind = ASTNodeAnnotation.Kind.SYN
    )
    @ASTNodeAnnotation.Source(
            aspect = "Navigation",
            declaredAt = "/mnt/c/Users/dev/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/mustache/Navigation.jrag:2"
    )
    public boolean isComplexElement() {
        state();
        // Recompute only when the value was neither cached permanently nor already computed in the
        // current cycle. Example: a value stored with NON_CYCLE is returned directly on every
        // later call until a reset.
        if (isComplexElement_computed != ASTState.NON_CYCLE
                && isComplexElement_computed != state().cycle()) {
            if (isComplexElement_visited) {
                // Reaching this line means the attribute's own computation led back to itself,
                // which would otherwise recurse without end.
                throw new RuntimeException("Circular definition of attribute Element.isComplexElement().");
            }
            isComplexElement_visited = true;
            // The base element is not a complex element, so no lookup is needed.
            isComplexElement_value = false;
            if (state().inCircle()) {
                // Inside a circular evaluation the value is tied to the current cycle, so a later
                // cycle recomputes it instead of trusting it.
                isComplexElement_computed = state().cycle();

            } else {
                isComplexElement_computed = ASTState.NON_CYCLE;

            }
            // Cleared before returning so that the next recomputation, after a reset or in a new
            // cycle, is not mistaken for re-entry.
            isComplexElement_visited = false;
            return isComplexElement_value;
        }
        return isComplexElement_value;
    }

    protected boolean asComplexElement_visited = false;

    // Declared in Navigation.jrag at line 5
    private void asComplexElement_reset() {
        // Unlike the boolean attributes, the object value is also nulled, so the reset drops the
        // reference to any previously returned element.
        asComplexElement_computed = null;
        asComplexElement_value = null;
        asComplexElement_visited = false;
    }

    protected ASTState.Cycle asComplexElement_computed = null;

    /**
     * Cached result of asComplexElement(); it is null until computed and also null after
     * computation in this base class.
     */
    protected ComplexElement asComplexElement_value;

    /**
     * This is a helper feature to somewhat emulate double dispatch.
     * Returns this element as a ComplexElement, or null if it is none.
     * Make sure to call only if isComplexElement() is true.
     */
    @ASTNodeAnnotation.Attribute(
            kind = ASTNodeAnnotation.Kind.SYN
    )
    @ASTNodeAnnotation.Source(
            aspect = "Navigation",
            declaredAt = "/mnt/c/Users/dev/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/mustache/Navigation.jrag:5"
    )
    public ComplexElement asComplexElement() {
        state();
        if (asComplexElement_computed != ASTState.NON_CYCLE
                && asComplexElement_computed != state().cycle()) {
            if (asComplexElement_visited) {
                throw new RuntimeException("Circular definition of attribute Element.asComplexElement().");
            }
            asComplexElement_visited = true;
            // Null signals that this element is not a ComplexElement; it pairs with
            // isComplexElement() returning false.
            asComplexElement_value = null;
            if (state().inCircle()) {
                asComplexElement_computed = state().cycle();

            } else {
                asComplexElement_computed = ASTState.NON_CYCLE;

            }
            // Same clearing step as in isComplexElement(); every attribute below repeats it.
            asComplexElement_visited = false;
            return asComplexElement_value;
        }
        return asComplexElement_value;
    }

    protected boolean isMappingElement_visited = false;

    // Declared in Navigation.jrag at line 8
    private void isMappingElement_reset() {
        isMappingElement_computed = null;
        isMappingElement_visited = false;
    }

    protected ASTState.Cycle isMappingElement_computed = null;

    protected boolean isMappingElement_value;

    @ASTNodeAnnotation.Attribute(
            kind = ASTNodeAnnotation.Kind.SYN
    )
    @ASTNodeAnnotation.Source(
            aspect = "Navigation",
            declaredAt = "/mnt/c/Users/dev/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/mustache/Navigation.jrag:8"
    )
    public boolean isMappingElement() {
        state();
        if (isMappingElement_computed != ASTState.NON_CYCLE
                && isMappingElement_computed != state().cycle()) {
            if (isMappingElement_visited) {
                throw new RuntimeException("Circular definition of attribute Element.isMappingElement().");
            }
            isMappingElement_visited = true;
            // Base value false; the cache logic is identical to isComplexElement().
            isMappingElement_value = false;
            if (state().inCircle()) {
                isMappingElement_computed = state().cycle();

            } else {
                isMappingElement_computed = ASTState.NON_CYCLE;

            }
            isMappingElement_visited = false;
            return isMappingElement_value;
        }
        return isMappingElement_value;
    }

    protected boolean asMappingElement_visited = false;

    // Declared in Navigation.jrag at line 11
    private void asMappingElement_reset() {
        asMappingElement_computed = null;
        // The reference is dropped here as well, just as in asComplexElement_reset().
        asMappingElement_value = null;
        asMappingElement_visited = false;
    }

    protected ASTState.Cycle asMappingElement_computed = null;

    protected MappingElement asMappingElement_value;

    /**
     * This is a helper feature to somewhat emulate double dispatch.
     * Returns this element as a MappingElement, or null if it is none.
     * Make sure to call only if isMappingElement() is true.
     */
    @ASTNodeAnnotation.Attribute(
            kind = ASTNodeAnnotation.Kind.SYN
    )
    @ASTNodeAnnotation.Source(
            aspect = "Navigation",
            declaredAt = "/mnt/c/Users/dev/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/mustache/Navigation.jrag:11"
    )
    public MappingElement asMappingElement() {
        state();
        if (asMappingElement_computed != ASTState.NON_CYCLE
                && asMappingElement_computed != state().cycle()) {
            if (asMappingElement_visited) {
                throw new RuntimeException("Circular definition of attribute Element.asMappingElement().");
            }
            asMappingElement_visited = true;
            // Null here agrees with isMappingElement() returning false for the base element.
            asMappingElement_value = null;
            if (state().inCircle()) {
                asMappingElement_computed = state().cycle();

            } else {
                asMappingElement_computed = ASTState.NON_CYCLE;

            }
            asMappingElement_visited = false;
            return asMappingElement_value;
        }
        return asMappingElement_value;
    }

    protected boolean isListElement_visited = false;

    // Declared in Navigation.jrag at line 14
    private void isListElement_reset() {
        isListElement_computed = null;
        isListElement_visited = false;
    }

    protected ASTState.Cycle isListElement_computed = null;

    protected boolean isListElement_value;

    @ASTNodeAnnotation.Attribute(
            kind = ASTNodeAnnotation.Kind.SYN
    )
    @ASTNodeAnnotation.Source(
            aspect = "Navigation",
            declaredAt = "/mnt/c/Users/dev/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/mustache/Navigation.jrag:14"
    )
    public boolean isListElement() {
        state();
        if (isListElement_computed != ASTState.NON_CYCLE
                && isListElement_computed != state().cycle()) {
            if (isListElement_visited) {
                throw new RuntimeException("Circular definition of attribute Element.isListElement().");
            }
            isListElement_visited = true;
            // Base value false, so containment checks that rely on this attribute treat a plain
            // Element as a non-list element.
            isListElement_value = false;
            if (state().inCircle()) {
                isListElement_computed = state().cycle();

            } else {
                isListElement_computed = ASTState.NON_CYCLE;

            }
            isListElement_visited = false;
            return isListElement_value;
        }
        return isListElement_value;
    }

    protected boolean asListElement_visited = false;

    // Declared in Navigation.jrag at line 17
    private void asListElement_reset() {
        asListElement_computed = null;
        asListElement_value = null;
        asListElement_visited = false;
    }

    protected ASTState.Cycle asListElement_computed = null;

    protected ListElement asListElement_value;

    /**
     * This is a helper feature to somewhat emulate double dispatch.
     * Returns this element as a ListElement, or null if it is none.
     * Make sure to call only if isListElement() is true.
     */
    @ASTNodeAnnotation.Attribute(
            kind = ASTNodeAnnotation.Kind.SYN
    )
    @ASTNodeAnnotation.Source(
            aspect = "Navigation",
            declaredAt = "/mnt/c/Users/dev/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/mustache/Navigation.jrag:17"
    )
    public ListElement asListElement() {
        state();
        if (asListElement_computed != ASTState.NON_CYCLE
                && asListElement_computed != state().cycle()) {
            if (asListElement_visited) {
                throw new RuntimeException("Circular definition of attribute Element.asListElement().");
            }
            asListElement_visited = true;
            // Null agrees with isListElement() returning false.
            asListElement_value = null;
            if (state().inCircle()) {
                asListElement_computed = state().cycle();

            } else {
                asListElement_computed = ASTState.NON_CYCLE;

            }
            asListElement_visited = false;
            return asListElement_value;
        }
        return asListElement_value;
    }

    protected boolean isSimpleElement_visited = false;

    // Declared in Navigation.jrag at line 20
    private void isSimpleElement_reset() {
        isSimpleElement_computed = null;
        isSimpleElement_visited = false;
    }

    protected ASTState.Cycle isSimpleElement_computed = null;

    protected boolean isSimpleElement_value;

    @ASTNodeAnnotation.Attribute(
            kind = ASTNodeAnnotation.Kind.SYN
    )
    @ASTNodeAnnotation.Source(
            aspect = "Navigation",
            declaredAt = "/mnt/c/Users/dev/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/mustache/Navigation.jrag:20"
    )
    public boolean isSimpleElement() {
        state();
        if (isSimpleElement_computed != ASTState.NON_CYCLE
                && isSimpleElement_computed != state().cycle()) {
            if (isSimpleElement_visited) {
                throw new RuntimeException("Circular definition of attribute Element.isSimpleElement().");
            }
            isSimpleElement_visited = true;
            // Base value false; the same reset and cycle handling applies.
            isSimpleElement_value = false;
            if (state().inCircle()) {
                isSimpleElement_computed = state().cycle();

            } else {
                isSimpleElement_computed = ASTState.NON_CYCLE;

            }
            isSimpleElement_visited = false;
            return isSimpleElement_value;
        }
        return isSimpleElement_value;
    }

    protected boolean asSimpleElement_visited = false;

    // Declared in Navigation.jrag at line 23
    private void asSimpleElement_reset() {
        asSimpleElement_computed = null;
        asSimpleElement_value = null;
        asSimpleElement_visited = false;
    }

    protected ASTState.Cycle asSimpleElement_computed = null;

    protected SimpleElement asSimpleElement_value;

    /**
     * This is a helper feature to somewhat emulate double dispatch.
     * Returns this element as a SimpleElement, or null if it is none.
     * Make sure to call only if isSimpleElement() is true.
     */
    @ASTNodeAnnotation.Attribute(
            kind = ASTNodeAnnotation.Kind.SYN
    )
    @ASTNodeAnnotation.Source(
            aspect = "Navigation",
            declaredAt = "/mnt/c/Users/dev/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/mustache/Navigation.jrag:23"
    )
    public SimpleElement asSimpleElement() {
        state();
        if (asSimpleElement_computed != ASTState.NON_CYCLE
                && asSimpleElement_computed != state().cycle()) {
            if (asSimpleElement_visited) {
                throw new RuntimeException("Circular definition of attribute Element.asSimpleElement().");
            }
            asSimpleElement_visited = true;
            // Null agrees with isSimpleElement() returning false.
            asSimpleElement_value = null;
            if (state().inCircle()) {
                asSimpleElement_computed = state().cycle();

            } else {
                asSimpleElement_computed = ASTState.NON_CYCLE;

            }
            asSimpleElement_visited = false;
            return asSimpleElement_value;
        }
        return asSimpleElement_value;
    }

    protected boolean isEmpty_visited = false;

    // Declared in Navigation.jrag at line 26
    private void isEmpty_reset() {
        isEmpty_computed = null;
        isEmpty_visited = false;
    }

    protected ASTState.Cycle isEmpty_computed = null;

    protected boolean isEmpty_value;

    /**
     * @return true if this element refers to an empty/primitive element or is a list element that has no children
     * @attribute syn
     */
    @ASTNodeAnnotation.Attribute(
            kind = ASTNodeAnnotation.Kind.SYN
    )
    @ASTNodeAnnotation.Source(
            aspect = "Navigation",
            declaredAt = "/mnt/c/Users/dev/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/mustache/Navigation.jrag:26"
    )
    public boolean isEmpty() {
        state();
        if (isEmpty_computed != ASTState.NON_CYCLE
                && isEmpty_computed != state().cycle()) {
            if (isEmpty_visited) {
                throw new RuntimeException("Circular definition of attribute Element.isEmpty().");
            }
            isEmpty_visited = true;
            // The base element reports false here, whatever the attribute description above says
            // about empty or list elements.
            isEmpty_value = false;
            if (state().inCircle()) {
                isEmpty_computed = state().cycle();

            } else {
                isEmpty_computed = ASTState.NON_CYCLE;

            }
            isEmpty_visited = false;
            return isEmpty_value;
        }
        return isEmpty_value;
    }

    protected boolean needTrailingNewLine_visited = false;

    // Declared in Printing.jrag at line 13
    private void needTrailingNewLine_reset() {
        needTrailingNewLine_computed = null;
        needTrailingNewLine_visited = false;
    }

    protected ASTState.Cycle needTrailingNewLine_computed = null;

    protected boolean needTrailingNewLine_value;

    /**
     * @return whether this element is not contained in a list element, or is not the last element
     * @attribute syn
     */
    @ASTNodeAnnotation.Attribute(
            kind = ASTNodeAnnotation.Kind.SYN
    )
    @ASTNodeAnnotation.Source(
            aspect = "Printing",
            declaredAt = "/mnt/c/Users/dev/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/mustache/Printing.jrag:13"
    )
    public boolean needTrailingNewLine() {
        state();
        if (needTrailingNewLine_computed != ASTState.NON_CYCLE
                && needTrailingNewLine_computed != state().cycle()) {
            if (needTrailingNewLine_visited) {
                throw new RuntimeException("Circular definition of attribute Element.needTrailingNewLine().");
            }
            needTrailingNewLine_visited = true;
            // Short-circuits: when the element is not last, containingListElement() is never
            // evaluated. Example: in a list of three under a ListElement, the second child gives
            // !false, which is true, while the third gives !true || false, which is false, so only
            // the last one skips the newline. An element with no ListElement ancestor always gets
            // true.
            needTrailingNewLine_value = !isLast() || containingListElement() == null;
            if (state().inCircle()) {
                needTrailingNewLine_computed = state().cycle();

            } else {
                needTrailingNewLine_computed = ASTState.NON_CYCLE;

            }
            needTrailingNewLine_visited = false;
            return needTrailingNewLine_value;
        }
        return needTrailingNewLine_value;
    }

    protected boolean containingListElement_visited = false;

    // Declared in Navigation.jrag at line 30
    private void containingListElement_reset() {
        containingListElement_computed = null;
        containingListElement_value = null;
        containingListElement_visited = false;
    }

    protected ASTState.Cycle containingListElement_computed = null;

    /**
     * Cached ancestor; it stays null when the parent chain reports no enclosing ListElement, which
     * is also the computed answer in that case.
     */
    protected ListElement containingListElement_value;

    /**
     * This looks for an ancestor ListElement.
     *
     * @return the next parent list element or null if there is none
     * @attribute inh
     */
    @ASTNodeAnnotation.Attribute(
            kind = ASTNodeAnnotation.Kind.INH
    )
    @ASTNodeAnnotation.Source(
            aspect = "Navigation",
            declaredAt = "/mnt/c/Users/dev/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/mustache/Navigation.jrag:30"
    )
    public ListElement containingListElement() {
        state();
        if (containingListElement_computed != ASTState.NON_CYCLE
                && containingListElement_computed != state().cycle()) {
            if (containingListElement_visited) {
                throw new RuntimeException("Circular definition of attribute Element.containingListElement().");
            }
            containingListElement_visited = true;
            // The parent decides the value, with this node passed as the asking child and null as
            // the second argument. Because getParent() is dereferenced, this attribute assumes the
            // element is attached to a parent.
            containingListElement_value = getParent().Define_containingListElement(this, null);
            if (state().inCircle()) {
                containingListElement_computed = state().cycle();

            } else {
                containingListElement_computed = ASTState.NON_CYCLE;

            }
            containingListElement_visited = false;
            return containingListElement_value;
        }
        return containingListElement_value;
    }

    protected boolean isLast_visited = false;

    // Declared in Printing.jrag at line 6
    private void isLast_reset() {
        isLast_computed = null;
        isLast_visited = false;
    }

    protected ASTState.Cycle isLast_computed = null;

    protected boolean isLast_value;

    /**
     * @return true if this element is the last element in its container
     * @attribute inh
     */
    @ASTNodeAnnotation.Attribute(
            kind = ASTNodeAnnotation.Kind.INH
    )
    @ASTNodeAnnotation.Source(
            aspect = "Printing",
            declaredAt = "/mnt/c/Users/dev/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/mustache/Printing.jrag:6"
    )
    public boolean isLast() {
        state();
        if (isLast_computed != ASTState.NON_CYCLE
                && isLast_computed != state().cycle()) {
            if (isLast_visited) {
                throw new RuntimeException("Circular definition of attribute Element.isLast().");
            }
            isLast_visited = true;
            // Also answered by the parent, which knows this child's position among its siblings.
            // needTrailingNewLine() depends on this value, so a stale cache here also affects that
            // attribute.
            isLast_value = getParent().Define_isLast(this, null);
            if (state().inCircle()) {
                isLast_computed = state().cycle();

            } else {
                isLast_computed = ASTState.NON_CYCLE;

            }
            isLast_visited = false;
            return isLast_value;
        }
        return isLast_value;
    }

    protected boolean isCollapsed_visited = false;

    // Declared in Printing.jrag at line 16
    private void isCollapsed_reset() {
        isCollapsed_computed = null;
        isCollapsed_visited = false;
    }

    protected ASTState.Cycle isCollapsed_computed = null;

    protected boolean isCollapsed_value;

    /**
     * @return true if this element is collapsed, as defined by its parent
     * @attribute inh
     */
    @ASTNodeAnnotation.Attribute(
            kind = ASTNodeAnnotation.Kind.INH
    )
    @ASTNodeAnnotation.Source(
            aspect = "Printing",
            declaredAt = "/mnt/c/Users/dev/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/mustache/Printing.jrag:16"
    )
    public boolean isCollapsed() {
        state();
        if (isCollapsed_computed != ASTState.NON_CYCLE
                && isCollapsed_computed != state().cycle()) {
            if (isCollapsed_visited) {
                throw new RuntimeException("Circular definition of attribute Element.isCollapsed().");
            }
            isCollapsed_visited = true;
            // The parent decides collapsing for its children. This is independent of the Collapse
            // token stored on this element.
            isCollapsed_value = getParent().Define_isCollapsed(this, null);
            if (state().inCircle()) {
                isCollapsed_computed = state().cycle();

            } else {
                isCollapsed_computed = ASTState.NON_CYCLE;

            }
            isCollapsed_visited = false;
            return isCollapsed_value;
        }
        return isCollapsed_value;
    }

    public ASTNode rewriteTo() {
        // Delegates unchanged; with canRewrite() returning false, no element-specific replacement
        // is produced.
        return super.rewriteTo();
    }

    public boolean canRewrite() {
        // Rewriting is never attempted for this type.
        return false;
    }
}
