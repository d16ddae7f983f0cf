/*
 * Checks what treeResolveAll links up in a parsed Program: type names in components and relation
 * ends become the TypeDecl nodes they name, and supertypes gain their subtype lists. Queries over
 * the whole program then see every type, relation and token. It also covers the error for an
 * unknown name, the text of dumpTree, and the lower-bound check that reports nodes whose type is
 * unset.
 */
package org.torlenix.relast;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.torlenix.relast.Grammars.parse;
import static org.torlenix.relast.Grammars.resolved;

import org.junit.jupiter.api.Test;
import org.torlenix.relast.ast.ASTNode;
import org.torlenix.relast.ast.BidirectionalRelation;
import org.torlenix.relast.ast.Component;
import org.torlenix.relast.ast.NormalComponent;
import org.torlenix.relast.ast.NormalRole;
import org.torlenix.relast.ast.Pair;
import org.torlenix.relast.ast.Program;
import org.torlenix.relast.ast.Relation;
import org.torlenix.relast.ast.RightDirectedRelation;
import org.torlenix.relast.ast.TokenComponent;
import org.torlenix.relast.ast.TorleNixList;
import org.torlenix.relast.ast.TypeDecl;
import org.torlenix.relast.ast.UnnamedRole;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

class ResolutionTest {
  /**
   * A is abstract with subtypes B and C; one relation links A and B both ways and the other points
   * from B to C, so the program holds three types, two relations and the tokens T and U.
   */
  private static final String GRAMMAR = "abstract A ::= b:B <T>; B : A ::= [A] <U:int>; C : A; rel A.bs* <-> B.a?; rel B.c -> C;";

  @Test
  void resolvesTypeNamesAcrossTheProgram() throws Exception {
    Program program = resolved(GRAMMAR);
    TypeDecl a = program.resolveTypeDecl("A");
    TypeDecl b = program.resolveTypeDecl("B");

    assertEquals(Set.of("A", "B", "C"), program.typeDecls().stream().map(TypeDecl::getName).collect(Collectors.toSet()));
    assertEquals(2, program.relations().size());
    assertEquals(Set.of("T", "U"), program.allTokenComponents().stream().map(Component::getName).collect(Collectors.toSet()));
    assertSame(a, b.getSuperType());
    // Subtypes come back as a list in declaration order, B before C.
    assertEquals(List.of(b, program.resolveTypeDecl("C")), a.getSubTypeList());
    NormalComponent component = (NormalComponent) a.getComponent(0);
    assertSame(b, component.getTypeDecl());
    // These walk up from the component to its enclosing type and file; the file name is the one
    // Grammars sets.
    assertSame(a, component.containingTypeDecl());
    assertEquals("f.relast", component.containedFileName());
    BidirectionalRelation relation = (BidirectionalRelation) program.relations().stream()
        .filter(Relation::isBidirectionalRelation).findFirst().orElseThrow();
    assertSame(a, relation.getLeft().getType());
    assertSame(b, relation.getRight().getType());
  }

  @Test
  void anUnknownTypeNameIsNotResolved() throws Exception {
    Program program = parse("A ::= b:Missing;");

    // parse alone accepts the unknown name; the lookup happens inside treeResolveAll, which throws
    // with the name in the message.
    RuntimeException error = assertThrows(RuntimeException.class, program::treeResolveAll);
    assertEquals("TypeDecl Missing could not be resolved.", error.getMessage());
  }

  @Test
  void dumpTreePrintsEachNodeWithItsTokenValues() throws Exception {
    String dump = resolved("A ::= b:B <T:int>; B;").dumpTree();

    // Each level of nesting adds two spaces and each node line lists its token values as
    // Name="value"; the checks stop at reference fields such as _impl_TypeDecl, leaving their
    // printed values unchecked.
    assertTrue(dump.startsWith("Program\n  TorleNixList\n    GrammarFile FileName=\"f.relast\"\n"), dump);
    assertTrue(dump.contains("\n        TypeDecl Abstract=\"false\" Name=\"A\" _impl_PotentialParent="), dump);
    assertTrue(dump.contains("\n            NormalComponent NTA=\"false\" Name=\"b\" _impl_TypeDecl="), dump);
    // The type of a token component sits under an Opt node, and int is kept as a simple Java type
    // use.
    assertTrue(dump.contains("\n            TokenComponent NTA=\"false\" Name=\"T\"\n              Opt\n"
        + "                SimpleJavaTypeUse Name=\"int\"\n"), dump);
  }

  @Test
  void lowerBoundsReportComponentsAndRolesWithoutType() throws Exception {
    Program program = resolved(GRAMMAR);
    assertFalse(program.violatesLowerBounds());

    // A component built without a type and a relation whose target role has none are added after
    // resolution, so the check must find them; each violation pairs the node with the name of its
    // unset part, TypeDecl or Type.
    NormalComponent untyped = new NormalComponent("x", false);
    program.resolveTypeDecl("C").addComponent(untyped);
    UnnamedRole target = new UnnamedRole();
    Relation relation = new RightDirectedRelation(new TorleNixList<>(), new NormalRole(program.resolveTypeDecl("A"), "r"), target);
    program.getGrammarFile(0).addDeclaration(relation);

    List<Pair<ASTNode, String>> violations = program.getLowerBoundsViolations();
    // The component sits in the declaration of C, before the relation appended at the end of the
    // file, and is reported first.
    assertEquals(2, violations.size());
    assertSame(untyped, violations.get(0).first);
    assertEquals("TypeDecl", violations.get(0).second);
    assertSame(target, violations.get(1).first);
    assertEquals("Type", violations.get(1).second);
  }
}
