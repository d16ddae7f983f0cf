package org.torlenix.relast.ast;

import beaver.Symbol;

/**
 * 
 * Generalizing role (with navigation).
 * Do not use directly.
 * 
 */
public abstract class  NavigableRole extends Role implements Cloneable {
	/**
	 * Holds the raw Name; getName maps null to "".
	 */
	protected String tokenString_Name;
	public int Namestart;
	public int Nameend;

	/**
	 * Sets only Name; the _impl_Type token stays null until set_impl_Type is called.
	 */
	public NavigableRole(String Name) {
		this.setName(Name);
	}

	/**
	 * The placeholder created is an Unresolved$NormalRole, so the result is a NormalRole at
	 * runtime even though the declared type is the abstract NavigableRole.
	 */
	public static NavigableRole createRef(String ref) {
		Unresolved$NormalRole unresolvedNode = new Unresolved$NormalRole();
		unresolvedNode.setUnresolved$Token(ref);
		unresolvedNode.setUnresolved$ResolveOpposite(true);
		return unresolvedNode;
	}

	/**
	 * Same as createRef apart from the opposite-resolution flag, which is false here.
	 */
	public static NavigableRole createRefDirection(String ref) {
		Unresolved$NormalRole unresolvedNode = new Unresolved$NormalRole();
		unresolvedNode.setUnresolved$Token(ref);
		unresolvedNode.setUnresolved$ResolveOpposite(false);
		return unresolvedNode;
	}


	public void resolveAll() {
		super.resolveAll();
	}

	@Override
	Unresolved$Node$Interface as$Unresolved() {
		return null;
	}

	boolean is$Unresolved() {
		return false;
	}


public NavigableRole() {
  super();

}
/**
 * @apilevel internal
 * @ast method
 */
public void init$Children() {
}
 /**
  * Both values are tokens, so the TypeDecl is stored by reference and is not a child; numChildren
  * stays 0 and tree copies share the same TypeDecl.
  */
 @ASTNodeAnnotation.Constructor(
   name = {"_impl_Type", "Name"},
   type = {"TypeDecl", "String"},
   kind = {"Token", "Token"}
 )
public NavigableRole(TypeDecl p0, String p1) {
  set_impl_Type(p0);
  setName(p1);
}
public NavigableRole(TypeDecl p0, Symbol symbol) {
  set_impl_Type(p0);
  setName(symbol);
}
/**
 * @apilevel low-level
 */
protected int numChildren() {
  return 0;
}
/**
 * @apilevel internal
 * @ast method
 */
public boolean mayHaveRewrite() { return false; }
  /**
   * @apilevel internal
   * @ast method
   */
  public void flushAttrCache() {
    // Every cached attribute of this class must be cleared here; a new attribute left out of this
    // list would keep serving stale values after a flush.
    super.flushAttrCache();
        isNormalRole_reset();
    isListRole_reset();
    isOptRole_reset();
    isNavigableRole_reset();
    asNormalRole_reset();
    asListRole_reset();
    asOptRole_reset();
    asNavigableRole_reset();
  }
  /**
   * @apilevel internal
   * @ast method
   */
  public void flushCollectionCache() {
    super.flushCollectionCache();
  }
  /**
   * @apilevel internal
   * @ast method
   */
  public NavigableRole clone() throws CloneNotSupportedException {
    NavigableRole node = (NavigableRole) super.clone();
    return node;
  }
  /**
   * Create a deep copy of the AST subtree. The copy is dangling, i.e. has no parent.
   * @return dangling copy of the subtree at this node
   * @apilevel low-level
   * @deprecated Please use treeCopyNoTransform instead
   * @ast method
   */
@Deprecated
  public abstract NavigableRole fullCopy();
  /**
   * Create a deep copy of the AST subtree. The copy is dangling, i.e. has no parent.
   * @return dangling copy of the subtree at this node
   * @apilevel low-level
   * @ast method
   */
  public abstract NavigableRole treeCopyNoTransform();
  /**
   * Create a deep copy of the AST subtree. The copy is dangling, i.e. has no parent.
   * @return dangling copy of the subtree at this node
   * @apilevel low-level
   * @ast method
   */
  public abstract NavigableRole treeCopy();
      /**
       * Replaces the _impl_Type token.
       * @param value The new value for the _impl_Type token.
       */
      public void set_impl_Type(TypeDecl value) {
          // Stored without any check, so null is allowed and get_impl_Type may return null.
          tokenTypeDecl__impl_Type = value;
      }
      /**
       * Retrieves the value for the _impl_Type token.
       * @return The value for the _impl_Type token; may be null.
       */
       @ASTNodeAnnotation.Token(
         name = "_impl_Type"
       )
      public TypeDecl get_impl_Type() {
          return tokenTypeDecl__impl_Type;
      }
    /**
     * Replaces the Name token.
     * @param value The new value for the Name token.
     * @apilevel low-level
     * @ast method
     */
    public void setName(String value) {
        tokenString_Name = value;
    }
    /**
     * Replaces the lexeme Name.
     * @param symbol The new value for the lexeme Name.
     * @apilevel low-level
     * @ast method
     */
    public void setName(Symbol symbol) {
      // A null lexeme value is stored as null and later read back as ""; any non-String value is
      // rejected before the fields change.
      if(symbol.value != null && !(symbol.value instanceof String))
        throw new UnsupportedOperationException("setName is only valid for String lexemes");
        // Only this overload records source positions; setName(String) leaves Namestart and
        // Nameend unchanged.
        tokenString_Name = (String)symbol.value; Namestart = symbol.getStart(); Nameend = symbol.getEnd();
    }
    /**
     * Retrieves the value for the Name token.
     * @return The value for the Name token.
     * @apilevel high-level
     * @ast method
     */
     @ASTNodeAnnotation.Token(
       name = "Name"
     )
    public String getName() {
        // An unset Name reads as "", never null.
        return tokenString_Name != null ? tokenString_Name : "";
    }
 protected boolean isNormalRole_visited = false;
  /**
   * @apilevel internal
   * @ast method
   */
  private void isNormalRole_reset() {
    isNormalRole_computed = null;
    
    isNormalRole_visited = false;
  }
    protected ASTState.Cycle isNormalRole_computed = null;

