/*
 * Checks the navigation document that a resolved Program produces, and how prettyPrint lays out a
 * document built by hand. The three arguments of toNavigation appear as the first three keys in
 * the same order, followed by the types list.
 */
package org.torlenix.relast;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.torlenix.relast.Grammars.resolved;

import org.junit.jupiter.api.Test;
import org.torlenix.relast.ast.Document;
import org.torlenix.relast.ast.Element;
import org.torlenix.relast.ast.ListElement;
import org.torlenix.relast.ast.MappingElement;
import org.torlenix.relast.ast.TorleNixList;
import org.torlenix.relast.ast.ValueElement;

class NavigationTest {
  @Test
  void listsEachTypeWithItsSubtypes() throws Exception {
    // B and C both extend A, so A is listed once with both subtypes in declaration order; B and C
    // get no entry of their own, and the component and relation add nothing.
    String document = resolved("abstract A; B : A; C : A ::= b:B; rel B.c -> C;").toNavigation(true, false, "Oops").prettyPrint(false);

    assertEquals("useExceptions: true\n"
        + "useOptionals: false\n"
        + "exceptionName: Oops\n"
        + "types:\n"
        + "  - typeName: A\n"
        + "    subtypes:\n"
        + "      - subtypeName: B\n"
        + "      - subtypeName: C\n", document);
  }

  @Test
  void aGrammarWithoutSubtypesHasAnEmptyTypeList() throws Exception {
    // A only contains B and neither type has a subtype, so no type is listed and types prints as
    // an empty inline list.
    String document = resolved("A ::= B; B;").toNavigation(false, true, "E").prettyPrint(false);

    assertEquals("useExceptions: false\nuseOptionals: true\nexceptionName: E\ntypes: []\n", document);
  }

  @Test
  void aCollapsedListPrintsInline() {
    Document document = new Document();
    TorleNixList<Element> items = new TorleNixList<Element>().add(ValueElement.of(1)).add(ValueElement.of(2));
    // The true passed to ListElement makes the list print on one line, and the key after it still
    // starts a line of its own.
    document.setRootElement(new MappingElement().put("items", new ListElement(true, items)).put("after", "x"));

    assertEquals("items: [1, 2]\nafter: x\n", document.prettyPrint(false));
  }
}
