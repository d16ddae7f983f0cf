/*
 * Builds a Program from grammar text held in a string, so tests need no files; both helpers return
 * a Program holding exactly one grammar file.
 */
package org.torlenix.relast;

import beaver.Parser;
import org.torlenix.relast.ast.GrammarFile;
import org.torlenix.relast.ast.Program;
import org.torlenix.relast.parser.RelAstParser;
import org.torlenix.relast.parser.RelAstScanner;

import java.io.IOException;
import java.io.StringReader;

/** Parses grammar text as a caller does: one file, named f.relast, under a new Program. */
final class Grammars {
  private Grammars() {
  }

  static Program parse(String text) throws IOException, Parser.Exception {
    GrammarFile file = (GrammarFile) new RelAstParser().parse(new RelAstScanner(new StringReader(text)));
    file.setFileName("f.relast");
    Program program = new Program();
    program.addGrammarFile(file);
    return program;
  }

  /**
   * The file is put under the Program before names are resolved, and an unknown type name throws
   * from here.
   */
  static Program resolved(String text) throws IOException, Parser.Exception {
    Program program = parse(text);
    program.treeResolveAll();
    return program;
  }
}
