package org.torlenix.relast.ast;

/**
 * Evaluation state shared by all nodes. Cached attributes tag their values with the cycle they were
 * computed in; no attribute here is circular, so every value is computed outside a cycle and tagged
 * NON_CYCLE, which keeps it until the node's caches are flushed.
 */
public class ASTState {
  /** Identity of one circular evaluation; values tagged with it are valid only inside it. */
  public static class Cycle {
  }

  /** The tag of values computed outside any circular evaluation. */
  static final Cycle NON_CYCLE = new Cycle();

  public ASTState() {
  }

  /**
   * The cycle now running. It is never null: a null would equal the null tag of every cache not yet
   * computed, and every cache would read as hit.
   */
  public Cycle cycle() {
    return NON_CYCLE;
  }

  /** True only during a circular evaluation, which nothing here starts. */
  public boolean inCircle() {
    return false;
  }

  /**
   * Brackets the computation of a lazy nonterminal attribute. Such a value is cached for good once
   * computed, and without circular evaluation there is nothing to track around it.
   */
  public void enterLazyAttribute() {
  }

  public void leaveLazyAttribute() {
  }
}
