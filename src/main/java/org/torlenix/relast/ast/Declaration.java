package org.torlenix.relast.ast;

/**
 * Represents a declaration: an empty declaration, a type declaration or a relation.
 * 
 * @ast node
 */
public abstract class Declaration extends ASTNode<ASTNode> implements Cloneable {
	public void generateAbstractGrammar(StringBuilder b) {
		// Emits the comments attached to this declaration.
		for(Comment c : getCommentList()) {
			 c.generateAbstractGrammar(b);
		}
	}
	public static Declaration createRef(String typeName) {
		// A reference to a declaration is a placeholder EmptyDeclaration that records the type
		// name until resolution replaces it.
		Unresolved$EmptyDeclaration result = new Unresolved$EmptyDeclaration();
		result.setUnresolved$Token(typeName);
		// True asks for the opposite side to be resolved as well; createRefDirection passes false
		// and is otherwise the same.
		result.setUnresolved$ResolveOpposite(true);
		return result;
	}

	public static Declaration createRefDirection(String typeName) {
		Unresolved$EmptyDeclaration result = new Unresolved$EmptyDeclaration();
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

	public Declaration() {
		super();
	}

	/**
	 * Initializes the child array to the correct size.
	 * Initializes List and Opt nta children.
	 * @apilevel internal
	 * @ast method
	 */
	public void init$Children() {
		// Slot 0 is always the Comment list; numChildren reports 1 to match this single slot.
		children = new ASTNode[1];
		// An empty list is put in place so getCommentList never returns null for a declaration
		// built with the no-argument constructor.
		setChild(new TorleNixList<Comment>(), 0);
	}

	@ASTNodeAnnotation.Constructor(
		name = {"Comment"},
		type = {"TorleNixList<Comment>"},
		kind = {"List"}
	)
	public Declaration(TorleNixList<Comment> p0) {
		// The given list becomes child 0 as is; passing null leaves the Comment slot empty and
		// later list calls would fail.
		setChild(p0, 0);
	}

	/**
	 * @apilevel low-level
	 * @ast method
	 */
	protected int numChildren() {
		return 1;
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
		// All six Navigation attributes are cleared together so that after a tree change none of
		// them answers from an old cache.
		isEmptyDeclaration_reset();
		isTypeDecl_reset();
		isRelation_reset();
		asEmptyDeclaration_reset();
		asTypeDecl_reset();
		asRelation_reset();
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
	public Declaration clone() throws CloneNotSupportedException {
		Declaration node = (Declaration) super.clone();
		return node;
	}
	/**
	 * @apilevel low-level
	 * @ast method
	 */
	@Deprecated
	public abstract Declaration fullCopy();

	/**
	 * Create a deep copy of the AST subtree at this node.
	 * The copy is dangling, i.e. has no parent.
	 * @return dangling copy of the subtree at this node
	 * @apilevel low-level
	 * @ast method
	 */
	public abstract Declaration treeCopyNoTransform();

	/**
	 * Create a deep copy of the AST subtree at this node.
	 * The subtree of this node is traversed to trigger rewrites before copy.
	 * The copy is dangling, i.e. has no parent.
	 * @return dangling copy of the subtree at this node
	 * @apilevel low-level
	 * @ast method
	 */
	public abstract Declaration treeCopy();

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
	 * @return the number of children in this node's Comment list.
	 * @apilevel low-level
	 */
	public int getNumCommentNoTransform() {
		return getCommentListNoTransform().getNumChildNoTransform();
	}

	/**
	 * Retrieves the element at index {@code i} of the Comment list.
	 * @param i Index of the element to return.
	 * @return The element at position {@code i} of the Comment list.
	 * @apilevel high-level
	 */
	public Comment getComment(int i) {
		return getCommentList().getChild(i);
	}

	/**
	 * Check whether the Comment list has any children.
	 * Synonym for {@code getNumComment() != 0}.
	 * @return {@code true} if it has at least one child, {@code false} otherwise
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
		// While the node has no parent the list is read without transformation, since rewrites
		// only run on nodes attached to a tree.
		TorleNixList<Comment> list = (parent == null) ? getCommentListNoTransform() : getCommentList();
		list.addChild(node);
	}

	/**
	 * Append an element to the Comment list.
	 * @param node The element to append to the Comment list.
	 * @apilevel low-level
	 */
	public void addCommentNoTransform(Comment node) {
		TorleNixList<Comment> list = getCommentListNoTransform();
		list.addChild(node);
	}

	/**
	 * Replaces the Comment list element at index {@code i} with the new node {@code node}.
	 * @param node The new node to replace the old list element.
	 * @param i Index of the list element to replace.
	 * @apilevel high-level
	 */
	public void setComment(Comment node, int i) {
		// The index must already exist in the list; setComment replaces an element and does not
		// append.
		TorleNixList<Comment> list = getCommentList();
		list.setChild(node, i);
	}

	/**
	 * Retrieves the Comment list.
	 * @return The node representing the Comment list.
	 * @apilevel high-level
	 */
	@ASTNodeAnnotation.ListChild(name = "Comment")
	public TorleNixList<Comment> getCommentList() {
		// The cast relies on child 0 always holding a TorleNixList of Comment nodes, which
		// init$Children and the constructor arrange.
		TorleNixList<Comment> list = (TorleNixList<Comment>) getChild(0);
		return list;
	}

	/**
	 * Retrieves the Comment list.
	 * @return The node representing the Comment list.
	 * @apilevel low-level
	 */
	public TorleNixList<Comment> getCommentListNoTransform() {
		return (TorleNixList<Comment>) getChildNoTransform(0);
	}

	/**
	 * Retrieves the element at index {@code i} of the Comment list.
	 * @param i Index of the element to return.
	 * @return The element at position {@code i} of the Comment list.
	 * @apilevel low-level
	 */
	public Comment getCommentNoTransform(int i) {
		return getCommentListNoTransform().getChildNoTransform(i);
	}

	/**
	 * Retrieves the Comment list.
	 * Synonym for {@code getCommentList()}.
	 * @return The node representing the Comment list.
	 * @apilevel high-level
	 */
	public TorleNixList<Comment> getComments() {
		return getCommentList();
	}

	/**
	 * Retrieves the Comment list.
	 * Synonym for {@code getCommentListNoTransform()}.
	 * @return The node representing the Comment list.
	 * @apilevel low-level
	 */
	public TorleNixList<Comment> getCommentsNoTransform() {
		return getCommentListNoTransform();
	}

	/**
	 * Is this declaration an EmptyDeclaration? <br>
	 * Otherwise it is either TypeDecl or Relation
	 * @attribute syn
	 * @aspect Navigation
	 */
	@ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
	@ASTNodeAnnotation.Source(aspect="Navigation", declaredAt="/mnt/c/Users/developer/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:132")
	public boolean isEmptyDeclaration() {
		state();
		try {
			// A value computed outside a cycle, or in the current fixpoint cycle, is returned from
			// the cache without evaluation.
			if (isEmptyDeclaration_computed == ASTState.NON_CYCLE || isEmptyDeclaration_computed == state().cycle()) {
				return isEmptyDeclaration_value;
			}
			// Re-entry during evaluation signals a self-dependent definition and is reported as an
			// exception instead of endless recursion.
			if (isEmptyDeclaration_visited) {
				throw new RuntimeException("Circular definition of attribute Declaration.isEmptyDeclaration().");
			}
			isEmptyDeclaration_visited = true;
			// The base class answers false; EmptyDeclaration must override this to report true.
			isEmptyDeclaration_value = false;
			// During circular evaluation the value is tied to the current cycle; otherwise it is
			// final until the cache is flushed.
			if (state().inCircle()) {
				isEmptyDeclaration_computed = state().cycle();
			} else {
				isEmptyDeclaration_computed = ASTState.NON_CYCLE;
			}
			isEmptyDeclaration_visited = false;
			return isEmptyDeclaration_value;
		}
		finally {
		}
	}
	/**
	 * @apilevel internal
	 */
	private void isEmptyDeclaration_reset() {
		// The boolean value itself is left as is; clearing the computed marker alone forces
		// recomputation.
		isEmptyDeclaration_computed = null;
		isEmptyDeclaration_visited = false;
	}
	/**
	 * @apilevel internal
	 */
	protected ASTState.Cycle isEmptyDeclaration_computed = null;
	/**
	 * @apilevel internal
	 */
	protected boolean isEmptyDeclaration_visited = false;
	/**
	 * @apilevel internal
	 */
	protected boolean isEmptyDeclaration_value;
	/**
	 * Is this declaration a TypeDecl? <br>
	 * Otherwise it is an EmptyDeclaration or Relation
	 * @attribute syn
	 * @aspect Navigation
	 */
	@ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
	@ASTNodeAnnotation.Source(aspect="Navigation", declaredAt="/mnt/c/Users/developer/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:138")
	public boolean isTypeDecl() {
		state();
		try {
			if (isTypeDecl_computed == ASTState.NON_CYCLE || isTypeDecl_computed == state().cycle()) {
				return isTypeDecl_value;
			}
			if (isTypeDecl_visited) {
				throw new RuntimeException("Circular definition of attribute Declaration.isTypeDecl().");
			}
			isTypeDecl_visited = true;
			// The base class answers false; only a TypeDecl override can report true.
			isTypeDecl_value = false;
			if (state().inCircle()) {
				isTypeDecl_computed = state().cycle();
			} else {
				isTypeDecl_computed = ASTState.NON_CYCLE;
			}
			isTypeDecl_visited = false;
			return isTypeDecl_value;
		}
		finally {
		}
	}
	/**
	 * @apilevel internal
	 */
	private void isTypeDecl_reset() {
		isTypeDecl_computed = null;
		isTypeDecl_visited = false;
	}
	/**
	 * @apilevel internal
	 */
	protected ASTState.Cycle isTypeDecl_computed = null;
	/**
	 * @apilevel internal
	 */
	protected boolean isTypeDecl_visited = false;
	/**
	 * @apilevel internal
	 */
	protected boolean isTypeDecl_value;
	/**
	 * Is this declaration a Relation? <br>
	 * Otherwise it is an EmptyDeclaration or TypeDecl
	 * @attribute syn
	 * @aspect Navigation
	 */
	@ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
	@ASTNodeAnnotation.Source(aspect="Navigation", declaredAt="/mnt/c/Users/developer/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:144")
	public boolean isRelation() {
		state();
		try {
			if (isRelation_computed == ASTState.NON_CYCLE || isRelation_computed == state().cycle()) {
				return isRelation_value;
			}
			if (isRelation_visited) {
				throw new RuntimeException("Circular definition of attribute Declaration.isRelation().");
			}
			isRelation_visited = true;
			// The base class answers false; only a Relation override can report true.
			isRelation_value = false;
			if (state().inCircle()) {
				isRelation_computed = state().cycle();
			} else {
				isRelation_computed = ASTState.NON_CYCLE;
			}
			isRelation_visited = false;
			return isRelation_value;
		}
		finally {
		}
	}
	/**
	 * @apilevel internal
	 */
	private void isRelation_reset() {
		isRelation_computed = null;
		isRelation_visited = false;
	}
	/**
	 * @apilevel internal
	 */
	protected ASTState.Cycle isRelation_computed = null;
	/**
	 * @apilevel internal
	 */
	protected boolean isRelation_visited = false;
	/**
	 * @apilevel internal
	 */
	protected boolean isRelation_value;
	/**
	 * Tries to cast this to EmptyDeclaration <br>
	 * Or returns null, if it is not an EmptyDeclaration
	 * @attribute syn
	 * @aspect Navigation
	 */
	@ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
	@ASTNodeAnnotation.Source(aspect="Navigation", declaredAt="/mnt/c/Users/developer/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:297")
	public EmptyDeclaration asEmptyDeclaration() {
		state();
		try {
			if (asEmptyDeclaration_computed == ASTState.NON_CYCLE || asEmptyDeclaration_computed == state().cycle()) {
				return asEmptyDeclaration_value;
			}
			if (asEmptyDeclaration_visited) {
				throw new RuntimeException("Circular definition of attribute Declaration.asEmptyDeclaration().");
			}
			asEmptyDeclaration_visited = true;
			// The base class returns null; a non-null result requires an EmptyDeclaration override
			// that returns itself.
			asEmptyDeclaration_value = null;
			if (state().inCircle()) {
				asEmptyDeclaration_computed = state().cycle();
			} else {
				asEmptyDeclaration_computed = ASTState.NON_CYCLE;
			}
			asEmptyDeclaration_visited = false;
			return asEmptyDeclaration_value;
		}
		finally {
		}
	}
	/**
	 * @apilevel internal
	 */
	private void asEmptyDeclaration_reset() {
		asEmptyDeclaration_computed = null;
		// Object-valued caches also drop their stored value on reset, unlike the boolean
		// attributes, so no stale node reference is kept alive.
		asEmptyDeclaration_value = null;
		asEmptyDeclaration_visited = false;
	}
	/**
	 * @apilevel internal
	 */
	protected ASTState.Cycle asEmptyDeclaration_computed = null;
	/**
	 * @apilevel internal
	 */
	protected boolean asEmptyDeclaration_visited = false;
	/**
	 * @apilevel internal
	 */
	protected EmptyDeclaration asEmptyDeclaration_value;
	/**
	 * Tries to cast this to TypeDecl <br>
	 * Or returns null, if it is not a TypeDecl
	 * @attribute syn
	 * @aspect Navigation
	 */
	@ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
	@ASTNodeAnnotation.Source(aspect="Navigation", declaredAt="/mnt/c/Users/developer/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:304")
	public TypeDecl asTypeDecl() {
		state();
		try {
			if (asTypeDecl_computed == ASTState.NON_CYCLE || asTypeDecl_computed == state().cycle()) {
				return asTypeDecl_value;
			}
			if (asTypeDecl_visited) {
				throw new RuntimeException("Circular definition of attribute Declaration.asTypeDecl().");
			}
			asTypeDecl_visited = true;
			// The base class returns null, so callers must check for null before using the result
			// as a TypeDecl.
			asTypeDecl_value = null;
			if (state().inCircle()) {
				asTypeDecl_computed = state().cycle();
			} else {
				asTypeDecl_computed = ASTState.NON_CYCLE;
			}
			asTypeDecl_visited = false;
			return asTypeDecl_value;
		}
		finally {
		}
	}
	/**
	 * @apilevel internal
	 */
	private void asTypeDecl_reset() {
		asTypeDecl_computed = null;
		asTypeDecl_value = null;
		asTypeDecl_visited = false;
	}
	/**
	 * @apilevel internal
	 */
	protected ASTState.Cycle asTypeDecl_computed = null;
	/**
	 * @apilevel internal
	 */
	protected boolean asTypeDecl_visited = false;
	/**
	 * @apilevel internal
	 */
	protected TypeDecl asTypeDecl_value;
	/**
	 * Tries to cast this to Relation <br>
	 * Or returns null, if it is not a Relation
	 * @attribute syn
	 * @aspect Navigation
	 */
	@ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
	@ASTNodeAnnotation.Source(aspect="Navigation", declaredAt="/mnt/c/Users/developer/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:311")
	public Relation asRelation() {
		state();
		try {
			if (asRelation_computed == ASTState.NON_CYCLE || asRelation_computed == state().cycle()) {
				return asRelation_value;
			}
			if (asRelation_visited) {
				throw new RuntimeException("Circular definition of attribute Declaration.asRelation().");
			}
			asRelation_visited = true;
			// The base class returns null, so callers must check for null before using the result
			// as a Relation.
			asRelation_value = null;
			if (state().inCircle()) {
				asRelation_computed = state().cycle();
			} else {
				asRelation_computed = ASTState.NON_CYCLE;
			}
			asRelation_visited = false;
			return asRelation_value;
		}
		finally {
		}
	}
	/**
	 * @apilevel internal
	 */
	private void asRelation_reset() {
		asRelation_computed = null;
		asRelation_value = null;
		asRelation_visited = false;
	}
	/**
	 * @apilevel internal
	 */
	protected ASTState.Cycle asRelation_computed = null;
	/**
	 * @apilevel internal
	 */
	protected boolean asRelation_visited = false;
	/**
	 * @apilevel internal
	 */
	protected Relation asRelation_value;
	/** @apilevel internal 
	 */
	public ASTNode rewriteTo() {
		return super.rewriteTo();
	}

	/** @apilevel internal 
	 */
	public boolean canRewrite() {
		// Declarations never rewrite, which lets tree traversal skip the rewrite step for them.
		return false;
	}
}
