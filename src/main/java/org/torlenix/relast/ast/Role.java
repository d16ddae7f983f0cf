/*
 * Role is an abstract childless node that holds one reference to a TypeDecl, stored as a token
 * rather than as a child. getType resolves that reference on first use when it is still an
 * unresolved placeholder. Depending on the placeholder's resolve-opposite flag, it goes either
 * through setType, which also keeps the TypeDecl's list of roles in step, or through
 * set_impl_Type, which only stores the reference. The four navigation attributes are cached per
 * node, and flushAttrCache clears them. For every Role of this class they yield false or null.
 */
package org.torlenix.relast.ast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * @ast node
 * @production Role : {@link ASTNode} ::= <span class="component">&lt;_impl_Type:{@link TypeDecl}&gt;</span>;
 */
public abstract class Role extends ASTNode<ASTNode> implements Cloneable {

  /**
   * Each concrete subclass appends its own text to the shared builder; the method returns nothing,
   * so callers read the result from the builder.
   */
  public abstract void generateAbstractGrammar(StringBuilder builder);

  public Role() {
    super();
  }

  public void init$Children() {

  }

  @ASTNodeAnnotation.Constructor(
    name = {"_impl_Type"},
    type = {"TypeDecl"},
    kind = {"Token"}
  )
  public Role(TypeDecl p0) {
    // Goes through set_impl_Type, so the given TypeDecl does not get this role added to its role
    // list; only setType builds that back-link.
    set_impl_Type(p0);

  }
  /**
   * @apilevel low-level
   */
  protected int numChildren() {
    // The type is held as a token, not as a child, so a Role contributes no children to tree walks
    // or copies.
    return 0;
  }
  /**
   * @apilevel internal
   */
  public boolean mayHaveRewrite() {
    return false;
  }
  /**
   * @apilevel internal
   */
  public void flushAttrCache() {
    super.flushAttrCache();
    // The four resets come after the inherited flush so that the next call to each navigation
    // attribute recomputes instead of returning a stale cached value.
    isNavigableRole_reset();
    isUnnamedRole_reset();
    asNavigableRole_reset();
    asUnnamedRole_reset();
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
  public Role clone() throws CloneNotSupportedException {
    // Nothing here adds the clone to its TypeDecl's role list, so a cloned role is not reachable
    // from that type's side.
    Role node = (Role) super.clone();
    return node;
  }
  /**
   * @apilevel internal
   */
  @SuppressWarnings({"unchecked", "cast"})
  @Deprecated
  public abstract Role fullCopy();
  /**
   * @apilevel low-level
   */
  @SuppressWarnings({"unchecked", "cast"})
  public abstract Role treeCopyNoTransform();
  /**
   * @apilevel low-level
   */
  @SuppressWarnings({"unchecked", "cast"})
  public abstract Role treeCopy();
  /**
   * Replaces the _impl_Type token.
   * @param value The new value for the _impl_Type token.
   * @apilevel high-level
   */
  public void set_impl_Type(TypeDecl value) {
    // A plain field write; unlike setType it neither removes this role from the old type's list
    // nor adds it to the new one.
    tokenTypeDecl__impl_Type = value;
  }
  /**
   * @apilevel internal
   */
  protected TypeDecl tokenTypeDecl__impl_Type;
  /**
   * @return the value of the _impl_Type token.
   * @apilevel high-level
   */
  @ASTNodeAnnotation.Token(name = "_impl_Type")
  public TypeDecl get_impl_Type() {
    return tokenTypeDecl__impl_Type;
  }
  /**
   * Resolves an unresolved _impl_Type token before returning it.
   */
  public TypeDecl getType() {
    // Resolution happens only when the stored token is a placeholder; a null token skips this
    // block and null is returned, which computeLowerBoundsViolations then reports.
    if (tokenTypeDecl__impl_Type != null && tokenTypeDecl__impl_Type.is$Unresolved()) {
      // The flag comes from the factory: createRef sets it to true, so the resolved type also
      // lists this role, while createRefDirection sets it to false and the link stays one-way.
      if(tokenTypeDecl__impl_Type.as$Unresolved().getUnresolved$ResolveOpposite()) {
        // At this point the stored token is still the placeholder, so setType first removes this
        // role from the placeholder's role list and then links it to the resolved TypeDecl.
        setType(resolveTypeByToken(tokenTypeDecl__impl_Type.as$Unresolved().getUnresolved$Token()));
      } else {
              // Replaces the placeholder with the resolved type without touching any role list.
              set_impl_Type(resolveTypeByToken(tokenTypeDecl__impl_Type.as$Unresolved().getUnresolved$Token()));
      }
    }
    return get_impl_Type();
  }

  /**
   * Keeps both directions consistent in a fixed order: detach from the old type's list, store the
   * new type, then append to the new type's list. A null argument fails the assertNotNull check
   * before anything is changed.
   */
  public Role setType(TypeDecl type) {
          if (true) {
    // reset old list
    assertNotNull(type);

          if (tokenTypeDecl__impl_Type != null) {
      // The list is read straight from the field and written back through set_impl_Role after this
      // role is removed.
      List<Role> oldList = tokenTypeDecl__impl_Type.tokenjava_util_List_Role___impl_Role;
      oldList.remove(this);
      tokenTypeDecl__impl_Type.set_impl_Role(oldList);
    }

    // set the new value
    set_impl_Type(type);

    // add
    List<Role> list = type.tokenjava_util_List_Role___impl_Role;
          // The list starts empty, but set_impl_Role may have set it to null, so a fresh one is
          // created rather than adding to null.
          if (list == null) list = new ArrayList<>();
    // Setting the same target twice in a row still lists this role once, because the old entry
    // was removed above.
    list.add(this);
    // Written back through the setter even when the existing list was changed in place, because
    // the list may be a fresh one created just above.
    type.set_impl_Role(list);
  }
          // Returns this so that calls can be chained.
          return this;
  }
  /**
   * @apilevel internal
   */
  public void computeLowerBoundsViolations(List<Pair<ASTNode, String>> violations) {

	  // getType is used rather than the raw field, so a placeholder that resolves counts as
	  // present; only a missing type is recorded, under the label "Type", and the inherited checks
	  // still run.
	  if (getType() == null) violations.add(new Pair(this, "Type"));
    super.computeLowerBoundsViolations(violations);
  }
  /**
   * Set while the attribute is being computed, so that a re-entrant call can be detected.
   */
  protected boolean isNavigableRole_visited = false;
  /**
   * @apilevel internal
   */
  private void isNavigableRole_reset() {
    isNavigableRole_computed = null;
    isNavigableRole_visited = false;
    
  }
  /**
   * @attribute syn
   * @aspect Navigation
   */
  protected ASTState.Cycle isNavigableRole_computed = null;
	protected boolean isNavigableRole_value;

  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect = "Navigation", declaredAt = "/mnt/c/Users/user/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:120")
  public boolean isNavigableRole() {
    ASTState state = state();
    // A cached value is reused if it was computed outside any circular evaluation, or inside the
    // cycle that is currently running.
    if (isNavigableRole_computed == ASTState.NON_CYCLE || isNavigableRole_computed == state().cycle()) {
      return isNavigableRole_value;
    }
    // Reaching this point again before the flag is cleared means the attribute depends on itself,
    // which is reported as an error.
    if(isNavigableRole_visited) {
    	throw new RuntimeException("Circular definition of attribute " + "Role" + ".isNavigableRole().");
    }
    isNavigableRole_visited = true;
    {
    		// Every Role of this class answers false; the value does not depend on any state of
    		// the node.
    		isNavigableRole_value = false;
    }
    // Inside a circular evaluation the value is tagged with the current cycle, so a later cycle
    // recomputes it instead of trusting it.
    if (state.inCircle()) {
      isNavigableRole_computed = state().cycle();
  
    } else {
      isNavigableRole_computed = ASTState.NON_CYCLE;
  
    }
    isNavigableRole_visited = false;
    return isNavigableRole_value;
  }
  protected boolean isUnnamedRole_visited = false;
  /**
   * @apilevel internal
   */
  private void isUnnamedRole_reset() {
    isUnnamedRole_computed = null;
    isUnnamedRole_visited = false;
    
  }
  /**
   * @attribute syn
   * @aspect Navigation
   */
  protected ASTState.Cycle isUnnamedRole_computed = null;
	protected boolean isUnnamedRole_value;

  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect = "Navigation", declaredAt = "/mnt/c/Users/user/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:126")
  public boolean isUnnamedRole() {
    ASTState state = state();
    if (isUnnamedRole_computed == ASTState.NON_CYCLE || isUnnamedRole_computed == state().cycle()) {
      return isUnnamedRole_value;
    }
    if(isUnnamedRole_visited) {
    	throw new RuntimeException("Circular definition of attribute " + "Role" + ".isUnnamedRole().");
    }
    isUnnamedRole_visited = true;
    {
    		// This is also constant false for a Role of this class.
    		isUnnamedRole_value = false;
    }
    if (state.inCircle()) {
      isUnnamedRole_computed = state().cycle();
  
    } else {
      isUnnamedRole_computed = ASTState.NON_CYCLE;
  
    }
    isUnnamedRole_visited = false;
    return isUnnamedRole_value;
  }
  protected boolean asNavigableRole_visited = false;
  /**
   * @apilevel internal
   */
  private void asNavigableRole_reset() {
    asNavigableRole_computed = null;
    asNavigableRole_value = null;
    asNavigableRole_visited = false;
    
  }
  /**
   * @attribute syn
   * @aspect Navigation
   */
  protected ASTState.Cycle asNavigableRole_computed = null;
	protected NavigableRole asNavigableRole_value;

  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect = "Navigation", declaredAt = "/mnt/c/Users/user/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:283")
  public NavigableRole asNavigableRole() {
    ASTState state = state();
    if (asNavigableRole_computed == ASTState.NON_CYCLE || asNavigableRole_computed == state().cycle()) {
      return asNavigableRole_value;
    }
    if(asNavigableRole_visited) {
    	throw new RuntimeException("Circular definition of attribute " + "Role" + ".asNavigableRole().");
    }
    asNavigableRole_visited = true;
    {
    		// This is null for a Role of this class, so callers should test isNavigableRole before
    		// relying on the result.
    		asNavigableRole_value = null;
    }
    if (state.inCircle()) {
      asNavigableRole_computed = state().cycle();
  
    } else {
      asNavigableRole_computed = ASTState.NON_CYCLE;
  
    }
    asNavigableRole_visited = false;
    return asNavigableRole_value;
  }
  protected boolean asUnnamedRole_visited = false;
  /**
   * @apilevel internal
   */
  private void asUnnamedRole_reset() {
    asUnnamedRole_computed = null;
    asUnnamedRole_value = null;
    asUnnamedRole_visited = false;
    
  }
  /**
   * @attribute syn
   * @aspect Navigation
   */
  protected ASTState.Cycle asUnnamedRole_computed = null;
	protected UnnamedRole asUnnamedRole_value;

  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect = "Navigation", declaredAt = "/mnt/c/Users/user/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:290")
  public UnnamedRole asUnnamedRole() {
    ASTState state = state();
    if (asUnnamedRole_computed == ASTState.NON_CYCLE || asUnnamedRole_computed == state().cycle()) {
      return asUnnamedRole_value;
    }
    if(asUnnamedRole_visited) {
    	throw new RuntimeException("Circular definition of attribute " + "Role" + ".asUnnamedRole().");
    }
    asUnnamedRole_visited = true;
    {
    		// This is also null, mirroring isUnnamedRole being false.
    		asUnnamedRole_value = null;
    }
    if (state.inCircle()) {
      asUnnamedRole_computed = state().cycle();
  
    } else {
      asUnnamedRole_computed = ASTState.NON_CYCLE;
  
    }
    asUnnamedRole_visited = false;
    return asUnnamedRole_value;
  }
  /**
   * @attribute syn
   * @aspect RefResolverStubs
   */
  protected Set resolveTypeByToken_String_visited;
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect = "RefResolverStubs", declaredAt = "/mnt/c/Users/user/IdeaProjects/RoleRag/src/gen/torlenix/RelAstResolverStubs.jrag:34")
  public TypeDecl resolveTypeByToken(String id) {
    Object _parameters = id;
  // The set is created lazily and tracks the ids currently being resolved, so nested resolution of
  // the same id throws instead of recursing endlessly.
  if (resolveTypeByToken_String_visited == null) resolveTypeByToken_String_visited = new HashSet(4);
  if (resolveTypeByToken_String_visited.contains(_parameters)) {
    throw new RuntimeException("Circular definition of attribute Role.resolveTypeByToken(String).");
  }
  resolveTypeByToken_String_visited.add(_parameters);
try {
    // The lookup itself is delegated; this method only adds the re-entry guard around it.
    return globallyResolveTypeDeclByToken(id);
  }
  finally {
    // Runs even when the lookup throws, so the same id can be resolved again on a later call.
    resolveTypeByToken_String_visited.remove(_parameters);
  }
  }
  /**
   * @return a new unresolved node based on a String token
   * @apilevel high-level
   */
  public static Role createRef(String ref) {
    // Builds a placeholder that holds only the name; getType later swaps it for the real type, and
    // the true flag makes that swap go through setType.
    Unresolved$NormalRole unresolvedNode = new Unresolved$NormalRole();
    unresolvedNode.setUnresolved$Token(ref);
    unresolvedNode.setUnresolved$ResolveOpposite(true);
    return unresolvedNode;
  }
  /**
   * @return a new unresolved node based on a String token
   * @apilevel high-level
   */
  public static Role createRefDirection(String ref) {
    Unresolved$NormalRole unresolvedNode = new Unresolved$NormalRole();
    unresolvedNode.setUnresolved$Token(ref);
    // With false, getType stores the resolved type through set_impl_Type, so the target's role
    // list is left unchanged.
    unresolvedNode.setUnresolved$ResolveOpposite(false);
    return unresolvedNode;
  }
  /**
   * {@inheritDoc}
   *
   * @apilevel internal
   */
  public void resolveAll() {
    // Called only for its side effect of resolving the type before the inherited resolution
    // continues.
    getType();
    super.resolveAll();
  }
  /**
   * {@inheritDoc}
   *
   * @return <code>null</code>
   * @apilevel internal
   */
   Unresolved$Node$Interface as$Unresolved() {
    return null;
  }
  /**
   * {@inheritDoc}
   *
   * @return <code>false</code>
   * @apilevel internal
   */
   boolean is$Unresolved() {
    return false;
  }
  /**
   * @apilevel low-level
   */
  public ASTNode rewriteTo() {
    return super.rewriteTo();
  }
  /**
   * @apilevel internal
   */
  public boolean canRewrite() {
    return false;
  }
}
