/*
 * Models a key-value mapping whose single child slot holds an ordered list of KeyValuePair nodes.
 * The fluent put overloads wrap ints, booleans, strings or nested elements and append pairs in
 * call order, and getValue scans linearly for the first matching key. prettyPrint writes either an
 * inline braced form or one pair per line, relying on the isLast and isCollapsed attributes that
 * this node defines for its own pairs. The caches for isEmpty and the navigation casts are cleared
 * together by flushAttrCache.
 */
package org.torlenix.relast.ast;

import java.util.Optional;

public class MappingElement extends ComplexElement implements Cloneable {
  public void addKeyValuePair(String key, Element value) {
    // Wraps the key and value in a new KeyValuePair and appends it. Keys are not checked for
    // duplicates, so the same key can appear twice.
    addKeyValuePair(new KeyValuePair(key, value));
  }

  public MappingElement put(String key, int value) {
    // Returns this so that calls chain: new MappingElement().put("a", 1).put("b", true) yields two
    // pairs in that order.
    this.addKeyValuePair(key, ValueElement.of(value));
    return this;
  }

  public MappingElement put(String key, boolean value) {
    this.addKeyValuePair(key, ValueElement.of(value));
    return this;
  }

  public MappingElement put(String key, String value) {
    // Strings go through makeStringElement rather than ValueElement.of, unlike the int and boolean
    // overloads.
    this.addKeyValuePair(key, makeStringElement(value));
    return this;
  }

  public MappingElement put(String key, Element inner) {
    this.addKeyValuePair(key, inner);
    return this;
  }

  public Optional<Element> getValue(String key) {
    for (KeyValuePair pair : getKeyValuePairList()) {
      // When keys repeat, only the earliest pair is returned; a null argument matches no non-null
      // stored key because equals(null) is false.
      if (pair.getKey().equals(key)) {
        return Optional.of(pair.getValue());
      }
    }

    return Optional.empty();
  }

  @Override protected StringBuilder prettyPrint(StringBuilder sb, boolean printIndent, String indent) {
    // An empty mapping prints as {} whatever the collapse setting or indentation.
    if (isEmpty()) {
      sb.append("{}");
    } else {
      if (isCollapsed()) {
        // In the collapsed form, two pairs print as { then pair one, a comma and space, pair two,
        // then }. The pair for which isLast holds gets no separator.
        sb.append("{");
        for (KeyValuePair pair : getKeyValuePairList()) {
          pair.prettyPrint(sb, false, indent);
          if (!pair.isLast()) {
            sb.append(", ");
          }
        }
        sb.append("}");
      } else {
        boolean first = true;
        for (KeyValuePair pair : getKeyValuePairList()) {
          // Later pairs are always indented, but the first pair is indented only when printIndent
          // is set.
          if (!first || printIndent) {
            sb.append(indent);
          }
          first = false;
          pair.prettyPrint(sb, false, indent);
          // Each pair decides for itself whether a newline follows it.
          if (pair.needTrailingNewLine()) {
            sb.append("\n");
          }
        }
      }
    }
    return sb;
  }

  public static MappingElement createRef(String ref) {
    // As with the other factories, the ResolveOpposite flag is true here and false in
    // createRefDirection.
    Unresolved$MappingElement unresolvedNode = new Unresolved$MappingElement();
    unresolvedNode.setUnresolved$Token(ref);
    unresolvedNode.setUnresolved$ResolveOpposite(true);
    return unresolvedNode;
  }

