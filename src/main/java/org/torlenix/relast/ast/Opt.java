package org.torlenix.relast.ast;

/**
 * An optional node: it holds its child in slot 0, or has no child at all.
 */
public class Opt<T extends ASTNode> extends ASTNode<T> implements Cloneable {
  public Opt() {
    super();
  }

  public Opt(T opt) {
    setChild(opt, 0);
  }
}
