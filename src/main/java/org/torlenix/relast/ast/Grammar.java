package org.torlenix.relast.ast;

public abstract class Grammar extends ASTNode<ASTNode> implements Cloneable {
	public void generateAbstractGrammar(StringBuilder b) {
		// Declarations are written in list order, so the output follows the order of the
		// Declaration list; an empty list writes nothing.
		for (Declaration decl : getDeclarationList()) {
			decl.generateAbstractGrammar (b);
		}
	}

	/** @apilevel internal */
	public static Grammar createRef(String ref) {
		// The placeholder is of the concrete type Unresolved$GrammarFile because Grammar is
		// abstract; true also asks resolution to set the opposite side of the relation.
		Unresolved$GrammarFile unresolvedNode = new Unresolved$GrammarFile();
		unresolvedNode.setUnresolved$Token(ref);
		unresolvedNode.setUnresolved$ResolveOpposite(true);
		return unresolvedNode;
	}

	/** @apilevel internal */
	public static Grammar createRefDirection(String ref) {
		// Same placeholder as createRef, but false leaves the opposite side unset.
		Unresolved$GrammarFile unresolvedNode = new Unresolved$GrammarFile();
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
  public Grammar() {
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
    // One slot, holding the Declaration list; numChildren returns 1 to match.
    children = new ASTNode[1];
    setChild(new TorleNixList<Declaration>(), 0);
  }
  /**
   * @ast method 
   * 
   */
  @ASTNodeAnnotation.Constructor(
    name = {"Declaration"},
    type = {"TorleNixList<Declaration>"},
    kind = {"List"}
  )
  public Grammar(TorleNixList<Declaration> p0) {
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
    public void flushAttrCache() {
        super.flushAttrCache();
        // Resetting both attributes keeps cached answers from surviving a change to the tree.
        isGrammarFile_reset();
        asGrammarFile_reset();
    }
    public void flushCollectionCache() {
        super.flushCollectionCache();
    }
    public Grammar clone() throws CloneNotSupportedException {
        Grammar node = (Grammar) super.clone();
        return node; 
    }
    /** @deprecated Please use treeCopy or treeCopyNoTransform instead 
     *  @apilevel low-level
     */
    @Deprecated
    public abstract Grammar fullCopy();
    /** @apilevel low-level 
     */
    public abstract Grammar treeCopyNoTransform();
    /** @apilevel low-level 
     */
    public abstract Grammar treeCopy();
    /**
     * Setter for Declaration list. 
     * @param list The new list node to be used as the Declaration list.
     * @apilevel high-level
     */
    public void setDeclarationList(TorleNixList<Declaration> list) {
        setChild(list, 0);
    }
    /**
     * @return number of children in Declaration list. 
     * @apilevel high-level
     */
    public int getNumDeclaration() {
        return getDeclarationList().getNumChild();
    }
    /**
     * Getter for Declaration list. 
     * @participatesIn NTA-flush
     * @return the null node in case no Declaration list exists
     * @apilevel low-level
     */
    public TorleNixList<Declaration> getDeclarationListNoTransform() {
        return (TorleNixList<Declaration>) getChildNoTransform(0);
    }
    /**
     * Retrieves the element at index {@code i} of the Declaration list 
     * without triggering rewrites.
     * @apilevel low-level
     */
    public Declaration getDeclarationNoTransform(int i) {
        return getDeclarationListNoTransform().getChildNoTransform(i);
    }
    /**
     * Append an element to the Declaration list. 
     * @apilevel high-level
     */
    public void addDeclaration(Declaration node) {
        // A parentless node appends through the raw child so building a tree does not trigger
        // transforms.
        TorleNixList<Declaration> list = (parent == null) ? getDeclarationListNoTransform() : getDeclarationList();
        list.addChild(node);
    }
    /** @apilevel low-level */
    public void addDeclarationNoTransform(Declaration node) {
        TorleNixList<Declaration> list = getDeclarationListNoTransform();
        list.addChild(node);
    }
    /** @apilevel high-level 
     */
    public void setDeclaration(Declaration node, int i) {
        TorleNixList<Declaration> list = getDeclarationList();
        list.setChild(node, i);
    }
    /** @apilevel high-level 
     */
    @ASTNodeAnnotation.ListChild(name="Declaration")
    public TorleNixList<Declaration> getDeclarationList() {
        TorleNixList<Declaration> list = (TorleNixList<Declaration>) getChild(0);
        return list;
    }
    /** @apilevel high-level 
     */
    public TorleNixList<Declaration> getDeclarations() {
        return getDeclarationList();
    }
    /** @apilevel low-level 
     */
    public TorleNixList<Declaration> getDeclarationsNoTransform() {
        return getDeclarationListNoTransform();
    }
    /**
     * Retrieves the element at index {@code i} of the Declaration list.
     * @apilevel high-level
     */
    public Declaration getDeclaration(int i) {
        return getDeclarationList().getChild(i);
    }
    /**
     * Check whether the Declaration list has any children.
     * @return {@code true} if it has at least one child, {@code false} otherwise
     * @apilevel high-level
     */
    public boolean hasDeclaration() {
        return getDeclarationList().getNumChild() != 0;
    }
    /**
     * Retrieves the number of children in the Declaration list.
     * @return number of children in the Declaration list
     * @apilevel high-level
     */
    public int getNumDeclarationNoTransform() {
        return getDeclarationListNoTransform().getNumChildNoTransform();
    }
    /**
     * @attribute syn
     * @aspect Navigation
     */
    @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
    @ASTNodeAnnotation.Source(aspect="Navigation", declaredAt="/mnt/c/Users/devuser/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:60")
    public boolean isGrammarFile() {
        state();
        // Reuse a value cached outside circular evaluation, or one cached in the current cycle;
        // anything else is recomputed.
        if (isGrammarFile_computed == ASTState.NON_CYCLE || isGrammarFile_computed == state().cycle()) {
            return isGrammarFile_value;
        }
        // The flag is set only while computing, so seeing it here means the attribute depends on
        // itself.
        if (isGrammarFile_visited) {
            throw new RuntimeException("Circular definition of attribute Grammar.isGrammarFile().");
        }
        isGrammarFile_visited = true;
        // The default for a Grammar is false; a subclass returning true must also give a non-null
        // asGrammarFile.
        isGrammarFile_value = false;
        // During circular evaluation the cache is tied to the current cycle, otherwise it stays
        // until flushAttrCache.
        if (state().inCircle()) {
            isGrammarFile_computed = state().cycle();
        } else  {
            isGrammarFile_computed = ASTState.NON_CYCLE;
        }
        isGrammarFile_visited = false;
        return isGrammarFile_value;
    }
    private void isGrammarFile_reset() {
        isGrammarFile_computed = null;
        isGrammarFile_visited = false;
    }
    protected boolean isGrammarFile_visited = false;
    protected ASTState.Cycle isGrammarFile_computed = null;
    protected boolean isGrammarFile_value;
    /**
     * @attribute syn
     * @aspect Navigation
     */
    @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
    @ASTNodeAnnotation.Source(aspect="Navigation", declaredAt="/mnt/c/Users/devuser/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:213")
    public GrammarFile asGrammarFile() {
        state();
        if (asGrammarFile_computed == ASTState.NON_CYCLE || asGrammarFile_computed == state().cycle()) {
            return asGrammarFile_value;
        }
        if (asGrammarFile_visited) {
            throw new RuntimeException("Circular definition of attribute Grammar.asGrammarFile().");
        }
        asGrammarFile_visited = true;
        // Null is the default, meaning this node is not a GrammarFile; callers must check for null
        // or use isGrammarFile first.
        asGrammarFile_value = null;
        if (state().inCircle()) {
            asGrammarFile_computed = state().cycle();
        } else  {
            asGrammarFile_computed = ASTState.NON_CYCLE;
        }
        asGrammarFile_visited = false;
        return asGrammarFile_value;
    }
    private void asGrammarFile_reset() {
        asGrammarFile_computed = null;
        asGrammarFile_value = null;
        asGrammarFile_visited = false;
    }
    protected boolean asGrammarFile_visited = false;
    protected ASTState.Cycle asGrammarFile_computed = null;
    protected GrammarFile asGrammarFile_value;
    public Program Define_program(ASTNode _callerNode, ASTNode _childNode) {
        int childIndex = this.getIndexOfChild(_callerNode);
        {
            // Grammar is the top of the lookup for program, so every descendant asking for it gets
            // null here, whatever child it is under.
            return null;
        }
    }
    protected boolean canDefine_program(ASTNode _callerNode, ASTNode _childNode) {
        // Returning true ends the search for the program attribute at this node, so ancestors are
        // never asked.
        return true;
    }
    public GrammarFile Define_containedFile(ASTNode _callerNode, ASTNode _childNode) {
        int childIndex = this.getIndexOfChild(_callerNode);
        {
            // Nodes under a Grammar get null as their contained file unless a subclass defines it.
            return null;
        }
    }
    protected boolean canDefine_containedFile(ASTNode _callerNode, ASTNode _childNode) {
        // True stops the containedFile lookup here for all children.
        return true;
    }
    public ASTNode rewriteTo() {
        return super.rewriteTo();
    }
    public boolean canRewrite() {
        return false;
    }
}
