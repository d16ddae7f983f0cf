package org.torlenix.relast.ast;

import beaver.Symbol;

public class MultiLineComment extends Comment implements Cloneable {


  @Override
  public void generateAbstractGrammar(StringBuilder b) {
    // The text is written between the delimiters exactly as stored, so text that itself contains a
    // closing delimiter would end the emitted comment early.
    b.append("/*").append(getText()).append("*/");
  }

  /**
   * Returns an unresolved placeholder that carries only the reference token; it is a
   * MultiLineComment only by type until resolution replaces it. The opposite-resolution flag is
   * set to true here.
   */
  public static MultiLineComment createRef(String ref) {
    Unresolved$MultiLineComment unresolvedNode = new Unresolved$MultiLineComment();
    unresolvedNode.setUnresolved$Token(ref);
    unresolvedNode.setUnresolved$ResolveOpposite(true);
    return unresolvedNode;
  }
  
  /**
   * Same as createRef, but with the opposite-resolution flag set to false, so the two factories
   * differ only in that flag.
   */
  public static MultiLineComment createRefDirection(String ref) {
  	Unresolved$MultiLineComment unresolvedNode = new Unresolved$MultiLineComment();
  	unresolvedNode.setUnresolved$Token(ref);
  	unresolvedNode.setUnresolved$ResolveOpposite(false);
  	return unresolvedNode;
  }
  
		  	
	public void resolveAll() {
    super.resolveAll();
	}
  	
	/**
	 * A real node is never unresolved, so this returns null; only the placeholder type answers
	 * otherwise.
	 */
	@Override
	Unresolved$Node$Interface as$Unresolved() {
		return null;
	}

