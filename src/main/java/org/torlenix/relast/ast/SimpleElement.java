/*
 * SimpleElement is an abstract, childless element that carries a single boolean Collapse token.
 * Its two navigation attributes answer the element type test positively: isSimpleElement is always
 * true and asSimpleElement returns the node itself. Each of them is cached until flushAttrCache
 * resets it. The static factories build Unresolved$ValueElement placeholders that carry a name
 * token, with the resolve-opposite flag set to true or false respectively.
 */
package org.torlenix.relast.ast;

/**
 * @ast node
 * @production SimpleElement : {@link Element} ::= <span class="component">&lt;Collapse:boolean&gt;</span>;
 */
public abstract class SimpleElement extends Element implements Cloneable {

  /**
   * @return a new unresolved node based on a String token
   * @apilevel high-level
   */
  public static SimpleElement createRef(String ref) {
    // The placeholder keeps only the name; the true flag asks for the opposite side to be updated
    // when it is resolved.
    Unresolved$ValueElement unresolvedNode = new Unresolved$ValueElement();
    unresolvedNode.setUnresolved$Token(ref);
    unresolvedNode.setUnresolved$ResolveOpposite(true);
    return unresolvedNode;
  }
  /**
   * @return a new unresolved node based on a String token
   * @apilevel high-level
   */
  public static SimpleElement createRefDirection(String ref) {
    Unresolved$ValueElement unresolvedNode = new Unresolved$ValueElement();
    unresolvedNode.setUnresolved$Token(ref);
    // Same placeholder as createRef, but with the flag false, so resolution stays one-way.
    unresolvedNode.setUnresolved$ResolveOpposite(false);
    return unresolvedNode;
  }
  /**
   * {@inheritDoc}
   *
   * @apilevel internal
   */
  public void resolveAll() {
    // There are no references of its own to resolve, so the work is left to the inherited
    // implementation.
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

  public SimpleElement() {
    super();
  }

  public void init$Children() {

  }

  @ASTNodeAnnotation.Constructor(
    name = {"Collapse"},
    type = {"boolean"},
    kind = {"Token"}
  )
  public SimpleElement(boolean p0) {
    // The flag is stored as a token, so it does not add a child.
    setCollapse(p0);

  }
  /**
   * @apilevel low-level
   */
  protected int numChildren() {
    // Collapse is a token, so the element has zero children.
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
    // Both resets follow the inherited flush so that the next call to isSimpleElement or
    // asSimpleElement recomputes its value.
    isSimpleElement_reset();
    asSimpleElement_reset();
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
  public SimpleElement clone() throws CloneNotSupportedException {
    // Adds nothing beyond the inherited clone except narrowing the return type to SimpleElement.
    SimpleElement node = (SimpleElement) super.clone();
    return node;
  }
  /**
   * @apilevel internal
   */
  @SuppressWarnings({"unchecked", "cast"})
  @Deprecated
  public abstract SimpleElement fullCopy();
  /**
   * @apilevel low-level
   */
  @SuppressWarnings({"unchecked", "cast"})
  public abstract SimpleElement treeCopyNoTransform();
  /**
   * @apilevel low-level
   */
  @SuppressWarnings({"unchecked", "cast"})
  public abstract SimpleElement treeCopy();
  /**
   * Replaces the Collapse token.
   * @param value The new value for the Collapse token.
   * @apilevel high-level
   */
  public void setCollapse(boolean value) {
    tokenboolean_Collapse = value;
  }
  /**
   * @return the value of the Collapse token.
   * @apilevel high-level
   */
  @ASTNodeAnnotation.Token(name = "Collapse")
  public boolean getCollapse() {
    return tokenboolean_Collapse;
  }
  protected boolean isSimpleElement_visited = false;
  /**
   * @apilevel internal
   */
  private void isSimpleElement_reset() {
    isSimpleElement_computed = null;
    isSimpleElement_visited = false;
    
  }
  /**
   * @attribute syn
   * @aspect Navigation
   */
  protected ASTState.Cycle isSimpleElement_computed = null;
	protected boolean isSimpleElement_value;

  @Override
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect = "Navigation", declaredAt = "/mnt/c/Users/user/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/mustache/Navigation.jrag:20")
  public boolean isSimpleElement() {
    ASTState state = state();
    // A cached value is reused if it was computed outside a cycle, or in the cycle that is
    // currently running.
    if (isSimpleElement_computed == ASTState.NON_CYCLE || isSimpleElement_computed == state().cycle()) {
      return isSimpleElement_value;
    }
    if(isSimpleElement_visited) {
    	// The error message names Element, where the attribute is declared, even though the code
    	// runs in SimpleElement.
    	throw new RuntimeException("Circular definition of attribute " + "Element" + ".isSimpleElement().");
    }
    isSimpleElement_visited = true;
    {
    		// Constant true for every SimpleElement, overriding the inherited answer for this kind
    		// of element.
    		isSimpleElement_value = true;
    }
    // Inside a circular evaluation the result is tied to the current cycle; otherwise it is cached
    // for good until the next flush.
    if (state.inCircle()) {
      isSimpleElement_computed = state().cycle();
  
    } else {
      isSimpleElement_computed = ASTState.NON_CYCLE;
  
    }
    isSimpleElement_visited = false;
    return isSimpleElement_value;
  }
  protected boolean asSimpleElement_visited = false;
  /**
   * @apilevel internal
   */
  private void asSimpleElement_reset() {
    asSimpleElement_computed = null;
    // The cached reference is also cleared, so a flushed node does not keep pointing to a stale
    // value.
    asSimpleElement_value = null;
    asSimpleElement_visited = false;
    
  }
  /**
   * @attribute syn
   * @aspect Navigation
   */
  protected ASTState.Cycle asSimpleElement_computed = null;
	protected SimpleElement asSimpleElement_value;

  @Override
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect = "Navigation", declaredAt = "/mnt/c/Users/user/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/mustache/Navigation.jrag:23")
  public SimpleElement asSimpleElement() {
    ASTState state = state();
    if (asSimpleElement_computed == ASTState.NON_CYCLE || asSimpleElement_computed == state().cycle()) {
      return asSimpleElement_value;
    }
    if(asSimpleElement_visited) {
    	throw new RuntimeException("Circular definition of attribute " + "Element" + ".asSimpleElement().");
    }
    asSimpleElement_visited = true;
    {
    		// Returns the node itself, so callers that first check isSimpleElement get a typed
    		// reference without a cast.
    		asSimpleElement_value = this;
    }
    if (state.inCircle()) {
      asSimpleElement_computed = state().cycle();
  
    } else {
      asSimpleElement_computed = ASTState.NON_CYCLE;
  
    }
    asSimpleElement_visited = false;
    return asSimpleElement_value;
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
    // Together with mayHaveRewrite returning false, this means the node is never replaced during
    // tree access.
    return false;
  }
}
