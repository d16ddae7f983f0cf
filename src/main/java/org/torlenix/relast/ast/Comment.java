/*
 * Abstract tree node for a comment that holds one text token, Text, plus the source start and end
 * positions of that token, and has no children and no rewrites. Two static factories return
 * Unresolved$WhitespaceComment objects that carry a name token. Eight queries (four isX and four
 * asX) are memoized the same way: the first call runs the matching _compute method and stores the
 * result. That result is tagged as computed outside any circular evaluation (NON_CYCLE) or within
 * the current cycle, and later calls reuse it. flushAttrCache wipes all eight caches. Concrete
 * subclasses must supply generateAbstractGrammar and the three copy methods.
 */
package org.torlenix.relast.ast;

import beaver.Symbol;

public abstract class Comment extends ASTNode<ASTNode> implements Cloneable {
  /**
   * Builds an Unresolved$WhitespaceComment whose token is the given name, with its ResolveOpposite
   * flag set to true, and returns it typed as a plain Comment.
   */
  public static Comment createRef(String node) {
    Unresolved$WhitespaceComment res = new Unresolved$WhitespaceComment();
    res.setUnresolved$Token(node);
    res.setUnresolved$ResolveOpposite(true);
    return res;
  }

  /**
   * Same as createRef except that ResolveOpposite is false; the two factories differ in nothing
   * else.
   */
  public static Comment createRefDirection(String node) {
    Unresolved$WhitespaceComment res = new Unresolved$WhitespaceComment();
    res.setUnresolved$Token(node);
    res.setUnresolved$ResolveOpposite(false);
    return res;
  }

  @Override public void resolveAll() {
    super.resolveAll();
  }

  /**
   * Returns null together with is$Unresolved returning false, so a node of this type answers that
   * it is not of the Unresolved kind.
   */
  Unresolved$Node$Interface as$Unresolved() {
    return null;
  }

  boolean is$Unresolved() {
    return false;
  }

  public Comment() {
    super();

  }

  /**
   * Concrete subclasses append their own text to buf; nothing is returned, so the caller owns and
   * reads the buffer afterwards.
   */
  public abstract void generateAbstractGrammar(StringBuilder buf);

  /**
   * Nothing to set up, which matches numChildren reporting zero children.
   */
  @Override
  public void init$Children() {
  }

  /**
   * Records that the single constructor argument fills the Text token.
   */
  @ASTNodeAnnotation.Constructor(
    name = {"Text"},
    type = {"String"},
    kind = {"Token"}
  )
  public Comment(String p0) {
    // A null p0 is stored as null; getText later turns it into the empty string.
    setText(p0);
  }

  /**
   * Goes through setText(Symbol), so a symbol whose value is not a String throws here, and the
   * token positions are captured as well as the text.
   */
  public Comment(Symbol p0) {
    setText(p0);
  }

  protected int numChildren() {
    return 0;
  }

  /**
   * Together with canRewrite returning false, this type declares no rewrites.
   */
  @Override
  public boolean mayHaveRewrite() {
    return false;
  }
  /**
   * @apilevel internal
   */
  @Override public void flushAttrCache() {
    // Runs the parent flush first, then resets each of the eight caches so the next query
    // recomputes it; any new cached attribute added here needs its own reset call in this list.
    super.flushAttrCache();
    isWhitespaceComment_reset();
    isSingleLineComment_reset();
    isMultiLineComment_reset();
    isDocComment_reset();
    asWhitespaceComment_reset();
    asSingleLineComment_reset();
    asMultiLineComment_reset();
    asDocComment_reset();
  }
  /**
   * @apilevel internal
   */
  @Override public void flushCollectionCache() {
    super.flushCollectionCache();
  }
  /**
   * @apilevel internal
   */
  @Override public Comment clone() throws CloneNotSupportedException {
    // Delegates to the parent clone and only narrows the return type to Comment.
    Comment node = (Comment) super.clone();
    return node;
  }
  /**
   * @apilevel internal
   */
  @Deprecated
  public abstract Comment fullCopy();
  /**
   * @apilevel internal
   */
  public abstract Comment treeCopyNoTransform();
  /**
   * @apilevel internal
   */
  public abstract Comment treeCopy();
  /**
   * Setter for lexeme Text
   */
  public void setText(String value) {
    // Changes only the text; Textstart and Textend keep whatever values they had before.
    tokenString_Text = value;
  }
  /** @apilevel internal 
   */
  protected String tokenString_Text;
  /**
   * Setter for lexeme Text
   */
  public void setText(Symbol symbol) {
    
      // Accepts a null or String value; any other value type throws UnsupportedOperationException
      // before any field is written, so a failed call leaves text and positions unchanged.
      if (symbol.value != null && !(symbol.value instanceof String)) {
      throw new UnsupportedOperationException("setText is only valid for String lexemes");
    }
    // A null symbol value is stored as null, and getText then reports "" for it.
    tokenString_Text = (String)symbol.value;
    // Copies the symbol's start and end positions as the symbol reports them, replacing any
    // earlier values.
    Textstart = symbol.getStart();
    Textend = symbol.getEnd();
  }
  /**
   * Getter for lexeme Text
   */
  @ASTNodeAnnotation.Token(name="Text")
  public String getText() {
    // Never returns null: a token that was never set, or was set to null, reads as "", so callers
    // cannot tell unset text from empty text.
    return tokenString_Text != null ? tokenString_Text : "";
  }
  /**
   * @apilevel internal
   */
  protected boolean isWhitespaceComment_visited = false;
  /**
   * @apilevel internal
   */
  private void isWhitespaceComment_reset() {
    // A null computed marker means the next call treats the value as not yet known. Clearing
    // visited as well lets a fresh evaluation start even if an earlier call never reached the line
    // that resets it.
    isWhitespaceComment_computed = null;
    isWhitespaceComment_visited = false;
  }
  /** @apilevel internal */
  protected ASTState.Cycle isWhitespaceComment_computed = null;