  public static MappingElement createRefDirection(String ref) {
    Unresolved$MappingElement unresolvedNode = new Unresolved$MappingElement();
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

  public MappingElement() {
    super();

  }

  @Override
  public void init$Children() {
    // Creates the one child slot and fills it with an empty pair list, so getKeyValuePairList and
    // the add methods have a list to work on.
    children = new ASTNode[1];
    setChild(new TorleNixList<KeyValuePair>(), 0);
  }

  @ASTNodeAnnotation.Constructor(
    name = {"Collapse", "KeyValuePair"},
    type = {"boolean", "TorleNixList<KeyValuePair>"},
    kind = {"Token", "List"}
  )
  public MappingElement(boolean p0, TorleNixList<KeyValuePair> p1) {
    // Collapse selects the inline form in prettyPrint through isCollapsed; the given list becomes
    // child 0.
    setCollapse(p0);
    setChild(p1, 0);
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
    isMappingElement_reset();
    asMappingElement_reset();
    // isEmpty depends on the pair count, so it must be reset with the other caches or it would
    // report a count cached before pairs were added.
    isEmpty_reset();
  }

  @Override
  public void flushCollectionCache() {
    super.flushCollectionCache();
  }

  
  @Override
  public MappingElement clone() throws CloneNotSupportedException {
    MappingElement node = (MappingElement) super.clone();
    return node;
  }

  @Override
  @SuppressWarnings({"unchecked", "cast"})
  public MappingElement copy() {
    try {
      MappingElement node = clone();
      // The copy has no parent and a shallow copy of the children array, so it shares the pair
      // list until a tree copy replaces child 0.
      node.parent = null;
      if (children != null) {
        node.children = (ASTNode[]) children.clone();
      }
      return node;
    } catch (CloneNotSupportedException e) {
      throw new Error("Error: clone not supported for " + getClass().getName());
    }
  }

  
  @Override
  @Deprecated
  public MappingElement fullCopy() {
    return treeCopyNoTransform();
  }

  
  @Override
  public MappingElement treeCopyNoTransform() {
    MappingElement tree = copy();
    if (children != null) {
      for (int i = 0; i < children.length; ++i) {
        // Reads the raw slot so that no rewrite runs, unlike treeCopy, which uses getChild.
        ASTNode child = children[i];
        if (child != null) {
          child = child.treeCopyNoTransform();
          tree.setChild(child, i);
        }
      }
    }
    return tree;
  }

  
  @Override
  public MappingElement treeCopy() {
    MappingElement tree = copy();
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

  
  @Override
  protected boolean is$Equal(ASTNode node) {
    // Collapse is the only token compared at this level; everything else comes from
    // super.is$Equal.
    return super.is$Equal(node) && (tokenboolean_Collapse == ((MappingElement) node).tokenboolean_Collapse);
  }

  @Override
  public void setCollapse(boolean value) {
    tokenboolean_Collapse = value;
  }

  @Override
  @ASTNodeAnnotation.Token(name = "Collapse")
  public boolean getCollapse() {
    return tokenboolean_Collapse;
  }

  public void setKeyValuePairList(TorleNixList<KeyValuePair> list) {
    setChild(list, 0);
  }

  public int getNumKeyValuePair() {
    return getKeyValuePairList().getNumChild();
  }

  public int getNumKeyValuePairNoTransform() {
    return getKeyValuePairListNoTransform().getNumChildNoTransform();
  }

  public KeyValuePair getKeyValuePair(int i) {
    return getKeyValuePairList().getChild(i);
  }

  public boolean hasKeyValuePair() {
    return getKeyValuePairList().getNumChild() != 0;
  }

  public void addKeyValuePair(KeyValuePair node) {
    // While the node is detached, the list is fetched without transforms; once it has a parent,
    // the list is fetched through getChild before appending.
    TorleNixList<KeyValuePair> list = (parent == null) ? getKeyValuePairListNoTransform() : getKeyValuePairList();
    list.addChild(node);
  }

  public void addKeyValuePairNoTransform(KeyValuePair node) {
    TorleNixList<KeyValuePair> list = getKeyValuePairListNoTransform();
    list.addChild(node);
  }

  public void setKeyValuePair(KeyValuePair node, int i) {
    TorleNixList<KeyValuePair> list = getKeyValuePairList();
    list.setChild(node, i);
  }

  @ASTNodeAnnotation.ListChild(name="KeyValuePair")
  public TorleNixList<KeyValuePair> getKeyValuePairList() {
    // Child 0 always holds the pair list, so the unchecked cast relies on that slot never being
    // set to another node type.
    TorleNixList<KeyValuePair> list = (TorleNixList<KeyValuePair>) getChild(0);
    return list;
  }

  public TorleNixList<KeyValuePair> getKeyValuePairListNoTransform() {
    return (TorleNixList<KeyValuePair>) getChildNoTransform(0);
  }

  public KeyValuePair getKeyValuePairNoTransform(int i) {
    return getKeyValuePairListNoTransform().getChildNoTransform(i);
  }

  /**
   * @return the element KeyValuePairList
   * @apilevel high-level
   */
  public TorleNixList<KeyValuePair> getKeyValuePairs() {
    return getKeyValuePairList();
  }

  /**
   * Retrieves the element KeyValuePairList without
   * triggering rewrites.
   */
  public TorleNixList<KeyValuePair> getKeyValuePairsNoTransform() {
    return getKeyValuePairListNoTransform();
  }

  /**
   * @apilevel internal
   */
  protected boolean isMappingElement_visited = false;

  /**
   * @apilevel internal
   */
  private void isMappingElement_reset() {
    isMappingElement_computed = null;
    isMappingElement_visited = false;
  }
  /**
   * @attribute syn
   * @aspect Navigation
   */
  protected ASTState.Cycle isMappingElement_computed = null;

  /**
   * @attribute syn
   * @aspect Navigation
   */
  protected boolean isMappingElement_value;

  /**
   * @return true if this Element is a MappingElement.
   * @attribute syn
   * @aspect Navigation
   */
  @Override
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="Navigation", declaredAt="/mnt/c/Users/user/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/mustache/Navigation.jrag:8")
  public boolean isMappingElement() {
    state();
    if (isMappingElement_computed == ASTState.NON_CYCLE || isMappingElement_computed == state().cycle()) {
      return isMappingElement_value;
    }
    if (isMappingElement_visited) {
      throw new RuntimeException("Circular definition of attribute Element.isMappingElement().");
    }
    isMappingElement_visited = true;
    isMappingElement_value = true;
    if (state().inCircle()) {
      isMappingElement_computed = state().cycle();
      
    } else {
      isMappingElement_computed = ASTState.NON_CYCLE;
      
    }
    isMappingElement_visited = false;
    return isMappingElement_value;
  }

  /**
   * @apilevel internal
   */
  protected boolean asMappingElement_visited = false;

  /**
   * @apilevel internal
   */
  private void asMappingElement_reset() {
    asMappingElement_computed = null;
    asMappingElement_value = null;
    asMappingElement_visited = false;
  }
  /**
   * @attribute syn
   * @aspect Navigation
   */
  protected ASTState.Cycle asMappingElement_computed = null;

  /**
   * @attribute syn
   * @aspect Navigation
   */
  protected MappingElement asMappingElement_value;

  /**
   * @return this cast to MappingElement.
   * @attribute syn
   * @aspect Navigation
   */
  @Override
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="Navigation", declaredAt="/mnt/c/Users/user/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/mustache/Navigation.jrag:11")
  public MappingElement asMappingElement() {
    state();
    if (asMappingElement_computed == ASTState.NON_CYCLE || asMappingElement_computed == state().cycle()) {
      return asMappingElement_value;
    }
    if (asMappingElement_visited) {
      throw new RuntimeException("Circular definition of attribute Element.asMappingElement().");
    }
    asMappingElement_visited = true;
    asMappingElement_value = this;
    if (state().inCircle()) {
      asMappingElement_computed = state().cycle();
      
    } else {
      asMappingElement_computed = ASTState.NON_CYCLE;
      
    }
    asMappingElement_visited = false;
    return asMappingElement_value;
  }

