/*
 * Root of the AST: holds one list of grammar files, prints them back as abstract grammar text, and
 * answers cached queries over the whole tree. `typeDecls`, `relations` and `allTokenComponents`
 * are collection attributes. Each surveys the tree once for the nodes that contribute to this
 * root, then lets each contributor add to a fresh set. `resolveTypeDecl` looks up a type by name
 * in `typeDecls`. `toNavigation` turns the types that have subtypes into a navigation `Document`.
 * `flushAttrCache` and `flushCollectionCache` drop the cached results, so the next query
 * recomputes against the current tree.
 */
package org.torlenix.relast.ast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Program extends ASTNode<ASTNode> implements Cloneable {
    /**
     * Builds the text in a fresh builder, so a program with no grammar files yields an empty
     * string.
     */
    public String generateAbstractGrammar() {
        StringBuilder sb = new StringBuilder();
        generateAbstractGrammar(sb);
        return sb.toString();
    }

    /**
     * Appends each file's grammar in list order, so the output order follows the order in which
     * files were added to the list.
     */
    public void generateAbstractGrammar(StringBuilder b) {
        for (GrammarFile file : getGrammarFileList()) {
            file.generateAbstractGrammar(b);
        }
    }
  /**
   * Returns an `Unresolved$Program` that only carries the token `ref` with the resolve-opposite
   * flag set to true; `createRefDirection` below differs only in setting that flag to false.
   */
  public static Program createRef(String ref){
    Unresolved$Program id = new Unresolved$Program();
    id.setUnresolved$Token(ref);
    id.setUnresolved$ResolveOpposite(true);
    return id;
  }

  public static Program createRefDirection(String ref){
    Unresolved$Program id = new Unresolved$Program();
    id.setUnresolved$Token(ref);
    id.setUnresolved$ResolveOpposite(false);
        return id;
    }

  
  /**
   * Adds nothing of its own and only runs the superclass `resolveAll`.
   */
  public void resolveAll(){
    super.resolveAll();
  };

  /**
   * For this class the answer is always null, and `is$Unresolved` below always answers false.
   */
  Unresolved$Node$Interface as$Unresolved(){
    return null;
  }

  boolean is$Unresolved(){
    return false;
  }



  public Program() {
        super();


    }

    /**
     * Allocates exactly one child slot and puts an empty list in it, so slot 0, which every
     * grammar-file accessor reads, holds a list rather than null.
     */
    public void init$Children() {
        this.children = new ASTNode[1];
        setChild(new TorleNixList(), 0);
    }

    @ASTNodeAnnotation.Constructor(
            name = {"GrammarFile"},
            type = {"TorleNixList<GrammarFile>"},
            kind = {"List"}
    )
    public Program(TorleNixList<GrammarFile> p0) {
        // Stores the given list in slot 0, the same slot `getGrammarFileList` casts and returns.
        setChild(p0, 0);
    }

    /**
     * Fixed at one: the grammar-file list is the only child.
     */
    protected int numChildren() {
        return 1;
    }

    public boolean mayHaveRewrite() {
        return false;
    }

    /**
     * Clears the per-argument caches of `resolveTypeDecl` and `toNavigation`. The three collection
     * caches are cleared only by `flushCollectionCache`, and `resolveTypeDecl` reads `typeDecls`,
     * so after a tree change both flushes are needed before its answers reflect the change.
     */
    public void flushAttrCache() {
        super.flushAttrCache();
        resolveTypeDecl_String_reset();
        toNavigation_boolean_boolean_String_reset();
    }

    /**
     * Resets the visited flag, cached value, cycle marker and contributor map of each of the three
     * collections. Nulling the contributor map makes the next survey walk the whole tree again
     * instead of reusing old contributors.
     */
    public void flushCollectionCache() {
        super.flushCollectionCache();
        Program_typeDecls_visited = false;
    Program_typeDecls_computed = null;
    Program_typeDecls_value = null;
    contributorMap_Program_typeDecls = null;
    Program_relations_visited = false;
    Program_relations_computed = null;
    Program_relations_value = null;
    contributorMap_Program_relations = null;
    Program_allTokenComponents_visited = false;
    Program_allTokenComponents_computed = null;
    Program_allTokenComponents_value = null;
    contributorMap_Program_allTokenComponents = null;
    }

    public Program clone() throws CloneNotSupportedException {
        // Shallow clone: fields, including the children array reference and cached attribute
        // values, are shared with the original until `copy` replaces them.
        Program node = (Program) super.clone();
        return node;
    }

    /**
     * Gives a detached copy whose children array is cloned, so `setChild` on the copy cannot
     * change the original's array, although the child nodes themselves are still shared.
     */
    public Program copy() {
        try {
            Program node = clone();
            node.parent = null;
            if (children != null) {
                node.children = children.clone();
            }

            return node;
        } catch (CloneNotSupportedException e) {
            throw new Error("Error: clone not supported for " + getClass().getName());
        }
    }

    @Deprecated
    public Program fullCopy() {
        return treeCopyNoTransform();
    }

    /**
     * Reads the raw children array rather than `getChild`, and deep-copies each non-null child
     * into the same index; null slots stay null.
     */
    public Program treeCopyNoTransform() {
        Program tree = copy();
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
     * Same as `treeCopyNoTransform`, except that each child is read through `getChild` before it
     * is copied.
     */
    public Program treeCopy() {
        Program tree = copy();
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

    protected boolean is$Equal(ASTNode that) {
        return super.is$Equal(that);
    }

    public void setGrammarFileList(TorleNixList<GrammarFile> list) {
        setChild(list, 0);
    }

    public int getNumGrammarFile() {
        return getGrammarFileList().getNumChild();
    }

    public int getNumGrammarFileNoTransform() {
        return getGrammarFileListNoTransform().getNumChildNoTransform();
    }

    public GrammarFile getGrammarFile(int i) {
        return getGrammarFileList().getChild(i);
    }

    public boolean hasGrammarFile() {
        return getGrammarFileList().getNumChild() != 0;
    }

    public void addGrammarFile(GrammarFile node) {
        // Uses the no-transform list when this node has no parent, and goes through
        // `getGrammarFileList` otherwise; either way the node is appended at the end.
        TorleNixList<GrammarFile> list = parent == null ? getGrammarFileListNoTransform() : getGrammarFileList();
        list.addChild(node);
    }

    public void addGrammarFileNoTransform(GrammarFile node) {
        TorleNixList<GrammarFile> list = getGrammarFileListNoTransform();
        list.addChild(node);
    }

    public void setGrammarFile(GrammarFile node, int i) {
        TorleNixList<GrammarFile> list = getGrammarFileList();
        list.setChild(node, i);
    }

    @ASTNodeAnnotation.ListChild(name = "GrammarFile"
    )
    public TorleNixList<GrammarFile> getGrammarFileList() {
        // Unchecked cast of slot 0; a non-list child there fails with a `ClassCastException` here.
        TorleNixList<GrammarFile> list = (TorleNixList) getChild(0);
        return list;
    }

    public TorleNixList<GrammarFile> getGrammarFileListNoTransform() {
        return (TorleNixList) getChildNoTransform(0);
    }

    public GrammarFile getGrammarFileNoTransform(int i) {
        return getGrammarFileListNoTransform().getChildNoTransform(i);
    }

    public TorleNixList<GrammarFile> getGrammarFiles() {
        return getGrammarFileList();
    }

    public TorleNixList<GrammarFile> getGrammarFilesNoTransform() {
        return getGrammarFileListNoTransform();
    }

    /**
     * Identity map from a collection's target node to the set of nodes contributing to it, so
     * distinct nodes that compare equal are still kept apart.
     */
    protected Map<ASTNode, Set<ASTNode>> contributorMap_Program_typeDecls = null;

    /**
     * Surveys only while the map is null, so the tree walk happens once until
     * `flushCollectionCache` clears it.
     */
    protected void survey_Program_typeDecls() {
        if (contributorMap_Program_typeDecls == null) {
            contributorMap_Program_typeDecls = new IdentityHashMap<>();
            this.collect_contributors_Program_typeDecls(this, contributorMap_Program_typeDecls);
        }

    }

    protected Map<ASTNode, Set<ASTNode>> contributorMap_Program_relations = null;

    protected void survey_Program_relations() {
        if (contributorMap_Program_relations == null) {
            contributorMap_Program_relations = new IdentityHashMap<>();
            this.collect_contributors_Program_relations(this, contributorMap_Program_relations);
        }

    }

    protected Map<ASTNode, Set<ASTNode>> contributorMap_Program_allTokenComponents = null;
    /**
     * Cache state for `resolveTypeDecl`: names now being computed, the result per name, and per
     * name the cycle marker under which that result was stored.
     */
    protected Set resolveTypeDecl_String_visited;
    protected Map resolveTypeDecl_String_values;
    protected Map resolveTypeDecl_String_computed;
    /**
     * Cache state for `toNavigation`, keyed by the argument list; the proxy is the parent node
     * under which every resulting `Document` is attached.
     */
    protected Set toNavigation_boolean_boolean_String_visited;
    protected ASTNode toNavigation_boolean_boolean_String_proxy;
    protected Map toNavigation_boolean_boolean_String_values;

    protected void survey_Program_allTokenComponents() {
        if (contributorMap_Program_allTokenComponents == null) {
            contributorMap_Program_allTokenComponents = new IdentityHashMap<>();
            this.collect_contributors_Program_allTokenComponents(this, contributorMap_Program_allTokenComponents);
        }

    }

    private void resolveTypeDecl_String_reset() {
        resolveTypeDecl_String_computed = null;
        resolveTypeDecl_String_values = null;
        resolveTypeDecl_String_visited = null;
    }

    /**
     * Memoised per name. The first call with "A" finds no cache entry, marks "A" as visited,
     * computes, stores the result with a marker, unmarks "A" and returns; a later call with "A"
     * returns the stored `TypeDecl`. A call with "A" made while "A" is still being computed throws
     * the circular-definition exception.
     */
    @ASTNodeAnnotation.Attribute(
            kind = ASTNodeAnnotation.Kind.SYN
    )
    @ASTNodeAnnotation.Source(
            aspect = "NameResolution",
            declaredAt = "/mnt/c/Users/dev/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/NameResolution.jrag:5"
    )
    public TypeDecl resolveTypeDecl(String name) {
        Object _parameters = name;
        if (resolveTypeDecl_String_visited == null) {
            resolveTypeDecl_String_visited = new HashSet(4);
        }

        if (resolveTypeDecl_String_computed == null) {
            resolveTypeDecl_String_computed = new HashMap(4);
        }

        if (resolveTypeDecl_String_values == null) {
            resolveTypeDecl_String_values = new HashMap(4);
        }

        state();

        // A cached value counts only if it was stored outside any cycle or in the current cycle; a
        // value stored during an earlier cycle is computed again.
        if (resolveTypeDecl_String_values.containsKey(_parameters) && resolveTypeDecl_String_computed.containsKey(_parameters)
                && (resolveTypeDecl_String_computed.get(_parameters) == ASTState.NON_CYCLE || resolveTypeDecl_String_computed.get(_parameters) == state().cycle())) {
            return (TypeDecl) resolveTypeDecl_String_values.get(_parameters);
        }

        if (resolveTypeDecl_String_visited.contains(_parameters)) {
            throw new RuntimeException("Circular definition of attribute Program.resolveTypeDecl(String).");
        } else {
            resolveTypeDecl_String_visited.add(_parameters);
            TypeDecl resolveTypeDecl_String_value = resolveTypeDecl_compute(name);

            // A result produced inside a circular evaluation is tagged with that cycle, so it is
            // reused only within the same cycle.
            if (state().inCircle()) {

                resolveTypeDecl_String_values.put(_parameters, resolveTypeDecl_String_value);
                resolveTypeDecl_String_computed.put(_parameters, state().cycle());


            } else {

                resolveTypeDecl_String_values.put(_parameters, resolveTypeDecl_String_value);
                resolveTypeDecl_String_computed.put(_parameters, ASTState.NON_CYCLE);

            }

            resolveTypeDecl_String_visited.remove(_parameters);
            return resolveTypeDecl_String_value;
        }
    }

    /**
     * Linear scan of `typeDecls`, returning the first candidate whose name equals `name`. With
     * types {A, B}, "B" returns B, while "C" throws "TypeDecl C could not be resolved." An empty
     * program, or a null name (`equals(null)` is false), also reaches the throw. Since `typeDecls`
     * is a `HashSet`, which of two same-named types is found first is not fixed.
     */
    private TypeDecl resolveTypeDecl_compute(String name) {
        for (TypeDecl candidate : typeDecls()) {
            if (candidate.getName().equals(name)) {
                return candidate;
            }
        }
        throw new RuntimeException("TypeDecl " + name + " could not be resolved.");
    }

    private void toNavigation_boolean_boolean_String_reset() {
        toNavigation_boolean_boolean_String_values = null;
        toNavigation_boolean_boolean_String_proxy = null;
        toNavigation_boolean_boolean_String_visited = null;
    }

    /**
     * Memoised per argument triple. `List.equals` compares elements, so two calls with (true,
     * false, "E") share one entry. Entries have no cycle marker and stay until `flushAttrCache`. A
     * call with the same triple made during its own computation throws the circular-definition
     * exception.
     */
    @ASTNodeAnnotation.Attribute(
            kind = ASTNodeAnnotation.Kind.SYN
            ,
            isNTA = true
    )
    @ASTNodeAnnotation.Source(
            aspect = "GrammarToNavigation",
            declaredAt = "/mnt/c/Users/dev/IdeaProjects/RoleRag/src/main/torlenix/GrammarToNavigation.jrag:2"
    )
    public Document toNavigation(boolean useExceptions, boolean useOptionals, String exceptionName) {
        List _parameters = new ArrayList(3);
        _parameters.add(useExceptions);
        _parameters.add(useOptionals);
        _parameters.add(exceptionName);
        if (toNavigation_boolean_boolean_String_visited == null) {
            toNavigation_boolean_boolean_String_visited = new HashSet(4);
        }

        if (toNavigation_boolean_boolean_String_values == null) {
            toNavigation_boolean_boolean_String_values = new HashMap(4);
        }

        state();
        if (toNavigation_boolean_boolean_String_values.containsKey(_parameters)) {
            return (Document) toNavigation_boolean_boolean_String_values.get(_parameters);
        } else if (toNavigation_boolean_boolean_String_visited.contains(_parameters)) {
            throw new RuntimeException("Circular definition of attribute Program.toNavigation(boolean,boolean,String).");
        } else {
            toNavigation_boolean_boolean_String_visited.add(_parameters);
            // Computation is bracketed by `enterLazyAttribute` and `leaveLazyAttribute` on the
            // shared state.
            state().enterLazyAttribute();
            Document toNavigation_boolean_boolean_String_value = toNavigation_compute(useExceptions, useOptionals, exceptionName);
            // One proxy serves every argument triple. Its parent is this node, so each `Document`
            // gets a parent chain up to this root without taking a child slot.
            if (toNavigation_boolean_boolean_String_proxy == null) {
                toNavigation_boolean_boolean_String_proxy = new ASTNode();
                toNavigation_boolean_boolean_String_proxy.setParent(this);
            }

            if (toNavigation_boolean_boolean_String_value != null) {
                toNavigation_boolean_boolean_String_value.setParent(toNavigation_boolean_boolean_String_proxy);
                // If the document may rewrite, the rewritten node is cached instead and is
                // attached to the proxy again, because it may be a different node object.
                if (toNavigation_boolean_boolean_String_value.mayHaveRewrite()) {
                    toNavigation_boolean_boolean_String_value = (Document) toNavigation_boolean_boolean_String_value.rewrittenNode();
                    toNavigation_boolean_boolean_String_value.setParent(toNavigation_boolean_boolean_String_proxy);
                }
            }

            toNavigation_boolean_boolean_String_values.put(_parameters, toNavigation_boolean_boolean_String_value);
            state().leaveLazyAttribute();
            toNavigation_boolean_boolean_String_visited.remove(_parameters);
            return toNavigation_boolean_boolean_String_value;
        }
    }

    /**
     * The root mapping holds the three arguments plus a `types` list that has one entry per type
     * declaration with at least one subtype. For example, type A with subtypes B and C gives
     * {typeName: A, subtypes: [{subtypeName: B}, {subtypeName: C}]}, and B with no subtypes gets
     * no entry. Entry order follows the iteration order of the `typeDecls` set.
     */
    private Document toNavigation_compute(boolean useExceptions, boolean useOptionals, String exceptionName) {
        Document result = new Document();
        result.setFileName("Navigation.yaml");

        MappingElement root = new MappingElement();
        root.put("useExceptions", useExceptions);
        root.put("useOptionals", useOptionals);
        root.put("exceptionName", exceptionName);
        ListElement types = new ListElement();

        result.setRootElement(root);

        for (var t : typeDecls()) {
            if (!t.getSubTypeList().isEmpty()) {
                MappingElement type = new MappingElement();
                type.put("typeName", t.getName());
                ListElement subtypes = new ListElement();
                for (var s : t.getSubTypeList()) {
                    MappingElement subtype = new MappingElement();
                    subtype.put("subtypeName", s.getName());
                    subtypes.add(subtype);
                }
                type.put("subtypes", subtypes);
                types.add(type);
            }
        }

        root.put("types", types);
        result.setRootElement(root);
        return result;
    }

    /**
     * Supplies this root as the value of `program` for any caller under it; `canDefine_program`
     * returns true to say this node answers the query.
     */
    public Program Define_program(ASTNode _callerNode, ASTNode _childNode) {
        this.getIndexOfChild(_callerNode);
        return this;
    }

    protected boolean canDefine_program(ASTNode _callerNode, ASTNode _childNode) {
        return true;
    }

    /**
     * Answers `containedFile` with null at the root, so a query reaching here from outside any
     * grammar file gets null.
     */
    public GrammarFile Define_containedFile(ASTNode _callerNode, ASTNode _childNode) {
        this.getIndexOfChild(_callerNode);
        return null;
    }

    protected boolean canDefine_containedFile(ASTNode _callerNode, ASTNode _childNode) {
        return true;
    }

    public ASTNode rewriteTo() {
        return super.rewriteTo();
    }

    public boolean canRewrite() {
        return false;
    }

    /**
     * True only while `typeDecls` is being computed; a nested call that sees it set throws instead
     * of recursing.
     */
    protected boolean Program_typeDecls_visited = false;

    /**
     * Cached like `resolveTypeDecl`, but as one value with one cycle marker: a null marker means
     * not computed yet, and `NON_CYCLE` or the current cycle means reuse.
     */
    @ASTNodeAnnotation.Attribute(
            kind = ASTNodeAnnotation.Kind.COLL
    )
    @ASTNodeAnnotation.Source(
            aspect = "Navigation",
            declaredAt = "/mnt/c/Users/dev/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/Navigation.jrag:10"
    )
    public Set<TypeDecl> typeDecls() {
        state();

        if (Program_typeDecls_computed == ASTState.NON_CYCLE || Program_typeDecls_computed == state().cycle()) {
            return Program_typeDecls_value;
        } else if (Program_typeDecls_visited) {
            throw new RuntimeException("Circular definition of attribute Program.typeDecls().");
        } else {
            Program_typeDecls_visited = true;
            Program_typeDecls_value = typeDecls_compute();

            if (state().inCircle()) {
                Program_typeDecls_computed = state().cycle();
            } else {
                Program_typeDecls_computed = ASTState.NON_CYCLE;
            }

            Program_typeDecls_visited = false;
            return Program_typeDecls_value;
        }
    }

    /**
     * The walk starts at this node, which is already a `Program`, so the loop stops at once and
     * `root` is this node. Each call makes a new set and asks every contributor registered for
     * this root to add to it; with no contributors the result is an empty set.
     */
    private Set<TypeDecl> typeDecls_compute() {
        ASTNode _astNode = this;
        while (_astNode != null && !(_astNode instanceof Program)) {
            _astNode = _astNode.getParent();
        }

        Program root = (Program) _astNode;
        root.survey_Program_typeDecls();
        Set<TypeDecl> _computedValue = new HashSet();
        if (root.contributorMap_Program_typeDecls.containsKey(this)) {
            for (ASTNode contributor : root.contributorMap_Program_typeDecls.get(this)) {
                contributor.contributeTo_Program_typeDecls(_computedValue);
            }
        }

        return _computedValue;
    }

    /**
     * Null until the first computation and again after `flushCollectionCache`, which forces
     * recomputation.
     */
    protected ASTState.Cycle Program_typeDecls_computed = null;
    protected Set<TypeDecl> Program_typeDecls_value;
    protected boolean Program_relations_visited = false;

    /**
     * Same caching and cycle rules as `typeDecls`, using its own flag, marker and value fields.
     */
    @ASTNodeAnnotation.Attribute(
            kind = ASTNodeAnnotation.Kind.COLL
    )
    @ASTNodeAnnotation.Source(
            aspect = "Navigation",
            declaredAt = "/mnt/c/Users/dev/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/Navigation.jrag:16"
    )
    public Set<Relation> relations() {
        state();

        if (Program_relations_computed == ASTState.NON_CYCLE || Program_relations_computed == state().cycle()) {
            return Program_relations_value;
        } else if (Program_relations_visited) {
            throw new RuntimeException("Circular definition of attribute Program.relations().");
        } else {
            Program_relations_visited = true;
            Program_relations_value = relations_compute();

            if (state().inCircle()) {
                Program_relations_computed = state().cycle();
            } else {
                Program_relations_computed = ASTState.NON_CYCLE;
            }

            Program_relations_visited = false;
            return Program_relations_value;
        }
    }

    /**
     * Same steps as `typeDecls_compute`: survey once, then let each contributor registered for
     * this root add its relations to a fresh set.
     */
    private Set<Relation> relations_compute() {
        ASTNode _astNode = this;
        while (_astNode != null && !(_astNode instanceof Program)) {
            _astNode = _astNode.getParent();
        }

        Program root = (Program) _astNode;
        root.survey_Program_relations();
        Set<Relation> _computedValue = new HashSet();
        if (root.contributorMap_Program_relations.containsKey(this)) {
            for (ASTNode contributor : root.contributorMap_Program_relations.get(this)) {
                contributor.contributeTo_Program_relations(_computedValue);
            }
        }

        return _computedValue;
    }

    protected ASTState.Cycle Program_relations_computed = null;
    protected Set<Relation> Program_relations_value;
    protected boolean Program_allTokenComponents_visited = false;

    /**
     * Same caching and cycle rules as `typeDecls`, using its own flag, marker and value fields.
     */
    @ASTNodeAnnotation.Attribute(
            kind = ASTNodeAnnotation.Kind.COLL
    )
    @ASTNodeAnnotation.Source(
            aspect = "Navigation",
            declaredAt = "/mnt/c/Users/dev/IdeaProjects/RoleRag/relast.preprocessor/src/main/torlenix/Navigation.jrag:22"
    )
    public Set<TokenComponent> allTokenComponents() {
        state();

        if (Program_allTokenComponents_computed == ASTState.NON_CYCLE || Program_allTokenComponents_computed == state().cycle()) {
            return Program_allTokenComponents_value;
        } else if (Program_allTokenComponents_visited) {
            throw new RuntimeException("Circular definition of attribute Program.allTokenComponents().");
        } else {
            Program_allTokenComponents_visited = true;
            Program_allTokenComponents_value = allTokenComponents_compute();

            if (state().inCircle()) {
                Program_allTokenComponents_computed = state().cycle();
            } else {
                Program_allTokenComponents_computed = ASTState.NON_CYCLE;
            }

            Program_allTokenComponents_visited = false;
            return Program_allTokenComponents_value;
        }
    }

    /**
     * Same steps as `typeDecls_compute`, filling a fresh set with token components from the
     * contributors registered for this root.
     */
    private Set<TokenComponent> allTokenComponents_compute() {
        ASTNode _astNode = this;
        while (_astNode != null && !(_astNode instanceof Program)) {
            _astNode = _astNode.getParent();
        }

        Program root = (Program) _astNode;
        root.survey_Program_allTokenComponents();
        Set<TokenComponent> _computedValue = new HashSet();
        if (root.contributorMap_Program_allTokenComponents.containsKey(this)) {
            for (ASTNode contributor : root.contributorMap_Program_allTokenComponents.get(this)) {
                contributor.contributeTo_Program_allTokenComponents(_computedValue);
            }
        }

        return _computedValue;
    }

    /**
     * Null means `allTokenComponents` has not been computed since creation or the last collection
     * flush.
     */
    protected ASTState.Cycle Program_allTokenComponents_computed = null;
    protected Set<TokenComponent> Program_allTokenComponents_value;

}