    protected boolean isNormalRole_value;

    /**
     * @attribute syn
     * @aspect Navigation
     * @declaredat relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:66
     */
    @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
@ASTNodeAnnotation.Source(aspect="Navigation", declaredAt = "/mnt/c/Users/devuser/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:66")
    public boolean isNormalRole() {
        ASTState state = state();
    // The value is reused if it was computed outside a cycle or during the current cycle; anything
    // else forces recomputation.
    if(isNormalRole_computed == ASTState.NON_CYCLE || isNormalRole_computed == state().cycle()) {
      return isNormalRole_value;
    }
    // A second entry while visited would be a self-dependency; it is reported as an error instead
    // of recursing forever.
    if (isNormalRole_visited) {
      throw new RuntimeException("Circular definition of attribute NavigableRole.isNormalRole().");
    }
    isNormalRole_visited = true;
    // A NavigableRole reports false for the concrete role tests here; a subclass must override
    // this to answer true for its own kind.
    isNormalRole_value = false;
    if(state.inCircle()) {
      isNormalRole_computed = state().cycle();
    } else  {
      isNormalRole_computed = ASTState.NON_CYCLE;
    }
    isNormalRole_visited = false;
    return isNormalRole_value;
  }
  protected boolean isListRole_visited = false;
  /**
   * @apilevel internal
   * @ast method
   */
  private void isListRole_reset() {
    isListRole_computed = null;
    
    isListRole_visited = false;
  }
    protected ASTState.Cycle isListRole_computed = null;

    protected boolean isListRole_value;

