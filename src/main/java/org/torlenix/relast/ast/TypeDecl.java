package org.torlenix.relast.ast;

import beaver.Symbol;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Type declaration: [abstract] Name [: SuperType] ::= Component*. Slot 0 holds the Comment list
 * and slot 1 the Component list. The supertype is a relation held as a token; the subtypes, the
 * components and the roles that use this type are its inverse lists, kept by the setters on the
 * other side.
 */
public class TypeDecl extends Declaration implements Cloneable {
  /**
   * Prints "[abstract ]Name[ : Super] ::= components;" with the components separated by spaces,
   * then the trailing comments; no newline of its own.
   */
  @Override
  public void generateAbstractGrammar(StringBuilder b) {
    if (getAbstract()) {
      b.append("abstract ");
    }
    b.append(getName());
    TypeDecl superType = getSuperType();
    if (superType != null) {
      b.append(" : ").append(superType.getName());
    }
    b.append(" ::=");
    for (Component component : getComponentList()) {
      b.append(" ");
      component.generateAbstractGrammar(b);
    }
    b.append(";");
    super.generateAbstractGrammar(b);
  }

  /**
   * Create reference to a type by its name
   *
   * @param ref Reference
   * @return Node
   */
  public static TypeDecl createRef(String ref) {
    Unresolved$TypeDecl unresolvedNode = new Unresolved$TypeDecl();
    unresolvedNode.setUnresolved$Token(ref);
    unresolvedNode.setUnresolved$ResolveOpposite(true);
    return unresolvedNode;
  }

  /**
   * Create one-directional reference
   *
   * @param ref Reference
   * @return Node
   */
  public static TypeDecl createRefDirection(String ref) {
    Unresolved$TypeDecl unresolvedNode = new Unresolved$TypeDecl();
    unresolvedNode.setUnresolved$Token(ref);
    unresolvedNode.setUnresolved$ResolveOpposite(false);
    return unresolvedNode;
  }

