/*
 * Models a sequence whose single child slot holds an ordered list of Element nodes. add appends in
 * call order and returns this list, so calls chain. prettyPrint writes either an inline bracketed
 * form or one "- " item per line, relying on the isLast and isCollapsed attributes that this node
 * defines for its own elements, as MappingElement does for its pairs.
 */
package org.torlenix.relast.ast;

/**
 * The class adds a Collapse token and the Element list. The Define_ methods below supply isLast,
 * isCollapsed and containingListElement to the list's items.
 */
public class ListElement extends ComplexElement implements Cloneable {
  /**
   * Appends through addElement, so the NoTransform list is used while this node has no parent.
   * Example: new ListElement().add(a).add(b) holds a then b.
   */
  public ListElement add(Element element) {
    addElement(element);
    return this;
  }

  @Override protected StringBuilder prettyPrint(StringBuilder sb, boolean printIndent, String indent) {
    // An empty list prints as [] whatever the collapse setting or indentation.
    if (isEmpty()) {
      sb.append("[]");
    } else {
      // Items answer isCollapsed through Define_isCollapsed below, so when this branch is taken
      // every item is collapsed too.
      if (isCollapsed()) {
        // In the collapsed form, two elements print as [a, b].
        sb.append("[");
        for (Element element : getElementList()) {
          // Items get printIndent false, so a nested item starts right after "[" or ", " on the
          // same line.
          element.prettyPrint(sb, false, indent);
          // Each item's isLast comes from Define_isLast below, by index. With items a, b and c,
          // only c gets no separator, giving "[a, b, c]".
          if (!element.isLast()) {
            sb.append(", ");
          }
        }
        sb.append("]");
      } else {
        boolean first = true;
        for (Element element : getElementList()) {
          // Later items are always indented, but the first item is indented only when printIndent
          // is set. The item's own lines go one level deeper, under the text after "- ".
          if (!first || printIndent) {
            sb.append(indent);
          }
          first = false;
          sb.append("- ");
          // Each level of nesting adds one more PRINT_INDENT to the lines of its content.
          element.prettyPrint(sb, false, indent + PRINT_INDENT);
          // Any line break after an item is left to the item; nothing is appended when
          // needTrailingNewLine returns false.
          if (element.needTrailingNewLine()) {
            sb.append("\n");
          }
        }
      }
    }
    // Returns the builder that was passed in, so callers can keep appending.
    return sb;
  }

  /**
   * Returns a placeholder holding only the token; createRefDirection differs only in passing false
   * to setUnresolved$ResolveOpposite.
   */
  public static ListElement createRef(String ref) {
    Unresolved$ListElement unresolvedNode = new Unresolved$ListElement();
    unresolvedNode.setUnresolved$Token(ref);
    unresolvedNode.setUnresolved$ResolveOpposite(true);
    return unresolvedNode;
  }

