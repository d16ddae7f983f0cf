package org.torlenix.relast.ast;

import beaver.Scanner;
import beaver.Symbol;
import org.torlenix.relast.ast.RelAstParser.Terminals;

/**
 * Scanner for grammars in the older dialect, for use with this package's RelAstParser. Whitespace
 * and comments are skipped everywhere.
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
  /** The token text as value, placed from its first to its last character. */
  private Symbol sym(short id) {
    return new Symbol(id, Symbol.makePosition(yyline + 1, yycolumn + 1), Symbol.makePosition(yyline + 1, yycolumn + yylength()), yytext());
  }
%}

WhiteSpace = [ \t\f\r\n]+
Identifier = [:jletter:][:jletterdigit:]*
StringLiteral = \" ([^\"\\\r\n] | \\ [^\r\n])* \"
Comment = "//" [^\r\n]* | "/*" ~"*/"

%%

{WhiteSpace}    { }
{Comment}       { }
"abstract"      { return sym(Terminals.ABSTRACT); }
"rel"           { return sym(Terminals.RELATION); }
{Identifier}    { return sym(Terminals.ID); }
{StringLiteral} { return sym(Terminals.STRING_LITERAL); }
"["             { return sym(Terminals.LBRACKET); }
"]"             { return sym(Terminals.RBRACKET); }
"::="           { return sym(Terminals.ASSIGN); }
":"             { return sym(Terminals.COL); }
"/"             { return sym(Terminals.SLASH); }
"<->"           { return sym(Terminals.BIDIRECTIONAL); }
"->"            { return sym(Terminals.RIGHT); }
"<"             { return sym(Terminals.LT); }
">"             { return sym(Terminals.GT); }
";"             { return sym(Terminals.SCOL); }
"*"             { return sym(Terminals.STAR); }
"."             { return sym(Terminals.DOT); }
"?"             { return sym(Terminals.QUESTION_MARK); }
","             { return sym(Terminals.COMMA); }
[^]             { throw new Scanner.Exception(yyline + 1, yycolumn + 1, "unexpected character '" + yytext() + "'"); }
<<EOF>>         { return new Symbol(Terminals.EOF, Symbol.makePosition(yyline + 1, yycolumn + 1), Symbol.makePosition(yyline + 1, yycolumn + 1), "end of input"); }
