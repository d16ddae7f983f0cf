/*
 * Represents a relation whose two ends are both navigable NavigableRole children, and prints it
 * back as abstract-grammar text. The static factories return unresolved placeholder nodes that
 * carry only a reference token, for later resolution. Two synthesized attributes answer the type
 * test and the downcast for this node. Each caches its result in a value field tagged with the
 * evaluation cycle, guards re-entry with a visited flag and is cleared by flushAttrCache. The copy
 * methods first build a detached shallow copy, then replace its child slots with copies of the
 * subtrees.
 */
package org.torlenix.relast.ast;

/**
 * Bidirectional relation: {@code rel Left <-> Right;}, with both ends navigable. Slot 0 holds
 * the Comment list, slot 1 the Left role and slot 2 the Right role.
 */
public class BidirectionalRelation extends Relation implements Cloneable {
  /**
   * Emits the relation as "rel <left> <-> <right>;"; the superclass call runs last so the comments
   * follow the terminating semicolon.
   */
  @Override
  public void generateAbstractGrammar(StringBuilder b) {
    // Both roles must be set before this runs, because getLeft and getRight are dereferenced
    // directly and an unset slot is null.
    b.append("rel ");
    getLeft().generateAbstractGrammar(b);
    b.append(" <-> ");
    getRight().generateAbstractGrammar(b);
    b.append(";");
    super.generateAbstractGrammar(b);
  }

  /**
   * Returns a placeholder subclass instance holding only the token; it differs from
   * createRefDirection only in passing true to setUnresolved$ResolveOpposite.
   */
  public static BidirectionalRelation createRef(String ref) {
    Unresolved$BidirectionalRelation unresolvedNode = new Unresolved$BidirectionalRelation();
    unresolvedNode.setUnresolved$Token(ref);
    unresolvedNode.setUnresolved$ResolveOpposite(true);
    return unresolvedNode;
  }

