package org.torlenix.relast.ast;

/**
 * Represents a component of a type declaration.
 * 
 * @ast node
 */
public abstract class Component extends ASTNode<ASTNode> implements Cloneable {
	public abstract void generateAbstractGrammar(StringBuilder b);
	
	/**
	 * Builds a placeholder that holds only the type name; it stands in for the real component
	 * until references are resolved.
	 */
	public static Component createRef(String typeName) {
		Unresolved$NormalComponent result = new Unresolved$NormalComponent();
		result.setUnresolved$Token(typeName);
		// The reference is marked so that the opposite side is resolved too; createRefDirection
		// differs only in passing false here.
		result.setUnresolved$ResolveOpposite(true);
		return result;
	}

	public static Component createRefDirection(String typeName) {
		Unresolved$NormalComponent result = new Unresolved$NormalComponent();
		result.setUnresolved$Token(typeName);
		result.setUnresolved$ResolveOpposite(false);
		return result;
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

	public Component() {
		super();
	}

	/**
	 * Component has no children to initialize.
	 * @apilevel internal
	 * @ast method
	 */
	public void init$Children() {
	}

	@ASTNodeAnnotation.Constructor(
		name = {"Name", "NTA"},
		type = {"String", "boolean"},
		kind = {"Token", "Token"}
	)
	public Component(String p0, boolean p1) {
		setName(p0);
		setNTA(p1);
	}

	/**
	 * @apilevel low-level
	 */
	public Component(beaver.Symbol p0, boolean p1) {
		setName(p0);
		setNTA(p1);
	}

	/**
	 * @apilevel low-level
	 * @ast method
	 */
	protected int numChildren() {
		// Components have no child nodes; all their data sits in the Name and NTA tokens.
		return 0;
	}

	/**
	 * @apilevel internal
	 * @ast method
	 */
	public boolean mayHaveRewrite() {
		return false;
	}

	/**
	 * @apilevel internal
	 * @ast method
	 */
	public void flushAttrCache() {
		super.flushAttrCache();
		// Every cached Navigation attribute must be reset here; an attribute left out would keep
		// answering from the old tree after a change.
		isTypeComponent_reset();
		isTokenComponent_reset();
		asTypeComponent_reset();
		asTokenComponent_reset();
		containingTypeDecl_reset();
	}

	/**
	 * @apilevel internal
	 * @ast method
	 */
	public void flushCollectionCache() {
		super.flushCollectionCache();
	}
	/**
	 * @apilevel low-level
	 */
	public Component clone() throws CloneNotSupportedException {
		Component node = (Component) super.clone();
		return node;
	}
	/**
	 * @apilevel low-level
	 * @ast method
	 */
	@Deprecated
	public abstract Component fullCopy();

	/**
	 * Create a deep copy of the AST subtree at this node.
	 * The copy is dangling, i.e. has no parent.
	 * @return dangling copy of the subtree at this node
	 * @apilevel low-level
	 * @ast method
	 */
	public abstract Component treeCopyNoTransform();

	/**
	 * Create a deep copy of the AST subtree at this node.
	 * The subtree of this node is traversed to trigger rewrites before copy.
	 * The copy is dangling, i.e. has no parent.
	 * @return dangling copy of the subtree at this node
	 * @apilevel low-level
	 * @ast method
	 */
	public abstract Component treeCopy();

	/**
	 * Replaces the lexeme Name.
	 * @param value The new value for the lexeme Name.
	 * @apilevel high-level
	 */
	public void setName(String value) {
		tokenString_Name = value;
	}

	/**
	 * Replaces the lexeme Name.
	 * @param symbol The new value for the lexeme Name.
	 */
	public void setName(beaver.Symbol symbol) {
		// A symbol carrying a non-String value is rejected; a null value is accepted and stored as
		// null, which getName reports as an empty string.
		if (symbol.value != null && !(symbol.value instanceof String)) {
			throw new UnsupportedOperationException("setName is only valid for String lexemes");
		}
		tokenString_Name = (String) symbol.value;
		// Start and end positions are taken only from a parser symbol; setName(String) leaves them
		// unchanged.
		Namestart = symbol.getStart();
		Nameend = symbol.getEnd();
	}
	/**
	 * Retrieves the value for the lexeme Name.
	 * @return The value for the lexeme Name.
	 * @apilevel high-level
	 */
	@ASTNodeAnnotation.Token(
		name = "Name"
	)
	public String getName() {
		// A name never set, or set to null, is returned as an empty string, so callers never see
		// null.
		return tokenString_Name != null ? tokenString_Name : "";
	}
	/** @apilevel internal */
	protected String tokenString_Name;
	/**
	 * Start position of the Name lexeme.
	 */
	public  int Namestart;
	/**
	 * End position of the Name lexeme.
	 */
	public  int Nameend;
	/**
	 * Replaces the lexeme NTA.
	 * @param value The new value for the lexeme NTA.
	 * @apilevel high-level
	 */
	public void setNTA(boolean value) {
		tokenboolean_NTA = value;
	}

	/**
	 * Retrieves the value for the lexeme NTA.
	 * @return The value for the lexeme NTA.
	 * @apilevel high-level
	 */
	@ASTNodeAnnotation.Token(
		name = "NTA"
	)
	public boolean getNTA() {
		return tokenboolean_NTA;
	}

	/** @apilevel internal */
	protected boolean tokenboolean_NTA;
	/**
	 * Is this component a TypeComponent? <br>
	 * Otherwise it is a TokenComponent
	 * @attribute syn
	 * @aspect Navigation
	 */
	@ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
	@ASTNodeAnnotation.Source(aspect="Navigation", declaredAt="/mnt/c/Users/developer/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:84")
	public boolean isTypeComponent() {
		state();
		try {
			if (isTypeComponent_computed == ASTState.NON_CYCLE || isTypeComponent_computed == state().cycle()) {
				return isTypeComponent_value;
			}
			// Re-entering this attribute while it is still being evaluated means its definition
			// depends on itself, so evaluation stops with an exception instead of recursing.
			if (isTypeComponent_visited) {
				throw new RuntimeException("Circular definition of attribute Component.isTypeComponent().");
			}
			isTypeComponent_visited = true;
			// The base class always answers false; only a subclass that overrides this attribute
			// can answer true.
			isTypeComponent_value = false;
			// Inside a circular evaluation the result is tagged with the current cycle so it is
			// recomputed in a later cycle; outside one it is cached for good until flushAttrCache.
			if (state().inCircle()) {
				isTypeComponent_computed = state().cycle();
			} else {
				isTypeComponent_computed = ASTState.NON_CYCLE;
			}
			isTypeComponent_visited = false;
			return isTypeComponent_value;
		}
		finally {
		}
	}
	/**
	 * @apilevel internal
	 */
	private void isTypeComponent_reset() {
		// Only the computed marker and the visited flag are cleared; the stale boolean value stays
		// but is ignored until the attribute is computed again.
		isTypeComponent_computed = null;
		isTypeComponent_visited = false;
	}
	/**
	 * @apilevel internal
	 */
	protected ASTState.Cycle isTypeComponent_computed = null;
	/**
	 * @apilevel internal
	 */
	protected boolean isTypeComponent_visited = false;
	/**
	 * @apilevel internal
	 */
	protected boolean isTypeComponent_value;
	/**
	 * Is this component a TokenComponent? <br>
	 * Otherwise it is a TypeComponent
	 * @attribute syn
	 * @aspect Navigation
	 */
	@ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
	@ASTNodeAnnotation.Source(aspect="Navigation", declaredAt="/mnt/c/Users/developer/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:90")
	public boolean isTokenComponent() {
		state();
		try {
			if (isTokenComponent_computed == ASTState.NON_CYCLE || isTokenComponent_computed == state().cycle()) {
				return isTokenComponent_value;
			}
			if (isTokenComponent_visited) {
				throw new RuntimeException("Circular definition of attribute Component.isTokenComponent().");
			}
			isTokenComponent_visited = true;
			isTokenComponent_value = false;
			if (state().inCircle()) {
				isTokenComponent_computed = state().cycle();
			} else {
				isTokenComponent_computed = ASTState.NON_CYCLE;
			}
			isTokenComponent_visited = false;
			return isTokenComponent_value;
		}
		finally {
		}
	}
	/**
	 * @apilevel internal
	 */
	private void isTokenComponent_reset() {
		isTokenComponent_computed = null;
		isTokenComponent_visited = false;
	}
	/**
	 * @apilevel internal
	 */
	protected ASTState.Cycle isTokenComponent_computed = null;
	/**
	 * @apilevel internal
	 */
	protected boolean isTokenComponent_visited = false;
	/**
	 * @apilevel internal
	 */
	protected boolean isTokenComponent_value;
	/**
	 * Tries to cast this to TypeComponent <br>
	 * Or returns null, if it is not a TypeComponent
	 * @attribute syn
	 * @aspect Navigation
	 */
	@ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
	@ASTNodeAnnotation.Source(aspect="Navigation", declaredAt="/mnt/c/Users/developer/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:241")
	public TypeComponent asTypeComponent() {
		state();
		try {
			if (asTypeComponent_computed == ASTState.NON_CYCLE || asTypeComponent_computed == state().cycle()) {
				return asTypeComponent_value;
			}
			if (asTypeComponent_visited) {
				throw new RuntimeException("Circular definition of attribute Component.asTypeComponent().");
			}
			asTypeComponent_visited = true;
			// The base class always yields null; a non-null TypeComponent can only come from a
			// subclass override.
			asTypeComponent_value = null;
			if (state().inCircle()) {
				asTypeComponent_computed = state().cycle();
			} else {
				asTypeComponent_computed = ASTState.NON_CYCLE;
			}
			asTypeComponent_visited = false;
			return asTypeComponent_value;
		}
		finally {
		}
	}
	/**
	 * @apilevel internal
	 */
	private void asTypeComponent_reset() {
		asTypeComponent_computed = null;
		asTypeComponent_value = null;
		asTypeComponent_visited = false;
	}
	/**
	 * @apilevel internal
	 */
	protected ASTState.Cycle asTypeComponent_computed = null;
	/**
	 * @apilevel internal
	 */
	protected boolean asTypeComponent_visited = false;
	/**
	 * @apilevel internal
	 */
	protected TypeComponent asTypeComponent_value;
	/**
	 * Tries to cast this to TokenComponent <br>
	 * Or returns null, if it is not a TokenComponent
	 * @attribute syn
	 * @aspect Navigation
	 */
	@ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
	@ASTNodeAnnotation.Source(aspect="Navigation", declaredAt="/mnt/c/Users/developer/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:248")
	public TokenComponent asTokenComponent() {
		state();
		try {
			if (asTokenComponent_computed == ASTState.NON_CYCLE || asTokenComponent_computed == state().cycle()) {
				return asTokenComponent_value;
			}
			if (asTokenComponent_visited) {
				throw new RuntimeException("Circular definition of attribute Component.asTokenComponent().");
			}
			asTokenComponent_visited = true;
			// The base class always yields null; a non-null TokenComponent can only come from a
			// subclass override.
			asTokenComponent_value = null;
			if (state().inCircle()) {
				asTokenComponent_computed = state().cycle();
			} else {
				asTokenComponent_computed = ASTState.NON_CYCLE;
			}
			asTokenComponent_visited = false;
			return asTokenComponent_value;
		}
		finally {
		}
	}
	/**
	 * @apilevel internal
	 */
	private void asTokenComponent_reset() {
		asTokenComponent_computed = null;
		asTokenComponent_value = null;
		asTokenComponent_visited = false;
	}
	/**
	 * @apilevel internal
	 */
	protected ASTState.Cycle asTokenComponent_computed = null;
	/**
	 * @apilevel internal
	 */
	protected boolean asTokenComponent_visited = false;
	/**
	 * @apilevel internal
	 */
	protected TokenComponent asTokenComponent_value;
	/**
	 * @attribute inh
	 * @aspect Navigation
	 */
	@ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.INH)
	@ASTNodeAnnotation.Source(aspect="Navigation", declaredAt="/mnt/c/Users/developer/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/Navigation.jrag:28")
	public TypeDecl containingTypeDecl() {
		state();
		try {
			if (containingTypeDecl_computed == ASTState.NON_CYCLE || containingTypeDecl_computed == state().cycle()) {
				return containingTypeDecl_value;
			}
			if (containingTypeDecl_visited) {
				throw new RuntimeException("Circular definition of attribute Component.containingTypeDecl().");
			}
			containingTypeDecl_visited = true;
			// The value is inherited: the parent decides it through Define_containingTypeDecl, so
			// this needs a parent, and a detached component fails here with a
			// NullPointerException.
			containingTypeDecl_value = getParent().Define_containingTypeDecl(this, null);
			if (state().inCircle()) {
				containingTypeDecl_computed = state().cycle();
			} else {
				containingTypeDecl_computed = ASTState.NON_CYCLE;
			}
			containingTypeDecl_visited = false;
			return containingTypeDecl_value;
		}
		finally {
		}
	}
	/**
	 * @apilevel internal
	 */
	private void containingTypeDecl_reset() {
		containingTypeDecl_computed = null;
		containingTypeDecl_value = null;
		containingTypeDecl_visited = false;
	}
	/**
	 * @apilevel internal
	 */
	protected ASTState.Cycle containingTypeDecl_computed = null;
	/**
	 * @apilevel internal
	 */
	protected boolean containingTypeDecl_visited = false;
	/**
	 * @apilevel internal
	 */
	protected TypeDecl containingTypeDecl_value;
	/** @apilevel internal 
	 */
	public ASTNode rewriteTo() {
		return super.rewriteTo();
	}

	/** @apilevel internal 
	 */
	public boolean canRewrite() {
		return false;
	}
}
