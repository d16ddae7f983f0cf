/*
 * Base type for every tree node. It holds the child array, the logical child count, the parent
 * link, a cached index within the parent and source positions, and builds tree dumps, copies and
 * structural equality from them. getChild may swap a child for its rewritten form, while the
 * NoTransform variants read the raw array. Attributes cache their value on each node, tagged with
 * the cycle of one static ASTState shared by all nodes, and block re-entry with visited flags or
 * id sets. Inherited attributes climb parents through the Define_ methods until some ancestor's
 * canDefine_ answers true, so a node must sit under such an ancestor before they are asked.
 */
package org.torlenix.relast.ast;

import beaver.Symbol;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Superclass for all generated AST node classes. Allows dumping of tree structures and provides
 * convenience interfaces for aspects.
 */
public class ASTNode<T extends ASTNode> extends Symbol implements Cloneable {
  
  /**
   * Public, non-final statics, so assigning any of these four changes the value seen by every node
   * in the running program.
   */
  public static String listInterface = "java.util.List";
  public static String listClass = "java.util.ArrayList";
  public static String torleNixListType = "List";
  public static String torleNixOptType = "Opt";
  
  /**
   * Captures the whole dump in memory and decodes it with the platform default charset, which is
   * what ByteArrayOutputStream.toString() uses.
   */
  public String dumpTree() {
  	ByteArrayOutputStream baos = new ByteArrayOutputStream();
  	dumpTree(new PrintStream(baos));
  	return baos.toString();
  }

  public void dumpTree(PrintStream out) {
  	// The empty string is the root indent. Flushing afterwards makes the text visible on a
  	// buffered stream before the call returns.
  	dumpTree(out, "");
  	out.flush();
  }
  
  /** Used to create indentation for each successive level of the tree when dumping. */
  private static final String DUMP_TREE_INDENT = "  ";

  /**
   * Prints one line per node: indent, simple class name, the token string, then the extra info
   * after one space. Children follow with two more spaces of indent. For example, a root with one
   * child prints the root at column 0 and the child indented by two spaces, and a grandchild would
   * be indented by four.
   */
  public void dumpTree(PrintStream out, String indent) {
  	out.print(indent + getClass().getSimpleName());
  	out.print(getTokens());
    String extra = extraDumpInfo();
    // The hook's empty default leaves no trailing space on the line.
    if (!extra.isEmpty()) {
      out.print(" " + extra);
    }
    out.println();
  	String childIndent = indent + DUMP_TREE_INDENT;
  	// astChildren reads through getChild, so a dump can trigger rewrites of children that may
  	// rewrite. An empty slot inside the count is printed as the word null at the child indent.
  	for (ASTNode<?> child : astChildren()) {
  		if (child == null) {
  			out.println(childIndent + "null");
  		} else {
  			child.dumpTree(out, childIndent);
  		}
  	}
  }

  /**
   * Override to append node-specific text to the dump line. Returning the empty string adds
   * nothing.
   */
  public String extraDumpInfo() {
    return "";
  }

  /**
   * Finds token values by reflection over all public methods, including inherited ones, and keeps
   * those carrying the Token annotation. Each one is called with no arguments and rendered as a
   * space, the annotation's name, an equals sign and the value in double quotes. For example, a
   * token named ID whose getter returns A yields ID="A", and a null value prints as null.
   */
  public String getTokens() {
  	// Ordering the set by method name keeps the tokens in alphabetical order in every dump.
  	// Methods sharing a name count once, since the comparator treats them as equal.
  	Comparator<Method> comparator = Comparator.comparing(Method::getName);
  	Set<Method> set = new TreeSet<>(comparator);
  	set.addAll(Arrays.asList(getClass().getMethods()));
  	StringBuilder sb = new StringBuilder();
  	for (Method method : set) {
    	ASTNodeAnnotation.Token token = method.getAnnotation(ASTNodeAnnotation.Token.class);
  		if (token != null) {
  			try {
  				// Calls the getter with no arguments, so only zero-parameter methods carrying the
  				// annotation can succeed. A getter that throws is left out of the output, because
  				// the catch below is empty.
  				sb.append(String.format(" %s=\"%s\"", token.name(), method.invoke(this)));
  			} catch (IllegalAccessException | InvocationTargetException e) { }
  		}
  	}
  	return sb.toString();
  }


  String PRINT_INDENT = "  ";

  /**
   * Builds the complete violation list and only then tests it for emptiness, so the cost is a full
   * walk of the subtree even when the first node already violates.
   */
  public boolean violatesLowerBounds() {
    return !getLowerBoundsViolations().isEmpty();
  }

  /**
   * Each call returns a new list. Entries pair the offending node with a message string filled in
   * by overriding nodes.
   */
  public List<Pair<ASTNode, String>> getLowerBoundsViolations() {
    List<Pair<ASTNode, String>> list = new ArrayList<>();
    computeLowerBoundsViolations(list);
    return list;
  }

  /**
   * The base version adds nothing and only recurses, reading children without rewrites. The loop
   * calls straight into each child, so every index below the child count must hold a node here.
   */
  public void computeLowerBoundsViolations(List<Pair<ASTNode, String>> list) {
    for (int i = 0; i < getNumChildNoTransform(); ++i) {
      ASTNode node = getChildNoTransform(i);
      node.computeLowerBoundsViolations(list);
    }
  }


  /**
   * Throws a NullPointerException without a message for a null argument and does nothing
   * otherwise.
   */
  public static void assertNotNull(Object obj) {
    if (obj == null) {
      throw new NullPointerException();
    }
  }

/**
 * Empty hook that treeResolveAll calls on each node. Subclasses override it to do their own
 * resolution.
 */
public void resolveAll() {
}

/**
 * Visits the tree in post-order over the raw array: every child subtree resolves before its
 * parent. Null slots are skipped and no rewrites are triggered.
 */
public void treeResolveAll() {
	if (children != null) {
		for (int counter = 0; counter < numChildren; counter++) {
			ASTNode child = children[counter];
			if (child != null) {
				child.treeResolveAll();
			}
		}
	}
	resolveAll();
}

/**
 * init$Children is overridable and runs here, before any subclass field initializers, so an
 * override must not rely on subclass fields being set yet.
 */
public ASTNode() {
  init$Children();
}

/**
 * Hook for initializing the children of a node; empty here.
 */
public void init$Children() {
}

  /**
   * Cached position of this node in its parent's child array. -1 means unknown or detached;
   * setChild, insertChild and removeChild keep it updated.
   */
  private int childIndex = -1;

	/**
	 * Answers in O(1) when the node's cached index is non-negative, and returns it as is whichever
	 * parent asks. Otherwise it scans, compares nodes by identity, and stores the index found on
	 * the node.
	 */
	public int getIndexOfChild(ASTNode node) {
  	if (node == null) {
  		return -1;
  	}
  	if (node.childIndex >= 0) {
  		return node.childIndex;
  	}
  	// The scan runs over the array's capacity, not the child count. Slots past the count are null
  	// and can never match a non-null node.
  	for (int i = 0; children != null && i < children.length; i++) {
  		// getChild may hand back a rewritten node, so the identity match is against the rewritten
  		// form.
  		if (getChild(i) == node) {
  			node.childIndex = i;
  			return i;
  		}
  	}
  	return -1;
	}

  public static final boolean generatedWithCacheCycle = true;

  /** Evaluation state shared by all nodes. */
  private static ASTState state = new ASTState();

  /**
   * Every node in the JVM gets the same state object, so cycle tracking is shared across all trees
   * and all threads.
   */
  public final ASTState state() {
    return state;
  }

  /**
   * Swaps in a fresh state for all nodes. Values cached with ASTState.NON_CYCLE stay valid
   * afterwards, since that constant does not belong to any one state instance, but values tagged
   * with an old cycle no longer match.
   */
  public static final ASTState resetState() {
    return state = new ASTState();
  }

  /**
   * Set by setChild, insertChild and getChild's rewrite path. Cleared by removeChild and copy.
   */
  protected ASTNode parent;

  /**
   * Capacity may exceed numChildren, and slots inside or past the count may be null.
   */
  protected ASTNode[] children;

	/**
   * @return an iterator traversing over the children.
   */
  public Iterator<T> astChildIterator() {
    // Checks the bound against getNumChild on every call, so the iterator sees changes in the
    // child count made while it runs.
    return new Iterator<T>() {
      private int index = 0;
      public boolean hasNext() {
        return index < getNumChild();
      }
      public T next() {
        // Past the end this returns null instead of throwing, and the index only advances on a
        // successful read. Each element goes through getChild and may therefore be a rewritten
        // node.
        return hasNext() ? ASTNode.this.getChild(index++) : null;
      }
      public void remove() {
        // The iterator is read-only; use removeChild to change the tree.
        throw new UnsupportedOperationException();
      }
    };
  }

  /**
   * Logical child count, at most children.length. Indices at or above it are treated as absent by
   * the iterator and by the rewrite-free walks.
   */
  protected int numChildren;

  protected int numChildren() {
    return numChildren;
  }
	/**
   * @return an iterable traversing over the child nodes.
  */
  public Iterable<T> astChildren() {
  	// Each iterator() call builds a new iterator starting at index 0, so the same Iterable can
  	// drive several loops.
  	return new Iterable<T>() {
  		@Override
      public Iterator<T> iterator() {
  			return astChildIterator();
  		}
  	};
  }
  /**
   * Retrieves the number of children of this node.
   *
   * @return number of children in this node
   */
  public int getNumChild() {
    // Goes through the overridable numChildren() rather than the field, so a subclass can change
    // the count seen by iteration and traversal.
    return numChildren();
  }