  /**
   * Resolves the supertype reference, then the rest as every node does.
   */
  @Override
  public void resolveAll() {
    getSuperType();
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

  public TypeDecl() {
    super();
  }

  /**
   * Initializes the child array: the Comment list at 0 and the Component list at 1.
   *
   * @apilevel internal
   */
  @Override
  public void init$Children() {
    children = new ASTNode[2];
    setChild(new TorleNixList<Comment>(), 0);
    setChild(new TorleNixList<Component>(), 1);
  }

  @ASTNodeAnnotation.Constructor(
    name = {"Comment", "Name", "Abstract", "Component"},
    type = {"TorleNixList<Comment>", "String", "boolean", "TorleNixList<Component>"},
    kind = {"List", "Token", "Token", "List"}
  )
  public TypeDecl(TorleNixList<Comment> p0, String p1, boolean p2, TorleNixList<Component> p3) {
    setChild(p0, 0);
    setName(p1);
    setAbstract(p2);
    setChild(p3, 1);
  }

  public TypeDecl(TorleNixList<Comment> p0, Symbol p1, boolean p2, TorleNixList<Component> p3) {
    setChild(p0, 0);
    setName(p1);
    setAbstract(p2);
    setChild(p3, 1);
  }

  /**
   * @apilevel low-level
   */
  @Override
  protected int numChildren() {
    return 2;
  }

  /**
   * @apilevel internal
   */
  @Override
  public boolean mayHaveRewrite() {
    return false;
  }

  /**
   * @apilevel internal
   */
  @Override
  public void flushAttrCache() {
    super.flushAttrCache();
    isTypeDecl_reset();
    asTypeDecl_reset();
  }

  /**
   * @apilevel internal
   */
  @Override
  public void flushCollectionCache() {
    super.flushCollectionCache();
  }

  /**
   * @apilevel internal
   */
  @Override
  public TypeDecl clone() throws CloneNotSupportedException {
    TypeDecl node = (TypeDecl) super.clone();
    return node;
  }

  /**
   * Shallow copy without parent.
   * @apilevel internal
   */
  @Override
  public TypeDecl copy() {
    try {
      TypeDecl node = clone();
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
  public TypeDecl fullCopy() {
    return treeCopyNoTransform();
  }

  /**
   * Deep copy of the subtree without applying rewrites. The relation tokens are shared with the
   * original, not copied.
   */
  @Override
  public TypeDecl treeCopyNoTransform() {
    TypeDecl tree = copy();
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
   * Deep copy of the subtree.
   */
  @Override
  public TypeDecl treeCopy() {
    TypeDecl tree = copy();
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
   */
  @Override
  protected boolean is$Equal(ASTNode node) {
    return super.is$Equal(node) && tokenString_Name == ((TypeDecl) node).tokenString_Name
        && tokenboolean_Abstract == ((TypeDecl) node).tokenboolean_Abstract
        && tokenTypeDecl__impl_SuperType == ((TypeDecl) node).tokenTypeDecl__impl_SuperType;
  }

  /**
   * Replaces the Component list.
   * @param list The new list node to be used as the Component list.
   * @apilevel high-level
   */
  public void setComponentList(TorleNixList<Component> list) {
    setChild(list, 1);
  }

  /**
   * @return Number of children in the Component list.
   * @apilevel high-level
   */
  public int getNumComponent() {
    return getComponentList().getNumChild();
  }

  /**
   * @return Number of children in the Component list, without transformation.
   * @apilevel low-level
   */
  public int getNumComponentNoTransform() {
    return getComponentListNoTransform().getNumChildNoTransform();
  }

  /**
   * @return The element at index {@code i} of the Component list.
   * @apilevel high-level
   */
  public Component getComponent(int i) {
    return getComponentList().getChild(i);
  }

  /**
   * @return {@code true} if the Component list has at least one child.
   * @apilevel high-level
   */
  public boolean hasComponent() {
    return getComponentList().getNumChild() != 0;
  }

  /**
   * Append an element to the Component list.
   * @apilevel high-level
   */
  public void addComponent(Component node) {
    TorleNixList<Component> list = (parent == null) ? getComponentListNoTransform() : getComponentList();
    list.addChild(node);
  }

  /**
   * @apilevel low-level
   */
  public void addComponentNoTransform(Component node) {
    TorleNixList<Component> list = getComponentListNoTransform();
    list.addChild(node);
  }

  /**
   * Replaces the Component list element at index {@code i}.
   * @apilevel high-level
   */
  public void setComponent(Component node, int i) {
    TorleNixList<Component> list = getComponentList();
    list.setChild(node, i);
  }

  /**
   * Retrieves the Component list.
   * @apilevel high-level
   */
  @ASTNodeAnnotation.ListChild(name = "Component")
  public TorleNixList<Component> getComponentList() {
    TorleNixList<Component> list = (TorleNixList<Component>) getChild(1);
    return list;
  }

  /**
   * @apilevel low-level
   */
  public TorleNixList<Component> getComponentListNoTransform() {
    return (TorleNixList<Component>) getChildNoTransform(1);
  }

  /**
   * @apilevel low-level
   */
  public Component getComponentNoTransform(int i) {
    return getComponentListNoTransform().getChildNoTransform(i);
  }

  /**
   * Synonym for {@code getComponentList()}.
   * @apilevel high-level
   */
  public TorleNixList<Component> getComponents() {
    return getComponentList();
  }

  /**
   * Synonym for {@code getComponentListNoTransform()}.
   * @apilevel low-level
   */
  public TorleNixList<Component> getComponentsNoTransform() {
    return getComponentListNoTransform();
  }

  protected String tokenString_Name;
  public int Namestart;
  public int Nameend;

  /**
   * Replaces the lexeme Name.
   * @apilevel high-level
   */
  public void setName(String value) {
    tokenString_Name = value;
  }

  /**
   * Replaces the lexeme Name, keeping its source positions.
   * @apilevel internal
   */
  public void setName(Symbol symbol) {
    if (symbol.value != null && !(symbol.value instanceof String)) {
      throw new UnsupportedOperationException("setName is only valid for String lexemes");
    }
    tokenString_Name = (String) symbol.value;
    Namestart = symbol.getStart();
    Nameend = symbol.getEnd();
  }

  /**
   * Never null: an unset name reads as "".
   * @apilevel high-level
   */
  @ASTNodeAnnotation.Token(name = "Name")
  public String getName() {
    return tokenString_Name != null ? tokenString_Name : "";
  }

  protected boolean tokenboolean_Abstract;

  /**
   * Replaces the lexeme Abstract.
   * @apilevel high-level
   */
  public void setAbstract(boolean value) {
    tokenboolean_Abstract = value;
  }

  /**
   * @apilevel high-level
   */
  @ASTNodeAnnotation.Token(name = "Abstract")
  public boolean getAbstract() {
    return tokenboolean_Abstract;
  }

  protected TypeDecl tokenTypeDecl__impl_SuperType;

  /**
   * @apilevel internal
   */
  public void set_impl_SuperType(TypeDecl value) {
    tokenTypeDecl__impl_SuperType = value;
  }

  /**
   * @apilevel internal
   */
  @ASTNodeAnnotation.Token(name = "_impl_SuperType")
  public TypeDecl get_impl_SuperType() {
    return tokenTypeDecl__impl_SuperType;
  }

  /**
   * The inverse lists start empty, so a setter on the other side can always remove from the old
   * target's list, even when that target is a placeholder from createRef.
   */
  protected List<TypeDecl> tokenjava_util_List_TypeDecl___impl_SubType = new ArrayList<>();

  /**
   * @apilevel internal
   */
  public void set_impl_SubType(List<TypeDecl> value) {
    tokenjava_util_List_TypeDecl___impl_SubType = value;
  }

  /**
   * @apilevel internal
   */
  @ASTNodeAnnotation.Token(name = "_impl_SubType")
  public List<TypeDecl> get_impl_SubType() {
    return tokenjava_util_List_TypeDecl___impl_SubType;
  }

  protected List<TypeComponent> tokenjava_util_List_TypeComponent___impl_PotentialParent = new ArrayList<>();

  /**
   * @apilevel internal
   */
  public void set_impl_PotentialParent(List<TypeComponent> value) {
    tokenjava_util_List_TypeComponent___impl_PotentialParent = value;
  }

  /**
   * @apilevel internal
   */
  @ASTNodeAnnotation.Token(name = "_impl_PotentialParent")
  public List<TypeComponent> get_impl_PotentialParent() {
    return tokenjava_util_List_TypeComponent___impl_PotentialParent;
  }

  protected List<Role> tokenjava_util_List_Role___impl_Role = new ArrayList<>();

  /**
   * @apilevel internal
   */
  public void set_impl_Role(List<Role> value) {
    tokenjava_util_List_Role___impl_Role = value;
  }

  /**
   * @apilevel internal
   */
  @ASTNodeAnnotation.Token(name = "_impl_Role")
  public List<Role> get_impl_Role() {
    return tokenjava_util_List_Role___impl_Role;
  }

  /**
   * Returns the supertype, or null when there is none. An unresolved reference is replaced by the
   * TypeDecl of that name on first access.
   */
  public TypeDecl getSuperType() {
    if (tokenTypeDecl__impl_SuperType != null && tokenTypeDecl__impl_SuperType.is$Unresolved()) {
      if (tokenTypeDecl__impl_SuperType.as$Unresolved().getUnresolved$ResolveOpposite()) {
        setSuperType(resolveSuperTypeByToken(tokenTypeDecl__impl_SuperType.as$Unresolved().getUnresolved$Token()));
      } else {
        set_impl_SuperType(resolveSuperTypeByToken(tokenTypeDecl__impl_SuperType.as$Unresolved().getUnresolved$Token()));
      }
    }
    return get_impl_SuperType();
  }

  /**
   * Sets the supertype, which may be null, and moves this type from the old supertype's SubType
   * list to the new one's.
   */
  public TypeDecl setSuperType(TypeDecl o) {
    if (tokenTypeDecl__impl_SuperType != null) {
      List<TypeDecl> list2 = tokenTypeDecl__impl_SuperType.tokenjava_util_List_TypeDecl___impl_SubType;
      list2.remove(this);
      tokenTypeDecl__impl_SuperType.set_impl_SubType(list2);
    }
    set_impl_SuperType(o);
    if (o != null) {
      List<TypeDecl> list = o.tokenjava_util_List_TypeDecl___impl_SubType;
      if (list == null) {
        list = new ArrayList<>();
      }
      list.add(this);
      o.set_impl_SubType(list);
    }
    return this;
  }

  /**
   * The types whose supertype is this one, in the order they were linked; empty, never null.
   */
  public List<TypeDecl> getSubTypeList() {
    List<TypeDecl> l = get_impl_SubType();
    return l != null ? Collections.unmodifiableList(l) : Collections.emptyList();
  }

  protected boolean isTypeDecl_visited = false;

  /**
   * @apilevel internal
   */
  private void isTypeDecl_reset() {
    isTypeDecl_computed = null;
    isTypeDecl_visited = false;
  }

  protected ASTState.Cycle isTypeDecl_computed = null;

  protected boolean isTypeDecl_value;

  /**
   * @attribute syn
   * @aspect Navigation
   */
  @Override
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect = "Navigation", declaredAt = "/mnt/c/Users/developer/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:138")
  public boolean isTypeDecl() {
    state();
    if (isTypeDecl_computed == ASTState.NON_CYCLE || isTypeDecl_computed == state().cycle()) {
      return isTypeDecl_value;
    }
    if (isTypeDecl_visited) {
      throw new RuntimeException("Circular definition of attribute Declaration.isTypeDecl().");
    }
    isTypeDecl_visited = true;
    isTypeDecl_value = true;
    if (state().inCircle()) {
      isTypeDecl_computed = state().cycle();
    } else {
      isTypeDecl_computed = ASTState.NON_CYCLE;
    }
    isTypeDecl_visited = false;
    return isTypeDecl_value;
  }

  protected boolean asTypeDecl_visited = false;

  /**
   * @apilevel internal
   */
  private void asTypeDecl_reset() {
    asTypeDecl_computed = null;
    asTypeDecl_value = null;
    asTypeDecl_visited = false;
  }

  protected ASTState.Cycle asTypeDecl_computed = null;

  protected TypeDecl asTypeDecl_value;

  /**
   * @attribute syn
   * @aspect Navigation
   */
  @Override
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect = "Navigation", declaredAt = "/mnt/c/Users/developer/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:304")
  public TypeDecl asTypeDecl() {
    state();
    if (asTypeDecl_computed == ASTState.NON_CYCLE || asTypeDecl_computed == state().cycle()) {
      return asTypeDecl_value;
    }
    if (asTypeDecl_visited) {
      throw new RuntimeException("Circular definition of attribute Declaration.asTypeDecl().");
    }
    asTypeDecl_visited = true;
    asTypeDecl_value = this;
    if (state().inCircle()) {
      asTypeDecl_computed = state().cycle();
    } else {
      asTypeDecl_computed = ASTState.NON_CYCLE;
    }
    asTypeDecl_visited = false;
    return asTypeDecl_value;
  }

  protected Set resolveSuperTypeByToken_String_visited;

  /**
   * Resolves the supertype named by the given reference token.
   */
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect = "RefResolverStubs", declaredAt = "/mnt/c/Users/developer/IdeaProjects/RoleRag/src/gen/torlenix/RelAstResolverStubs.jrag:13")
  public TypeDecl resolveSuperTypeByToken(String id) {
    Object _parameters = id;
    if (resolveSuperTypeByToken_String_visited == null) resolveSuperTypeByToken_String_visited = new HashSet(4);
    if (resolveSuperTypeByToken_String_visited.contains(_parameters)) {
      throw new RuntimeException("Circular definition of attribute TypeDecl.resolveSuperTypeByToken(String).");
    }
    resolveSuperTypeByToken_String_visited.add(_parameters);
    try {
      return globallyResolveTypeDeclByToken(id);
    } finally {
      resolveSuperTypeByToken_String_visited.remove(_parameters);
    }
  }

  /**
   * Every component of this type has this type as its containing type.
   * @apilevel internal
   */
  @Override
  public TypeDecl Define_containingTypeDecl(ASTNode _callerNode, ASTNode _childNode) {
    if (_callerNode == getComponentListNoTransform()) {
      _callerNode.getIndexOfChild(_childNode);
      return this;
    } else {
      return getParent().Define_containingTypeDecl(this, _callerNode);
    }
  }

  @Override
  protected boolean canDefine_containingTypeDecl(ASTNode _callerNode, ASTNode _childNode) {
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

  /**
   * Registers this type as a contributor to its Program's typeDecls collection.
   */
  @Override
  protected void collect_contributors_Program_typeDecls(Program _root, Map<ASTNode, Set<ASTNode>> _map) {
    Program target = program();
    Set<ASTNode> contributors = _map.get(target);
    if (contributors == null) {
      contributors = new LinkedHashSet<ASTNode>();
      _map.put(target, contributors);
    }
    contributors.add(this);
    super.collect_contributors_Program_typeDecls(_root, _map);
  }

  @Override
  protected void contributeTo_Program_typeDecls(Set<TypeDecl> collection) {
    super.contributeTo_Program_typeDecls(collection);
    collection.add(this);
  }
}