	boolean is$Unresolved() {
		return false;
	}
  
  
public MultiLineComment() {
  super();

}
/**
 * @apilevel internal
 * @ast method
 */
public void init$Children() {
}
 @ASTNodeAnnotation.Constructor(
   name = {"Text"},
   type = {"String"},
   kind = {"Token"}
 )
public MultiLineComment(String p0) {
  setText(p0);
}
public MultiLineComment(Symbol symbol) {
  setText(symbol);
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
    super.flushAttrCache();
        isMultiLineComment_reset();
    asMultiLineComment_reset();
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
  public MultiLineComment clone() throws CloneNotSupportedException {
    MultiLineComment node = (MultiLineComment) super.clone();
    return node;
  }
  /**
   * @apilevel internal
   * @ast method
   */
  public MultiLineComment copy() {
    try {
      // The clone is shallow, so parent and the children array are fixed up next; without this the
      // copy would still point at the original's parent and share its array.
      MultiLineComment node = clone();
      node.parent = null;
      if (children != null) {
        // Only the array is copied, not the child nodes; the copy's children are still the
        // original's until treeCopy or treeCopyNoTransform replaces them.
        node.children = children.clone();
      }
      return node;
    } catch (CloneNotSupportedException e) {
      throw new Error("Error: clone not supported for " + getClass().getName());
    }
  }
  /**
   * Create a deep copy of the AST subtree. The copy is dangling, i.e. has no parent.
   * @return dangling copy of the subtree at this node
   * @apilevel low-level
   * @deprecated Please use treeCopyNoTransform instead
   * @ast method
   */
@Deprecated
  public MultiLineComment fullCopy() {
    return treeCopyNoTransform();
  }
  /**
   * Create a deep copy of the AST subtree. The copy is dangling, i.e. has no parent.
   * @return dangling copy of the subtree at this node
   * @apilevel low-level
   * @ast method
   */
  public MultiLineComment treeCopyNoTransform() {
    MultiLineComment tree = copy();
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
  /**
   * Create a deep copy of the AST subtree. The copy is dangling, i.e. has no parent.
   * @return dangling copy of the subtree at this node
   * @apilevel low-level
   * @ast method
   */
  public MultiLineComment treeCopy() {
    MultiLineComment tree = copy();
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
  /**
   * @apilevel internal
   * @ast method
   */
  protected boolean is$Equal(ASTNode node) {
    // Text is compared with ==, which is reference identity, so two equal strings held in
    // different objects do not count as equal here.
    return super.is$Equal(node) && tokenString_Text == ((MultiLineComment) node).tokenString_Text;
  }
    /**
     * Replaces the Text token.
     * @param value The new value for the Text token.
     * @apilevel low-level
     * @ast method
     */
    public void setText(String value) {
        tokenString_Text = value;
    }
    /**
     * Replaces the lexeme Text.
     * @param symbol The new value for the lexeme Text.
     * @apilevel low-level
     * @ast method
     */
    public void setText(Symbol symbol) {
      // A null lexeme value is accepted and stored as null, which getText later reports as the
      // empty string; any non-String value is rejected.
      if(symbol.value != null && !(symbol.value instanceof String))
        throw new UnsupportedOperationException("setText is only valid for String lexemes");
        // The start and end positions are only updated on this overload; setText(String) leaves
        // any earlier positions in place.
        tokenString_Text = (String)symbol.value; Textstart = symbol.getStart(); Textend = symbol.getEnd();
    }
    /**
     * Retrieves the value for the Text token.
     * @return The value for the Text token.
     * @apilevel high-level
     * @ast method
     */
     @ASTNodeAnnotation.Token(
       name = "Text"
     )
    public String getText() {
        // Never returns null: an unset or null token reads as "", so callers cannot tell "no text"
        // from empty text.
        return tokenString_Text != null ? tokenString_Text : "";
    }
 protected boolean isMultiLineComment_visited = false;
  /**
   * @apilevel internal
   * @ast method
   */
  private void isMultiLineComment_reset() {
    isMultiLineComment_computed = null;
    
    isMultiLineComment_visited = false;
  }
    protected ASTState.Cycle isMultiLineComment_computed = null;

    protected boolean isMultiLineComment_value;

    /**
     * @attribute syn
     * @aspect Navigation
     * @declaredat relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:18
     */
    @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
@ASTNodeAnnotation.Source(aspect="Navigation", declaredAt = "/mnt/c/Users/devuser/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:18")
    public boolean isMultiLineComment() {
        // The cached value is reused when it was computed outside any cycle or in the current
        // cycle; any other stored cycle forces a recompute.
        ASTState state = state();
    if(isMultiLineComment_computed == ASTState.NON_CYCLE || isMultiLineComment_computed == state().cycle()) {
      return isMultiLineComment_value;
    }
    // Re-entering while visited means the attribute depends on itself, which this non-circular
    // attribute reports as an error rather than looping.
    if (isMultiLineComment_visited) {
      throw new RuntimeException("Circular definition of attribute Comment.isMultiLineComment().");
    }
    isMultiLineComment_visited = true;
    // Always true for this class, so the computation cannot fail or recurse; the caching only
    // keeps the pattern shared with other attributes.
    isMultiLineComment_value = true;
    if(state.inCircle()) {
      isMultiLineComment_computed = state().cycle();
    } else  {
      isMultiLineComment_computed = ASTState.NON_CYCLE;
    }
    isMultiLineComment_visited = false;
    return isMultiLineComment_value;
  }
  protected boolean asMultiLineComment_visited = false;
  /**
   * @apilevel internal
   * @ast method
   */
  private void asMultiLineComment_reset() {
    asMultiLineComment_computed = null;
    asMultiLineComment_value = null;
    asMultiLineComment_visited = false;
  }
    protected ASTState.Cycle asMultiLineComment_computed = null;

    protected MultiLineComment asMultiLineComment_value;

    /**
     * @attribute syn
     * @aspect Navigation
     * @declaredat relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:164
     */
    @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
@ASTNodeAnnotation.Source(aspect="Navigation", declaredAt = "/mnt/c/Users/devuser/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:164")
    public MultiLineComment asMultiLineComment() {
        ASTState state = state();
    if(asMultiLineComment_computed == ASTState.NON_CYCLE || asMultiLineComment_computed == state().cycle()) {
      return asMultiLineComment_value;
    }
    if (asMultiLineComment_visited) {
      throw new RuntimeException("Circular definition of attribute Comment.asMultiLineComment().");
    }
    asMultiLineComment_visited = true;
    // Returns the node itself; the Comment base presumably yields null for other kinds, giving a
    // checked downcast.
    asMultiLineComment_value = this;
    if(state.inCircle()) {
      asMultiLineComment_computed = state().cycle();
    } else  {
      asMultiLineComment_computed = ASTState.NON_CYCLE;
    }
    asMultiLineComment_visited = false;
    return asMultiLineComment_value;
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
    return false;
  }
}
