/*
 * A tree node that pairs a string key token with one Element child as its value, and prints itself
 * as "key: value". Printing reads cached attributes: isCollapsed and isLast are asked of the
 * parent through its Define_ methods, and needTrailingNewLine is derived from isLast.
 * flushAttrCache must run after the tree changes so those caches are recomputed. The copy methods
 * return detached shallow or deep copies. As a parent, the node answers attribute queries from its
 * value: collapse is passed downward, and the containing-list lookup stops at the pair.
 */
package org.torlenix.relast.ast;

import beaver.Symbol;

public class KeyValuePair extends ASTNode<ASTNode> implements Cloneable {

	protected String tokenString_Key;
    /**
     * Appends to s and returns the same builder. For example, with key "name", indent true, unit "
     * " and a simple value, it writes "  name: " and then the value without indentation. A complex
     * value instead gets "name:", a newline, and the value printed with the unit lengthened by
     * PRINT_INDENT.
     */
    protected StringBuilder prettyPrint(StringBuilder s, boolean indent, String indentationUnit) {
        if (indent) {
            s.append(indentationUnit);
        }
        // The key is quoted only in collapsed mode, and that mode comes from the parent through
        // isCollapsed.
        if (isCollapsed()) {
            s.append("\"");
        }
        s.append(getKey());
        if (isCollapsed()) {
            s.append("\"");
        }
        s.append(":");
        // Only a complex element that is neither empty nor collapsed moves to its own indented
        // lines. Empty or collapsed complex values stay inline after the space.
        if (getValue().isComplexElement() && !getValue().isEmpty() && !getValue().isCollapsed()) {
            s.append("\n");
            getValue().prettyPrint(s, true, indentationUnit + PRINT_INDENT);
        } else {
            s.append(" ");
            getValue().prettyPrint(s, false, indentationUnit);
        }

        return s;
    }

  /**
   * Returns an unresolved placeholder that carries name as its token and has resolve-opposite set
   * to true. createRefDirection below does the same with the flag set to false.
   */
  public static KeyValuePair createRef(String name) {
    Unresolved$KeyValuePair unresolved = new Unresolved$KeyValuePair();
    unresolved.setUnresolved$Token(name);
    unresolved.setUnresolved$ResolveOpposite(true);
    return unresolved;
  }
  public static KeyValuePair createRefDirection(String name) {
    Unresolved$KeyValuePair unresolved = new Unresolved$KeyValuePair();
    unresolved.setUnresolved$Token(name);
    unresolved.setUnresolved$ResolveOpposite(false);
    return unresolved;
  }
  @Override
  public void resolveAll() {
    super.resolveAll();
  }
	Unresolved$Node$Interface as$Unresolved() {
		return null;
	}
	boolean is$Unresolved() {
		return false;
	}
    public KeyValuePair() {
        super();
    }

    /**
     * There is one child slot, the value at index 0. The key is kept as a token field, not as a
     * child.
     */
    public void init$Children() {
        children = new ASTNode[1];
    }

    @ASTNodeAnnotation.Constructor(
            name = {"Key", "Value"},
            type = {"String", "Element"},
            kind = {"Token", "Child"}
    )
    public KeyValuePair(String p0, Element p1) {
        setKey(p0);
        setChild(p1, 0);
    }


    /**
     * Going through setKey(Symbol) also records the key's start and end positions from the symbol.
     */
    public KeyValuePair(beaver.Symbol p0, Element p1) {
        setKey(p0);
        setChild(p1, 0);
    }

    protected int numChildren() {
        return 1;
    }

    public boolean mayHaveRewrite() {
        return false;
    }

    /**
     * Resets all three attribute caches. Without this, printing after a tree edit would reuse
     * stale isLast and isCollapsed results.
     */
    public void flushAttrCache() {
        super.flushAttrCache();
    needTrailingNewLine_reset();
    isLast_reset();
    isCollapsed_reset();
  }

