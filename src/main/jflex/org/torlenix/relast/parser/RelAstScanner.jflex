package org.torlenix.relast.parser;

import beaver.Scanner;
import beaver.Symbol;
import org.torlenix.relast.parser.RelAstParser.Terminals;

/**
 * Scanner for relational grammar files, for use with RelAstParser.
 */
%%

%public
%final
%class RelAstScanner
%extends Scanner
%type Symbol
%function nextToken
%yylexthrow Scanner.Exception
%unicode
%line
%column

%{
  /**
   * The token text as value, placed from its first to its last character; a token that spans
   * lines, such as a comment, ends on the line of its last character.
   */
  private Symbol sym(short id) {
    String text = yytext();
    int last = text.length() - 1;
    int endLine = yyline + 1 + (int) text.substring(0, last).chars().filter(c -> c == '\n').count();
    int lastBreak = text.lastIndexOf('\n', last - 1);
    int endColumn = lastBreak < 0 ? yycolumn + text.length() : last - lastBreak;
    return new Symbol(id, Symbol.makePosition(yyline + 1, yycolumn + 1), Symbol.makePosition(endLine, endColumn), text);
  }

  /** A token that ends a comment list: from here up to the next ";" comments are skipped. */
  private Symbol declSym(short id) {
    yybegin(DECLARATION);
    return sym(id);
  }
%}

WhiteSpace = [ \t\f\r\n]+
Identifier = [:jletter:][:jletterdigit:]*
SingleLineComment = "//" [^\r\n]* (\r\n | \r | \n)?
MultiLineComment = "/*" ~"*/"
// "/**/" is a multi-line comment: its "*/" cannot close a doc comment opened by the same "*".
DocComment = "/**" [^/] ~"*/"

// YYINITIAL is where a comment list stands: at the start of the file and after each ";".
// Inside a declaration, whitespace and comments are skipped.
%state DECLARATION

%%

<YYINITIAL> {
  {WhiteSpace}        { return sym(Terminals.WHITESPACE); }
  {DocComment}        { return sym(Terminals.DOCCOMMENT); }
  {MultiLineComment}  { return sym(Terminals.MULTILINECOMMENT); }
  {SingleLineComment} { return sym(Terminals.SINGLELINECOMMENT); }
}

<DECLARATION> {
  {WhiteSpace}        { }
  {DocComment}        { }
  {MultiLineComment}  { }
  {SingleLineComment} { }
}

<YYINITIAL, DECLARATION> {
  ";"                 { yybegin(YYINITIAL); return sym(Terminals.SCOL); }
  "abstract"          { return declSym(Terminals.ABSTRACT); }
  "rel"               { return declSym(Terminals.RELATION); }
  {Identifier}        { return declSym(Terminals.ID); }
  "::="               { return declSym(Terminals.ASSIGN); }
  ":"                 { return declSym(Terminals.COL); }
  "<->"               { return declSym(Terminals.BIDIRECTIONAL); }
  "<-"                { return declSym(Terminals.LEFT); }
  "->"                { return declSym(Terminals.RIGHT); }
  "<"                 { return declSym(Terminals.LT); }
  ">"                 { return declSym(Terminals.GT); }
  "["                 { return declSym(Terminals.LBRACKET); }
  "]"                 { return declSym(Terminals.RBRACKET); }
  "/"                 { return declSym(Terminals.SLASH); }
  ","                 { return declSym(Terminals.COMMA); }
  "."                 { return declSym(Terminals.DOT); }
  "*"                 { return declSym(Terminals.STAR); }
  "?"                 { return declSym(Terminals.QUESTION_MARK); }
  [^]                 { throw new Scanner.Exception(yyline + 1, yycolumn + 1, "unexpected character '" + yytext() + "'"); }
  <<EOF>>             { return new Symbol(Terminals.EOF, Symbol.makePosition(yyline + 1, yycolumn + 1), Symbol.makePosition(yyline + 1, yycolumn + 1), "end of input"); }
}