  /** @apilevel internal */
  protected boolean isWhitespaceComment_value;

  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect = "Navigation", declaredAt = "/mnt/c/Users/user/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:6")
  public boolean isWhitespaceComment() {
    ASTState state = state();
    try {
      // Cache hit when the value was computed outside any cycle (NON_CYCLE) or inside the cycle
      // that is running now; a value tagged with an older cycle is computed again.
      if (isWhitespaceComment_computed == ASTState.NON_CYCLE || isWhitespaceComment_computed == state().cycle()) {
        return isWhitespaceComment_value;
      }
      // Visited is still true only if this same attribute re-entered itself before finishing. The
      // call fails with a RuntimeException instead of recursing without end.
      if (isWhitespaceComment_visited) {
        throw new RuntimeException("Circular definition of attribute Comment.isWhitespaceComment().");
      }
      // Marking the attribute before computing is what lets a re-entrant call hit the check above.
      isWhitespaceComment_visited = true;
      isWhitespaceComment_value = isWhitespaceComment_compute();
      // Inside a circular evaluation the value is tagged with the current cycle, so it is reused
      // only within that cycle; otherwise it is kept until the next flush.
      if (state().inCircle()) {
        isWhitespaceComment_computed = state().cycle();
      }  else {
        isWhitespaceComment_computed = ASTState.NON_CYCLE;
      }
      // Cleared after a normal finish so that the next recomputation, for example in a later
      // cycle, is not mistaken for re-entry.
      isWhitespaceComment_visited = false;
      return isWhitespaceComment_value;
    } finally {
    }
  }
  /**
   * @apilevel internal
   */
  private boolean isWhitespaceComment_compute() {
      // For this class the answer is false.
      return false;
    }
  /**
   * @apilevel internal
   */
  protected boolean isSingleLineComment_visited = false;
  /**
   * @apilevel internal
   */
  private void isSingleLineComment_reset() {
    isSingleLineComment_computed = null;
    isSingleLineComment_visited = false;
  }
  /** @apilevel internal */
  protected ASTState.Cycle isSingleLineComment_computed = null;

  /** @apilevel internal */
  protected boolean isSingleLineComment_value;

  /**
   * Same caching steps as isWhitespaceComment, using its own computed, visited and value fields.
   */
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect = "Navigation", declaredAt = "/mnt/c/Users/user/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:12")
  public boolean isSingleLineComment() {
    ASTState state = state();
    try {
      if (isSingleLineComment_computed == ASTState.NON_CYCLE || isSingleLineComment_computed == state().cycle()) {
        return isSingleLineComment_value;
      }
      if (isSingleLineComment_visited) {
        throw new RuntimeException("Circular definition of attribute Comment.isSingleLineComment().");
      }
      isSingleLineComment_visited = true;
      isSingleLineComment_value = isSingleLineComment_compute();
      if (state().inCircle()) {
        isSingleLineComment_computed = state().cycle();
      }  else {
        isSingleLineComment_computed = ASTState.NON_CYCLE;
      }
      isSingleLineComment_visited = false;
      return isSingleLineComment_value;
    } finally {
    }
  }
  /**
   * @apilevel internal
   */
  private boolean isSingleLineComment_compute() {
      // For this class the answer is false.
      return false;
    }
  /**
   * @apilevel internal
   */
  protected boolean isMultiLineComment_visited = false;
  /**
   * @apilevel internal
   */
  private void isMultiLineComment_reset() {
    isMultiLineComment_computed = null;
    isMultiLineComment_visited = false;
  }
  /** @apilevel internal */
  protected ASTState.Cycle isMultiLineComment_computed = null;

  /** @apilevel internal */
  protected boolean isMultiLineComment_value;

  /**
   * Same caching steps as isWhitespaceComment, using its own three fields.
   */
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect = "Navigation", declaredAt = "/mnt/c/Users/user/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:18")
  public boolean isMultiLineComment() {
    ASTState state = state();
    try {
      if (isMultiLineComment_computed == ASTState.NON_CYCLE || isMultiLineComment_computed == state().cycle()) {
        return isMultiLineComment_value;
      }
      if (isMultiLineComment_visited) {
        throw new RuntimeException("Circular definition of attribute Comment.isMultiLineComment().");
      }
      isMultiLineComment_visited = true;
      isMultiLineComment_value = isMultiLineComment_compute();
      if (state().inCircle()) {
        isMultiLineComment_computed = state().cycle();
      }  else {
        isMultiLineComment_computed = ASTState.NON_CYCLE;
      }
      isMultiLineComment_visited = false;
      return isMultiLineComment_value;
    } finally {
    }
  }
  /**
   * @apilevel internal
   */
  private boolean isMultiLineComment_compute() {
      // For this class the answer is false.
      return false;
    }
  /**
   * @apilevel internal
   */
  protected boolean isDocComment_visited = false;
  /**
   * @apilevel internal
   */
  private void isDocComment_reset() {
    isDocComment_computed = null;
    isDocComment_visited = false;
  }
  /** @apilevel internal */
  protected ASTState.Cycle isDocComment_computed = null;

  /** @apilevel internal */
  protected boolean isDocComment_value;

  /**
   * Same caching steps as isWhitespaceComment, using its own three fields.
   */
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect = "Navigation", declaredAt = "/mnt/c/Users/user/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:24")
  public boolean isDocComment() {
    ASTState state = state();
    try {
      if (isDocComment_computed == ASTState.NON_CYCLE || isDocComment_computed == state().cycle()) {
        return isDocComment_value;
      }
      if (isDocComment_visited) {
        throw new RuntimeException("Circular definition of attribute Comment.isDocComment().");
      }
      isDocComment_visited = true;
      isDocComment_value = isDocComment_compute();
      if (state().inCircle()) {
        isDocComment_computed = state().cycle();
      }  else {
        isDocComment_computed = ASTState.NON_CYCLE;
      }
      isDocComment_visited = false;
      return isDocComment_value;
    } finally {
    }
  }
  /**
   * @apilevel internal
   */
  private boolean isDocComment_compute() {
      // For this class the answer is false.
      return false;
    }
  /**
   * @apilevel internal
   */
  protected boolean asWhitespaceComment_visited = false;
  /**
   * @apilevel internal
   */
  private void asWhitespaceComment_reset() {
    asWhitespaceComment_computed = null;
    // Unlike the boolean resets, this one also drops the stored reference, so no earlier node is
    // held after a flush.
    asWhitespaceComment_value = null;    asWhitespaceComment_visited = false;
  }
  /** @apilevel internal */
  protected ASTState.Cycle asWhitespaceComment_computed = null;

  /** @apilevel internal */
  protected WhitespaceComment asWhitespaceComment_value;

  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect = "Navigation", declaredAt = "/mnt/c/Users/user/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:150")
  public WhitespaceComment asWhitespaceComment() {
    ASTState state = state();
    try {
      // A cached null is returned like any other value, because the hit test looks at the computed
      // marker and not at the value.
      if (asWhitespaceComment_computed == ASTState.NON_CYCLE || asWhitespaceComment_computed == state().cycle()) {
        return asWhitespaceComment_value;
      }
      if (asWhitespaceComment_visited) {
        throw new RuntimeException("Circular definition of attribute Comment.asWhitespaceComment().");
      }
      asWhitespaceComment_visited = true;
      asWhitespaceComment_value = asWhitespaceComment_compute();
      if (state().inCircle()) {
        asWhitespaceComment_computed = state().cycle();
      }  else {
        asWhitespaceComment_computed = ASTState.NON_CYCLE;
      }
      asWhitespaceComment_visited = false;
      return asWhitespaceComment_value;
    } finally {
    }
  }
  /**
   * @apilevel internal
   */
  private WhitespaceComment asWhitespaceComment_compute() {
       // For this class the downcast yields null, so callers must check for null before using the
       // result.
       return null;
    }
  /**
   * @apilevel internal
   */
  protected boolean asSingleLineComment_visited = false;
  /**
   * @apilevel internal
   */
  private void asSingleLineComment_reset() {
    asSingleLineComment_computed = null;
    // Also drops the stored reference, as in asWhitespaceComment_reset.
    asSingleLineComment_value = null;    asSingleLineComment_visited = false;
  }
  /** @apilevel internal */
  protected ASTState.Cycle asSingleLineComment_computed = null;

  /** @apilevel internal */
  protected SingleLineComment asSingleLineComment_value;

  /**
   * Same caching steps as asWhitespaceComment, null results included.
   */
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect = "Navigation", declaredAt = "/mnt/c/Users/user/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:157")
  public SingleLineComment asSingleLineComment() {
    ASTState state = state();
    try {
      if (asSingleLineComment_computed == ASTState.NON_CYCLE || asSingleLineComment_computed == state().cycle()) {
        return asSingleLineComment_value;
      }
      if (asSingleLineComment_visited) {
        throw new RuntimeException("Circular definition of attribute Comment.asSingleLineComment().");
      }
      asSingleLineComment_visited = true;
      asSingleLineComment_value = asSingleLineComment_compute();
      if (state().inCircle()) {
        asSingleLineComment_computed = state().cycle();
      }  else {
        asSingleLineComment_computed = ASTState.NON_CYCLE;
      }
      asSingleLineComment_visited = false;
      return asSingleLineComment_value;
    } finally {
    }
  }
  /**
   * @apilevel internal
   */
  private SingleLineComment asSingleLineComment_compute() {
       // For this class the result is null.
       return null;
    }
  /**
   * @apilevel internal
   */
  protected boolean asMultiLineComment_visited = false;
  /**
   * @apilevel internal
   */
  private void asMultiLineComment_reset() {
    asMultiLineComment_computed = null;
    asMultiLineComment_value = null;    asMultiLineComment_visited = false;
  }
  /** @apilevel internal */
  protected ASTState.Cycle asMultiLineComment_computed = null;

  /** @apilevel internal */
  protected MultiLineComment asMultiLineComment_value;

  /**
   * Same caching steps as asWhitespaceComment, null results included.
   */
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect = "Navigation", declaredAt = "/mnt/c/Users/user/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:164")
  public MultiLineComment asMultiLineComment() {
    ASTState state = state();
    try {
      if (asMultiLineComment_computed == ASTState.NON_CYCLE || asMultiLineComment_computed == state().cycle()) {
        return asMultiLineComment_value;
      }
      if (asMultiLineComment_visited) {
        throw new RuntimeException("Circular definition of attribute Comment.asMultiLineComment().");
      }
      asMultiLineComment_visited = true;
      asMultiLineComment_value = asMultiLineComment_compute();
      if (state().inCircle()) {
        asMultiLineComment_computed = state().cycle();
      }  else {
        asMultiLineComment_computed = ASTState.NON_CYCLE;
      }
      asMultiLineComment_visited = false;
      return asMultiLineComment_value;
    } finally {
    }
  }
  /**
   * @apilevel internal
   */
  private MultiLineComment asMultiLineComment_compute() {
       // For this class the result is null.
       return null;
    }
  /**
   * @apilevel internal
   */
  protected boolean asDocComment_visited = false;
  /**
   * @apilevel internal
   */
  private void asDocComment_reset() {
    asDocComment_computed = null;
    asDocComment_value = null;    asDocComment_visited = false;
  }
  /** @apilevel internal */
  protected ASTState.Cycle asDocComment_computed = null;

  /** @apilevel internal */
  protected DocComment asDocComment_value;

  /**
   * Same caching steps as asWhitespaceComment, null results included.
   */
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect = "Navigation", declaredAt = "/mnt/c/Users/user/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:171")
  public DocComment asDocComment() {
    ASTState state = state();
    try {
      if (asDocComment_computed == ASTState.NON_CYCLE || asDocComment_computed == state().cycle()) {
        return asDocComment_value;
      }
      if (asDocComment_visited) {
        throw new RuntimeException("Circular definition of attribute Comment.asDocComment().");
      }
      asDocComment_visited = true;
      asDocComment_value = asDocComment_compute();
      if (state().inCircle()) {
        asDocComment_computed = state().cycle();
      }  else {
        asDocComment_computed = ASTState.NON_CYCLE;
      }
      asDocComment_visited = false;
      return asDocComment_value;
    } finally {
    }
  }
  /**
   * @apilevel internal
   */
  private DocComment asDocComment_compute() {
       // For this class the result is null.
       return null;
    }

  /**
   * Defers to the parent; with canRewrite false, nothing here replaces this node.
   */
  public ASTNode rewriteTo() {
    return super.rewriteTo();
  }

  public boolean canRewrite() {
    return false;
  }
  // Symbol Text start position
  public int Textstart;
  // Symbol Text end position
  public int Textend;
}