    public void flushCollectionCache() {
        super.flushCollectionCache();
    }

    @Override
    public KeyValuePair clone() throws CloneNotSupportedException {
        KeyValuePair node = (KeyValuePair) super.clone();
        return node;
    }

    /**
     * The clone shares the children array, so the copy gets its own copy of that array. The copy
     * holds the same child nodes and has no parent.
     */
    public KeyValuePair copy() {
        try {
            KeyValuePair node = clone();
            node.parent = null;
            if (children != null) {
                node.children = children.clone();
            }
            return node;
        } catch (CloneNotSupportedException e) {
            throw new Error("Error: clone not supported for " + getClass().getName());
        }
    }

    @Deprecated
    public KeyValuePair fullCopy() {
        return treeCopyNoTransform();
    }

    /**
     * Deep-copies each non-null child by reading the array directly. treeCopy below does the same
     * through getChild.
     */
    public KeyValuePair treeCopyNoTransform() {
        KeyValuePair tree = copy();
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

    public KeyValuePair treeCopy() {
        KeyValuePair tree = copy();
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

    protected boolean is$Equal(ASTNode o) {
        return super.is$Equal(o) && tokenString_Key == ((KeyValuePair) o).tokenString_Key;
    }

    public void setKey(String value) {
        this.tokenString_Key = value;
    }

    /**
     * Accepts only a String or null lexeme and throws for any other value. A null lexeme leaves
     * the key null, which getKey reports as an empty string.
     */
    public void setKey(beaver.Symbol symbol) {
        if (symbol.value != null && !(symbol.value instanceof String)) {
            throw new UnsupportedOperationException("setKey is only valid for String lexemes");
        }
        tokenString_Key = (String) symbol.value;
        Keystart = symbol.getStart();
        Keyend = symbol.getEnd();
    }

    @ASTNodeAnnotation.Token(name = "Key")
    public String getKey() {
        return tokenString_Key != null ? tokenString_Key : "";
    }

    public void setValue(Element node) {
        setChild(node, 0);
    }


    @ASTNodeAnnotation.Child(name = "Value")
    public Element getValue() {
        return (Element) getChild(0);
    }
    public Element getValueNoTransform() {
        return (Element) getChildNoTransform(0);
    }

  /**
   * Source positions of the key. They are set only by setKey(Symbol) and stay 0 otherwise.
   */
  public int Keystart;
  public int Keyend;
  protected boolean needTrailingNewLine_visited = false;
  private void needTrailingNewLine_reset() {
    needTrailingNewLine_computed = null;
    needTrailingNewLine_visited = false;
  }
  protected ASTState.Cycle needTrailingNewLine_computed = null;
  protected boolean needTrailingNewLine_value;
  /**
   * @aspect Printing
   */
  @ASTNodeAnnotation.Attribute(
    kind = ASTNodeAnnotation.Kind.SYN
  )
  @ASTNodeAnnotation.Source(aspect = "Printing", declaredAt = "/mnt/c/Users/devuser/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/mustache/Printing.jrag:12")
  public boolean needTrailingNewLine() {
    // A stored result is reused when it was computed outside a cycle or in the current cycle. The
    // visited flag catches re-entry while computing and throws. The result is true for every pair
    // but the last one, so three sibling pairs give true, true, false.
    ASTState state = state();
    if (needTrailingNewLine_computed == ASTState.NON_CYCLE || needTrailingNewLine_computed == state().cycle()) {
      return needTrailingNewLine_value; 
    }
    if (needTrailingNewLine_visited) {
      throw new RuntimeException("Circular definition of attribute KeyValuePair.needTrailingNewLine().");
    }
    needTrailingNewLine_visited = true;
    needTrailingNewLine_value = !isLast();
    if (state.inCircle()) {
      needTrailingNewLine_computed = state().cycle();
  
    } else {
      needTrailingNewLine_computed = ASTState.NON_CYCLE;
  
    }
    needTrailingNewLine_visited = false;
    return needTrailingNewLine_value;
  }
  /**
   * @attribute inh
   * @aspect Printing
   */
  @ASTNodeAnnotation.Attribute(
    kind = ASTNodeAnnotation.Kind.INH
  )
  @ASTNodeAnnotation.Source(aspect = "Printing", declaredAt = "/mnt/c/Users/devuser/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/mustache/Printing.jrag:5")
  public boolean isLast() {
    ASTState state = state();
    if (isLast_computed == ASTState.NON_CYCLE || isLast_computed == state().cycle()) {
      return isLast_value; 
    }
    if (isLast_visited) {
      throw new RuntimeException("Circular definition of attribute KeyValuePair.isLast().");
    }
    isLast_visited = true;
    // The parent decides whether this pair is last, by passing this node as the caller.
    isLast_value = getParent().Define_isLast(this, null);
    if (state.inCircle()) {
      isLast_computed = state().cycle();
  
    } else {
      isLast_computed = ASTState.NON_CYCLE;
  
    }
    isLast_visited = false;
    return isLast_value;
  }
  protected boolean isLast_visited = false;
  private void isLast_reset() {
    isLast_computed = null;
    isLast_visited = false;
  }
  protected ASTState.Cycle isLast_computed = null;
  protected boolean isLast_value;
  /**
   * @attribute inh
   * @aspect Printing
   */
  @ASTNodeAnnotation.Attribute(
    kind = ASTNodeAnnotation.Kind.INH
  )
  @ASTNodeAnnotation.Source(aspect = "Printing", declaredAt = "/mnt/c/Users/devuser/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/mustache/Printing.jrag:17")
  public boolean isCollapsed() {
    ASTState state = state();
    if (isCollapsed_computed == ASTState.NON_CYCLE || isCollapsed_computed == state().cycle()) {
      return isCollapsed_value; 
    }
    if (isCollapsed_visited) {
      throw new RuntimeException("Circular definition of attribute KeyValuePair.isCollapsed().");
    }
    isCollapsed_visited = true;
    // The collapse setting is inherited, so the parent answers for this pair.
    isCollapsed_value = getParent().Define_isCollapsed(this, null);
    if (state.inCircle()) {
      isCollapsed_computed = state().cycle();
  
    } else {
      isCollapsed_computed = ASTState.NON_CYCLE;
  
    }
    isCollapsed_visited = false;
    return isCollapsed_value;
  }
  protected boolean isCollapsed_visited = false;
  private void isCollapsed_reset() {
    isCollapsed_computed = null;
    isCollapsed_visited = false;
  }
  protected ASTState.Cycle isCollapsed_computed = null;
  protected boolean isCollapsed_value;
  /**
   * A query coming from the value child returns null, so the lookup ends at this pair. Queries
   * from any other caller go up to the parent with this pair as the caller.
   */
  public ListElement Define_containingListElement(ASTNode caller, ASTNode child) {
    if (getValueNoTransform() != null && caller == getValue()) {
      {
        return null;
      }
    }
    else {
      return getParent().Define_containingListElement(this, caller);
    }
  }
  protected boolean canDefine_containingListElement(ASTNode caller, ASTNode child) {
    return true;
  }
  public boolean Define_isCollapsed(ASTNode caller, ASTNode child) {
    if (getValueNoTransform() != null && caller == getValue()) {
      {
        // The value is collapsed if it asks for collapse itself or if this pair is collapsed. For
        // example, a collapsed pair with a value whose getCollapse is false still yields true, so
        // collapse spreads to all nested values.
        return getValue().getCollapse() || isCollapsed();
      }
    }
    else {
      return getParent().Define_isCollapsed(this, caller);
    }
  }
  protected boolean canDefine_isCollapsed(ASTNode caller, ASTNode child) {
    return true;
  }
  @Override
	public ASTNode rewriteTo() {
    return super.rewriteTo();
  }
  @Override
	public boolean canRewrite() {
    return false;
  }
}