  public static ListElement createRefDirection(String ref) {
    Unresolved$ListElement unresolvedNode = new Unresolved$ListElement();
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

  public ListElement() {
    super();
  }

  @Override
  public void init$Children() {
    // One child slot, filled with an empty element list.
    children = new ASTNode[1];
    // The list starts empty, so getNumElement is 0 and isEmpty is true until items are added.
    setChild(new TorleNixList<Element>(), 0);
  }

  @ASTNodeAnnotation.Constructor(
    name = {"Collapse", "Element"},
    type = {"boolean", "TorleNixList<Element>"},
    kind = {"Token", "List"}
  )
  public ListElement(boolean p0, TorleNixList<Element> p1) {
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
    isListElement_reset();
    asListElement_reset();
    // isEmpty caches a check of the element count, so this reset is what lets it see items added
    // or removed since it was computed.
    isEmpty_reset();
  }

  @Override
  public void flushCollectionCache() {
    super.flushCollectionCache();
  }

  @Override
  public ListElement clone() throws CloneNotSupportedException {
    ListElement node = (ListElement) super.clone();
    return node;
  }

  @Override
  public ListElement copy() {
    try {
      ListElement node = clone();
      // The copy is detached and has its own slot array, but it shares the original's list node
      // until a tree copy replaces it.
      node.parent = null;
      if (children != null) {
        node.children = children.clone();
      }
      return node;
    } catch (CloneNotSupportedException e) {
      throw new Error("Error: clone not supported for " + getClass().getName());
    }
  }

  @Override
  @Deprecated
  public ListElement fullCopy() {
    return treeCopyNoTransform();
  }

  @Override
  public ListElement treeCopyNoTransform() {
    ListElement tree = copy();
    if (children != null) {
      for (int i = 0; i < children.length; ++i) {
        // This reads the raw array, so the element list is copied as it stands.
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
  public ListElement treeCopy() {
    ListElement tree = copy();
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
    // Element contents are not compared here; beyond the superclass check, only the Collapse token
    // is.
    return super.is$Equal(node) && (tokenboolean_Collapse == ((ListElement) node).tokenboolean_Collapse);
  }

  public void setElementList(TorleNixList<Element> list) {
    setChild(list, 0);
  }

  public int getNumElement() {
    // Counts through getElementList, which goes through getChild, unlike getNumElementNoTransform.
    return getElementList().getNumChild();
  }

  public int getNumElementNoTransform() {
    return getElementListNoTransform().getNumChildNoTransform();
  }

  public Element getElement(int i) {
    return getElementList().getChild(i);
  }

  public boolean hasElement() {
    return getElementList().getNumChild() != 0;
  }

  public void addElement(Element node) {
    // A node without a parent reads its list with the NoTransform accessor; once attached, the
    // list is fetched through getChild.
    TorleNixList<Element> list = (parent == null) ? getElementListNoTransform() : getElementList();
    list.addChild(node);
  }

  public void addElementNoTransform(Element node) {
    TorleNixList<Element> list = getElementListNoTransform();
    list.addChild(node);
  }

  public void setElement(Element node, int i) {
    TorleNixList<Element> list = getElementList();
    list.setChild(node, i);
  }

  @ASTNodeAnnotation.ListChild(name = "Element")
  public TorleNixList<Element> getElementList() {
    // Unchecked cast; slot 0 must hold a TorleNixList<Element>, as init$Children and the full
    // constructor put there.
    TorleNixList<Element> list = (TorleNixList<Element>) getChild(0);
    return list;
  }

  public TorleNixList<Element> getElementListNoTransform() {
    return (TorleNixList<Element>) getChildNoTransform(0);
  }

  public Element getElementNoTransform(int i) {
    return getElementListNoTransform().getChildNoTransform(i);
  }

  /**
   * Alias of getElementList under a plural name; both return the same list object.
   */
  public TorleNixList<Element> getElements() {
    return getElementList();
  }

  public TorleNixList<Element> getElementsNoTransform() {
    return getElementListNoTransform();
  }

  /**
   * @apilevel internal
   */
  protected boolean isListElement_visited = false;

  private void isListElement_reset() {
    isListElement_computed = null;
    isListElement_visited = false;
  }

  protected ASTState.Cycle isListElement_computed = null;

  protected boolean isListElement_value;

  @Override
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="Navigation", declaredAt="/mnt/c/Users/dev/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/mustache/Navigation.jrag:14")
  public boolean isListElement() {
    state();
    // A null tag means not yet computed; any stored tag is a hit until isListElement_reset clears
    // it.
    if (isListElement_computed == ASTState.NON_CYCLE || isListElement_computed == state().cycle()) {
      return isListElement_value;
    }
    if (isListElement_visited) {
      throw new RuntimeException("Circular definition of attribute Element.isListElement().");
    }
    isListElement_visited = true;
    isListElement_value = true;
    if (state().inCircle()) {
      isListElement_computed = state().cycle();
    } else {
      isListElement_computed = ASTState.NON_CYCLE;
    }
    isListElement_visited = false;
    return isListElement_value;
  }

  protected boolean asListElement_visited = false;

  private void asListElement_reset() {
    asListElement_computed = null;
    asListElement_value = null;
    asListElement_visited = false;
  }

  protected ASTState.Cycle asListElement_computed = null;

  protected ListElement asListElement_value;

  @Override
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="Navigation", declaredAt="/mnt/c/Users/dev/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/mustache/Navigation.jrag:17")
  public ListElement asListElement() {
    state();
    if (asListElement_computed == ASTState.NON_CYCLE || asListElement_computed == state().cycle()) {
      return asListElement_value;
    }
    if (asListElement_visited) {
      throw new RuntimeException("Circular definition of attribute Element.asListElement().");
    }
    asListElement_visited = true;
    asListElement_value = this;
    if (state().inCircle()) {
      asListElement_computed = state().cycle();
    } else {
      asListElement_computed = ASTState.NON_CYCLE;
    }
    asListElement_visited = false;
    return asListElement_value;
  }

  protected boolean isEmpty_visited = false;

  private void isEmpty_reset() {
    isEmpty_computed = null;
    isEmpty_visited = false;
  }

  protected ASTState.Cycle isEmpty_computed = null;

  protected boolean isEmpty_value;

  @Override
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect="Navigation", declaredAt="/mnt/c/Users/dev/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/mustache/Navigation.jrag:26")
  public boolean isEmpty() {
    state();
    if (isEmpty_computed == ASTState.NON_CYCLE || isEmpty_computed == state().cycle()) {
      // Once tagged, this returns the stored value even if items were added since; only
      // isEmpty_reset clears it.
      return isEmpty_value;
    }
    if (isEmpty_visited) {
      throw new RuntimeException("Circular definition of attribute Element.isEmpty().");
    }
    isEmpty_visited = true;
    // Derived from the current element count; cached until flushAttrCache runs.
    isEmpty_value = getNumElement() == 0;
    if (state().inCircle()) {
      isEmpty_computed = state().cycle();
    } else {
      isEmpty_computed = ASTState.NON_CYCLE;
    }
    isEmpty_visited = false;
    return isEmpty_value;
  }

  @Override
  public ListElement Define_containingListElement(ASTNode _callerNode, ASTNode _childNode) {
    // The elements of this list are contained in it; other requests go to the parent.
    if (_callerNode == getElementListNoTransform()) {
      _callerNode.getIndexOfChild(_childNode);
      // Any item of this node's own list gets this node as its containing list.
      return this;
    }
    else { return getParent().Define_containingListElement(this, _callerNode); }
  }

  @Override
  protected boolean canDefine_containingListElement(ASTNode _callerNode, ASTNode _childNode) {
    // Returning true makes this node claim the attribute for every caller. Requests that do not
    // come from its own list are forwarded to the parent inside Define_containingListElement.
    return true;
  }

  @Override
  public boolean Define_isLast(ASTNode _callerNode, ASTNode _childNode) {
    // For elements of this list, isLast is decided by position.
    if (_callerNode == getElementListNoTransform()) {
      // Example: with three items, indices run 0 to 2 and getNumElement() - 1 is 2, so only the
      // item at index 2 is last.
      int i = _callerNode.getIndexOfChild(_childNode);
      return i == getNumElement() - 1;
    }
    else { return getParent().Define_isLast(this, _callerNode); }
  }

  @Override
  protected boolean canDefine_isLast(ASTNode _callerNode, ASTNode _childNode) {
    return true;
  }

  @Override
  public boolean Define_isCollapsed(ASTNode _callerNode, ASTNode _childNode) {
    // An element is collapsed if it asks for collapse itself or if this list is collapsed, as a
    // pair's value is.
    if (_callerNode == getElementListNoTransform()) {
      int i = _callerNode.getIndexOfChild(_childNode);
      // Example: an item whose Collapse is false gets true in a list whose isCollapsed is true. In
      // a list that is not collapsed, it gets its own Collapse value.
      return getElement(i).getCollapse() || isCollapsed();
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
    // Together with mayHaveRewrite, this reports that the node declares no rewrite of its own, and
    // rewriteTo only defers to the superclass.
    return false;
  }
}
