package org.torlenix.relast;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.torlenix.relast.Grammars.parse;
import static org.torlenix.relast.Grammars.resolved;

import beaver.Parser;
import beaver.Scanner;
import org.junit.jupiter.api.Test;
import org.torlenix.relast.ast.BidirectionalRelation;
import org.torlenix.relast.ast.DocComment;
import org.torlenix.relast.ast.EmptyDeclaration;
import org.torlenix.relast.ast.GrammarFile;
import org.torlenix.relast.ast.LeftDirectedRelation;
import org.torlenix.relast.ast.ListRole;
import org.torlenix.relast.ast.MultiLineComment;
import org.torlenix.relast.ast.Program;
import org.torlenix.relast.ast.RightDirectedRelation;
import org.torlenix.relast.ast.SingleLineComment;
import org.torlenix.relast.ast.TypeDecl;
import org.torlenix.relast.ast.WhitespaceComment;
import org.torlenix.relast.parser.RelAstScanner;

import java.io.InputStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;

class ParseAndPrintTest {
  @Test
  void parsesDeclarationsInSourceOrderWithTheirComments() throws Exception {
    GrammarFile file = parse("// header\nabstract A ::= b:B;\nB : A; // after B\nrel A.b -> B;").getGrammarFile(0);

    assertEquals(4, file.getNumDeclaration());
    EmptyDeclaration header = assertInstanceOf(EmptyDeclaration.class, file.getDeclaration(0));
    assertEquals(" header\n", ((SingleLineComment) header.getComment(0)).getText());
    TypeDecl a = assertInstanceOf(TypeDecl.class, file.getDeclaration(1));
    assertEquals("A", a.getName());
    assertEquals(true, a.getAbstract());
    assertEquals("b", a.getComponent(0).getName());
    TypeDecl b = assertInstanceOf(TypeDecl.class, file.getDeclaration(2));
    assertEquals("B", b.getName());
    assertEquals(3, b.getStartLine());
    assertEquals(1, b.getStartColumn());
    assertEquals(" after B\n", ((SingleLineComment) b.getComment(1)).getText());
    assertInstanceOf(RightDirectedRelation.class, file.getDeclaration(3));
  }

  @Test
  void printedGrammarParsesToTheSameDeclarations() throws Exception {
    String sample;
    try (InputStream in = getClass().getResourceAsStream("/org/torlenix/relast/example/sample.relast")) {
      sample = new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
    String printed = resolved(sample).generateAbstractGrammar();

    assertEquals(printed, resolved(printed).generateAbstractGrammar());
  }

  @Test
  void componentsPrintTheirNameOnlyWhenItDiffersFromTheType() throws Exception {
    Program program = resolved("A ::= B b:B B:B c:C* C* [D] [d:D] [D:D] /E/ /e:E/ /f:F*/"
        + " <T> <t:int> <m:java.util.Map<K, java.util.List<V>>>; B; C; D; E; F;");

    assertEquals("A ::= B b:B B c:C* C* [D] [d:D] [D] /E/ /e:E/ /f:F*/"
        + " <T> <t:int> <m:java.util.Map<K, java.util.List<V>>>; B ::=; C ::=; D ::=; E ::=; F ::=;",
        program.generateAbstractGrammar());
  }

  @Test
  void relationsKeepTheirKindAndLeftOnesPrintAsRightDirected() throws Exception {
    GrammarFile file = resolved("A; B; rel A.b -> B; rel A <- B.as*; rel A.x? <-> B.y;").getGrammarFile(0);

    assertInstanceOf(RightDirectedRelation.class, file.getDeclaration(3));
    LeftDirectedRelation left = assertInstanceOf(LeftDirectedRelation.class, file.getDeclaration(4));
    assertInstanceOf(ListRole.class, left.getSource());
    assertEquals("B", left.getSource().getType().getName());
    assertEquals("A", left.getTarget().getType().getName());
    BidirectionalRelation both = assertInstanceOf(BidirectionalRelation.class, file.getDeclaration(5));
    assertEquals("x", both.getLeft().getName());
    assertEquals("y", both.getRight().getName());
    assertEquals("A ::=; B ::=; rel A.b -> B; rel B.as* -> A; rel A.x? <-> B.y;", file.generateAbstractGrammar());
  }

  @Test
  void commentsAreKeptBetweenDeclarationsAndSkippedInsideThem() throws Exception {
    Program program = resolved("/**/ /** doc */\nA ::= /* inside */ B // inside too\n C; /* after */ B; C;");
    GrammarFile file = program.getGrammarFile(0);

    EmptyDeclaration header = assertInstanceOf(EmptyDeclaration.class, file.getDeclaration(0));
    assertInstanceOf(MultiLineComment.class, header.getComment(0));
    assertInstanceOf(WhitespaceComment.class, header.getComment(1));
    assertEquals(" doc ", assertInstanceOf(DocComment.class, header.getComment(2)).getText());
    assertEquals(2, ((TypeDecl) file.getDeclaration(1)).getNumComponent());
    assertEquals("/**/ /** doc */\nA ::= B C; /* after */ B ::=; C ::=;", program.generateAbstractGrammar());
  }

  @Test
  void addEmptyDeclPutsTheHeaderFirstAsTheParserWouldStoreIt() throws Exception {
    Program program = resolved("A;");
    program.getGrammarFile(0).addEmptyDecl();
    String printed = program.generateAbstractGrammar();

    assertEquals("// DO NOT EDIT. Automatically generated using RoleAST.jar\nA ::=;", printed);
    assertEquals(printed, resolved(printed).generateAbstractGrammar());
  }

  @Test
  void aMissingSemicolonIsASyntaxError() {
    assertThrows(Parser.Exception.class, () -> parse("A ::= B"));
  }

  @Test
  void anUnknownCharacterIsReportedAndSkipped() throws Exception {
    RelAstScanner scanner = new RelAstScanner(new StringReader("A ::=\n  #B;"));
    scanner.nextToken();
    scanner.nextToken();
    Scanner.Exception error = assertThrows(Scanner.Exception.class, scanner::nextToken);
    assertEquals(2, error.line);
    assertEquals(3, error.column);

    assertEquals("A ::= B; B ::=;", resolved("A ::= # B; B;").generateAbstractGrammar());
  }
}
