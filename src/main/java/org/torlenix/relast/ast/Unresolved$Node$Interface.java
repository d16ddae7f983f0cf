package org.torlenix.relast.ast;

/**
 * Implemented by the placeholders that the parser creates through createRef: each holds the name
 * of the node it stands for until resolution replaces it.
 */
interface Unresolved$Node$Interface {
  String getUnresolved$Token();

  boolean getUnresolved$ResolveOpposite();
}
