/*
 * Comment node holding a single Text token that is written back unchanged when the abstract
 * grammar is generated. createRef and createRefDirection build Unresolved$WhitespaceComment
 * placeholders that differ only in their opposite-resolution flag. copy, treeCopy and
 * treeCopyNoTransform duplicate the node with its parent link cleared. isWhitespaceComment and
 * asWhitespaceComment are cached attributes whose stored values flushAttrCache clears, so the next
 * call computes them again.
 */
package org.torlenix.relast.ast;

import beaver.Symbol;

public class WhitespaceComment extends Comment implements Cloneable {
    /**
     * Appends the comment text unchanged
     */
    @Override
    public void generateAbstractGrammar(StringBuilder b) {
        // getText turns a null Text into "", so an empty comment appends nothing rather than the
        // word null.
        b.append(getText());
    }

    /**
     * Factory method for creating an unresolved node.
     */
    public static WhitespaceComment createRef(String name) {
        Unresolved$WhitespaceComment unresolvedNode = new Unresolved$WhitespaceComment();
        unresolvedNode.setUnresolved$Token(name);
        // The only difference from createRefDirection is this flag: true here, false there.
        unresolvedNode.setUnresolved$ResolveOpposite(true);
        return unresolvedNode;
    }

    /**
     * Factory method for creating an unresolved node.
     */
    public static WhitespaceComment createRefDirection(String name) {
        Unresolved$WhitespaceComment unresolvedNode = new Unresolved$WhitespaceComment();
        unresolvedNode.setUnresolved$Token(name);
        unresolvedNode.setUnresolved$ResolveOpposite(false);
        return unresolvedNode;
    }

    @Override
    public void resolveAll() {
        // Recursively resolve children
        super.resolveAll();
    }

    @Override
    boolean is$Unresolved() {
        // A plain node always reports itself resolved; the placeholder subclass overrides this
        // with true.
        return false;
    }

