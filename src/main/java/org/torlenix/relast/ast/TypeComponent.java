/*
 * Models a grammar component that points at a TypeDecl by reference rather than holding it as a
 * child, and keeps a back-list of such components on each target. A reference may start as an
 * unresolved placeholder made by createRef or createRefDirection. getTypeDecl swaps that
 * placeholder for the real TypeDecl on first access, either through setTypeDecl, which also moves
 * this component between the targets' PotentialParent lists, or through the raw setter, which
 * leaves those lists alone. resolveAll and computeLowerBoundsViolations both go through
 * getTypeDecl, so either one forces resolution. The remaining members are cached navigation
 * attributes with fixed answers, cleared by flushAttrCache.
 */
package org.torlenix.relast.ast;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Abstract: the copy methods are left to concrete subclasses, and the TypeDecl is stored in a
 * token field rather than as a child.
 */
public abstract class TypeComponent extends Component implements Cloneable {
  /**
   * Target of the reference: a resolved TypeDecl, an unresolved placeholder whose token still
   * needs lookup, or null when never set.
   */
  protected TypeDecl tokenTypeDecl__impl_TypeDecl;
  /**
   * Leaves the reference null, so a node built this way is reported by
   * computeLowerBoundsViolations until setTypeDecl or set_impl_TypeDecl gives it a target.
   */
  public TypeComponent(String Name, boolean NTA) {
    setName(Name);
    setNTA(NTA);
  }
  /**
   * Returns the referenced TypeDecl, resolving an unresolved reference token first.
   */
  public TypeDecl getTypeDecl() {
    // Resolution runs only when the stored target reports itself unresolved; a resolved or null
    // target skips straight to the return, so repeated calls cost one check.
    if (tokenTypeDecl__impl_TypeDecl != null && tokenTypeDecl__impl_TypeDecl.is$Unresolved()) {
      // The placeholder's ResolveOpposite flag picks the setter: true (from createRef) goes
      // through setTypeDecl so the found TypeDecl lists this component among its PotentialParents;
      // false (from createRefDirection) stores it with the raw setter and touches no list.
      if (tokenTypeDecl__impl_TypeDecl.as$Unresolved().getUnresolved$ResolveOpposite()) {
        setTypeDecl(resolveTypeDeclByToken(tokenTypeDecl__impl_TypeDecl.as$Unresolved().getUnresolved$Token()));
      } else {
        set_impl_TypeDecl(resolveTypeDeclByToken(tokenTypeDecl__impl_TypeDecl.as$Unresolved().getUnresolved$Token()));
      }
    }
    // Returns null only when no reference was ever set, which computeLowerBoundsViolations
    // reports; an unknown name has already thrown in the token lookup.
    return get_impl_TypeDecl();
  }
  /**
   * Sets the referenced TypeDecl and keeps the opposite PotentialParent lists in sync.
   */
  public TypeComponent setTypeDecl(TypeDecl o) {
    // The argument is passed to assertNotNull before any list is touched, so the check comes
    // before the old target loses this component.
    assertNotNull(o);
    if (tokenTypeDecl__impl_TypeDecl != null) {
      // The old target may be an unresolved placeholder; a TypeDecl's list starts empty, so
      // remove finds a real list there too.
      List<TypeComponent> list2 = tokenTypeDecl__impl_TypeDecl.tokenjava_util_List_TypeComponent___impl_PotentialParent;
      // List.remove drops only the first match, which suffices because each link adds this
      // component once. Example: calling setTypeDecl(t) twice with the same t removes the entry
      // and adds it back, leaving t's list with one entry rather than two.
      list2.remove(this);
      // The same list object is written back through the setter rather than only being mutated in
      // place.
      tokenTypeDecl__impl_TypeDecl.set_impl_PotentialParent(list2);
    }
    // Updates the forward link with the raw setter, which does no list bookkeeping of its own; the
    // opposite side is handled by the lines below.
    set_impl_TypeDecl(o);
    // A list set to null through set_impl_PotentialParent is replaced by a fresh one on the next
    // link.
    List<TypeComponent> list = o.tokenjava_util_List_TypeComponent___impl_PotentialParent;
    if (list == null) {
      list = new ArrayList<>();
    }
    list.add(this);
    o.set_impl_PotentialParent(list);
    // Returns this so calls can be chained.
    return this;
  }
  public void computeLowerBoundsViolations(List<Pair<ASTNode, String>> list) {
    // Calling getTypeDecl here, not get_impl_TypeDecl, resolves a pending placeholder first, so
    // only a reference that is still null is recorded, under the label TypeDecl, before the
    // superclass adds its own checks.
    if (getTypeDecl() == null) {
      list.add(new Pair(this, "TypeDecl"));
    }
    super.computeLowerBoundsViolations(list);
  }
  /**
   * Builds a placeholder carrying the name id with ResolveOpposite true; getTypeDecl later
   * resolves it via setTypeDecl, keeping the target's PotentialParent list in step.
   */
  static public TypeComponent createRef(String id) {
    Unresolved$NormalComponent n = new Unresolved$NormalComponent();
    n.setUnresolved$Token(id);
    n.setUnresolved$ResolveOpposite(true);
    return n;
  }
  /**
   * Same placeholder but with ResolveOpposite false, so resolution sets only this side of the
   * link.
   */
  static public TypeComponent createRefDirection(String id) {
    Unresolved$NormalComponent n = new Unresolved$NormalComponent();
    n.setUnresolved$Token(id);
    n.setUnresolved$ResolveOpposite(false);
    return n;
  }
  public void resolveAll() {
    // Called for its side effect: resolves this node's reference before the superclass continues
    // its own resolution.
    getTypeDecl();
    super.resolveAll();
  }
  /**
   * In this class as$Unresolved gives null and is$Unresolved false; a caller that tests
   * is$Unresolved first, as getTypeDecl does on its target, never dereferences that null.
   */
  Unresolved$Node$Interface as$Unresolved() {
    return null;
  }
  boolean is$Unresolved() {
    return false;
  }
  public TypeComponent() {
    super();
  }
  /**
   * @apilevel internal
   */
  public void init$Children() {
  }
  @ASTNodeAnnotation.Constructor(
    name = {"Name", "NTA", "_impl_TypeDecl"},
    type = {"String", "boolean", "TypeDecl"},
    kind = {"Token", "Token", "Token"}
  )
  public TypeComponent(String p0, boolean p1, TypeDecl p2) {
    setName(p0);
    setNTA(p1);
    set_impl_TypeDecl(p2);
  }
  /**
   * Same as above but takes the name from a parser symbol, so its start and end positions are
   * recorded too.
   */
  public TypeComponent(beaver.Symbol p0, boolean p1, TypeDecl p2) {
    setName(p0);
    setNTA(p1);
    set_impl_TypeDecl(p2);
  }
  /**
   * @apilevel low-level
   */
  protected int numChildren() {
    // Zero because the TypeDecl is kept in a token field, not in the children array.
    return 0;
  }
  /**
   * @apilevel internal
   */
  public boolean mayHaveRewrite() {
    // No rewrites apply to this node, so the rewrite machinery can skip it.
    return false;
  }
  /**
   * @apilevel internal
   */
  public void flushAttrCache() {
    // After the superclass flush, each of the eight cached navigation attributes below is reset so
    // its next call recomputes.
    super.flushAttrCache();
    isNormalComponent_reset();
    isListComponent_reset();
    isOptComponent_reset();
    isTypeComponent_reset();
    asNormalComponent_reset();
    asListComponent_reset();
    asOptComponent_reset();
    asTypeComponent_reset();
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
  public TypeComponent clone() throws CloneNotSupportedException {
    TypeComponent node = (TypeComponent) super.clone();
    return node;
  }
  /**
   * @apilevel internal
   */
  @Deprecated
  public abstract TypeComponent fullCopy();
  /**
   * @apilevel internal
   */
  public abstract TypeComponent treeCopyNoTransform();
  /**
   * @apilevel internal
   */
  public abstract TypeComponent treeCopy();
  /**
   * Setter for lexeme Name
   * @apilevel high-level
   */
  public void setName(String value) {
    tokenString_Name = value;
  }
  /**
   * @apilevel internal
   */
  public void setName(beaver.Symbol symbol) {
    // A symbol whose value is null passes the check and clears the name, which getName then
    // reports as the empty string; any non-String value throws.
    if (symbol.value != null && !(symbol.value instanceof String))
    throw new UnsupportedOperationException("setName is only valid for String lexemes");
    tokenString_Name = (String)symbol.value;
    // Keeps the source span of the name taken from the parser symbol.
    Namestart = symbol.getStart();
    Nameend = symbol.getEnd();
  }
  /**
   * Getter for lexeme Name
   * @apilevel high-level
   */
  @ASTNodeAnnotation.Token(name="Name")
  public String getName() {
    // Never returns null, so callers can compare or concatenate the name directly.
    return tokenString_Name != null ? tokenString_Name : "";
  }
  /**
   * Setter for lexeme NTA
   * @apilevel high-level
   */
  public void setNTA(boolean value) {
    tokenboolean_NTA = value;
  }
  /**
   * Getter for lexeme NTA
   * @apilevel high-level
   */
  @ASTNodeAnnotation.Token(name="NTA")
  public boolean getNTA() {
    return tokenboolean_NTA;
  }
  /**
   * Setter for lexeme _impl_TypeDecl
   * @apilevel internal
   */
  public void set_impl_TypeDecl(TypeDecl value) {
    // Raw store with no PotentialParent bookkeeping; getTypeDecl uses it for createRefDirection
    // placeholders, and setTypeDecl calls it after detaching from the old target.
    tokenTypeDecl__impl_TypeDecl = value;
  }
  /**
   * @apilevel high-level
   */
  @ASTNodeAnnotation.Token(name="_impl_TypeDecl")
  public TypeDecl get_impl_TypeDecl() {
    return tokenTypeDecl__impl_TypeDecl;
  }
  /**
   * Guard set while isNormalComponent is computing; it is cleared by the reset and again at the
   * end of each computation.
   */
  protected boolean isNormalComponent_visited = false;
  // Declared in GeneratedNavigation.jrag at line 42
  private void isNormalComponent_reset() {
    isNormalComponent_computed = null;
    isNormalComponent_visited = false;
  }
    protected ASTState.Cycle isNormalComponent_computed = null;
    protected boolean isNormalComponent_value;
    /**
     * Cached attribute with a fixed answer of false. The cache counts as valid when computed holds
     * NON_CYCLE, or holds the current cycle object while state() is inside a circular evaluation;
     * a re-entrant call made while visited is still set throws instead of recursing. The same
     * pattern repeats in every attribute below.
     */
    @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
    @ASTNodeAnnotation.Source(aspect="Navigation", declaredAt="/mnt/c/Users/devuser/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:42")
    public boolean isNormalComponent() {
      state();
    if(isNormalComponent_computed == ASTState.NON_CYCLE || isNormalComponent_computed == state().cycle()) {
      return isNormalComponent_value;
    }
    if (isNormalComponent_visited) {
      throw new RuntimeException("Circular definition of attribute TypeComponent.isNormalComponent().");
    }
    isNormalComponent_visited = true;
    // The value is a constant, so the visited guard can only trip if state() re-enters this same
    // attribute.
    isNormalComponent_value = false;
    if(state().inCircle()) {
      isNormalComponent_computed = state().cycle();
    
    } else {
      isNormalComponent_computed = ASTState.NON_CYCLE;
    
    }
    isNormalComponent_visited = false;
    return isNormalComponent_value;
  }
  protected boolean isListComponent_visited = false;
  // Declared in GeneratedNavigation.jrag at line 48
  private void isListComponent_reset() {
    isListComponent_computed = null;
    isListComponent_visited = false;
  }
    protected ASTState.Cycle isListComponent_computed = null;
    protected boolean isListComponent_value;
    @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
    @ASTNodeAnnotation.Source(aspect="Navigation", declaredAt="/mnt/c/Users/devuser/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:48")
    public boolean isListComponent() {
      state();
    if(isListComponent_computed == ASTState.NON_CYCLE || isListComponent_computed == state().cycle()) {
      return isListComponent_value;
    }
    if (isListComponent_visited) {
      throw new RuntimeException("Circular definition of attribute TypeComponent.isListComponent().");
    }
    isListComponent_visited = true;
    // Fixed answer false for this kind test as well.
    isListComponent_value = false;
    if(state().inCircle()) {
      isListComponent_computed = state().cycle();
    
    } else {
      isListComponent_computed = ASTState.NON_CYCLE;
    
    }
    isListComponent_visited = false;
    return isListComponent_value;
  }
  protected boolean isOptComponent_visited = false;
  // Declared in GeneratedNavigation.jrag at line 54
  private void isOptComponent_reset() {
    isOptComponent_computed = null;
    isOptComponent_visited = false;
  }
    protected ASTState.Cycle isOptComponent_computed = null;
    protected boolean isOptComponent_value;
    @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
    @ASTNodeAnnotation.Source(aspect="Navigation", declaredAt="/mnt/c/Users/devuser/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:54")
    public boolean isOptComponent() {
      state();
    if(isOptComponent_computed == ASTState.NON_CYCLE || isOptComponent_computed == state().cycle()) {
      return isOptComponent_value;
    }
    if (isOptComponent_visited) {
      throw new RuntimeException("Circular definition of attribute TypeComponent.isOptComponent().");
    }
    isOptComponent_visited = true;
    // Fixed answer false, like the other kind tests except isTypeComponent.
    isOptComponent_value = false;
    if(state().inCircle()) {
      isOptComponent_computed = state().cycle();
    
    } else {
      isOptComponent_computed = ASTState.NON_CYCLE;
    
    }
    isOptComponent_visited = false;
    return isOptComponent_value;
  }
  protected boolean isTypeComponent_visited = false;
  // Declared in GeneratedNavigation.jrag at line 84
  private void isTypeComponent_reset() {
    isTypeComponent_computed = null;
    isTypeComponent_visited = false;
  }
    protected ASTState.Cycle isTypeComponent_computed = null;
    protected boolean isTypeComponent_value;
    @Override
    @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
    @ASTNodeAnnotation.Source(aspect="Navigation", declaredAt="/mnt/c/Users/devuser/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:84")
    public boolean isTypeComponent() {
      state();
    if(isTypeComponent_computed == ASTState.NON_CYCLE || isTypeComponent_computed == state().cycle()) {
      return isTypeComponent_value;
    }
    if (isTypeComponent_visited) {
      throw new RuntimeException("Circular definition of attribute Component.isTypeComponent().");
    }
    isTypeComponent_visited = true;
    // This class answers true here, overriding the inherited attribute, while the other is-tests
    // in this class answer false.
    isTypeComponent_value = true;
    if(state().inCircle()) {
      isTypeComponent_computed = state().cycle();
    
    } else {
      isTypeComponent_computed = ASTState.NON_CYCLE;
    
    }
    isTypeComponent_visited = false;
    return isTypeComponent_value;
  }
  protected boolean asNormalComponent_visited = false;
  // Declared in GeneratedNavigation.jrag at line 192
  private void asNormalComponent_reset() {
    asNormalComponent_computed = null;
    asNormalComponent_value = null;
    asNormalComponent_visited = false;
  }
    protected ASTState.Cycle asNormalComponent_computed = null;
    protected NormalComponent asNormalComponent_value;
    @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
    @ASTNodeAnnotation.Source(aspect="Navigation", declaredAt="/mnt/c/Users/devuser/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:192")
    public NormalComponent asNormalComponent() {
      state();
    if(asNormalComponent_computed == ASTState.NON_CYCLE || asNormalComponent_computed == state().cycle()) {
      return asNormalComponent_value;
    }
    if (asNormalComponent_visited) {
      throw new RuntimeException("Circular definition of attribute TypeComponent.asNormalComponent().");
    }
    asNormalComponent_visited = true;
    // The as-casts for other kinds yield null, so a caller whose kind does not match gets null
    // rather than a ClassCastException.
    asNormalComponent_value = null;
    if(state().inCircle()) {
      asNormalComponent_computed = state().cycle();
    
    } else {
      asNormalComponent_computed = ASTState.NON_CYCLE;
    
    }
    asNormalComponent_visited = false;
    return asNormalComponent_value;
  }
  protected boolean asListComponent_visited = false;
  // Declared in GeneratedNavigation.jrag at line 199
  private void asListComponent_reset() {
    asListComponent_computed = null;
    asListComponent_value = null;
    asListComponent_visited = false;
  }
    protected ASTState.Cycle asListComponent_computed = null;
    protected ListComponent asListComponent_value;
    @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
    @ASTNodeAnnotation.Source(aspect="Navigation", declaredAt="/mnt/c/Users/devuser/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:199")
    public ListComponent asListComponent() {
      state();
    if(asListComponent_computed == ASTState.NON_CYCLE || asListComponent_computed == state().cycle()) {
      return asListComponent_value;
    }
    if (asListComponent_visited) {
      throw new RuntimeException("Circular definition of attribute TypeComponent.asListComponent().");
    }
    asListComponent_visited = true;
    // Null, because a TypeComponent is never a ListComponent in this class.
    asListComponent_value = null;
    if(state().inCircle()) {
      asListComponent_computed = state().cycle();
    
    } else {
      asListComponent_computed = ASTState.NON_CYCLE;
    
    }
    asListComponent_visited = false;
    return asListComponent_value;
  }
  protected boolean asOptComponent_visited = false;
  // Declared in GeneratedNavigation.jrag at line 206
  private void asOptComponent_reset() {
    asOptComponent_computed = null;
    asOptComponent_value = null;
    asOptComponent_visited = false;
  }
    protected ASTState.Cycle asOptComponent_computed = null;
    protected OptComponent asOptComponent_value;
    @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
    @ASTNodeAnnotation.Source(aspect="Navigation", declaredAt="/mnt/c/Users/devuser/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:206")
    public OptComponent asOptComponent() {
      state();
    if(asOptComponent_computed == ASTState.NON_CYCLE || asOptComponent_computed == state().cycle()) {
      return asOptComponent_value;
    }
    if (asOptComponent_visited) {
      throw new RuntimeException("Circular definition of attribute TypeComponent.asOptComponent().");
    }
    asOptComponent_visited = true;
    // Null, because a TypeComponent is never an OptComponent in this class.
    asOptComponent_value = null;
    if(state().inCircle()) {
      asOptComponent_computed = state().cycle();
    
    } else {
      asOptComponent_computed = ASTState.NON_CYCLE;
    
    }
    asOptComponent_visited = false;
    return asOptComponent_value;
  }
  protected boolean asTypeComponent_visited = false;
  // Declared in GeneratedNavigation.jrag at line 241
  private void asTypeComponent_reset() {
    asTypeComponent_computed = null;
    asTypeComponent_value = null;
    asTypeComponent_visited = false;
  }
    protected ASTState.Cycle asTypeComponent_computed = null;
    protected TypeComponent asTypeComponent_value;
    @Override
    @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
    @ASTNodeAnnotation.Source(aspect="Navigation", declaredAt="/mnt/c/Users/devuser/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:241")
    public TypeComponent asTypeComponent() {
      state();
    if(asTypeComponent_computed == ASTState.NON_CYCLE || asTypeComponent_computed == state().cycle()) {
      return asTypeComponent_value;
    }
    if (asTypeComponent_visited) {
      throw new RuntimeException("Circular definition of attribute Component.asTypeComponent().");
    }
    asTypeComponent_visited = true;
    // The node itself; this is the one as-attribute in this class that returns non-null.
    asTypeComponent_value = this;
    if(state().inCircle()) {
      asTypeComponent_computed = state().cycle();
    
    } else {
      asTypeComponent_computed = ASTState.NON_CYCLE;
    
    }
    asTypeComponent_visited = false;
    return asTypeComponent_value;
  }
  /**
   * Resolves a {@code TypeDecl} by the given reference token.
   */
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="RefResolverStubs", declaredAt="/mnt/c/Users/devuser/IdeaProjects/RoleRag/src/gen/torlenix/RelAstResolverStubs.jrag:20")
  public TypeDecl resolveTypeDeclByToken(String id) {
      Object _parameters = id;
      // The set of ids currently being resolved is created lazily on first use, with initial room
      // for four entries.
      if(resolveTypeDeclByToken_String_visited == null) resolveTypeDeclByToken_String_visited = new java.util.HashSet(4);
      // Re-entry with the same id during its own lookup throws; different ids may nest. Example:
      // resolving A adds A; if the global lookup then asks this node for B, that proceeds, but a
      // second request for A throws.
      if(resolveTypeDeclByToken_String_visited.contains(_parameters)) {
        throw new RuntimeException("Circular definition of attribute TypeComponent.resolveTypeDeclByToken(String).");
      }
      resolveTypeDeclByToken_String_visited.add(_parameters);
    try {
      // Delegates to the global lookup; this node adds only the cycle guard around it.
      return globallyResolveTypeDeclByToken(id);
    } finally {
      // Removed in finally so the id can be looked up again after either a normal return or an
      // exception.
      resolveTypeDeclByToken_String_visited.remove(_parameters);
    }
  }
  protected Set resolveTypeDeclByToken_String_visited;
  /**
   * @apilevel internal
   */
  public ASTNode rewriteTo() {
    return super.rewriteTo();
  }
  /**
   * No rewrite is defined for this node: canRewrite answers false and rewriteTo just delegates to
   * the superclass.
   */
  public boolean canRewrite() {
    return false;
  }
}