  /**
   * @return the <code>i</code>:th child, transforming the node if necessary
   */
  public T getChild(int i) {
    // In this class mayHaveRewrite is false, so this equals getChildNoTransform unless a subclass
    // enables rewrites. When a different node comes back, it is given this node as parent. Whether
    // it also replaces the array slot is left to rewrittenNode.
    ASTNode node = (ASTNode) getChildNoTransform(i);
    if (node != null && node.mayHaveRewrite()) {
        ASTNode rewrite = node.rewrittenNode();
        if (rewrite != node) {
        rewrite.setParent(this);
        node = rewrite;
      }
    }
    return (T) node;
  }
  /**
   * Appends a child to the end of the list of children of this node.
   *
   * @param node The node to add as a child.
   */
  public void addChild(T node) {
    // Appends at index numChildren, so the array grows according to setChild's capacity rule.
    setChild(node, getNumChildNoTransform());
  }
	/**
	 * @return the <code>i</code>:th child without transforming the AST.
	 */
  public T getChildNoTransform(int i) {
  	// With no array yet, every index yields null. Once the array exists, an index at or beyond its
  	// capacity throws ArrayIndexOutOfBoundsException, and an index between the count and the
  	// capacity yields null.
  	if (children == null) {
  		return null;
  	}
    T child = (T) children[i];
    return child;
  }
  /**
   * Retrieves the number of children without forcing any transformations to be run.
   *
   * @return number of children in this node
   */
  public final int getNumChildNoTransform() {
    return numChildren();
  }

  /**
   * Grows the array on demand and leaves any gap of unset slots as null. For example, setting
   * index 5 on an empty TorleNixList allocates 6 slots, while index 2 allocates the minimum of 4.
   * Setting index 5 into a full array of 4 reallocates to 5 << 1 = 10 slots.
   */
  public void setChild(ASTNode node, int i) {
    if (children == null) {
          children = new ASTNode[(i + 1) <= 4 && this instanceof TorleNixList ? 4 : (i + 1)];
        children[i] = node;
    }
    else if (i >= children.length) {
        // The new size doubles the index, not the old length. For example, index 3 on an array of
        // length 2 gives 6 slots, with the old entries copied to the front.
        ASTNode c[] = new ASTNode[i << 1];
        System.arraycopy(children, 0, c, 0, children.length);
        children = c;
      children[i] = node;
    }
    else {
      children[i] = node;
    }
    // The count only grows here. Writing at index 5 when the count is 2 sets it to 6 and leaves
    // indices 2 to 4 as null slots; overwriting an existing index leaves it unchanged.
    if (i >= numChildren) {
      numChildren = i + 1;
    }
    // A null node is stored without side effects. The node formerly in slot i is not detached: its
    // parent and childIndex stay as they were.
    if (node != null) {
      node.setParent(this);
  		node.childIndex = i;
    }
  }

  /**
   * Shifts the children at i and after one place right. The array grows by exactly one slot on
   * every insert, and i must lie between 0 and the current array length.
   */
  public void insertChild(ASTNode node, int i) {
    if (children == null) {
          children = new ASTNode[(i + 1) <= 4 && this instanceof TorleNixList ? 4 : (i + 1)];
        children[i] = node;
    }
    else {
        // For example, inserting X at 1 into [A, B, C] gives [A, X, B, C], after which B's cached
        // index is 2 and C's is 3.
        ASTNode c[] = new ASTNode[children.length + 1];
        System.arraycopy(children, 0, c, 0, i);
        c[i] = node;
      // When i equals the old length there is nothing to shift, and no other cached index changes.
      if (i < children.length) {
        System.arraycopy(children, i, c, i+1, children.length - i);
          for (int j = i + 1; j < c.length; ++j) {
            if (c[j] != null) {
              c[j].childIndex = j;
            }
          }
      }
      children = c;
    }
    // Increments the count once per insert, whatever the index.
    numChildren++;
    if (node != null) {
      node.setParent(this);
  		node.childIndex = i;
    }
  }

  /**
   * Detaches the removed node by clearing its parent and cached index. Does nothing at all when
   * the array has not been allocated.
   */
  public void removeChild(int i) {
    if (children != null) {
          ASTNode child = children[i];
        if (child != null) {
          child.parent = null;
  				child.childIndex = -1;
        }
      // List and optional containers close the gap. For example, removing index 0 from [A, B, C]
      // with count 3 leaves [B, C, null] with count 2, and B and C renumbered to 0 and 1.
      if (this instanceof TorleNixList || this instanceof Opt) {
        System.arraycopy(children, i + 1, children, i, children.length - i - 1);
          children[children.length - 1] = null;
        numChildren--;
        for (int j = i; j < numChildren; j++) {
          if (children[j] != null) {
            child = children[j];
            child.childIndex = j;
          }
        }
      } else {
        // Other nodes keep fixed child positions, so the slot becomes null and the count stays the
        // same.
        children[i] = null;
      }
    }
  }

  public ASTNode getParent() {
    return parent;
  }

  /**
   * Only the link on this node changes; the new parent's child array and this node's cached index
   * are not touched.
   */
  public void setParent(ASTNode node) {
    parent = node;
  }

  /**
   * The four position fields start at 0 and change only through setStart and setEnd. Columns are
   * shorts, so callers must narrow a column value themselves.
   */
  protected int startLine;

  protected short startColumn;

  protected int endLine;

  protected short endColumn;

  /**
   * @return the starting line of this AST node
   */
  public int getStartLine() {
    return startLine;
  }

  /**
   * @return the starting column of this AST node
   */
  public short getStartColumn() {
    return startColumn;
  }

  /**
   * @return the ending line of this AST node
   */
  public int getEndLine() {
    return endLine;
  }

  /**
   * @return the ending column of this AST node
   */
  public short getEndColumn() {
    return endColumn;
  }

  /**
   * Set the starting line and column of this AST node
   */
  public void setStart(int line, short column) {
    startLine = line;
    startColumn = column;
  }

  /**
   * Set the ending line and column of this AST node
   */
  public void setEnd(int line, short column) {
    endLine = line;
    endColumn = column;
  }

  /**
   * Predicts whether this node may rewrite.
   */
  public boolean mayHaveRewrite() {
    // Default false keeps getChild from ever calling rewrittenNode, which throws in this class.
    return false;
  }

  /**
   * Flushes the caches of this node and of all nodes below it.
   */
  public void flushTreeCache() {
    // Clears this node first, then recurses pre-order over every non-null slot of the array,
    // including slots beyond the child count.
    flushCache();
    if (children != null) {
      for (int i = 0; i < children.length; i++) {
        if (children[i] != null) {
          children[i].flushTreeCache();
        }
      }
    }
  }

  public void flushCache() {
    flushAttrAndCollectionCache();
  }

  public void flushAttrAndCollectionCache() {
    flushAttrCache();
    flushCollectionCache();
  }

  /**
   * Resets the three unparameterized caches to their uncomputed state. The per-id visited sets of
   * the global resolvers are not touched here.
   */
  public void flushAttrCache() {
    containedFileName_reset();
    program_reset();
    containedFile_reset();
  }