    /**
     * @attribute syn
     * @aspect Navigation
     * @declaredat relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:72
     */
    @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
@ASTNodeAnnotation.Source(aspect="Navigation", declaredAt = "/mnt/c/Users/devuser/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:72")
    public boolean isListRole() {
        ASTState state = state();
    if(isListRole_computed == ASTState.NON_CYCLE || isListRole_computed == state().cycle()) {
      return isListRole_value;
    }
    if (isListRole_visited) {
      throw new RuntimeException("Circular definition of attribute NavigableRole.isListRole().");
    }
    isListRole_visited = true;
    isListRole_value = false;
    if(state.inCircle()) {
      isListRole_computed = state().cycle();
    } else  {
      isListRole_computed = ASTState.NON_CYCLE;
    }
    isListRole_visited = false;
    return isListRole_value;
  }
  protected boolean isOptRole_visited = false;
  /**
   * @apilevel internal
   * @ast method
   */
  private void isOptRole_reset() {
    isOptRole_computed = null;
    
    isOptRole_visited = false;
  }
    protected ASTState.Cycle isOptRole_computed = null;

    protected boolean isOptRole_value;

    /**
     * @attribute syn
     * @aspect Navigation
     * @declaredat relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:78
     */
    @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
@ASTNodeAnnotation.Source(aspect="Navigation", declaredAt = "/mnt/c/Users/devuser/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:78")
    public boolean isOptRole() {
        ASTState state = state();
    if(isOptRole_computed == ASTState.NON_CYCLE || isOptRole_computed == state().cycle()) {
      return isOptRole_value;
    }
    if (isOptRole_visited) {
      throw new RuntimeException("Circular definition of attribute NavigableRole.isOptRole().");
    }
    isOptRole_visited = true;
    isOptRole_value = false;
    if(state.inCircle()) {
      isOptRole_computed = state().cycle();
    } else  {
      isOptRole_computed = ASTState.NON_CYCLE;
    }
    isOptRole_visited = false;
    return isOptRole_value;
  }
  protected boolean isNavigableRole_visited = false;
  /**
   * @apilevel internal
   * @ast method
   */
  private void isNavigableRole_reset() {
    isNavigableRole_computed = null;
    
    isNavigableRole_visited = false;
  }
    protected ASTState.Cycle isNavigableRole_computed = null;

    protected boolean isNavigableRole_value;

    /**
     * @attribute syn
     * @aspect Navigation
     * @declaredat relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:120
     */
    @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
@ASTNodeAnnotation.Source(aspect="Navigation", declaredAt = "/mnt/c/Users/devuser/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:120")
    public boolean isNavigableRole() {
        ASTState state = state();
    if(isNavigableRole_computed == ASTState.NON_CYCLE || isNavigableRole_computed == state().cycle()) {
      return isNavigableRole_value;
    }
    if (isNavigableRole_visited) {
      throw new RuntimeException("Circular definition of attribute Role.isNavigableRole().");
    }
    isNavigableRole_visited = true;
    // This is the one kind test that is true for every NavigableRole.
    isNavigableRole_value = true;
    if(state.inCircle()) {
      isNavigableRole_computed = state().cycle();
    } else  {
      isNavigableRole_computed = ASTState.NON_CYCLE;
    }
    isNavigableRole_visited = false;
    return isNavigableRole_value;
  }
  protected boolean asNormalRole_visited = false;
  /**
   * @apilevel internal
   * @ast method
   */
  private void asNormalRole_reset() {
    asNormalRole_computed = null;
    asNormalRole_value = null;
    asNormalRole_visited = false;
  }
    protected ASTState.Cycle asNormalRole_computed = null;

    protected NormalRole asNormalRole_value;

    /**
     * @attribute syn
     * @aspect Navigation
     * @declaredat relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:220
     */
    @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
@ASTNodeAnnotation.Source(aspect="Navigation", declaredAt = "/mnt/c/Users/devuser/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:220")
    public NormalRole asNormalRole() {
        ASTState state = state();
    if(asNormalRole_computed == ASTState.NON_CYCLE || asNormalRole_computed == state().cycle()) {
      return asNormalRole_value;
    }
    if (asNormalRole_visited) {
      throw new RuntimeException("Circular definition of attribute NavigableRole.asNormalRole().");
    }
    asNormalRole_visited = true;
    // Null rather than a cast: on this base class the conversion yields no NormalRole, and callers
    // must check for null unless a subclass overrides it.
    asNormalRole_value = null;
    if(state.inCircle()) {
      asNormalRole_computed = state().cycle();
    } else  {
      asNormalRole_computed = ASTState.NON_CYCLE;
    }
    asNormalRole_visited = false;
    return asNormalRole_value;
  }
  protected boolean asListRole_visited = false;
  /**
   * @apilevel internal
   * @ast method
   */
  private void asListRole_reset() {
    asListRole_computed = null;
    asListRole_value = null;
    asListRole_visited = false;
  }
    protected ASTState.Cycle asListRole_computed = null;