    @Override
    Unresolved$Node$Interface as$Unresolved() {
        // Callers must test is$Unresolved first, since this returns null for a resolved node.
        return null;
    }

/**
 * @ast constructor
 */
  public WhitespaceComment() {
    super();
  }
  /** @apilevel internal
   */
  public void init$Children() {
  }
  /**
   * @ast method 
   * 
   */
  @ASTNodeAnnotation.Constructor(
    name = {"Text"},
    type = {"String"},
    kind = {"Token"}
  )
  public WhitespaceComment(String p0) {
    setText(p0);
  }
  /** @apilevel low-level 
   */
  public WhitespaceComment(Symbol p0) {
    setText(p0);
  }
  /** @apilevel low-level 
   */
  protected int numChildren() {
    // No child slots, so the copy loops below find either no array or only null entries.
    return 0;
  }
  /** @apilevel internal 
   */
  public boolean mayHaveRewrite() {
    return false;
  }
    /** @apilevel internal */
    public void flushAttrCache() {
        super.flushAttrCache();
    // Clears both cached navigation attributes so a later call computes them again instead of
    // returning a stale value.
    isWhitespaceComment_reset();
    asWhitespaceComment_reset();
    }
    /** @apilevel internal */
    public void flushCollectionCache() {
        super.flushCollectionCache();
    }
  public WhitespaceComment clone() throws CloneNotSupportedException {
    WhitespaceComment node = (WhitespaceComment) super.clone();
    return node;
  }
  /** @apilevel low-level 
   */
  public WhitespaceComment copy() {
      try {
          WhitespaceComment node = clone();
          // Clearing the parent lets the copy be attached elsewhere; the children array is cloned
          // shallowly, so its elements are shared until treeCopy replaces them.
          node.parent = null;
          if(children != null)
            node.children = children.clone();
          return node;
      } catch (CloneNotSupportedException e) {
          // The class implements Cloneable, so this exception is turned into an Error rather than
          // declared on copy.
          throw new Error("Error: clone not supported for " +
              getClass().getName());
      }
  }
  /** @apilevel low-level 
   */
  @Deprecated
  public WhitespaceComment fullCopy() {
    return treeCopyNoTransform();
  }
  /** @apilevel low-level 
   */
  public WhitespaceComment treeCopyNoTransform() {
    WhitespaceComment tree = copy();
    if (children != null) {
      for (int i = 0; i < children.length; ++i) {
        // Reads the raw array, whereas treeCopy goes through getChild; each child is copied
        // recursively and stored at the same index.
        ASTNode child = children[i];
        if(child != null) {
          child = child.treeCopyNoTransform();
          tree.setChild(child, i);
        }
      }
    }
    return tree;
  }
  /** @apilevel low-level 
   */
  public WhitespaceComment treeCopy() {
    WhitespaceComment tree = copy();
    if (children != null) {
      for (int i = 0; i < children.length; ++i) {
          ASTNode child = getChild(i);
        if(child != null) {
          child = child.treeCopy();
          tree.setChild(child, i);
        }
      }
    }
    return tree;
  }
  /**
   * @ast method 
   */
  protected boolean is$Equal(ASTNode node) {
    // Two nodes compare equal only if the inherited check passes and both refer to the very same
    // Text string object.
    return super.is$Equal(node) && (tokenString_Text == ((WhitespaceComment)node).tokenString_Text);
  }
    /**
     * Replaces the Text lexeme.
     * @param value The new value of the Text lexeme.
     * @apilevel high-level
     */
    public void setText(String value) {
        tokenString_Text = value;
    }
    /**
     * Replaces the lexeme Text.
     * <p><em>This method does not invalidate any
     * cached attributes. No tree structure can be
     * changed through this method!</em></p>
     * @param symbol The new value for the lexeme.
     * @apilevel low-level
     */
    public void setText(Symbol symbol) {
        // Accepts a null value or a String; any other value type throws before the field changes.
        // The symbol's start and end positions are recorded with the text.
        if (symbol.value != null && !(symbol.value instanceof String))
        throw new UnsupportedOperationException("setText is only valid for String lexemes");
        tokenString_Text = (String)symbol.value;
        Textstart = symbol.getStart();
        Textend = symbol.getEnd();
    }
    /** 
     * Retrieves the value for the Text lexeme.
     *
   * @ast method 
   * 
     */
    @ASTNodeAnnotation.Token(name="Text")
    public String getText() {
        return tokenString_Text != null ? tokenString_Text : "";
    }
    /**
     * @attribute syn
     * @aspect Navigation
     */
    protected boolean isWhitespaceComment_visited = false;
    /**
     * @attribute syn
     * @aspect Navigation
     */
    private void isWhitespaceComment_reset() {
        isWhitespaceComment_computed = null;
    
        isWhitespaceComment_visited = false;
    }
    /**
     * @attribute syn
     * @aspect Navigation
     */
    protected ASTState.Cycle isWhitespaceComment_computed = null;
    /**
     * @attribute syn
     * @aspect Navigation
     */
    protected boolean isWhitespaceComment_value;
    /**
     * @attribute syn
     * @aspect Navigation
     */
    @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
    @ASTNodeAnnotation.Source(aspect = "Navigation", declaredAt = "/mnt/c/Users/dev/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:6")
    public boolean isWhitespaceComment() {
        state();
        // A stored value is returned when it was computed outside a cycle or during the current
        // cycle of the shared state.
        if(isWhitespaceComment_computed == ASTState.NON_CYCLE || isWhitespaceComment_computed == state().cycle()) {
            return isWhitespaceComment_value;
        }
        if(isWhitespaceComment_visited) {
            // The visited flag catches re-entry while the attribute is being computed and reports
            // it as a circular definition.
            throw new RuntimeException("Circular definition of attribute Comment.isWhitespaceComment().");
        }
        isWhitespaceComment_visited = true;
        // The value is constantly true for this class; the visited flag is cleared before
        // returning so later calls do not see a false cycle.
        isWhitespaceComment_value = true;
        // Inside a circular evaluation the result is tagged with the current cycle, otherwise
        // marked NON_CYCLE so it is reused from then on.
        if(state().inCircle()) {
            isWhitespaceComment_computed = state().cycle();
        
        } else {
            isWhitespaceComment_computed = ASTState.NON_CYCLE;
        
        }
        isWhitespaceComment_visited = false;
        return isWhitespaceComment_value;
    }
    /**
     * @attribute syn
     * @aspect Navigation
     */
    protected boolean asWhitespaceComment_visited = false;
    /**
     * @attribute syn
     * @aspect Navigation
     */
    private void asWhitespaceComment_reset() {
        asWhitespaceComment_computed = null;
        asWhitespaceComment_value = null;
    
        asWhitespaceComment_visited = false;
    }
    /**
     * @attribute syn
     * @aspect Navigation
     */
    protected ASTState.Cycle asWhitespaceComment_computed = null;
    /**
     * @attribute syn
     * @aspect Navigation
     */
    protected WhitespaceComment asWhitespaceComment_value;
    /**
     * @attribute syn
     * @aspect Navigation
     */
    @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
    @ASTNodeAnnotation.Source(aspect = "Navigation", declaredAt = "/mnt/c/Users/dev/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:150")
    public WhitespaceComment asWhitespaceComment() {
        state();
        if(asWhitespaceComment_computed == ASTState.NON_CYCLE || asWhitespaceComment_computed == state().cycle()) {
            return asWhitespaceComment_value;
        }
        if(asWhitespaceComment_visited) {
            throw new RuntimeException("Circular definition of attribute Comment.asWhitespaceComment().");
        }
        asWhitespaceComment_visited = true;
        // The attribute yields the node itself; caching and the cycle check follow the same steps
        // as isWhitespaceComment.
        asWhitespaceComment_value = this;
        if(state().inCircle()) {
            asWhitespaceComment_computed = state().cycle();
        
        } else {
            asWhitespaceComment_computed = ASTState.NON_CYCLE;
        
        }
        asWhitespaceComment_visited = false;
        return asWhitespaceComment_value;
    }
  public ASTNode rewriteTo() {
    return super.rewriteTo();
  }
  /** @apilevel internal 
   */
  public boolean canRewrite() {
    // Both canRewrite and mayHaveRewrite return false, so rewriteTo only delegates to the
    // superclass.
    return false;
  }
}