  /**
   * Empty hook; this class keeps no collection caches.
   */
  public void flushCollectionCache() {
  }
  /**
   * Object.clone copies the fields shallowly, so the clone starts with the same parent and the
   * same child array object. Flushing its attribute caches makes it recompute values instead of
   * reusing the original's.
   */
  public ASTNode<T> clone() throws CloneNotSupportedException {
    ASTNode node = (ASTNode) super.clone();
    node.flushAttrAndCollectionCache();
    return node;
  }
  /**
   * Returns a detached shallow copy: the parent link is cleared and the child array is duplicated,
   * but its entries are the same child nodes, whose parent still points at the original.
   */
  public ASTNode<T> copy() {
    try {
      ASTNode node = (ASTNode) clone();
      node.parent = null;
      if (children != null) {
        node.children = children.clone();
      }
      return node;
    } catch (CloneNotSupportedException e) {
    }
    // Reached only when clone throws CloneNotSupportedException, which this class itself, being
    // Cloneable, does not do.
    throw new Error("Error: clone not supported for " + getClass().getName());
  }
  @Deprecated
  public ASTNode<T> fullCopy() {
    // Kept for callers of the older name; behaves exactly like treeCopyNoTransform.
    return treeCopyNoTransform();
  }
  /**
   * Create a deep copy of the AST subtree at this node.
   * The copy is dangling, i.e. has no parent.
   *
   * @return dangling copy of the subtree at this node
   */
  public ASTNode<T> treeCopyNoTransform() {
    // Starts from a shallow copy and replaces each non-null slot with a deep copy of that child.
    // setChild sets the parent and cached index on each copy, so no copied node links back into
    // the original tree.
    ASTNode tree = (ASTNode) copy();
    if (children != null) {
      for (int i = 0; i < children.length; ++i) {
        ASTNode child = (ASTNode) getChildNoTransform(i);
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
   * The copy is dangling, i.e. has no parent.
   *
   * @return dangling copy of the subtree at this node
   */
  public ASTNode<T> treeCopy() {
    // Same as treeCopyNoTransform, but reads children through getChild, so rewrites in the
    // original run before their results are copied.
    ASTNode tree = (ASTNode) copy();
    if (children != null) {
      for (int i = 0; i < children.length; ++i) {
        ASTNode child = (ASTNode) getChild(i);
        if (child != null) {
          child = child.treeCopy();
          tree.setChild(child, i);
        }
      }
    }
    return tree;
  }
  /**
   * Performs a full traversal of the AST structure.
   */
  public void doFullTraversal() {
    // Touches every child through getChild, recursively, so that all pending rewrites in the
    // subtree are run. The loop calls into each child directly, so slots below the count must not
    // be null.
    for (int i = 0; i < getNumChild(); i++) {
      ASTNode child = getChild(i);
      child.doFullTraversal();
    }
  }
  /**
   * Subclasses override this method to compare the tree
   * for semantic equality with the given sub tree.
   *
   * @param n1  the first node to compare
   * @param n2  the second node to compare
   * @return <code>true</code> if the current tree is equal to the tree 
   * with root <code>n</code>, <code>false</code> otherwise
   */
  protected boolean is$Equal(ASTNode n1, ASTNode n2) {
    // Two nulls are equal, one null is not, and two non-null nodes are compared by the first
    // node's one-argument is$Equal.
    if ((n1 == null) && (n2 == null)) return true;
    if ((n1 != null) && (n2 != null)) return n1.is$Equal(n2);
    return false;
  }
  /**
   * Subclasses override this method to compare the tree
   * for semantic equality with the given sub tree.
   *
   * @param n the AST node roots of the trees to compare
   * @return <code>true</code> if the current tree is equal to the tree 
   * with root <code>n</code>, <code>false</code> otherwise
   */
  protected boolean is$Equal(ASTNode node) {
    // Requires the exact same runtime class and child count, then compares children pairwise on
    // the raw arrays, so no rewrites run. Tokens are not compared here.
    if (getClass() != node.getClass()) return false;
    if (numChildren != node.numChildren) return false;
    for (int i = 0; i < numChildren; i++) {
      // This branch covers own-null against other-non-null. The two-argument overload below
      // handles both-null and other-null, so any null mismatch returns false.
      if (children[i] == null && node.children[i] != null)
        return false;
      else if (!is$Equal(children[i], node.children[i])) return false;
    };
    return true;
  }
/**
 * Recurses through getChild into every child, passing the same root and map down. The base class
 * contributes nothing, so a node that wants to register itself must override this.
 */
protected void collect_contributors_Program_typeDecls(Program _root, java.util.Map<ASTNode,Set<ASTNode>> _map) {
  for (int i = 0; i < getNumChild(); i++) {
    getChild(i).collect_contributors_Program_typeDecls(_root, _map);
  }
}
/**
 * Empty default: nodes that do not override it add nothing to the typeDecls set.
 */
protected void contributeTo_Program_typeDecls(Set<TypeDecl> collection) {
}
/**
 * Same downward walk as for typeDecls, here for the relations collection.
 */
protected void collect_contributors_Program_relations(Program _root, java.util.Map<ASTNode,Set<ASTNode>> _map) {
  for (int i = 0; i < getNumChild(); i++) {
    getChild(i).collect_contributors_Program_relations(_root, _map);
  }
}
/**
 * Empty default: nodes that do not override it add nothing to the relations set.
 */
protected void contributeTo_Program_relations(Set<Relation> collection) {
}
/**
 * Same downward walk as for typeDecls, here for the token components collection.
 */
protected void collect_contributors_Program_allTokenComponents(Program _root, java.util.Map<ASTNode,Set<ASTNode>> _map) {
  for (int i = 0; i < getNumChild(); i++) {
    getChild(i).collect_contributors_Program_allTokenComponents(_root, _map);
  }
}
/**
 * Empty default: nodes that do not override it add nothing to the token components set.
 */
protected void contributeTo_Program_allTokenComponents(Set<TokenComponent> collection) {
}
  /**
   * True only while containedFileName() is computing on this node; used to detect a call back into
   * itself.
   */
  protected boolean containedFileName_visited = false;
  /**
   * Puts the attribute back into its uncomputed state so the next call recomputes. Called from
   * flushAttrCache.
   */
  private void containedFileName_reset() {
    containedFileName_computed = null;
    containedFileName_value = null;
    containedFileName_visited = false;
  }
  /**
   * Null means not computed yet, ASTState.NON_CYCLE means a final value, and any other cycle
   * object means valid only while that cycle is current.
   */
  protected ASTState.Cycle containedFileName_computed = null;
  protected String containedFileName_value;
  /**
   * One id-keyed set per parameterized resolver, created on the first call. An id in the set means
   * a call with that id is still running on this node.
   */
  protected java.util.Set globallyResolveProgramByToken_String_visited;
  protected java.util.Set globallyResolveGrammarByToken_String_visited;
  protected java.util.Set globallyResolveGrammarFileByToken_String_visited;
  protected java.util.Set globallyResolveDeclarationByToken_String_visited;
  protected java.util.Set globallyResolveEmptyDeclarationByToken_String_visited;
  protected java.util.Set globallyResolveTypeDeclByToken_String_visited;
  protected java.util.Set globallyResolveComponentByToken_String_visited;
  protected java.util.Set globallyResolveTypeComponentByToken_String_visited;
  protected java.util.Set globallyResolveNormalComponentByToken_String_visited;
  protected java.util.Set globallyResolveListComponentByToken_String_visited;
  protected java.util.Set globallyResolveOptComponentByToken_String_visited;
  protected java.util.Set globallyResolveTokenComponentByToken_String_visited;
  protected java.util.Set globallyResolveJavaTypeUseByToken_String_visited;
  protected java.util.Set globallyResolveSimpleJavaTypeUseByToken_String_visited;
  protected java.util.Set globallyResolveParameterizedJavaTypeUseByToken_String_visited;
  protected java.util.Set globallyResolveRelationByToken_String_visited;
  protected java.util.Set globallyResolveDirectedRelationByToken_String_visited;
  protected java.util.Set globallyResolveLeftDirectedRelationByToken_String_visited;
  protected java.util.Set globallyResolveRightDirectedRelationByToken_String_visited;
  protected java.util.Set globallyResolveBidirectionalRelationByToken_String_visited;
  protected java.util.Set globallyResolveRoleByToken_String_visited;
  protected java.util.Set globallyResolveNavigableRoleByToken_String_visited;
  protected java.util.Set globallyResolveNormalRoleByToken_String_visited;
  protected java.util.Set globallyResolveListRoleByToken_String_visited;
  protected java.util.Set globallyResolveOptRoleByToken_String_visited;
  protected java.util.Set globallyResolveUnnamedRoleByToken_String_visited;
  protected java.util.Set globallyResolveCommentByToken_String_visited;
  protected java.util.Set globallyResolveWhitespaceCommentByToken_String_visited;
  protected java.util.Set globallyResolveSingleLineCommentByToken_String_visited;
  protected java.util.Set globallyResolveMultiLineCommentByToken_String_visited;
  protected java.util.Set globallyResolveDocCommentByToken_String_visited;
  protected java.util.Set globallyResolveDocumentByToken_String_visited;
  protected java.util.Set globallyResolveElementByToken_String_visited;
  protected java.util.Set globallyResolveComplexElementByToken_String_visited;
  protected java.util.Set globallyResolveMappingElementByToken_String_visited;
  protected java.util.Set globallyResolveKeyValuePairByToken_String_visited;
  protected java.util.Set globallyResolveListElementByToken_String_visited;
  protected java.util.Set globallyResolveSimpleElementByToken_String_visited;
  protected java.util.Set globallyResolveValueElementByToken_String_visited;
  protected java.util.Set globallyResolveStringElementByToken_String_visited;
  protected java.util.Set globallyResolveRoleTypeByToken_String_visited;
@ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
@ASTNodeAnnotation.Source(aspect="Navigation", declaredAt="/mnt/c/Users/developer/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/Navigation.jrag:38")
public String containedFileName() {
  state();
    // A cached value is reused if it was computed outside any cycle or within the cycle that is
    // still current.
    if (containedFileName_computed == ASTState.NON_CYCLE || containedFileName_computed == state().cycle()) {
      return containedFileName_value;
    }
    // Hitting the flag here means the computation has come back to itself on the same node, which
    // is reported instead of recursing without end.
    if (containedFileName_visited) { 
      throw new RuntimeException("Circular definition of attribute ASTNode.containedFileName().");
    }
    containedFileName_visited = true;
    // Inherited file lookup followed by its name, so this needs containedFile() to be resolvable
    // from this node's position.
    containedFileName_value = containedFile().getFileName();
    // Inside a cycle, the value is tagged with that cycle and recomputed once the cycle changes;
    // outside one it is cached for good.
    if (state().inCircle()) {
      containedFileName_computed = state().cycle();
    } else {
      containedFileName_computed = ASTState.NON_CYCLE;
    }
    // Cleared before returning so a later call, such as one after a flush, is not mistaken for
    // circular.
    containedFileName_visited = false;
    return containedFileName_value;
  }
@ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
@ASTNodeAnnotation.Source(aspect="RefResolverStubs", declaredAt="/mnt/c/Users/developer/IdeaProjects/RoleRag/src/gen/torlenix/RelAstResolverStubs.jrag:47")
public Program globallyResolveProgramByToken(String id) {
    // The id itself is the key in the visited set, and a null id works as a key because HashSet
    // accepts null.
    Object _parameters = id;
    if (globallyResolveProgramByToken_String_visited == null) globallyResolveProgramByToken_String_visited = new java.util.HashSet(4);
      // A second call with the same id on the same node, while the first is still running, is
      // reported as circular.
      if (globallyResolveProgramByToken_String_visited.contains(_parameters)) {
        throw new RuntimeException("Circular definition of attribute ASTNode.globallyResolveProgramByToken(String).");
      }
      globallyResolveProgramByToken_String_visited.add(_parameters);
    // Context-free lookup of this type always fails here. The finally block removes the id first,
    // so repeating the call reports "not implemented" again, not a circular definition.
    try {
        throw new RuntimeException("Context-independent name resolution for Program not implemented.");
    }
    finally {
      globallyResolveProgramByToken_String_visited.remove(_parameters);
    }
  }
@ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
@ASTNodeAnnotation.Source(aspect="RefResolverStubs", declaredAt="/mnt/c/Users/developer/IdeaProjects/RoleRag/src/gen/torlenix/RelAstResolverStubs.jrag:54")
public Grammar globallyResolveGrammarByToken(String id) {
    // Same guard pattern as the Program resolver; a lookup with any id ends in the "not
    // implemented" RuntimeException.
    Object _parameters = id;
    if (globallyResolveGrammarByToken_String_visited == null) globallyResolveGrammarByToken_String_visited = new java.util.HashSet(4);
      if (globallyResolveGrammarByToken_String_visited.contains(_parameters)) {
        throw new RuntimeException("Circular definition of attribute ASTNode.globallyResolveGrammarByToken(String).");
      }
      globallyResolveGrammarByToken_String_visited.add(_parameters);
    try {
        throw new RuntimeException("Context-independent name resolution for Grammar not implemented.");
    }
    finally {
      globallyResolveGrammarByToken_String_visited.remove(_parameters);
    }
  }
@ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
@ASTNodeAnnotation.Source(aspect="RefResolverStubs", declaredAt="/mnt/c/Users/developer/IdeaProjects/RoleRag/src/gen/torlenix/RelAstResolverStubs.jrag:61")
public GrammarFile globallyResolveGrammarFileByToken(String id) {
    // Grammar files get no lookup by name either: after the guard, every call throws.
    Object _parameters = id;
    if (globallyResolveGrammarFileByToken_String_visited == null) globallyResolveGrammarFileByToken_String_visited = new java.util.HashSet(4);
      if (globallyResolveGrammarFileByToken_String_visited.contains(_parameters)) {
        throw new RuntimeException("Circular definition of attribute ASTNode.globallyResolveGrammarFileByToken(String).");
      }
      globallyResolveGrammarFileByToken_String_visited.add(_parameters);
    try {
        throw new RuntimeException("Context-independent name resolution for GrammarFile not implemented.");
    }
    finally {
      globallyResolveGrammarFileByToken_String_visited.remove(_parameters);
    }
  }
@ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
@ASTNodeAnnotation.Source(aspect="RefResolverStubs", declaredAt="/mnt/c/Users/developer/IdeaProjects/RoleRag/src/gen/torlenix/RelAstResolverStubs.jrag:68")
public Declaration globallyResolveDeclarationByToken(String id) {
    // Declarations cannot be found by id from here; every call throws once the guard has run.
    Object _parameters = id;
    if (globallyResolveDeclarationByToken_String_visited == null) globallyResolveDeclarationByToken_String_visited = new java.util.HashSet(4);
      if (globallyResolveDeclarationByToken_String_visited.contains(_parameters)) {
        throw new RuntimeException("Circular definition of attribute ASTNode.globallyResolveDeclarationByToken(String).");
      }
      globallyResolveDeclarationByToken_String_visited.add(_parameters);
    try {
        throw new RuntimeException("Context-independent name resolution for Declaration not implemented.");
    }
    finally {
      globallyResolveDeclarationByToken_String_visited.remove(_parameters);
    }
  }
@ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
@ASTNodeAnnotation.Source(aspect="RefResolverStubs", declaredAt="/mnt/c/Users/developer/IdeaProjects/RoleRag/src/gen/torlenix/RelAstResolverStubs.jrag:75")
public EmptyDeclaration globallyResolveEmptyDeclarationByToken(String id) {
    // Every call throws after the guard, with the id removed again on the way out.
    Object _parameters = id;
    if (globallyResolveEmptyDeclarationByToken_String_visited == null) globallyResolveEmptyDeclarationByToken_String_visited = new java.util.HashSet(4);
      if (globallyResolveEmptyDeclarationByToken_String_visited.contains(_parameters)) {
        throw new RuntimeException("Circular definition of attribute ASTNode.globallyResolveEmptyDeclarationByToken(String).");
      }
      globallyResolveEmptyDeclarationByToken_String_visited.add(_parameters);
    try {
        throw new RuntimeException("Context-independent name resolution for EmptyDeclaration not implemented.");
    }
    finally {
      globallyResolveEmptyDeclarationByToken_String_visited.remove(_parameters);
    }
  }
@ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
@ASTNodeAnnotation.Source(aspect="RefResolverStubs", declaredAt="/mnt/c/Users/developer/IdeaProjects/RoleRag/src/gen/torlenix/RelAstResolverStubs.jrag:82")
public TypeDecl globallyResolveTypeDeclByToken(String id) {
    // One of two resolvers here with a real lookup: by id, through program(), so the node must be
    // attached under a tree where program() is defined.
    Object _parameters = id;
    if (globallyResolveTypeDeclByToken_String_visited == null) globallyResolveTypeDeclByToken_String_visited = new java.util.HashSet(4);
      if (globallyResolveTypeDeclByToken_String_visited.contains(_parameters)) {
        throw new RuntimeException("Circular definition of attribute ASTNode.globallyResolveTypeDeclByToken(String).");
      }
      globallyResolveTypeDeclByToken_String_visited.add(_parameters);
    // Whatever resolveTypeDecl returns, including null, is passed straight back. The visited entry
    // is removed on the normal return path.
    TypeDecl globallyResolveTypeDeclByToken_String_value = (program().resolveTypeDecl(id));
        globallyResolveTypeDeclByToken_String_visited.remove(_parameters);
    return globallyResolveTypeDeclByToken_String_value;
  }
@ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
@ASTNodeAnnotation.Source(aspect="RefResolverStubs", declaredAt="/mnt/c/Users/developer/IdeaProjects/RoleRag/src/gen/torlenix/RelAstResolverStubs.jrag:89")
public Component globallyResolveComponentByToken(String id) {
    // Components in general have no context-free lookup; the call throws after the guard.
    Object _parameters = id;
    if (globallyResolveComponentByToken_String_visited == null) globallyResolveComponentByToken_String_visited = new java.util.HashSet(4);
      if (globallyResolveComponentByToken_String_visited.contains(_parameters)) {
        throw new RuntimeException("Circular definition of attribute ASTNode.globallyResolveComponentByToken(String).");
      }
      globallyResolveComponentByToken_String_visited.add(_parameters);
    try {
        throw new RuntimeException("Context-independent name resolution for Component not implemented.");
    }
    finally {
      globallyResolveComponentByToken_String_visited.remove(_parameters);
    }
  }
@ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
@ASTNodeAnnotation.Source(aspect="RefResolverStubs", declaredAt="/mnt/c/Users/developer/IdeaProjects/RoleRag/src/gen/torlenix/RelAstResolverStubs.jrag:96")
public TypeComponent globallyResolveTypeComponentByToken(String id) {
    // Type components are not resolved by id here; every call throws.
    Object _parameters = id;
    if (globallyResolveTypeComponentByToken_String_visited == null) globallyResolveTypeComponentByToken_String_visited = new java.util.HashSet(4);
      if (globallyResolveTypeComponentByToken_String_visited.contains(_parameters)) {
        throw new RuntimeException("Circular definition of attribute ASTNode.globallyResolveTypeComponentByToken(String).");
      }
      globallyResolveTypeComponentByToken_String_visited.add(_parameters);
    try {
        throw new RuntimeException("Context-independent name resolution for TypeComponent not implemented.");
    }
    finally {
      globallyResolveTypeComponentByToken_String_visited.remove(_parameters);
    }
  }
@ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
@ASTNodeAnnotation.Source(aspect="RefResolverStubs", declaredAt="/mnt/c/Users/developer/IdeaProjects/RoleRag/src/gen/torlenix/RelAstResolverStubs.jrag:103")
public NormalComponent globallyResolveNormalComponentByToken(String id) {
    // Every call throws after the guard, with the visited entry cleaned up in finally.
    Object _parameters = id;
    if (globallyResolveNormalComponentByToken_String_visited == null) globallyResolveNormalComponentByToken_String_visited = new java.util.HashSet(4);
      if (globallyResolveNormalComponentByToken_String_visited.contains(_parameters)) {
        throw new RuntimeException("Circular definition of attribute ASTNode.globallyResolveNormalComponentByToken(String).");
      }
      globallyResolveNormalComponentByToken_String_visited.add(_parameters);
    try {
        throw new RuntimeException("Context-independent name resolution for NormalComponent not implemented.");
    }
    finally {
      globallyResolveNormalComponentByToken_String_visited.remove(_parameters);
    }
  }
@ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
@ASTNodeAnnotation.Source(aspect="RefResolverStubs", declaredAt="/mnt/c/Users/developer/IdeaProjects/RoleRag/src/gen/torlenix/RelAstResolverStubs.jrag:110")
public ListComponent globallyResolveListComponentByToken(String id) {
    // Same guard-then-throw shape; list components have no lookup by id.
    Object _parameters = id;
    if (globallyResolveListComponentByToken_String_visited == null) globallyResolveListComponentByToken_String_visited = new java.util.HashSet(4);
      if (globallyResolveListComponentByToken_String_visited.contains(_parameters)) {
        throw new RuntimeException("Circular definition of attribute ASTNode.globallyResolveListComponentByToken(String).");
      }
      globallyResolveListComponentByToken_String_visited.add(_parameters);
    try {
        throw new RuntimeException("Context-independent name resolution for ListComponent not implemented.");
    }
    finally {
      globallyResolveListComponentByToken_String_visited.remove(_parameters);
    }
  }
@ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
@ASTNodeAnnotation.Source(aspect="RefResolverStubs", declaredAt="/mnt/c/Users/developer/IdeaProjects/RoleRag/src/gen/torlenix/RelAstResolverStubs.jrag:117")
public OptComponent globallyResolveOptComponentByToken(String id) {
    // Same guard-then-throw shape; optional components have no lookup by id.
    Object _parameters = id;
    if (globallyResolveOptComponentByToken_String_visited == null) globallyResolveOptComponentByToken_String_visited = new java.util.HashSet(4);
      if (globallyResolveOptComponentByToken_String_visited.contains(_parameters)) {
        throw new RuntimeException("Circular definition of attribute ASTNode.globallyResolveOptComponentByToken(String).");
      }
      globallyResolveOptComponentByToken_String_visited.add(_parameters);
    try {
        throw new RuntimeException("Context-independent name resolution for OptComponent not implemented.");
    }
    finally {
      globallyResolveOptComponentByToken_String_visited.remove(_parameters);
    }
  }
@ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
@ASTNodeAnnotation.Source(aspect="RefResolverStubs", declaredAt="/mnt/c/Users/developer/IdeaProjects/RoleRag/src/gen/torlenix/RelAstResolverStubs.jrag:124")
public TokenComponent globallyResolveTokenComponentByToken(String id) {
    // Second real resolver: expects an id of the form type name, dot, component name.
    Object _parameters = id;
    if (globallyResolveTokenComponentByToken_String_visited == null) globallyResolveTokenComponentByToken_String_visited = new java.util.HashSet(4);
      if (globallyResolveTokenComponentByToken_String_visited.contains(_parameters)) {
        throw new RuntimeException("Circular definition of attribute ASTNode.globallyResolveTokenComponentByToken(String).");
      }
      globallyResolveTokenComponentByToken_String_visited.add(_parameters);
    try {
          // Splits at the first dot: "A.name" gives type "A" and component "name", and "a.b.c"
          // gives type "a" and component "b.c". An id without a dot makes substring(0, -1) throw
          // StringIndexOutOfBoundsException.
          int pos = id.indexOf(".");
  String typeName = id.substring(0,pos);
  String componentName = id.substring(pos + 1);
  TypeDecl type = program().resolveTypeDecl(typeName);
  // Scans the type's components in order and returns the first token component whose name matches
  // exactly; components of other kinds with that name are skipped.
  for (Component comp : type.getComponentList()) {
    if (comp.isTokenComponent() && comp.getName().equals(componentName)) {
      return comp.asTokenComponent();
    }
  }
  // When nothing matches, a message goes to standard error and null is returned, so callers must
  // handle null.
  System.err.println("Could not resolve TokenComponent '" + id + "'.");
      return null;
    }
    finally {
      // Runs on both the return and the throw paths, so this id can be looked up again later.
      globallyResolveTokenComponentByToken_String_visited.remove(_parameters);
    }
  }
@ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
@ASTNodeAnnotation.Source(aspect="RefResolverStubs", declaredAt="/mnt/c/Users/developer/IdeaProjects/RoleRag/src/gen/torlenix/RelAstResolverStubs.jrag:131")
public JavaTypeUse globallyResolveJavaTypeUseByToken(String id) {
    // Java type uses cannot be resolved by id; every call throws after the guard.
    Object _parameters = id;
    if (globallyResolveJavaTypeUseByToken_String_visited == null) globallyResolveJavaTypeUseByToken_String_visited = new java.util.HashSet(4);
      if (globallyResolveJavaTypeUseByToken_String_visited.contains(_parameters)) {
        throw new RuntimeException("Circular definition of attribute ASTNode.globallyResolveJavaTypeUseByToken(String).");
      }
      globallyResolveJavaTypeUseByToken_String_visited.add(_parameters);
    try {
        throw new RuntimeException("Context-independent name resolution for JavaTypeUse not implemented.");
    }
    finally {
      globallyResolveJavaTypeUseByToken_String_visited.remove(_parameters);
    }
  }
@ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
@ASTNodeAnnotation.Source(aspect="RefResolverStubs", declaredAt="/mnt/c/Users/developer/IdeaProjects/RoleRag/src/gen/torlenix/RelAstResolverStubs.jrag:138")
public SimpleJavaTypeUse globallyResolveSimpleJavaTypeUseByToken(String id) {
    // Every call throws after the guard.
    Object _parameters = id;
    if (globallyResolveSimpleJavaTypeUseByToken_String_visited == null) globallyResolveSimpleJavaTypeUseByToken_String_visited = new java.util.HashSet(4);
      if (globallyResolveSimpleJavaTypeUseByToken_String_visited.contains(_parameters)) {
        throw new RuntimeException("Circular definition of attribute ASTNode.globallyResolveSimpleJavaTypeUseByToken(String).");
      }
      globallyResolveSimpleJavaTypeUseByToken_String_visited.add(_parameters);
    try {
        throw new RuntimeException("Context-independent name resolution for SimpleJavaTypeUse not implemented.");
    }
    finally {
      globallyResolveSimpleJavaTypeUseByToken_String_visited.remove(_parameters);
    }
  }
@ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
@ASTNodeAnnotation.Source(aspect="RefResolverStubs", declaredAt="/mnt/c/Users/developer/IdeaProjects/RoleRag/src/gen/torlenix/RelAstResolverStubs.jrag:145")
public ParameterizedJavaTypeUse globallyResolveParameterizedJavaTypeUseByToken(String id) {
    // Every call throws after the guard; the finally block keeps the visited set empty afterwards.
    Object _parameters = id;
    if (globallyResolveParameterizedJavaTypeUseByToken_String_visited == null) globallyResolveParameterizedJavaTypeUseByToken_String_visited = new java.util.HashSet(4);
      if (globallyResolveParameterizedJavaTypeUseByToken_String_visited.contains(_parameters)) {
        throw new RuntimeException("Circular definition of attribute ASTNode.globallyResolveParameterizedJavaTypeUseByToken(String).");
      }
      globallyResolveParameterizedJavaTypeUseByToken_String_visited.add(_parameters);
    try {
        throw new RuntimeException("Context-independent name resolution for ParameterizedJavaTypeUse not implemented.");
    }
    finally {
      globallyResolveParameterizedJavaTypeUseByToken_String_visited.remove(_parameters);
    }
  }
@ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
@ASTNodeAnnotation.Source(aspect="RefResolverStubs", declaredAt="/mnt/c/Users/developer/IdeaProjects/RoleRag/src/gen/torlenix/RelAstResolverStubs.jrag:152")
public Relation globallyResolveRelationByToken(String id) {
    // Relations have no context-free lookup here; the call throws.
    Object _parameters = id;
    if (globallyResolveRelationByToken_String_visited == null) globallyResolveRelationByToken_String_visited = new java.util.HashSet(4);
      if (globallyResolveRelationByToken_String_visited.contains(_parameters)) {
        throw new RuntimeException("Circular definition of attribute ASTNode.globallyResolveRelationByToken(String).");
      }
      globallyResolveRelationByToken_String_visited.add(_parameters);
    try {
        throw new RuntimeException("Context-independent name resolution for Relation not implemented.");
    }
    finally {
      globallyResolveRelationByToken_String_visited.remove(_parameters);
    }
  }
@ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
@ASTNodeAnnotation.Source(aspect="RefResolverStubs", declaredAt="/mnt/c/Users/developer/IdeaProjects/RoleRag/src/gen/torlenix/RelAstResolverStubs.jrag:159")
public DirectedRelation globallyResolveDirectedRelationByToken(String id) {
    // Every call throws once the circularity guard has been passed.
    Object _parameters = id;
    if (globallyResolveDirectedRelationByToken_String_visited == null) globallyResolveDirectedRelationByToken_String_visited = new java.util.HashSet(4);
      if (globallyResolveDirectedRelationByToken_String_visited.contains(_parameters)) {
        throw new RuntimeException("Circular definition of attribute ASTNode.globallyResolveDirectedRelationByToken(String).");
      }
      globallyResolveDirectedRelationByToken_String_visited.add(_parameters);
    try {
        throw new RuntimeException("Context-independent name resolution for DirectedRelation not implemented.");
    }
    finally {
      globallyResolveDirectedRelationByToken_String_visited.remove(_parameters);
    }
  }
@ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
@ASTNodeAnnotation.Source(aspect="RefResolverStubs", declaredAt="/mnt/c/Users/developer/IdeaProjects/RoleRag/src/gen/torlenix/RelAstResolverStubs.jrag:166")
public LeftDirectedRelation globallyResolveLeftDirectedRelationByToken(String id) {
    // Every call throws once the circularity guard has been passed.
    Object _parameters = id;
    if (globallyResolveLeftDirectedRelationByToken_String_visited == null) globallyResolveLeftDirectedRelationByToken_String_visited = new java.util.HashSet(4);
      if (globallyResolveLeftDirectedRelationByToken_String_visited.contains(_parameters)) {
        throw new RuntimeException("Circular definition of attribute ASTNode.globallyResolveLeftDirectedRelationByToken(String).");
      }
      globallyResolveLeftDirectedRelationByToken_String_visited.add(_parameters);
    try {
        throw new RuntimeException("Context-independent name resolution for LeftDirectedRelation not implemented.");
    }
    finally {
      globallyResolveLeftDirectedRelationByToken_String_visited.remove(_parameters);
    }
  }
@ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
@ASTNodeAnnotation.Source(aspect="RefResolverStubs", declaredAt="/mnt/c/Users/developer/IdeaProjects/RoleRag/src/gen/torlenix/RelAstResolverStubs.jrag:173")
public RightDirectedRelation globallyResolveRightDirectedRelationByToken(String id) {
    // Every call throws once the circularity guard has been passed.
    Object _parameters = id;
    if (globallyResolveRightDirectedRelationByToken_String_visited == null) globallyResolveRightDirectedRelationByToken_String_visited = new java.util.HashSet(4);
      if (globallyResolveRightDirectedRelationByToken_String_visited.contains(_parameters)) {
        throw new RuntimeException("Circular definition of attribute ASTNode.globallyResolveRightDirectedRelationByToken(String).");
      }
      globallyResolveRightDirectedRelationByToken_String_visited.add(_parameters);
    try {
        throw new RuntimeException("Context-independent name resolution for RightDirectedRelation not implemented.");
    }
    finally {
      globallyResolveRightDirectedRelationByToken_String_visited.remove(_parameters);
    }
  }
@ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
@ASTNodeAnnotation.Source(aspect="RefResolverStubs", declaredAt="/mnt/c/Users/developer/IdeaProjects/RoleRag/src/gen/torlenix/RelAstResolverStubs.jrag:180")
public BidirectionalRelation globallyResolveBidirectionalRelationByToken(String id) {
    // Every call throws once the circularity guard has been passed.
    Object _parameters = id;
    if (globallyResolveBidirectionalRelationByToken_String_visited == null) globallyResolveBidirectionalRelationByToken_String_visited = new java.util.HashSet(4);
      if (globallyResolveBidirectionalRelationByToken_String_visited.contains(_parameters)) {
        throw new RuntimeException("Circular definition of attribute ASTNode.globallyResolveBidirectionalRelationByToken(String).");
      }
      globallyResolveBidirectionalRelationByToken_String_visited.add(_parameters);
    try {
        throw new RuntimeException("Context-independent name resolution for BidirectionalRelation not implemented.");
    }
    finally {
      globallyResolveBidirectionalRelationByToken_String_visited.remove(_parameters);
    }
  }
@ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
@ASTNodeAnnotation.Source(aspect="RefResolverStubs", declaredAt="/mnt/c/Users/developer/IdeaProjects/RoleRag/src/gen/torlenix/RelAstResolverStubs.jrag:187")
public Role globallyResolveRoleByToken(String id) {
    // Roles are not resolved by id here; the call throws after the guard.
    Object _parameters = id;
    if (globallyResolveRoleByToken_String_visited == null) globallyResolveRoleByToken_String_visited = new java.util.HashSet(4);
      if (globallyResolveRoleByToken_String_visited.contains(_parameters)) {
        throw new RuntimeException("Circular definition of attribute ASTNode.globallyResolveRoleByToken(String).");
      }
      globallyResolveRoleByToken_String_visited.add(_parameters);
    try {
        throw new RuntimeException("Context-independent name resolution for Role not implemented.");
    }
    finally {
      globallyResolveRoleByToken_String_visited.remove(_parameters);
    }
  }
@ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
@ASTNodeAnnotation.Source(aspect="RefResolverStubs", declaredAt="/mnt/c/Users/developer/IdeaProjects/RoleRag/src/gen/torlenix/RelAstResolverStubs.jrag:194")
public NavigableRole globallyResolveNavigableRoleByToken(String id) {
    // Every call throws after the guard.
    Object _parameters = id;
    if (globallyResolveNavigableRoleByToken_String_visited == null) globallyResolveNavigableRoleByToken_String_visited = new java.util.HashSet(4);
      if (globallyResolveNavigableRoleByToken_String_visited.contains(_parameters)) {
        throw new RuntimeException("Circular definition of attribute ASTNode.globallyResolveNavigableRoleByToken(String).");
      }
      globallyResolveNavigableRoleByToken_String_visited.add(_parameters);
    try {
        throw new RuntimeException("Context-independent name resolution for NavigableRole not implemented.");
    }
    finally {
      globallyResolveNavigableRoleByToken_String_visited.remove(_parameters);
    }
  }
@ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
@ASTNodeAnnotation.Source(aspect="RefResolverStubs", declaredAt="/mnt/c/Users/developer/IdeaProjects/RoleRag/src/gen/torlenix/RelAstResolverStubs.jrag:201")
public NormalRole globallyResolveNormalRoleByToken(String id) {
    // Every call throws after the guard.
    Object _parameters = id;
    if (globallyResolveNormalRoleByToken_String_visited == null) globallyResolveNormalRoleByToken_String_visited = new java.util.HashSet(4);
      if (globallyResolveNormalRoleByToken_String_visited.contains(_parameters)) {
        throw new RuntimeException("Circular definition of attribute ASTNode.globallyResolveNormalRoleByToken(String).");
      }
      globallyResolveNormalRoleByToken_String_visited.add(_parameters);
    try {
        throw new RuntimeException("Context-independent name resolution for NormalRole not implemented.");
    }
    finally {
      globallyResolveNormalRoleByToken_String_visited.remove(_parameters);
    }
  }
@ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
@ASTNodeAnnotation.Source(aspect="RefResolverStubs", declaredAt="/mnt/c/Users/developer/IdeaProjects/RoleRag/src/gen/torlenix/RelAstResolverStubs.jrag:208")
public ListRole globallyResolveListRoleByToken(String id) {
    // Every call throws after the guard.
    Object _parameters = id;
    if (globallyResolveListRoleByToken_String_visited == null) globallyResolveListRoleByToken_String_visited = new java.util.HashSet(4);
      if (globallyResolveListRoleByToken_String_visited.contains(_parameters)) {
        throw new RuntimeException("Circular definition of attribute ASTNode.globallyResolveListRoleByToken(String).");
      }
      globallyResolveListRoleByToken_String_visited.add(_parameters);
    try {
        throw new RuntimeException("Context-independent name resolution for ListRole not implemented.");
    }
    finally {
      globallyResolveListRoleByToken_String_visited.remove(_parameters);
    }
  }
@ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
@ASTNodeAnnotation.Source(aspect="RefResolverStubs", declaredAt="/mnt/c/Users/developer/IdeaProjects/RoleRag/src/gen/torlenix/RelAstResolverStubs.jrag:215")
public OptRole globallyResolveOptRoleByToken(String id) {
    // Every call throws after the guard.
    Object _parameters = id;
    if (globallyResolveOptRoleByToken_String_visited == null) globallyResolveOptRoleByToken_String_visited = new java.util.HashSet(4);
      if (globallyResolveOptRoleByToken_String_visited.contains(_parameters)) {
        throw new RuntimeException("Circular definition of attribute ASTNode.globallyResolveOptRoleByToken(String).");
      }
      globallyResolveOptRoleByToken_String_visited.add(_parameters);
    try {
        throw new RuntimeException("Context-independent name resolution for OptRole not implemented.");
    }
    finally {
      globallyResolveOptRoleByToken_String_visited.remove(_parameters);
    }
  }
@ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
@ASTNodeAnnotation.Source(aspect="RefResolverStubs", declaredAt="/mnt/c/Users/developer/IdeaProjects/RoleRag/src/gen/torlenix/RelAstResolverStubs.jrag:222")
public UnnamedRole globallyResolveUnnamedRoleByToken(String id) {
    // Every call throws after the guard.
    Object _parameters = id;
    if (globallyResolveUnnamedRoleByToken_String_visited == null) globallyResolveUnnamedRoleByToken_String_visited = new java.util.HashSet(4);
      if (globallyResolveUnnamedRoleByToken_String_visited.contains(_parameters)) {
        throw new RuntimeException("Circular definition of attribute ASTNode.globallyResolveUnnamedRoleByToken(String).");
      }
      globallyResolveUnnamedRoleByToken_String_visited.add(_parameters);
    try {
        throw new RuntimeException("Context-independent name resolution for UnnamedRole not implemented.");
    }
    finally {
      globallyResolveUnnamedRoleByToken_String_visited.remove(_parameters);
    }
  }
@ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
@ASTNodeAnnotation.Source(aspect="RefResolverStubs", declaredAt="/mnt/c/Users/developer/IdeaProjects/RoleRag/src/gen/torlenix/RelAstResolverStubs.jrag:229")
public Comment globallyResolveCommentByToken(String id) {
    // Comments have no lookup by id; each call throws after the guard.
    Object _parameters = id;
    if (globallyResolveCommentByToken_String_visited == null) globallyResolveCommentByToken_String_visited = new java.util.HashSet(4);
      if (globallyResolveCommentByToken_String_visited.contains(_parameters)) {
        throw new RuntimeException("Circular definition of attribute ASTNode.globallyResolveCommentByToken(String).");
      }
      globallyResolveCommentByToken_String_visited.add(_parameters);
    try {
        throw new RuntimeException("Context-independent name resolution for Comment not implemented.");
    }
    finally {
      globallyResolveCommentByToken_String_visited.remove(_parameters);
    }
  }
@ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
@ASTNodeAnnotation.Source(aspect="RefResolverStubs", declaredAt="/mnt/c/Users/developer/IdeaProjects/RoleRag/src/gen/torlenix/RelAstResolverStubs.jrag:236")
public WhitespaceComment globallyResolveWhitespaceCommentByToken(String id) {
    // Every call throws after the guard.
    Object _parameters = id;
    if (globallyResolveWhitespaceCommentByToken_String_visited == null) globallyResolveWhitespaceCommentByToken_String_visited = new java.util.HashSet(4);
      if (globallyResolveWhitespaceCommentByToken_String_visited.contains(_parameters)) {
        throw new RuntimeException("Circular definition of attribute ASTNode.globallyResolveWhitespaceCommentByToken(String).");
      }
      globallyResolveWhitespaceCommentByToken_String_visited.add(_parameters);
    try {
        throw new RuntimeException("Context-independent name resolution for WhitespaceComment not implemented.");
    }
    finally {
      globallyResolveWhitespaceCommentByToken_String_visited.remove(_parameters);
    }
  }
@ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
@ASTNodeAnnotation.Source(aspect="RefResolverStubs", declaredAt="/mnt/c/Users/developer/IdeaProjects/RoleRag/src/gen/torlenix/RelAstResolverStubs.jrag:243")
public SingleLineComment globallyResolveSingleLineCommentByToken(String id) {
    // Every call throws after the guard.
    Object _parameters = id;
    if (globallyResolveSingleLineCommentByToken_String_visited == null) globallyResolveSingleLineCommentByToken_String_visited = new java.util.HashSet(4);
      if (globallyResolveSingleLineCommentByToken_String_visited.contains(_parameters)) {
        throw new RuntimeException("Circular definition of attribute ASTNode.globallyResolveSingleLineCommentByToken(String).");
      }
      globallyResolveSingleLineCommentByToken_String_visited.add(_parameters);
    try {
        throw new RuntimeException("Context-independent name resolution for SingleLineComment not implemented.");
    }
    finally {
      globallyResolveSingleLineCommentByToken_String_visited.remove(_parameters);
    }
  }
@ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
@ASTNodeAnnotation.Source(aspect="RefResolverStubs", declaredAt="/mnt/c/Users/developer/IdeaProjects/RoleRag/src/gen/torlenix/RelAstResolverStubs.jrag:250")
public MultiLineComment globallyResolveMultiLineCommentByToken(String id) {
    // Every call throws after the guard.
    Object _parameters = id;
    if (globallyResolveMultiLineCommentByToken_String_visited == null) globallyResolveMultiLineCommentByToken_String_visited = new java.util.HashSet(4);
      if (globallyResolveMultiLineCommentByToken_String_visited.contains(_parameters)) {
        throw new RuntimeException("Circular definition of attribute ASTNode.globallyResolveMultiLineCommentByToken(String).");
      }
      globallyResolveMultiLineCommentByToken_String_visited.add(_parameters);
    try {
        throw new RuntimeException("Context-independent name resolution for MultiLineComment not implemented.");
    }
    finally {
      globallyResolveMultiLineCommentByToken_String_visited.remove(_parameters);
    }
  }
@ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
@ASTNodeAnnotation.Source(aspect="RefResolverStubs", declaredAt="/mnt/c/Users/developer/IdeaProjects/RoleRag/src/gen/torlenix/RelAstResolverStubs.jrag:257")
public DocComment globallyResolveDocCommentByToken(String id) {
    // Every call throws after the guard.
    Object _parameters = id;
    if (globallyResolveDocCommentByToken_String_visited == null) globallyResolveDocCommentByToken_String_visited = new java.util.HashSet(4);
      if (globallyResolveDocCommentByToken_String_visited.contains(_parameters)) {
        throw new RuntimeException("Circular definition of attribute ASTNode.globallyResolveDocCommentByToken(String).");
      }
      globallyResolveDocCommentByToken_String_visited.add(_parameters);
    try {
        throw new RuntimeException("Context-independent name resolution for DocComment not implemented.");
    }
    finally {
      globallyResolveDocCommentByToken_String_visited.remove(_parameters);
    }
  }
@ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
@ASTNodeAnnotation.Source(aspect="RefResolverStubs", declaredAt="/mnt/c/Users/developer/IdeaProjects/RoleRag/src/gen/torlenix/RelAstResolverStubs.jrag:264")
public Document globallyResolveDocumentByToken(String id) {
    // Documents cannot be found by id from here; the call throws.
    Object _parameters = id;
    if (globallyResolveDocumentByToken_String_visited == null) globallyResolveDocumentByToken_String_visited = new java.util.HashSet(4);
      if (globallyResolveDocumentByToken_String_visited.contains(_parameters)) {
        throw new RuntimeException("Circular definition of attribute ASTNode.globallyResolveDocumentByToken(String).");
      }
      globallyResolveDocumentByToken_String_visited.add(_parameters);
    try {
        throw new RuntimeException("Context-independent name resolution for Document not implemented.");
    }
    finally {
      globallyResolveDocumentByToken_String_visited.remove(_parameters);
    }
  }
@ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
@ASTNodeAnnotation.Source(aspect="RefResolverStubs", declaredAt="/mnt/c/Users/developer/IdeaProjects/RoleRag/src/gen/torlenix/RelAstResolverStubs.jrag:271")
public Element globallyResolveElementByToken(String id) {
    // Elements have no context-free lookup; every call throws after the guard.
    Object _parameters = id;
    if (globallyResolveElementByToken_String_visited == null) globallyResolveElementByToken_String_visited = new java.util.HashSet(4);
      if (globallyResolveElementByToken_String_visited.contains(_parameters)) {
        throw new RuntimeException("Circular definition of attribute ASTNode.globallyResolveElementByToken(String).");
      }
      globallyResolveElementByToken_String_visited.add(_parameters);
    try {
        throw new RuntimeException("Context-independent name resolution for Element not implemented.");
    }
    finally {
      globallyResolveElementByToken_String_visited.remove(_parameters);
    }
  }
@ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
@ASTNodeAnnotation.Source(aspect="RefResolverStubs", declaredAt="/mnt/c/Users/developer/IdeaProjects/RoleRag/src/gen/torlenix/RelAstResolverStubs.jrag:278")
public ComplexElement globallyResolveComplexElementByToken(String id) {
    // Every call throws after the guard.
    Object _parameters = id;
    if (globallyResolveComplexElementByToken_String_visited == null) globallyResolveComplexElementByToken_String_visited = new java.util.HashSet(4);
      if (globallyResolveComplexElementByToken_String_visited.contains(_parameters)) {
        throw new RuntimeException("Circular definition of attribute ASTNode.globallyResolveComplexElementByToken(String).");
      }
      globallyResolveComplexElementByToken_String_visited.add(_parameters);
    try {
        throw new RuntimeException("Context-independent name resolution for ComplexElement not implemented.");
    }
    finally {
      globallyResolveComplexElementByToken_String_visited.remove(_parameters);
    }
  }
@ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
@ASTNodeAnnotation.Source(aspect="RefResolverStubs", declaredAt="/mnt/c/Users/developer/IdeaProjects/RoleRag/src/gen/torlenix/RelAstResolverStubs.jrag:285")
public MappingElement globallyResolveMappingElementByToken(String id) {
    // Every call throws after the guard.
    Object _parameters = id;
    if (globallyResolveMappingElementByToken_String_visited == null) globallyResolveMappingElementByToken_String_visited = new java.util.HashSet(4);
      if (globallyResolveMappingElementByToken_String_visited.contains(_parameters)) {
        throw new RuntimeException("Circular definition of attribute ASTNode.globallyResolveMappingElementByToken(String).");
      }
      globallyResolveMappingElementByToken_String_visited.add(_parameters);
    try {
        throw new RuntimeException("Context-independent name resolution for MappingElement not implemented.");
    }
    finally {
      globallyResolveMappingElementByToken_String_visited.remove(_parameters);
    }
  }
@ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
@ASTNodeAnnotation.Source(aspect="RefResolverStubs", declaredAt="/mnt/c/Users/developer/IdeaProjects/RoleRag/src/gen/torlenix/RelAstResolverStubs.jrag:292")
public KeyValuePair globallyResolveKeyValuePairByToken(String id) {
    // Every call throws after the guard.
    Object _parameters = id;
    if (globallyResolveKeyValuePairByToken_String_visited == null) globallyResolveKeyValuePairByToken_String_visited = new java.util.HashSet(4);
      if (globallyResolveKeyValuePairByToken_String_visited.contains(_parameters)) {
        throw new RuntimeException("Circular definition of attribute ASTNode.globallyResolveKeyValuePairByToken(String).");
      }
      globallyResolveKeyValuePairByToken_String_visited.add(_parameters);
    try {
        throw new RuntimeException("Context-independent name resolution for KeyValuePair not implemented.");
    }
    finally {
      globallyResolveKeyValuePairByToken_String_visited.remove(_parameters);
    }
  }
@ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
@ASTNodeAnnotation.Source(aspect="RefResolverStubs", declaredAt="/mnt/c/Users/developer/IdeaProjects/RoleRag/src/gen/torlenix/RelAstResolverStubs.jrag:299")
public ListElement globallyResolveListElementByToken(String id) {
    // Every call throws after the guard.
    Object _parameters = id;
    if (globallyResolveListElementByToken_String_visited == null) globallyResolveListElementByToken_String_visited = new java.util.HashSet(4);
      if (globallyResolveListElementByToken_String_visited.contains(_parameters)) {
        throw new RuntimeException("Circular definition of attribute ASTNode.globallyResolveListElementByToken(String).");
      }
      globallyResolveListElementByToken_String_visited.add(_parameters);
    try {
        throw new RuntimeException("Context-independent name resolution for ListElement not implemented.");
    }
    finally {
      globallyResolveListElementByToken_String_visited.remove(_parameters);
    }
  }
@ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
@ASTNodeAnnotation.Source(aspect="RefResolverStubs", declaredAt="/mnt/c/Users/developer/IdeaProjects/RoleRag/src/gen/torlenix/RelAstResolverStubs.jrag:306")
public SimpleElement globallyResolveSimpleElementByToken(String id) {
    // Every call throws after the guard.
    Object _parameters = id;
    if (globallyResolveSimpleElementByToken_String_visited == null) globallyResolveSimpleElementByToken_String_visited = new java.util.HashSet(4);
      if (globallyResolveSimpleElementByToken_String_visited.contains(_parameters)) {
        throw new RuntimeException("Circular definition of attribute ASTNode.globallyResolveSimpleElementByToken(String).");
      }
      globallyResolveSimpleElementByToken_String_visited.add(_parameters);
    try {
        throw new RuntimeException("Context-independent name resolution for SimpleElement not implemented.");
    }
    finally {
      globallyResolveSimpleElementByToken_String_visited.remove(_parameters);
    }
  }
@ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
@ASTNodeAnnotation.Source(aspect="RefResolverStubs", declaredAt="/mnt/c/Users/developer/IdeaProjects/RoleRag/src/gen/torlenix/RelAstResolverStubs.jrag:313")
public ValueElement globallyResolveValueElementByToken(String id) {
    // Every call throws after the guard.
    Object _parameters = id;
    if (globallyResolveValueElementByToken_String_visited == null) globallyResolveValueElementByToken_String_visited = new java.util.HashSet(4);
      if (globallyResolveValueElementByToken_String_visited.contains(_parameters)) {
        throw new RuntimeException("Circular definition of attribute ASTNode.globallyResolveValueElementByToken(String).");
      }
      globallyResolveValueElementByToken_String_visited.add(_parameters);
    try {
        throw new RuntimeException("Context-independent name resolution for ValueElement not implemented.");
    }
    finally {
      globallyResolveValueElementByToken_String_visited.remove(_parameters);
    }
  }
@ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
@ASTNodeAnnotation.Source(aspect="RefResolverStubs", declaredAt="/mnt/c/Users/developer/IdeaProjects/RoleRag/src/gen/torlenix/RelAstResolverStubs.jrag:320")
public StringElement globallyResolveStringElementByToken(String id) {
    // Every call throws after the guard.
    Object _parameters = id;
    if (globallyResolveStringElementByToken_String_visited == null) globallyResolveStringElementByToken_String_visited = new java.util.HashSet(4);
      if (globallyResolveStringElementByToken_String_visited.contains(_parameters)) {
        throw new RuntimeException("Circular definition of attribute ASTNode.globallyResolveStringElementByToken(String).");
      }
      globallyResolveStringElementByToken_String_visited.add(_parameters);
    try {
        throw new RuntimeException("Context-independent name resolution for StringElement not implemented.");
    }
    finally {
      globallyResolveStringElementByToken_String_visited.remove(_parameters);
    }
  }
@ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.SYN)
@ASTNodeAnnotation.Source(aspect="RefResolverStubs", declaredAt="/mnt/c/Users/developer/IdeaProjects/RoleRag/src/gen/torlenix/RelAstResolverStubs.jrag:327")
public RoleType globallyResolveRoleTypeByToken(String id) {
    // Role types cannot be resolved by id here; every call throws after the guard.
    Object _parameters = id;
    if (globallyResolveRoleTypeByToken_String_visited == null) globallyResolveRoleTypeByToken_String_visited = new java.util.HashSet(4);
      if (globallyResolveRoleTypeByToken_String_visited.contains(_parameters)) {
        throw new RuntimeException("Circular definition of attribute ASTNode.globallyResolveRoleTypeByToken(String).");
      }
      globallyResolveRoleTypeByToken_String_visited.add(_parameters);
    try {
        throw new RuntimeException("Context-independent name resolution for RoleType not implemented.");
    }
    finally {
      globallyResolveRoleTypeByToken_String_visited.remove(_parameters);
    }
  }
  /**
   * Cache state for program(), kept the same way as containedFileName's: a visited flag, a cycle
   * tag and the value.
   */
  protected boolean program_visited = false;
  private void program_reset() {
    program_computed = null;
    program_value = null;
    program_visited = false;
  }
  protected ASTState.Cycle program_computed = null;
  protected Program program_value;
@ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.INH)
@ASTNodeAnnotation.Source(aspect="Navigation", declaredAt="/mnt/c/Users/developer/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/Navigation.jrag:4")
public Program program() {
  state();
    // Reuses the cached program under the same cycle rules as containedFileName().
    if (program_computed == ASTState.NON_CYCLE || program_computed == state().cycle()) {
      return program_value;
    }
    if (program_visited) { 
      throw new RuntimeException("Circular definition of attribute ASTNode.program().");
    }
    program_visited = true;
    // Inherited value: the parent is asked with this node as caller, so a node without a parent
    // cannot compute it.
    program_value = getParent().Define_program(this, null);
    if (state().inCircle()) {
      program_computed = state().cycle();
    } else {
      program_computed = ASTState.NON_CYCLE;
    }
    // Clearing the flag lets later calls past a flush compute again without a false circularity
    // error.
    program_visited = false;
    return program_value;
  }

  /**
   * Cache state for containedFile(), kept the same way as program's.
   */
  protected boolean containedFile_visited = false;
  private void containedFile_reset() {
    containedFile_computed = null;
    containedFile_value = null;
    containedFile_visited = false;
  }
  protected ASTState.Cycle containedFile_computed = null;
  protected GrammarFile containedFile_value;
@ASTNodeAnnotation.Attribute(kind=ASTNodeAnnotation.Kind.INH)
@ASTNodeAnnotation.Source(aspect="Navigation", declaredAt="/mnt/c/Users/developer/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/Navigation.jrag:32")
public GrammarFile containedFile() {
  state();
    if (containedFile_computed == ASTState.NON_CYCLE || containedFile_computed == state().cycle()) {
      return containedFile_value;
    }
    if (containedFile_visited) { 
      throw new RuntimeException("Circular definition of attribute ASTNode.containedFile().");
    }
    containedFile_visited = true;
    // Asks the parent with this node as caller, exactly as program() does; the answer comes from
    // the nearest ancestor that can define it.
    containedFile_value = getParent().Define_containedFile(this, null);
    if (state().inCircle()) {
      containedFile_computed = state().cycle();
    } else {
      containedFile_computed = ASTState.NON_CYCLE;
    }
    containedFile_visited = false;
    return containedFile_value;
  }

  /**
   * Default rewrite target is the node itself, so no change.
   */
  public ASTNode rewriteTo() {
    return this;
  }
  /**
   * Default false: a plain node reports no rewrite to perform.
   */
  public boolean canRewrite() {
    return false;
  }
/**
 * Climbs until an ancestor's canDefine_program accepts, then lets that ancestor answer. For
 * example, leaf L under B under P where only P accepts: L.program() calls B.Define_program(L,
 * null), which finds P and calls P.Define_program(B, L), so P learns which child B and which
 * grandchild L the request came through.
 */
public Program Define_program(ASTNode _callerNode, ASTNode _childNode) {
    ASTNode _node = this;
    ASTNode _parent = getParent();
    // Each step moves the pair one level up: the old node becomes the caller and its parent
    // becomes the node.
    while (_parent != null && !_parent.canDefine_program(_node, _callerNode)) {
      _callerNode = _node;
      _node = _parent;
      _parent = _node.getParent();
    }
    // If no ancestor accepts, the walk ends with a null parent and this call throws
    // NullPointerException, so some ancestor must define the attribute.
    return _parent.Define_program(_node, _callerNode);
  }
  /**
   * Default refusal, so the search keeps climbing past nodes that do not override it.
   */
  protected boolean canDefine_program(ASTNode _callerNode, ASTNode _childNode) {
    return false;
  }
/**
 * Same upward search as Define_program, for the grammar file containing the asking node.
 */
public GrammarFile Define_containedFile(ASTNode _callerNode, ASTNode _childNode) {
    ASTNode _node = this;
    ASTNode _parent = getParent();
    while (_parent != null && !_parent.canDefine_containedFile(_node, _callerNode)) {
      _callerNode = _node;
      _node = _parent;
      _parent = _node.getParent();
    }
    return _parent.Define_containedFile(_node, _callerNode);
  }
  /**
   * Default refusal; only overriding ancestors stop the containing-file search.
   */
  protected boolean canDefine_containedFile(ASTNode _callerNode, ASTNode _childNode) {
    return false;
  }
/**
 * Same upward search, ending at the first ancestor that defines the containing type declaration
 * for this path.
 */
public TypeDecl Define_containingTypeDecl(ASTNode _callerNode, ASTNode _childNode) {
    ASTNode _node = this;
    ASTNode _parent = getParent();
    while (_parent != null && !_parent.canDefine_containingTypeDecl(_node, _callerNode)) {
      _callerNode = _node;
      _node = _parent;
      _parent = _node.getParent();
    }
    return _parent.Define_containingTypeDecl(_node, _callerNode);
  }
  /**
   * Default refusal; the search for a containing type declaration passes this node by.
   */
  protected boolean canDefine_containingTypeDecl(ASTNode _callerNode, ASTNode _childNode) {
    return false;
  }
/**
 * Same upward search, for the enclosing list element of the asking node.
 */
public ListElement Define_containingListElement(ASTNode _callerNode, ASTNode _childNode) {
    ASTNode _node = this;
    ASTNode _parent = getParent();
    while (_parent != null && !_parent.canDefine_containingListElement(_node, _callerNode)) {
      _callerNode = _node;
      _node = _parent;
      _parent = _node.getParent();
    }
    return _parent.Define_containingListElement(_node, _callerNode);
  }
  /**
   * Default refusal; the search for a list element passes this node by.
   */
  protected boolean canDefine_containingListElement(ASTNode _callerNode, ASTNode _childNode) {
    return false;
  }
/**
 * Same upward search for a boolean answer. An ancestor that overrides this can decide from the
 * child it is given whether that path leads to a last entry.
 */
public boolean Define_isLast(ASTNode _callerNode, ASTNode _childNode) {
    ASTNode _node = this;
    ASTNode _parent = getParent();
    while (_parent != null && !_parent.canDefine_isLast(_node, _callerNode)) {
      _callerNode = _node;
      _node = _parent;
      _parent = _node.getParent();
    }
    return _parent.Define_isLast(_node, _callerNode);
  }
  /**
   * Default refusal; the isLast search passes this node by.
   */
  protected boolean canDefine_isLast(ASTNode _callerNode, ASTNode _childNode) {
    return false;
  }
/**
 * Same upward search for the isCollapsed flag; the first accepting ancestor decides.
 */
public boolean Define_isCollapsed(ASTNode _callerNode, ASTNode _childNode) {
    ASTNode _node = this;
    ASTNode _parent = getParent();
    while (_parent != null && !_parent.canDefine_isCollapsed(_node, _callerNode)) {
      _callerNode = _node;
      _node = _parent;
      _parent = _node.getParent();
    }
    return _parent.Define_isCollapsed(_node, _callerNode);
  }
  /**
   * Default refusal; the isCollapsed search passes this node by.
   */
  protected boolean canDefine_isCollapsed(ASTNode _callerNode, ASTNode _childNode) {
    return false;
  }
/**
 * Reached only if a subclass makes mayHaveRewrite return true without overriding this, in which
 * case getChild fails with an Error.
 */
public ASTNode rewrittenNode() { throw new Error("rewrittenNode is undefined for ASTNode"); }
}
