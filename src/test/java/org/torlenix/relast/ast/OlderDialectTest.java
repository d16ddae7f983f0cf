/*
 * Parses with the RelAstParser and RelAstScanner of this package, which yield a Program directly,
 * then checks the printed grammar and the navigation document it gives after resolution.
 */
package org.torlenix.relast.ast;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import beaver.Parser;
import org.junit.jupiter.api.Test;

import java.io.StringReader;

class OlderDialectTest {
  private static Program parse(String text) throws Exception {
    // The result is cast to Program rather than GrammarFile, and no file name is set on it.
    return (Program) new RelAstParser().parse(new RelAstScanner(new StringReader(text)));
  }

  @Test
  void buildsTheSameAstAsTheGrammarParser() throws Exception {
    Program program = parse("// types\n"
        + "abstract A ::= B b:B c:C* C* [D] [d:D] /E/ /e:E/ <T> <t:int> <m:Map<String, List<Integer>>>;\n"
        + "B : A; abstract C : A ::= x:A; D; /* leaf */ E;\n"
        + "rel A.one -> B; rel A.opt? -> C; rel A.many* -> D;\n"
        + "rel B.b <-> C.c?; rel C.cs* <-> D.d*; rel D? <-> E*;");
    program.treeResolveAll();

    // The printed form shows what this dialect fills in: a token without a type gets String,
    // declarations are joined with no space between them, and the unnamed ends of the last
    // relation print as D.? and E.*.
    assertEquals("abstract A ::= B b:B c:C* C* [D] [d:D] /E/ /e:E/ <T:String> <t:int> <m:Map<String, List<Integer>>>;"
        + "B : A ::=;abstract C : A ::= x:A;D ::=;E ::=;"
        + "rel A.one -> B;rel A.opt? -> C;rel A.many* -> D;"
        + "rel B.b <-> C.c?;rel C.cs* <-> D.d*;rel D.? <-> E.*;", program.generateAbstractGrammar());
    assertEquals("useExceptions: false\n"
        + "useOptionals: true\n"
        + "exceptionName: E\n"
        + "types:\n"
        + "  - typeName: A\n"
        + "    subtypes:\n"
        + "      - subtypeName: B\n"
        + "      - subtypeName: C\n", program.toNavigation(false, true, "E").prettyPrint(false));
  }

  @Test
  void aMissingSemicolonIsASyntaxError() {
    assertThrows(Parser.Exception.class, () -> parse("A ::= B"));
  }
}
