package org.torlenix.relast.ast;

import java.util.Iterator;

/**
 * A list node: its children are the list's elements, in order.
 */
public class TorleNixList<T extends ASTNode> extends ASTNode<T> implements Cloneable, Iterable<T> {
  public TorleNixList() {
    super();
  }

  /**
   * Appends the node and returns this list, so that calls chain and the parser can use the result
   * as the list node.
   */
  public TorleNixList<T> add(T node) {
    addChild(node);
    return this;
  }

  /**
   * Iterates over the elements through getChild.
   */
  @Override
  public Iterator<T> iterator() {
    return astChildIterator();
  }
}