  /**
   * @apilevel internal
   */
  protected boolean isEmpty_visited = false;

  /**
   * @apilevel internal
   */
  private void isEmpty_reset() {
    isEmpty_computed = null;
    isEmpty_visited = false;
  }
  /**
   * @attribute syn
   * @aspect Navigation
   */
  protected ASTState.Cycle isEmpty_computed = null;

  /**
   * @attribute syn
   * @aspect Navigation
   */
  protected boolean isEmpty_value;

  @Override
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="Navigation", declaredAt="/mnt/c/Users/user/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/mustache/Navigation.jrag:26")
  public boolean isEmpty() {
    state();
    if (isEmpty_computed == ASTState.NON_CYCLE || isEmpty_computed == state().cycle()) {
      return isEmpty_value;
    }
    if (isEmpty_visited) {
      throw new RuntimeException("Circular definition of attribute Element.isEmpty().");
    }
    isEmpty_visited = true;
    // Derived from the current pair count, so zero pairs gives true. The result stays cached until
    // flushAttrCache runs.
    isEmpty_value = getNumKeyValuePair() == 0;
    if (state().inCircle()) {
      isEmpty_computed = state().cycle();
      
    } else {
      isEmpty_computed = ASTState.NON_CYCLE;
      
    }
    isEmpty_visited = false;
    return isEmpty_value;
  }

  @Override
  public boolean Define_isLast(ASTNode _callerNode, ASTNode _childNode) {
    // For pairs in this node's list, isLast is decided by position: with three pairs, only index 2
    // is last. Requests from any other child go to the parent.
    if (_callerNode == getKeyValuePairListNoTransform()) {
      int i = _callerNode.getIndexOfChild(_childNode);
      return i == getNumKeyValuePair() - 1;
    }
    else { return getParent().Define_isLast(this, _callerNode); }
  }

  @Override
  protected boolean canDefine_isLast(ASTNode _callerNode, ASTNode _childNode) {
    return true;
  }

  @Override
  public boolean Define_isCollapsed(ASTNode _callerNode, ASTNode _childNode) {
    if (_callerNode == getKeyValuePairListNoTransform()) {
      // Every pair in the list receives this mapping's own isCollapsed value, so all of its pairs
      // print in one style; other requests go to the parent.
      _callerNode.getIndexOfChild(_childNode);
      return isCollapsed();
    }
    else { return getParent().Define_isCollapsed(this, _callerNode); }
  }

  @Override
  protected boolean canDefine_isCollapsed(ASTNode _callerNode, ASTNode _childNode) {
    return true;
  }

  @Override
  public ASTNode rewriteTo() {
    return super.rewriteTo();
  }

  @Override
  public boolean canRewrite() {
    // No rewrite applies to this node, matching mayHaveRewrite returning false.
    return false;
  }

  
}
