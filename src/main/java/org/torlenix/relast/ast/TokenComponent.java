/*
 * Represents a token component of a relational grammar. It holds a Name lexeme, an NTA flag and
 * one child slot that contains an Opt, which may hold a JavaTypeUse. The node prints itself back
 * into abstract-grammar syntax and supports shallow copies and deep tree copies. Two navigation
 * attributes are memoized with cycle-aware bookkeeping, and flushAttrCache clears them. Each
 * instance adds itself to its Program's allTokenComponents collection, and the static factories
 * create unresolved placeholders that a later resolution step replaces.
 */
package org.torlenix.relast.ast;

import beaver.Symbol;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class TokenComponent extends Component implements Cloneable {
  /**
   * Builds the result from optional NTA slashes around angle brackets. For example, name "id", NTA
   * true and a type present give "/<id:" followed by the type's own output and then ">/". An empty
   * name with a type gives "<" type ">". An empty name without a type gives "<>".
   */
  @Override
  public void generateAbstractGrammar(StringBuilder b) {
    if (getNTA()) {
      b.append("/");
    }

    b.append("<");
    // getName maps a null name to "", so this test covers both cases. The colon appears only when
    // a non-empty name and a type are both present.
    if (!getName().equals((""))) {
      b.append(getName());
      if (hasJavaTypeUse())
        b.append(":");
    }

    if (hasJavaTypeUse()) {
      getJavaTypeUse().generateAbstractGrammar(b);
    }
    b.append(">");

    if (getNTA()) {
      b.append("/");
    }
  }
  /**
   * Returns an Unresolved$TokenComponent placeholder that carries the reference text with the
   * resolve-opposite flag set to true. createRefDirection differs only by setting that flag to
   * false.
   */
  public static TokenComponent createRef(String ref) {
    Unresolved$TokenComponent unresolvedNode = new Unresolved$TokenComponent();
    unresolvedNode.setUnresolved$Token(ref);
    unresolvedNode.setUnresolved$ResolveOpposite(true);
    return unresolvedNode;
  }
  public static TokenComponent createRefDirection(String ref) {
    Unresolved$TokenComponent unresolvedNode = new Unresolved$TokenComponent();
    unresolvedNode.setUnresolved$Token(ref);
    unresolvedNode.setUnresolved$ResolveOpposite(false);
    return unresolvedNode;
  }
  @Override
  public void resolveAll() {
    super.resolveAll();
  }
  @Override
  Unresolved$Node$Interface as$Unresolved() {
    return null;
  }
  @Override
  boolean is$Unresolved() {
    return false;
  }
  public TokenComponent() {
  }
  @Override
  public void init$Children()  {
    children = new ASTNode[1];
    setChild(new Opt<JavaTypeUse>(), 0);
  }
  @ASTNodeAnnotation.Constructor(
    name = {"Name", "NTA", "JavaTypeUse"},
    type = {"String", "boolean", "Opt<JavaTypeUse>"},
    kind = {"Token", "Token", "Opt"}
  )
  public TokenComponent(String name, boolean nta, Opt<JavaTypeUse> javaTypeUseOpt)  {
    setName(name);
    setNTA(nta);
    setChild(javaTypeUseOpt, 0);
  }
  /**
   * Unlike the String constructor, this one also records the Name's source start and end positions
   * through setName(Symbol).
   */
  public TokenComponent(Symbol name,  boolean nta, Opt<JavaTypeUse> javaTypeUseOpt) {
    setName(name);
    setNTA(nta);
    setChild(javaTypeUseOpt, 0);
  }
  @Override
  protected int numChildren() {
    return 1;
  }
  @Override
  public boolean mayHaveRewrite() {
    return false;
  }
  @Override
  public void flushAttrCache() {
    super.flushAttrCache();
    isTokenComponent_reset();
    asTokenComponent_reset();
  }
  @Override
  public void flushCollectionCache() {
    super.flushCollectionCache();
  }
  @Override
  public TokenComponent clone() throws CloneNotSupportedException  {
    TokenComponent node = (TokenComponent) super.clone();
    return node;
  }
  @Override
  @SuppressWarnings({"unchecked", "cast"})
  public TokenComponent copy() {
    try {
      TokenComponent node = (TokenComponent) clone();
      node.parent = null;
      if (children != null) {
        node.children = (ASTNode[]) children.clone();
      }
      return node;
    } catch (CloneNotSupportedException e) {
    }
    throw new Error("Error: clone not supported for " + getClass().getName());
  }
  /**
   * Create a deep copy of the AST subtree at this node.
   * The copy is dangling, i.e. has no parent.
   * @return dangling copy of the subtree at this node
   * @deprecated Please use treeCopy or treeCopyNoTransform instead
   */
  @Override
  @Deprecated
  public TokenComponent fullCopy() {
    return treeCopyNoTransform();
  }
  /**
   * Create a deep copy of the AST subtree at this node.
   * The copy is dangling, i.e. has no parent.
   * @return dangling copy of the subtree at this node
   */
  @Override
  @SuppressWarnings({"unchecked", "cast"})
  public TokenComponent treeCopyNoTransform() {
    TokenComponent tree = (TokenComponent) copy();
    if (children != null) {
      // Reads the raw children array so that no rewrites are triggered. Each non-null child is
      // deep-copied and written over the shared reference that copy() left in the new array.
      for (int i = 0; i < children.length; ++i) {
        ASTNode child = (ASTNode) children[i];
        if (child != null) {
          child = child.treeCopyNoTransform();
          tree.setChild(child, i);
        }
      }
    }
    return tree;
  }
  /**
   * Create a deep copy of the AST subtree at this node.
   * The subtree of this node is traversed to trigger rewrites before copy.
   * The copy is dangling, i.e. has no parent.
   * @return dangling copy of the subtree at this node
   */
  @Override
  @SuppressWarnings({"unchecked", "cast"})
  public TokenComponent treeCopy() {
    TokenComponent tree = (TokenComponent) copy();
    if (children != null) {
      for (int i = 0; i < children.length; ++i) {
        // Uses getChild instead of the raw array, so each child passes through the transforming
        // accessor before it is copied.
        ASTNode child = (ASTNode) getChild(i);
        if (child != null) {
          child = child.treeCopy();
          tree.setChild(child, i);
        }
      }
    }
    return tree;
  }
  @Override
  protected boolean is$Equal(ASTNode node) {
    // Adds the token fields to the superclass check. Name is compared with ==, which compares
    // String references, and the NTA flag is compared by value.
    return super.is$Equal(node)    && tokenString_Name == ((TokenComponent) node).tokenString_Name
      && tokenboolean_NTA == ((TokenComponent)node).tokenboolean_NTA;  }
  /**
   * Replaces the lexeme Name.
   * @param value The new value for the lexeme Name.
   */
  @Override
  public void setName(String value) {
    tokenString_Name = value;
  }
  /**
   * Replaces the lexeme Name.
   * @param symbol The new value for the lexeme Name passed as a {@link Symbol}.
   */
  @Override
  public void setName(Symbol symbol) {
    // Accepts a Symbol whose value is null or a String and throws for any other value type. A null
    // value leaves the name null, which getName reports as "".
    if (symbol.value != null && !(symbol.value instanceof String))
    throw new UnsupportedOperationException("setName is only valid for String lexemes");
    tokenString_Name = (String)symbol.value;
    Namestart = symbol.getStart();
    Nameend = symbol.getEnd();
  }
  /**
   * Retrieves the value for the lexeme Name.
   * @return The value for the lexeme Name.
   */
  @Override
  @ASTNodeAnnotation.Token(name="Name")
  public String getName() {
    // Normalizing null to "" lets callers such as generateAbstractGrammar call equals on the
    // result without a null check.
    return tokenString_Name != null ? tokenString_Name : "";  }
  /**
   * Replaces the lexeme NTA.
   * @param value The new value for the lexeme NTA.
   */
  @Override
  public void setNTA(boolean value) {
    tokenboolean_NTA = value;
  }
  /**
   * Retrieves the value for the lexeme NTA.
   * @return The value for the lexeme NTA.
   */
  @Override
  @ASTNodeAnnotation.Token(name="NTA")
  public boolean getNTA() {
    return tokenboolean_NTA;
  }
  /**
   * Replaces the optional node for the JavaTypeUse child. This is the <code>Opt</code>
   * node containing the child JavaTypeUse, not the actual child!
   * @param opt The new node to be used as the optional node for the JavaTypeUse child.
   */
  public void setJavaTypeUseOpt(Opt<JavaTypeUse> opt) {
    setChild(opt, 0);
  }
  /**
   * Replaces the (optional) JavaTypeUse child.
   * @param node The new node to be used as the JavaTypeUse child.
   */
  public void setJavaTypeUse(JavaTypeUse node) {
    // Writes into slot 0 of the existing Opt, so the Opt must already be present; init$Children or
    // a constructor puts it there.
    getJavaTypeUseOpt().setChild(node, 0);
  }
  /**
   * Check whether the optional JavaTypeUse child exists.
   * @return {@code true} if the optional JavaTypeUse child exists, {@code false} if it does not.
   */
  public boolean hasJavaTypeUse() {
    // A type counts as present when the Opt has a child, not when some reference is non-null.
    return getJavaTypeUseOpt().getNumChild() != 0;
  }
  /**
   * Retrieves the (optional) JavaTypeUse child.
   * @return The JavaTypeUse child.
   */
  public JavaTypeUse getJavaTypeUse() {
    // Only meaningful when hasJavaTypeUse is true; otherwise slot 0 of the Opt is empty.
    return getJavaTypeUseOpt().getChild(0);
  }
  /**
   * Retrieves the optional node for the JavaTypeUse child. This is the <code>Opt</code> node containing the child JavaTypeUse, not the actual child!
   * @return The optional node for child the JavaTypeUse child.
   */
  @ASTNodeAnnotation.OptChild(name="JavaTypeUse")
  public Opt<JavaTypeUse> getJavaTypeUseOpt() {
    return (Opt<JavaTypeUse>) getChild(0);
  }
  /**
   * Retrieves the optional node for child JavaTypeUse. This is the <code>Opt</code> node containing the child JavaTypeUse, not the actual child!
   * <p><em>This method does not invoke AST transformations.</em></p>
   * @return The optional node for child JavaTypeUse.
   */
  public Opt<JavaTypeUse> getJavaTypeUseOptNoTransform() {
    return (Opt<JavaTypeUse>) getChildNoTransform(0);
  }
  /**
   * Set while the attribute is being evaluated. Re-entering the evaluation while it is set is
   * reported as a circular definition.
   */
  protected boolean isTokenComponent_visited = false;
  private void isTokenComponent_reset() {
    isTokenComponent_computed = null;
    isTokenComponent_visited = false;
  }
  /**
   * Null means the value has not been computed. NON_CYCLE means the value is final. A cycle object
   * means the value was computed during that circular evaluation and is recomputed in any other
   * cycle.
   */
  protected ASTState.Cycle isTokenComponent_computed = null;
  protected boolean isTokenComponent_value;
  /**
   * @return {@code true}, as this component is a token component
   * @attribute syn
   * @aspect Navigation
   * @declaredat GeneratedNavigation.jrag:90
   */
  @Override
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="Navigation",declaredAt="/mnt/c/Users/dev/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:90")
  public boolean isTokenComponent() {
    state();
    // Recomputes unless the cached value is final or was produced in the current cycle.
    if (isTokenComponent_computed != ASTState.NON_CYCLE && isTokenComponent_computed != state().cycle()) {
      if (isTokenComponent_visited) {
        throw new RuntimeException("Circular definition of attribute Component.isTokenComponent().");
      }
      isTokenComponent_visited = true;
      // The result is the constant true. The surrounding bookkeeping follows the same caching
      // protocol as the other attributes.
      isTokenComponent_value = true;
      if (state().inCircle()) {
        isTokenComponent_computed = state().cycle();
      }      else {
        isTokenComponent_computed = ASTState.NON_CYCLE;
      }
      isTokenComponent_visited = false;
      return isTokenComponent_value;
    }
    return isTokenComponent_value;
  }
  protected boolean asTokenComponent_visited = false;
  private void asTokenComponent_reset() {
    asTokenComponent_computed = null;
    asTokenComponent_value = null;
    asTokenComponent_visited = false;
  }
  protected ASTState.Cycle asTokenComponent_computed = null;
  protected TokenComponent asTokenComponent_value;
  /**
   * @return {@code this}
   * @attribute syn
   * @aspect Navigation
   * @declaredat GeneratedNavigation.jrag:248
   */
  @Override
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="Navigation",declaredAt="/mnt/c/Users/dev/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:248")
  public TokenComponent asTokenComponent() {
    state();
    if (asTokenComponent_computed != ASTState.NON_CYCLE && asTokenComponent_computed != state().cycle()) {
      if (asTokenComponent_visited) {
        throw new RuntimeException("Circular definition of attribute Component.asTokenComponent().");
      }
      asTokenComponent_visited = true;
      // The cast-free view of this node is the node itself.
      asTokenComponent_value = this;
      if (state().inCircle()) {
        asTokenComponent_computed = state().cycle();
      }      else {
        asTokenComponent_computed = ASTState.NON_CYCLE;
      }
      asTokenComponent_visited = false;
      return asTokenComponent_value;
    }
    return asTokenComponent_value;
  }
  @Override
  public ASTNode rewriteTo() {
      return super.rewriteTo();
  }
  @Override
  public boolean canRewrite() {
    return false;
  }
  @Override
  protected void collect_contributors_Program_allTokenComponents(Program _root, Map<ASTNode, Set<ASTNode>> _map) {
    // Registers this node under the Program that program() returns, creating an insertion-ordered
    // set the first time that Program is seen. The superclass then adds its own contributions to
    // the same map.
    Program target = program();
    Set<ASTNode> contributors = _map.get(target);
    if (contributors == null) {
      contributors = new LinkedHashSet<ASTNode>();
      _map.put(target, contributors);
    }
    contributors.add(this);
    super.collect_contributors_Program_allTokenComponents(_root, _map);
  }
  @Override
  protected void contributeTo_Program_allTokenComponents(Set<TokenComponent> collection) {
    // Adds the superclass contributions first, then this node, so each token component appears in
    // the collection that the map-building step targeted.
    super.contributeTo_Program_allTokenComponents(collection);
    collection.add(this);
  }
}
