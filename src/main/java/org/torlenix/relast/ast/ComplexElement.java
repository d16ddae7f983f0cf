/*
 * Abstract element with a boolean Collapse token and no children. It reports itself as complex
 * through two cached attributes: isComplexElement, which is true, and asComplexElement, which is
 * the node itself. These use the same cycle-aware memoization that flushAttrCache clears.
 * Subclasses get makeStringElement, which uses containsAny to choose between an escaped
 * StringElement and a raw ValueElement for a text value. Two static factories return
 * Unresolved$MappingElement objects carrying a name token.
 */
package org.torlenix.relast.ast;

import java.util.Set;
import java.util.stream.Collectors;

public abstract class ComplexElement extends Element implements Cloneable {
  /**
   * Wraps the value as a quoted, escaped string element if it contains
   * characters that would otherwise break the rendered output.
   */
  protected SimpleElement makeStringElement(String value) {
    // Example: value a"b contains a quote, so newlines become \n and then quotes become \", giving
    // StringElement.of("a\"b"). Value plain contains none of [ { " or newline and goes to
    // ValueElement.of unchanged. The set lists [ and { but not their closing brackets.
    return containsAny(value, "[{\"\n") ?
        StringElement.of(value.replace("\n", "\\n").replace("\"", "\\\"")) :
        ValueElement.of(value);
  }

  /**
   * Collects the characters of searchChars into a set, then returns true as soon as any char of s
   * is in that set. An empty s or an empty searchChars gives false. The test works on single
   * UTF-16 char units.
   */
  protected boolean containsAny(String s, String searchChars) {
    Set<Character> charsToTestFor = searchChars.chars()
        .mapToObj(ch -> (char) ch)
        .collect(Collectors.toSet());
    return s.chars().anyMatch(ch -> charsToTestFor.contains((char) ch));
  }

  /**
   * Builds an Unresolved$MappingElement with the given name token and ResolveOpposite set to true.
   */
  public static ComplexElement createRef(String node) {
    Unresolved$MappingElement res = new Unresolved$MappingElement();
    res.setUnresolved$Token(node);
    res.setUnresolved$ResolveOpposite(true);
    return res;
  }

  /**
   * Same as createRef but with ResolveOpposite false.
   */
  public static ComplexElement createRefDirection(String node) {
    Unresolved$MappingElement res = new Unresolved$MappingElement();
    res.setUnresolved$Token(node);
    res.setUnresolved$ResolveOpposite(false);
    return res;
  }

  @Override public void resolveAll() {
    super.resolveAll();
  }

  @Override Unresolved$Node$Interface as$Unresolved() {
    return null;
  }

  @Override boolean is$Unresolved() {
    return false;
  }

  public ComplexElement() {
    super();

  }

  @ASTNodeAnnotation.Constructor(
    name = {"Collapse"},
    type = {"boolean"},
    kind = {"Token"}
  )
  public ComplexElement(boolean p0) {
    // Stores the flag directly; a node made with the no-argument constructor reads Collapse as
    // false, the boolean default.
    setCollapse(p0);
  }

  @Override
  public void init$Children() {
  }

  protected int numChildren() {
    return 0;
  }

  @Override
  public boolean mayHaveRewrite() {
    return false;
  }
  /**
   * @apilevel internal
   */
  @Override public void flushAttrCache() {
    // Runs the parent flush, then resets the two attributes cached here so they are recomputed on
    // the next call.
    super.flushAttrCache();
    isComplexElement_reset();
    asComplexElement_reset();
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
  @Override public ComplexElement clone() throws CloneNotSupportedException {
    ComplexElement node = (ComplexElement) super.clone();
    return node;
  }
  /**
   * @apilevel internal
   */
  @Deprecated
  public abstract ComplexElement fullCopy();
  /**
   * @apilevel internal
   */
  public abstract ComplexElement treeCopyNoTransform();
  /**
   * @apilevel internal
   */
  public abstract ComplexElement treeCopy();
  /**
   * Setter for lexeme Collapse
   */
  public void setCollapse(boolean value) {
    tokenboolean_Collapse = value;
  }
  /**
   * Getter for lexeme Collapse
   */
  @ASTNodeAnnotation.Token(name="Collapse")
  public boolean getCollapse() {
    return tokenboolean_Collapse;
  }
  /**
   * @apilevel internal
   */
  protected boolean isComplexElement_visited = false;
  /**
   * @apilevel internal
   */
  private void isComplexElement_reset() {
    isComplexElement_computed = null;
    isComplexElement_visited = false;
  }
  /** @apilevel internal */
  protected ASTState.Cycle isComplexElement_computed = null;

  /** @apilevel internal */
  protected boolean isComplexElement_value;

  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect = "Navigation", declaredAt = "/mnt/c/Users/user/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/mustache/Navigation.jrag:2")
  public boolean isComplexElement() {
    ASTState state = state();
    try {
      // Same hit test as the other cached attributes: reuse a value computed outside any cycle or
      // within the current one.
      if (isComplexElement_computed == ASTState.NON_CYCLE || isComplexElement_computed == state().cycle()) {
        return isComplexElement_value;
      }
      if (isComplexElement_visited) {
        // A re-entrant call fails with a RuntimeException. The message names Element, not
        // ComplexElement.
        throw new RuntimeException("Circular definition of attribute Element.isComplexElement().");
      }
      isComplexElement_visited = true;
      isComplexElement_value = isComplexElement_compute();
      if (state().inCircle()) {
        isComplexElement_computed = state().cycle();
      }  else {
        isComplexElement_computed = ASTState.NON_CYCLE;
      }
      isComplexElement_visited = false;
      return isComplexElement_value;
    } finally {
    }
  }
  /**
   * @apilevel internal
   */
  private boolean isComplexElement_compute() {
      // Always true for this type, so any ComplexElement answers yes.
      return true;
    }
  /**
   * @apilevel internal
   */
  protected boolean asComplexElement_visited = false;
  /**
   * @apilevel internal
   */
  private void asComplexElement_reset() {
    asComplexElement_computed = null;
    // Also drops the stored self reference along with the marker and visited flag.
    asComplexElement_value = null;    asComplexElement_visited = false;
  }
  /** @apilevel internal */
  protected ASTState.Cycle asComplexElement_computed = null;

  /** @apilevel internal */
  protected ComplexElement asComplexElement_value;

  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect = "Navigation", declaredAt = "/mnt/c/Users/user/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/mustache/Navigation.jrag:5")
  public ComplexElement asComplexElement() {
    ASTState state = state();
    try {
      if (asComplexElement_computed == ASTState.NON_CYCLE || asComplexElement_computed == state().cycle()) {
        return asComplexElement_value;
      }
      if (asComplexElement_visited) {
        throw new RuntimeException("Circular definition of attribute Element.asComplexElement().");
      }
      asComplexElement_visited = true;
      asComplexElement_value = asComplexElement_compute();
      if (state().inCircle()) {
        asComplexElement_computed = state().cycle();
      }  else {
        asComplexElement_computed = ASTState.NON_CYCLE;
      }
      asComplexElement_visited = false;
      return asComplexElement_value;
    } finally {
    }
  }
  /**
   * @apilevel internal
   */
  private ComplexElement asComplexElement_compute() {
        // Returns this node itself, so asComplexElement never yields null here, and the cached
        // value is the same object as the receiver.
        return this;
      }

  public ASTNode rewriteTo() {
    return super.rewriteTo();
  }

  public boolean canRewrite() {
    return false;
  }
}
