package org.torlenix.relast.example;

import beaver.Parser;
import org.torlenix.relast.ast.GrammarFile;
import org.torlenix.relast.ast.Program;
import org.torlenix.relast.parser.RelAstParser;
import org.torlenix.relast.parser.RelAstScanner;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Shows how a caller uses the library: parses the grammar files named on the command line (the
 * sample grammar beside this class when none is named), puts them under one Program, resolves the
 * type names, and prints the grammar back and the navigation document.
 */
public class Example {
  public static void main(String[] args) throws IOException, Parser.Exception {
    Program program = new Program();
    if (args.length == 0) {
      try (Reader reader = new InputStreamReader(Example.class.getResourceAsStream("sample.relast"), StandardCharsets.UTF_8)) {
        program.addGrammarFile(parse(reader, "sample.relast"));
      }
    }
    for (String fileName : args) {
      try (Reader reader = Files.newBufferedReader(Path.of(fileName))) {
        program.addGrammarFile(parse(reader, fileName));
      }
    }
    program.treeResolveAll();
    System.out.println(program.generateAbstractGrammar());
    System.out.print(program.toNavigation(true, true, "RuntimeException").prettyPrint(false));
  }

  private static GrammarFile parse(Reader reader, String fileName) throws IOException, Parser.Exception {
    GrammarFile file = (GrammarFile) new RelAstParser().parse(new RelAstScanner(reader));
    file.setFileName(fileName);
    return file;
  }
}