    protected ListRole asListRole_value;

    /**
     * @attribute syn
     * @aspect Navigation
     * @declaredat relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:227
     */
    @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
@ASTNodeAnnotation.Source(aspect="Navigation", declaredAt = "/mnt/c/Users/devuser/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:227")
    public ListRole asListRole() {
        ASTState state = state();
    if(asListRole_computed == ASTState.NON_CYCLE || asListRole_computed == state().cycle()) {
      return asListRole_value;
    }
    if (asListRole_visited) {
      throw new RuntimeException("Circular definition of attribute NavigableRole.asListRole().");
    }
    asListRole_visited = true;
    asListRole_value = null;
    if(state.inCircle()) {
      asListRole_computed = state().cycle();
    } else  {
      asListRole_computed = ASTState.NON_CYCLE;
    }
    asListRole_visited = false;
    return asListRole_value;
  }
  protected boolean asOptRole_visited = false;
  /**
   * @apilevel internal
   * @ast method
   */
  private void asOptRole_reset() {
    asOptRole_computed = null;
    asOptRole_value = null;
    asOptRole_visited = false;
  }
    protected ASTState.Cycle asOptRole_computed = null;

    protected OptRole asOptRole_value;

    /**
     * @attribute syn
     * @aspect Navigation
     * @declaredat relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:234
     */
    @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
@ASTNodeAnnotation.Source(aspect="Navigation", declaredAt = "/mnt/c/Users/devuser/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:234")
    public OptRole asOptRole() {
        ASTState state = state();
    if(asOptRole_computed == ASTState.NON_CYCLE || asOptRole_computed == state().cycle()) {
      return asOptRole_value;
    }
    if (asOptRole_visited) {
      throw new RuntimeException("Circular definition of attribute NavigableRole.asOptRole().");
    }
    asOptRole_visited = true;
    asOptRole_value = null;
    if(state.inCircle()) {
      asOptRole_computed = state().cycle();
    } else  {
      asOptRole_computed = ASTState.NON_CYCLE;
    }
    asOptRole_visited = false;
    return asOptRole_value;
  }
  protected boolean asNavigableRole_visited = false;
  /**
   * @apilevel internal
   * @ast method
   */
  private void asNavigableRole_reset() {
    asNavigableRole_computed = null;
    asNavigableRole_value = null;
    asNavigableRole_visited = false;
  }
    protected ASTState.Cycle asNavigableRole_computed = null;

    protected NavigableRole asNavigableRole_value;

    /**
     * @attribute syn
     * @aspect Navigation
     * @declaredat relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:283
     */
    @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
@ASTNodeAnnotation.Source(aspect="Navigation", declaredAt = "/mnt/c/Users/devuser/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:283")
    public NavigableRole asNavigableRole() {
        ASTState state = state();
    if(asNavigableRole_computed == ASTState.NON_CYCLE || asNavigableRole_computed == state().cycle()) {
      return asNavigableRole_value;
    }
    if (asNavigableRole_visited) {
      throw new RuntimeException("Circular definition of attribute Role.asNavigableRole().");
    }
    asNavigableRole_visited = true;
    // Returns the node itself, so this conversion never yields null for a NavigableRole.
    asNavigableRole_value = this;
    if(state.inCircle()) {
      asNavigableRole_computed = state().cycle();
    } else  {
      asNavigableRole_computed = ASTState.NON_CYCLE;
    }
    asNavigableRole_visited = false;
    return asNavigableRole_value;
  }
/**
   * @apilevel internal
   * @ast method
   */
  public ASTNode rewriteTo() {
      return super.rewriteTo();
  }
  /**
   * @apilevel internal
   * @ast method
   */
  public boolean canRewrite() {
    // No rewrites are defined for this type, so the rewrite machinery skips it, matching
    // mayHaveRewrite.
    return false;
  }
}