  public static BidirectionalRelation createRefDirection(String ref) {
    Unresolved$BidirectionalRelation unresolvedNode = new Unresolved$BidirectionalRelation();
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

  public BidirectionalRelation() {
    super();
  }

  /**
   * Three slots: Comment list at 0, Left at 1, Right at 2. Only the list is filled here.
   *
   * @apilevel internal
   */
  @Override
  public void init$Children() {
    // The array length must agree with numChildren; the two role slots stay null until filled
    // through setLeft, setRight or the full constructor.
    children = new ASTNode[3];
    setChild(new TorleNixList<Comment>(), 0);
  }

  @ASTNodeAnnotation.Constructor(
    name = {"Comment", "Left", "Right"},
    type = {"TorleNixList<Comment>", "NavigableRole", "NavigableRole"},
    kind = {"List", "Child", "Child"}
  )
  public BidirectionalRelation(TorleNixList<Comment> p0, NavigableRole p1, NavigableRole p2) {
    // The argument order follows the Constructor annotation above, so a reflective tool can match
    // each argument to its slot by position.
    setChild(p0, 0);
    setChild(p1, 1);
    setChild(p2, 2);
  }

  @Override
  protected int numChildren() {
    return 3;
  }

  @Override
  public boolean mayHaveRewrite() {
    return false;
  }

  @Override
  public void flushAttrCache() {
    super.flushAttrCache();
    // Both subclass caches are cleared after the superclass ones, so each attribute is recomputed
    // on its next call after a flush.
    isBidirectionalRelation_reset();
    asBidirectionalRelation_reset();
  }

  @Override
  public void flushCollectionCache() {
    super.flushCollectionCache();
  }

  @Override
  public BidirectionalRelation clone() throws CloneNotSupportedException {
    BidirectionalRelation node = (BidirectionalRelation) super.clone();
    return node;
  }

  @Override
  public BidirectionalRelation copy() {
    try {
      BidirectionalRelation node = clone();
      // Clearing parent detaches the copy. Cloning the array gives it its own slots, but the child
      // nodes in them are still the original's until a tree copy replaces them.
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
  public BidirectionalRelation fullCopy() {
    return treeCopyNoTransform();
  }

  @Override
  public BidirectionalRelation treeCopyNoTransform() {
    BidirectionalRelation tree = copy();
    if (children != null) {
      // This reads the raw array, so children are copied as they stand. Null slots, such as an
      // unset role, stay null in the copy.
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

  @Override
  public BidirectionalRelation treeCopy() {
    BidirectionalRelation tree = copy();
    if (children != null) {
      for (int i = 0; i < children.length; ++i) {
        // Unlike treeCopyNoTransform, this fetches each child through getChild before copying it.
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
    return super.is$Equal(node);
  }

  public void setLeft(NavigableRole node) {
    setChild(node, 1);
  }

  @ASTNodeAnnotation.Child(name = "Left")
  public NavigableRole getLeft() {
    return (NavigableRole) getChild(1);
  }

  public NavigableRole getLeftNoTransform() {
    return (NavigableRole) getChildNoTransform(1);
  }

  public void setRight(NavigableRole node) {
    setChild(node, 2);
  }

  @ASTNodeAnnotation.Child(name = "Right")
  public NavigableRole getRight() {
    return (NavigableRole) getChild(2);
  }

  public NavigableRole getRightNoTransform() {
    return (NavigableRole) getChildNoTransform(2);
  }

  protected boolean isBidirectionalRelation_visited = false;

  private void isBidirectionalRelation_reset() {
    isBidirectionalRelation_computed = null;
    isBidirectionalRelation_visited = false;
  }

  protected ASTState.Cycle isBidirectionalRelation_computed = null;

  protected boolean isBidirectionalRelation_value;

  @Override
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect = "Navigation", declaredAt = "/mnt/c/Users/devuser/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:114")
  public boolean isBidirectionalRelation() {
    state();
    // A null tag means not yet computed. With the ASTState shown, cycle() is NON_CYCLE, so any
    // stored tag counts as a hit until flushAttrCache clears it.
    if (isBidirectionalRelation_computed == ASTState.NON_CYCLE || isBidirectionalRelation_computed == state().cycle()) {
      return isBidirectionalRelation_value;
    }
    // The flag is set only while the value is being computed, so a nested call for the same
    // attribute on this node throws instead of recursing.
    if (isBidirectionalRelation_visited) {
      throw new RuntimeException("Circular definition of attribute Relation.isBidirectionalRelation().");
    }
    isBidirectionalRelation_visited = true;
    isBidirectionalRelation_value = true;
    // With the ASTState shown, inCircle() is false, so the value is tagged NON_CYCLE and kept
    // until the next flush.
    if (state().inCircle()) {
      isBidirectionalRelation_computed = state().cycle();
    } else {
      isBidirectionalRelation_computed = ASTState.NON_CYCLE;
    }
    isBidirectionalRelation_visited = false;
    return isBidirectionalRelation_value;
  }

  protected boolean asBidirectionalRelation_visited = false;

  private void asBidirectionalRelation_reset() {
    asBidirectionalRelation_computed = null;
    asBidirectionalRelation_value = null;
    asBidirectionalRelation_visited = false;
  }

  protected ASTState.Cycle asBidirectionalRelation_computed = null;

  protected BidirectionalRelation asBidirectionalRelation_value;

  @Override
  @ASTNodeAnnotation.Attribute(kind = ASTNodeAnnotation.Kind.SYN)
  @ASTNodeAnnotation.Source(aspect = "Navigation", declaredAt = "/mnt/c/Users/devuser/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/GeneratedNavigation.jrag:276")
  public BidirectionalRelation asBidirectionalRelation() {
    state();
    if (asBidirectionalRelation_computed == ASTState.NON_CYCLE || asBidirectionalRelation_computed == state().cycle()) {
      return asBidirectionalRelation_value;
    }
    if (asBidirectionalRelation_visited) {
      throw new RuntimeException("Circular definition of attribute Relation.asBidirectionalRelation().");
    }
    asBidirectionalRelation_visited = true;
    // The cached value is the node itself, which gives callers a typed reference without a cast.
    asBidirectionalRelation_value = this;
    if (state().inCircle()) {
      asBidirectionalRelation_computed = state().cycle();
    } else {
      asBidirectionalRelation_computed = ASTState.NON_CYCLE;
    }
    asBidirectionalRelation_visited = false;
    return asBidirectionalRelation_value;
  }

  @Override
  public ASTNode rewriteTo() {
    return super.rewriteTo();
  }

  @Override
  public boolean canRewrite() {
    // Together with mayHaveRewrite, this reports that the node declares no rewrite of its own.
    return false;
  }
}
