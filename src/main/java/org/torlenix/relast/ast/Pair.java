package org.torlenix.relast.ast;

/**
 * Two values kept together, such as a node and the name of the part it lacks in a lower-bounds
 * violation.
 */
public class Pair<A, B> {
  public final A first;
  public final B second;

  public Pair(A first, B second) {
    this.first = first;
    this.second = second;
  }
}
