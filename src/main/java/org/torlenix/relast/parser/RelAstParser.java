/*
 * Turns a token stream for a grammar of types, components and relations into a tree rooted at
 * GrammarFile. Beaver's LALR driver, set up from the packed tables, shifts tokens and calls
 * invokeReduceAction once for each production it reduces; that method builds or extends the node
 * for the rule from the symbols on _symbols. Declaration and comment lists are right-recursive and
 * grow by inserting at index 0. Their empty case is reduced first, so items end up in source
 * order. Component and Java type-argument lists are left-recursive and append. Most actions take a
 * node's start from its first right-hand symbol and its end from its last; the empty productions
 * set no position.
 */
package org.torlenix.relast.parser;

import beaver.Parser;
import beaver.ParsingTables;
import beaver.Symbol;

import java.util.ArrayList;
import java.util.stream.Collectors;

import org.torlenix.relast.ast.ASTNode;
import org.torlenix.relast.ast.BidirectionalRelation;
import org.torlenix.relast.ast.Comment;
import org.torlenix.relast.ast.Component;
import org.torlenix.relast.ast.Declaration;
import org.torlenix.relast.ast.DocComment;
import org.torlenix.relast.ast.EmptyDeclaration;
import org.torlenix.relast.ast.GrammarFile;
import org.torlenix.relast.ast.TorleNixList;
import org.torlenix.relast.ast.JavaTypeUse;
import org.torlenix.relast.ast.LeftDirectedRelation;
import org.torlenix.relast.ast.ListComponent;
import org.torlenix.relast.ast.ListRole;
import org.torlenix.relast.ast.MultiLineComment;
import org.torlenix.relast.ast.NavigableRole;
import org.torlenix.relast.ast.NormalComponent;
import org.torlenix.relast.ast.NormalRole;
import org.torlenix.relast.ast.OptComponent;
import org.torlenix.relast.ast.OptRole;
import org.torlenix.relast.ast.ParameterizedJavaTypeUse;
import org.torlenix.relast.ast.Relation;
import org.torlenix.relast.ast.RightDirectedRelation;
import org.torlenix.relast.ast.SimpleJavaTypeUse;
import org.torlenix.relast.ast.SingleLineComment;
import org.torlenix.relast.ast.TokenComponent;
import org.torlenix.relast.ast.TypeDecl;
import org.torlenix.relast.ast.UnnamedRole;
import org.torlenix.relast.ast.WhitespaceComment;

/**
 * LALR parser for relational AST grammar files, driven by Beaver parsing tables.
 */
public class RelAstParser extends Parser    {
  /**
   * A class that contains constants for terminal symbols
   * that appear in the grammar.
   */
  public static class Terminals {

    /**
     * Each constant's value is also its index in NAMES, for example ID = 1 and NAMES[1] is "ID",
     * so a terminal id maps straight to a readable name.
     */
    public static final short EOF = 0; // (EOF)
    public static final short ID = 1; // (ID)
    public static final short SCOL = 2; // (SCOL)
    public static final short ABSTRACT = 3; // (ABSTRACT)
    public static final short RELATION = 4; // (RELATION)
    public static final short LT = 5; // (LT)
    public static final short WHITESPACE = 6; // (WHITESPACE)
    public static final short MULTILINECOMMENT = 7; // (MULTILINECOMMENT)
    public static final short DOCCOMMENT = 8; // (DOCCOMMENT)
    public static final short SINGLELINECOMMENT = 9; // (SINGLELINECOMMENT)
    public static final short LBRACKET = 10; // (LBRACKET)
    public static final short SLASH = 11; // (SLASH)
    public static final short GT = 12; // (GT)
    public static final short COMMA = 13; // (COMMA)
    public static final short LEFT = 14; // (LEFT)
    public static final short COL = 15; // (COL)
    public static final short DOT = 16; // (DOT)
    public static final short RIGHT = 17; // (RIGHT)
    public static final short BIDIRECTIONAL = 18; // (BIDIRECTIONAL)
    public static final short ASSIGN = 19; // (ASSIGN)
    public static final short STAR = 20; // (STAR)
    public static final short RBRACKET = 21; // (RBRACKET)
    public static final short QUESTION_MARK = 22; // (QUESTION_MARK)

    /**
     * The order must match the numbering of the constants above; inserting or reordering a name
     * without renumbering would make a terminal id print under the wrong name.
     */
    public static final String[] NAMES = {
      "EOF",
      "ID",
      "SCOL",
      "ABSTRACT",
      "RELATION",
      "LT",
      "WHITESPACE",
      "MULTILINECOMMENT",
      "DOCCOMMENT",
      "SINGLELINECOMMENT",
      "LBRACKET",
      "SLASH",
      "GT",
      "COMMA",
      "LEFT",
      "COL",
      "DOT",
      "RIGHT",
      "BIDIRECTIONAL",
      "ASSIGN",
      "STAR",
      "RBRACKET",
      "QUESTION_MARK"
    };
  }

  /**
   * Parsing tables for the parser.
   */
  static final ParsingTables PARSING_TABLES = new ParsingTables(
      "U9oTbKjib5KKn$$VjEC3#cvfwHJQZds20XL5HHuA20gYeg8BJ5pfLgCRTMSqSM5qQTouOUl26EFM6EFE61Cj1KfvL87IyeP2UShnTyuyEYNVed5EVkVS#pztxfplVlV" +
      "UaP8zTiDkw0NtTb4Bj50rgWtjcHIjBVmhPUswNKTp$vBxi6kOXRyJtct6PjGOlibzs5MxgfRmYzo7#UoBmxUMV#EANL57#2NkmwPjMbtXUzo7NRRBwWlVxpxiabtIil2FkG" +
      "yxP8VekN$8VTYeZQAvN#C#xA0TrFhm6zo7dSAci5DwqgRKRYCbHHlLgIUqKYlqYF8secuxG7P4J#jv3McddRVpMceNY0SqgEtQ5Ce3ojavx2nsJfljhExLVMNbD3Q9dTRBDgd" +
      "xoPIK2UmaDg7dxAJgoPIK4zXnx8JMsd5jq$AoSWRxLmrsHkkqnVx1K5IbQjsZEizegsUKBIgtxRQskxURTbCxtDijkqKjxXyiFklgGhJ3UjQEwN4zh5sspmvZn#W$QkF4OMMeS" +
      "3$wEBOluaKg7zPIzTemST3#GXdGAbQaMRljY1rXN$sDZTcOdj9hjbzIcrxKgtRKZj9Er1wrPwYLDMDrNEj9qPf3Qq$HUkPe2arpj5pAV4bekJbQNygutj0MfdmtIT4MpNDSpJp" +
      "7pTQNK9UJfQAi#cdvoN8ox9mEBU4jTAf5TP1HeveOtSAxQAtuPXqqC6VfcxCPfqsBKpB9$yZKG3jLLMOKumlFNXjgbxgLPwTufYuobKf3yJsMLcAsLNhMKimMVxEMc8deDCIpP" +
      "gB23FExvglI45NMGNtqivpZ3EyjIqtrLEtZcikprFjtpL1yh2lIwn#h$9c1vPHMHLm12sZN45k8ZSHE68JLi1wseRV2MjfhO1TiY3qhRXDf3$m0FyBFZFFS3lW5le8tu6lu7Vw" +
      "0DnapH7mRTiCeZC6xC0xlmtim0HSOkudu4J57$9Iu4Rp6puZTuC#o1NQYJS8qV4b$Ct4ll0NVWQ$3h$0E$0dNWFES#Blx4ExGRY9#Gno0LR0Lsg0V$HFubZRhagm3NuSl2kkQ" +
      "T7ZjnJMUAiRlY$4dZtV3vxTYpDsb3rIqU#23OdjbsZppnRTYIWsV5tFLyv#dK4z5Vs#fpNzlwTb7vZ5FMer3bNdv$lITtXM8avO9sW9nIf8vvDcJUKv5dXENvnRo7PDZR1#nZzX" +
      "FlZ$kn#gu8tlHUgEVBVOBiGFDwGogk94IgEBi9fpUQavxjanFtFs5$uJskEshjUm$#pWYkm==");

  /**
   * Every instance hands Beaver the same static PARSING_TABLES, so the tables are built once per
   * class and shared by all parsers.
   */
  public RelAstParser() {
    super(PARSING_TABLES);
  }

  /**
   * Invokes the reduce action of the given grammar rule.
   * @param rule_num the number of the rule to reduce
   * @param offset index on the symbol stack just before the rule's right-hand side
   * @return the symbol for the reduced nonterminal
   * @throws IllegalArgumentException if the rule number is unknown
   */
  @Override
  protected Symbol invokeReduceAction(int rule_num, int offset) {
    // The right-hand symbol at position k of the rule sits at _symbols[offset + k]. For example,
    // in rule 12 (five symbols) SCOL is read from offset + 5. Each case returns the Symbol that
    // stands for the left-hand side.
    switch (rule_num) {

      //
      // RULE 0 // GrammarFile = CommentList GrammarFile
      //
      case 0: {
        // Slot 1 holds the leading comments and slot 2 holds the rest of the file, which was
        // reduced earlier because the rule is right-recursive.
        Symbol _symbol_c = _symbols[offset + 1];
        TorleNixList c = (TorleNixList) _symbol_c.value; // (GrammarFile = CommentList . GrammarFile)
        GrammarFile f = (GrammarFile) null; // (GrammarFile = CommentList GrammarFile .)
        Symbol _symbol_f = _symbols[offset + 2];
        f = (GrammarFile) _symbol_f.value; // (GrammarFile = CommentList GrammarFile .)

  // Comments that stand before a declaration, rather than after one, have no declaration to attach
  // to, so they are wrapped in an EmptyDeclaration. Inserting at index 0 keeps them ahead of the
  // later declarations already in the list.
  f.getDeclarationList().insertChild(new EmptyDeclaration(c),0);
  ASTNode _node_ = (ASTNode) (f);
  // The file's span is widened to start at the first comment and end where the rest of the file
  // ends; the column is narrowed to short for setStart.
  _node_.setStart(Symbol.getLine(_symbol_c.getStart()), (short) Symbol.getColumn(_symbol_c.getStart()));
  _node_.setEnd(Symbol.getLine(_symbol_f.getEnd()), (short) Symbol.getColumn(_symbol_f.getEnd()));
  return new Symbol(_node_);

      }
      //
      // RULE 1 // GrammarFile = Declaration GrammarFile
      //
      case 1: {
        // The declaration was parsed before the rest of the file, but it is reduced into the list
        // only after that rest exists.
        Symbol _symbol_d = _symbols[offset + 1];
        Declaration d = (Declaration) _symbol_d.value; // (GrammarFile = Declaration . GrammarFile)
        GrammarFile f = (GrammarFile) null; // (GrammarFile = Declaration GrammarFile .)
        Symbol _symbol_f = _symbols[offset + 2];
        f = (GrammarFile) _symbol_f.value; // (GrammarFile = Declaration GrammarFile .)

  // Inserting at index 0 rather than appending is what restores source order. For declarations D1
  // D2, the empty file is built first, then D2 is inserted, then D1 is inserted in front of it.
  f.getDeclarationList().insertChild(d,0);
  ASTNode _node_ = (ASTNode) (f);
  _node_.setStart(Symbol.getLine(_symbol_d.getStart()), (short) Symbol.getColumn(_symbol_d.getStart()));
  _node_.setEnd(Symbol.getLine(_symbol_f.getEnd()), (short) Symbol.getColumn(_symbol_f.getEnd()));
  return new Symbol(_node_);

      }
      //
      // RULE 2 // GrammarFile = 
      //
      case 2: {

  // End of input: the innermost reduction creates the one GrammarFile that every enclosing rule 0
  // or 1 then fills from the front. No position is set here.
  return new Symbol(new GrammarFile());

      }
      //
      // RULE 3 // Declaration = TypeDecl CommentList
      //
      case 3: {
        // A type declaration takes the comment list that follows it, up to the next declaration.
        Symbol _symbol_d = _symbols[offset + 1];
        TypeDecl d = (TypeDecl) _symbol_d.value; // (Declaration = TypeDecl . CommentList)
        Symbol _symbol_c = _symbols[offset + 2];
        TorleNixList c = (TorleNixList) _symbol_c.value; // (Declaration = TypeDecl CommentList .)

  // The trailing comments become part of the TypeDecl itself, which is why the node's end is taken
  // from the comment list below.
  d.setCommentList(c);
  ASTNode _node_ = (ASTNode) (d);
  _node_.setStart(Symbol.getLine(_symbol_d.getStart()), (short) Symbol.getColumn(_symbol_d.getStart()));
  _node_.setEnd(Symbol.getLine(_symbol_c.getEnd()), (short) Symbol.getColumn(_symbol_c.getEnd()));
  return new Symbol(_node_);

      }
      //
      // RULE 4 // Declaration = Relation CommentList
      //
      case 4: {
        Symbol _symbol_r = _symbols[offset + 1];
        Relation r = (Relation) _symbol_r.value; // (Declaration = Relation . CommentList)
        Symbol _symbol_c = _symbols[offset + 2];
        TorleNixList c = (TorleNixList) _symbol_c.value; // (Declaration = Relation CommentList .)

  // Same attachment as rule 3, applied to a relation: the comments after it are stored on the
  // relation node.
  r.setCommentList(c);
  ASTNode _node_ = (ASTNode) (r);
  _node_.setStart(Symbol.getLine(_symbol_r.getStart()), (short) Symbol.getColumn(_symbol_r.getStart()));
  _node_.setEnd(Symbol.getLine(_symbol_c.getEnd()), (short) Symbol.getColumn(_symbol_c.getEnd()));
  return new Symbol(_node_);

      }
      //
      // RULE 5 // CommentList = Comment CommentList
      //
      case 5: {
        // Right-recursive like GrammarFile: the comment is reduced before the list that follows
        // it, so it must be put in front.
        Symbol _symbol_c = _symbols[offset + 1];
        Comment c = (Comment) _symbol_c.value; // (CommentList = Comment . CommentList)
        Symbol _symbol_l = _symbols[offset + 2];
        TorleNixList l = (TorleNixList) _symbol_l.value; // (CommentList = Comment CommentList .)

  // Index 0 keeps comments in source order. For a whitespace comment followed by a line comment,
  // the empty list receives the line comment first, then the whitespace comment ahead of it.
  l.insertChild(c,0);
  ASTNode _node_ = (ASTNode) (l);
  _node_.setStart(Symbol.getLine(_symbol_c.getStart()), (short) Symbol.getColumn(_symbol_c.getStart()));
  _node_.setEnd(Symbol.getLine(_symbol_l.getEnd()), (short) Symbol.getColumn(_symbol_l.getEnd()));
  return new Symbol(_node_);

      }
      //
      // RULE 6 // CommentList = 
      //
      case 6: {

  // An empty comment list is a fresh, empty TorleNixList, so a declaration with nothing after it
  // still gets a non-null list from rule 3 or 4.
  return new Symbol(new TorleNixList());

      }
      //
      // RULE 7 // Comment = WHITESPACE
      //
      case 7: {
        Symbol c = _symbols[offset + 1];
        // Whitespace is kept verbatim as a comment node.
        ASTNode _node_ = (ASTNode) (new WhitespaceComment((String)c.value));
        _node_.setStart(Symbol.getLine(c.getStart()), (short) Symbol.getColumn(c.getStart()));
        _node_.setEnd(Symbol.getLine(c.getEnd()), (short) Symbol.getColumn(c.getEnd()));
        return new Symbol(_node_);

      }
      //
      // RULE 8 // Comment = MULTILINECOMMENT
      //
      case 8: {
        Symbol c = _symbols[offset + 1];
        ASTNode _node_ = (ASTNode) (new MultiLineComment(((String)c.value).substring(2,((String)c.value).length()-2)));
        _node_.setStart(Symbol.getLine(c.getStart()), (short) Symbol.getColumn(c.getStart()));
        _node_.setEnd(Symbol.getLine(c.getEnd()), (short) Symbol.getColumn(c.getEnd()));
        return new Symbol(_node_);

      }
      //
      // RULE 9 // Comment = DOCCOMMENT
      //
      case 9: {
        Symbol c = _symbols[offset + 1];
        ASTNode _node_ = (ASTNode) (new DocComment(((String)c.value).substring(3,((String)c.value).length()-2)));
        _node_.setStart(Symbol.getLine(c.getStart()), (short) Symbol.getColumn(c.getStart()));
        _node_.setEnd(Symbol.getLine(c.getEnd()), (short) Symbol.getColumn(c.getEnd()));
        return new Symbol(_node_);

      }
      //
      // RULE 10 // Comment = SINGLELINECOMMENT
      //
      case 10: {
        Symbol c = _symbols[offset + 1];
        // Drops only the first two characters. For "// hi" the stored text is " hi", including the
        // space and anything else up to the token's end.
        ASTNode _node_ = (ASTNode) (new SingleLineComment(((String)c.value).substring(2)));
        _node_.setStart(Symbol.getLine(c.getStart()), (short) Symbol.getColumn(c.getStart()));
        _node_.setEnd(Symbol.getLine(c.getEnd()), (short) Symbol.getColumn(c.getEnd()));
        return new Symbol(_node_);

      }
      //
      // RULE 11 // TypeDecl = ID ComponentList SCOL
      //
      case 11: {
        Symbol ID = _symbols[offset + 1];
        Symbol _symbol_c = _symbols[offset + 2];
        TorleNixList c = (TorleNixList) _symbol_c.value; // (TypeDecl = ID ComponentList . SCOL)
        Symbol SCOL = _symbols[offset + 3];

  // Plain type: no supertype is set and it is marked not abstract, so callers see the same shape
  // as rule 12 minus setSuperType.
  TypeDecl result = new TypeDecl();
  result.setName((String)ID.value);
  // Set explicitly in every TypeDecl rule (false here and in rule 12, true in rules 13 and 14)
  // instead of relying on a default.
  result.setAbstract(false);
  result.setComponentList(c);
  ASTNode _node_ = (ASTNode) (result);
  _node_.setStart(Symbol.getLine(ID.getStart()), (short) Symbol.getColumn(ID.getStart()));
  _node_.setEnd(Symbol.getLine(SCOL.getEnd()), (short) Symbol.getColumn(SCOL.getEnd()));
  return new Symbol(_node_);

      }
      //
      // RULE 12 // TypeDecl = ID COL ID ComponentList SCOL
      //
      case 12: {
        Symbol ID = _symbols[offset + 1];
        Symbol COL = _symbols[offset + 2];
        Symbol s = _symbols[offset + 3];
        Symbol _symbol_c = _symbols[offset + 4];
        TorleNixList c = (TorleNixList) _symbol_c.value; // (TypeDecl = ID COL ID ComponentList . SCOL)
        Symbol SCOL = _symbols[offset + 5];

  TypeDecl result = new TypeDecl();
  result.setName((String)ID.value);
  result.setAbstract(false);
  // The second ID, after COL, names the supertype. It is stored as a reference created from its
  // name string, not as the TypeDecl node for that type.
  result.setSuperType(TypeDecl.createRef((String)s.value));
  result.setComponentList(c);
  ASTNode _node_ = (ASTNode) (result);
  _node_.setStart(Symbol.getLine(ID.getStart()), (short) Symbol.getColumn(ID.getStart()));
  _node_.setEnd(Symbol.getLine(SCOL.getEnd()), (short) Symbol.getColumn(SCOL.getEnd()));
  return new Symbol(_node_);

      }
      //
      // RULE 13 // TypeDecl = ABSTRACT ID ComponentList SCOL
      //
      case 13: {
        Symbol ABSTRACT = _symbols[offset + 1];
        Symbol ID = _symbols[offset + 2];
        Symbol _symbol_c = _symbols[offset + 3];
        TorleNixList c = (TorleNixList) _symbol_c.value; // (TypeDecl = ABSTRACT ID ComponentList . SCOL)
        Symbol SCOL = _symbols[offset + 4];

  TypeDecl result = new TypeDecl();
  result.setName((String)ID.value);
  // Abstract forms start at the ABSTRACT keyword, so setStart below uses that symbol rather than
  // the type name.
  result.setAbstract(true);
  result.setComponentList(c);
  ASTNode _node_ = (ASTNode) (result);
  _node_.setStart(Symbol.getLine(ABSTRACT.getStart()), (short) Symbol.getColumn(ABSTRACT.getStart()));
  _node_.setEnd(Symbol.getLine(SCOL.getEnd()), (short) Symbol.getColumn(SCOL.getEnd()));
  return new Symbol(_node_);

      }
      //
      // RULE 14 // TypeDecl = ABSTRACT ID COL ID ComponentList SCOL
      //
      case 14: {
        Symbol ABSTRACT = _symbols[offset + 1];
        Symbol ID = _symbols[offset + 2];
        Symbol COL = _symbols[offset + 3];
        Symbol s = _symbols[offset + 4];
        Symbol _symbol_c = _symbols[offset + 5];
        TorleNixList c = (TorleNixList) _symbol_c.value; // (TypeDecl = ABSTRACT ID COL ID ComponentList . SCOL)
        Symbol SCOL = _symbols[offset + 6];

  TypeDecl result = new TypeDecl();
  result.setName((String)ID.value);
  result.setAbstract(true);
  // Combines rules 12 and 13: abstract, with a supertype reference built from the ID after COL.
  result.setSuperType(TypeDecl.createRef((String)s.value));
  result.setComponentList(c);
  ASTNode _node_ = (ASTNode) (result);
  _node_.setStart(Symbol.getLine(ABSTRACT.getStart()), (short) Symbol.getColumn(ABSTRACT.getStart()));
  _node_.setEnd(Symbol.getLine(SCOL.getEnd()), (short) Symbol.getColumn(SCOL.getEnd()));
  return new Symbol(_node_);

      }
      //
      // RULE 15 // ComponentList = 
      //
      case 15: {

  // Without an ASSIGN part a type has no components, but it still gets an empty list, so
  // setComponentList never receives null from the rules above.
  return new Symbol(new TorleNixList());

      }
      //
      // RULE 16 // ComponentList = ASSIGN TypeList
      //
      case 16: {
        Symbol ASSIGN = _symbols[offset + 1];
        Symbol _symbol_l = _symbols[offset + 2];
        TorleNixList l = (TorleNixList) _symbol_l.value; // (ComponentList = ASSIGN TypeList .)
        // The TypeList object is reused as the component list; only its span is stretched to start
        // at ASSIGN.
        ASTNode _node_ = (ASTNode) (l);
        _node_.setStart(Symbol.getLine(ASSIGN.getStart()), (short) Symbol.getColumn(ASSIGN.getStart()));
        _node_.setEnd(Symbol.getLine(_symbol_l.getEnd()), (short) Symbol.getColumn(_symbol_l.getEnd()));
        return new Symbol(_node_);

      }
      //
      // RULE 17 // TypeList = 
      //
      case 17: {

  // The empty TypeList is reduced first and then grows by one component per rule 18 reduction.
  return new Symbol(new TorleNixList());

      }
      //
      // RULE 18 // TypeList = TypeList Component
      //
      case 18: {
        Symbol _symbol_l = _symbols[offset + 1];
        TorleNixList l = (TorleNixList) _symbol_l.value; // (TypeList = TypeList . Component)
        Symbol _symbol_c = _symbols[offset + 2];
        Component c = (Component) _symbol_c.value; // (TypeList = TypeList Component .)
        // Left recursion lets components be appended in source order; the result of add is what is
        // positioned and passed upward.
        ASTNode _node_ = (ASTNode) (l.add(c));
        _node_.setStart(Symbol.getLine(_symbol_l.getStart()), (short) Symbol.getColumn(_symbol_l.getStart()));
        _node_.setEnd(Symbol.getLine(_symbol_c.getEnd()), (short) Symbol.getColumn(_symbol_c.getEnd()));
        return new Symbol(_node_);

      }
      //
      // RULE 19 // Component = SLASH Component SLASH
      //
      case 19: {
        Symbol SLASH = _symbols[offset + 1];
        Symbol _symbol_c = _symbols[offset + 2];
        Component c = (Component) _symbol_c.value; // (Component = SLASH Component . SLASH)
        Symbol SLASH_ = _symbols[offset + 3];

  // A Component between two SLASH tokens is the same node with its NTA flag set, and its span is
  // widened to cover both slashes.
  c.setNTA(true);
  ASTNode _node_ = (ASTNode) (c);
  _node_.setStart(Symbol.getLine(SLASH.getStart()), (short) Symbol.getColumn(SLASH.getStart()));
  _node_.setEnd(Symbol.getLine(SLASH_.getEnd()), (short) Symbol.getColumn(SLASH_.getEnd()));
  return new Symbol(_node_);

      }
      //
      // RULE 20 // passes its single right-hand symbol through
      //
      case 20: {

        // Returning the same Symbol object keeps both the child's value and the position it
        // already has.
        return _symbols[offset + 1];

      }
      //
      // RULE 21 // Component = ID COL ID STAR
      //
      case 21: {
        Symbol name = _symbols[offset + 1];
        Symbol COL = _symbols[offset + 2];
        Symbol type = _symbols[offset + 3];
        Symbol STAR = _symbols[offset + 4];

  ListComponent result = new ListComponent();
  result.setName((String)name.value);
  // Named list form: the first ID becomes the component name and the third becomes the referenced
  // type, so "kids COL Node STAR" yields a list component named kids of type Node.
  result.setTypeDecl(TypeDecl.createRef((String)type.value));
  ASTNode _node_ = (ASTNode) (result);
  _node_.setStart(Symbol.getLine(name.getStart()), (short) Symbol.getColumn(name.getStart()));
  _node_.setEnd(Symbol.getLine(STAR.getEnd()), (short) Symbol.getColumn(STAR.getEnd()));
  return new Symbol(_node_);

      }
      //
      // RULE 22 // Component = ID COL ID
      //
      case 22: {
        Symbol name = _symbols[offset + 1];
        Symbol COL = _symbols[offset + 2];
        Symbol type = _symbols[offset + 3];

  NormalComponent result = new NormalComponent();
  result.setName((String)name.value);
  result.setTypeDecl(TypeDecl.createRef((String)type.value));
  ASTNode _node_ = (ASTNode) (result);
  _node_.setStart(Symbol.getLine(name.getStart()), (short) Symbol.getColumn(name.getStart()));
  _node_.setEnd(Symbol.getLine(type.getEnd()), (short) Symbol.getColumn(type.getEnd()));
  return new Symbol(_node_);

      }
      //
      // RULE 23 // Component = ID STAR
      //
      case 23: {
        Symbol type = _symbols[offset + 1];
        Symbol STAR = _symbols[offset + 2];

  ListComponent result = new ListComponent();
  // When no name is written, the type name doubles as the component name: "Node STAR" yields a
  // list component named Node of type Node.
  result.setName((String)type.value);
  result.setTypeDecl(TypeDecl.createRef((String)type.value));
  ASTNode _node_ = (ASTNode) (result);
  _node_.setStart(Symbol.getLine(type.getStart()), (short) Symbol.getColumn(type.getStart()));
  _node_.setEnd(Symbol.getLine(STAR.getEnd()), (short) Symbol.getColumn(STAR.getEnd()));
  return new Symbol(_node_);

      }
      //
      // RULE 24 // Component = ID
      //
      case 24: {
        Symbol type = _symbols[offset + 1];

  NormalComponent result = new NormalComponent();
  // Bare ID: a single component whose name and type reference both come from the one identifier.
  result.setName((String)type.value);
  result.setTypeDecl(TypeDecl.createRef((String)type.value));
  ASTNode _node_ = (ASTNode) (result);
  _node_.setStart(Symbol.getLine(type.getStart()), (short) Symbol.getColumn(type.getStart()));
  _node_.setEnd(Symbol.getLine(type.getEnd()), (short) Symbol.getColumn(type.getEnd()));
  return new Symbol(_node_);

      }
      //
      // RULE 25 // Component = LBRACKET ID COL ID RBRACKET
      //
      case 25: {
        Symbol LBRACKET = _symbols[offset + 1];
        Symbol name = _symbols[offset + 2];
        Symbol COL = _symbols[offset + 3];
        Symbol type = _symbols[offset + 4];
        Symbol RBRACKET = _symbols[offset + 5];

  OptComponent result = new OptComponent();
  // Optional component with an explicit name, from the ID before COL, and its type, from the ID
  // after it.
  result.setName((String)name.value);
  result.setTypeDecl(TypeDecl.createRef((String)type.value));
  ASTNode _node_ = (ASTNode) (result);
  _node_.setStart(Symbol.getLine(LBRACKET.getStart()), (short) Symbol.getColumn(LBRACKET.getStart()));
  _node_.setEnd(Symbol.getLine(RBRACKET.getEnd()), (short) Symbol.getColumn(RBRACKET.getEnd()));
  return new Symbol(_node_);

      }
      //
      // RULE 26 // Component = LBRACKET ID RBRACKET
      //
      case 26: {
        Symbol LBRACKET = _symbols[offset + 1];
        Symbol type = _symbols[offset + 2];
        Symbol RBRACKET = _symbols[offset + 3];

  OptComponent result = new OptComponent();
  // Unnamed optional form, named after its type just like rules 23 and 24.
  result.setName((String)type.value);
  result.setTypeDecl(TypeDecl.createRef((String)type.value));
  ASTNode _node_ = (ASTNode) (result);
  _node_.setStart(Symbol.getLine(LBRACKET.getStart()), (short) Symbol.getColumn(LBRACKET.getStart()));
  _node_.setEnd(Symbol.getLine(RBRACKET.getEnd()), (short) Symbol.getColumn(RBRACKET.getEnd()));
  return new Symbol(_node_);

      }
      //
      // RULE 27 // Component = LT ID COL JavaTypeUse GT
      //
      case 27: {
        Symbol LT = _symbols[offset + 1];
        Symbol name = _symbols[offset + 2];
        Symbol COL = _symbols[offset + 3];
        Symbol _symbol_type = _symbols[offset + 4];
        JavaTypeUse type = (JavaTypeUse) _symbol_type.value; // (Component = LT ID COL JavaTypeUse . GT)
        Symbol GT = _symbols[offset + 5];

  TokenComponent result = new TokenComponent();
  result.setName((String)name.value);
  // The Java type is the JavaTypeUse node from rule 35 or 36, or whatever a pass-through rule
  // forwarded.
  result.setJavaTypeUse(type);
  ASTNode _node_ = (ASTNode) (result);
  _node_.setStart(Symbol.getLine(LT.getStart()), (short) Symbol.getColumn(LT.getStart()));
  _node_.setEnd(Symbol.getLine(GT.getEnd()), (short) Symbol.getColumn(GT.getEnd()));
  return new Symbol(_node_);

      }
      //
      // RULE 28 // Component = LT ID GT
      //
      case 28: {
        Symbol LT = _symbols[offset + 1];
        Symbol name = _symbols[offset + 2];
        Symbol GT = _symbols[offset + 3];

  // Without COL and a Java type, no Java type is set on the token component, so it keeps whatever
  // TokenComponent starts with.
  TokenComponent result = new TokenComponent();
  result.setName((String)name.value);
  ASTNode _node_ = (ASTNode) (result);
  _node_.setStart(Symbol.getLine(LT.getStart()), (short) Symbol.getColumn(LT.getStart()));
  _node_.setEnd(Symbol.getLine(GT.getEnd()), (short) Symbol.getColumn(GT.getEnd()));
  return new Symbol(_node_);

      }
      //
      // RULE 29 // passes its single right-hand symbol through
      //
      case 29: {

        // Pass-through: the right-hand symbol is reused unchanged as the left-hand side.
        return _symbols[offset + 1];

      }
      //
      // RULE 30 // passes its single right-hand symbol through
      //
      case 30: {

        // Pass-through again; the child's value and position are kept.
        return _symbols[offset + 1];

      }
      //
      // RULE 31 // qualified_name = ID
      //
      case 31: {
        Symbol ID = _symbols[offset + 1];

  // A qualified name is a raw list of the ID Symbols themselves, not of strings. Rule 35 reads
  // each symbol's value when joining.
  ArrayList lst = new ArrayList();
  lst.add(_symbols[offset + 1]);
  return new Symbol(lst);

      }
      //
      // RULE 32 // qualified_name = qualified_name DOT ID
      //
      case 32: {
        Symbol _symbol_qualified_name = _symbols[offset + 1];
        ArrayList qualified_name = (ArrayList) _symbol_qualified_name.value; // (qualified_name = qualified_name . DOT ID)
        Symbol DOT = _symbols[offset + 2];
        Symbol ID = _symbols[offset + 3];

  ((ArrayList)_symbols[offset + 1].value).add(_symbols[offset + 3]);
  // The list is mutated in place and the same Symbol is returned, so a.b.c is built by two appends
  // onto the list created for a.
  return _symbols[offset + 1];

      }
      //
      // RULE 33 // JavaTypeUseList = JavaTypeUse
      //
      case 33: {
        Symbol _symbol_u = _symbols[offset + 1];
        JavaTypeUse u = (JavaTypeUse) _symbol_u.value; // (JavaTypeUseList = JavaTypeUse .)

  // The first type argument starts a new list; rule 34 appends any further ones.
  ASTNode _node_ = (ASTNode) (new TorleNixList<JavaTypeUse>().add(u));
  _node_.setStart(Symbol.getLine(_symbol_u.getStart()), (short) Symbol.getColumn(_symbol_u.getStart()));
  _node_.setEnd(Symbol.getLine(_symbol_u.getEnd()), (short) Symbol.getColumn(_symbol_u.getEnd()));
  return new Symbol(_node_);

      }
      //
      // RULE 34 // JavaTypeUseList = JavaTypeUseList COMMA JavaTypeUse
      //
      case 34: {
        Symbol _symbol_l = _symbols[offset + 1];
        TorleNixList l = (TorleNixList) _symbol_l.value; // (JavaTypeUseList = JavaTypeUseList . COMMA JavaTypeUse)
        Symbol COMMA = _symbols[offset + 2];
        Symbol _symbol_u = _symbols[offset + 3];
        JavaTypeUse u = (JavaTypeUse) _symbol_u.value; // (JavaTypeUseList = JavaTypeUseList COMMA JavaTypeUse .)

  // Left-recursive append keeps arguments in order: for Map<K, V>, K comes from rule 33 and V is
  // added here.
  ASTNode _node_ = (ASTNode) (l.add(u));
  _node_.setStart(Symbol.getLine(_symbol_l.getStart()), (short) Symbol.getColumn(_symbol_l.getStart()));
  _node_.setEnd(Symbol.getLine(_symbol_u.getEnd()), (short) Symbol.getColumn(_symbol_u.getEnd()));
  return new Symbol(_node_);

      }
      //
      // RULE 35 // SimpleJavaTypeUse = qualified_name
      //
      case 35: {
        Symbol _symbol_n = _symbols[offset + 1];
        ArrayList n = (ArrayList) _symbol_n.value; // (SimpleJavaTypeUse = qualified_name .)

  // Joins the segment values with dots. The segments java, util and List give "java.util.List",
  // and a single segment stays as it is.
  ASTNode _node_ = (ASTNode) (new SimpleJavaTypeUse((String) n.stream().map(x -> ((Symbol) x).value.toString()).collect(Collectors.joining("."))));
  _node_.setStart(Symbol.getLine(_symbol_n.getStart()), (short) Symbol.getColumn(_symbol_n.getStart()));
  _node_.setEnd(Symbol.getLine(_symbol_n.getEnd()), (short) Symbol.getColumn(_symbol_n.getEnd()));
  return new Symbol(_node_);

      }
      //
      // RULE 36 // JavaTypeUse = SimpleJavaTypeUse LT JavaTypeUseList GT
      //
      case 36: {
        Symbol _symbol_i = _symbols[offset + 1];
        SimpleJavaTypeUse i = (SimpleJavaTypeUse) _symbol_i.value; // (JavaTypeUse = SimpleJavaTypeUse . LT JavaTypeUseList GT)
        Symbol LT = _symbols[offset + 2];
        Symbol _symbol_l = _symbols[offset + 3];
        TorleNixList l = (TorleNixList) _symbol_l.value; // (JavaTypeUse = SimpleJavaTypeUse LT JavaTypeUseList . GT)
        Symbol GT = _symbols[offset + 4];

  // Only the name of the simple type is reused, combined with the argument list. For Map<String,
  // Integer> the node has name "Map" and two arguments.
  ASTNode _node_ = (ASTNode) (new ParameterizedJavaTypeUse(i.getName(), l));
  _node_.setStart(Symbol.getLine(_symbol_i.getStart()), (short) Symbol.getColumn(_symbol_i.getStart()));
  _node_.setEnd(Symbol.getLine(GT.getEnd()), (short) Symbol.getColumn(GT.getEnd()));
  return new Symbol(_node_);

      }
      //
      // RULE 37 // Relation = RELATION UnnamedRole LEFT NavigableRole SCOL
      //
      case 37: {
        Symbol RELATION = _symbols[offset + 1];
        Symbol _symbol_a = _symbols[offset + 2];
        UnnamedRole a = (UnnamedRole) _symbol_a.value; // (Relation = RELATION UnnamedRole . LEFT NavigableRole SCOL)
        Symbol LEFT = _symbols[offset + 3];
        Symbol _symbol_b = _symbols[offset + 4];
        NavigableRole b = (NavigableRole) _symbol_b.value; // (Relation = RELATION UnnamedRole LEFT NavigableRole . SCOL)
        Symbol SCOL = _symbols[offset + 5];

  // The written order is reversed. In "UnnamedRole LEFT NavigableRole", the navigable role on the
  // right (b) becomes the source and the unnamed role on the left (a) becomes the target.
  LeftDirectedRelation result = new LeftDirectedRelation();
  result.setSource(b);
  result.setTarget(a);
  ASTNode _node_ = (ASTNode) (result);
  _node_.setStart(Symbol.getLine(RELATION.getStart()), (short) Symbol.getColumn(RELATION.getStart()));
  _node_.setEnd(Symbol.getLine(SCOL.getEnd()), (short) Symbol.getColumn(SCOL.getEnd()));
  return new Symbol(_node_);

      }
      //
      // RULE 38 // Relation = RELATION NavigableRole RIGHT UnnamedRole SCOL
      //
      case 38: {
        Symbol RELATION = _symbols[offset + 1];
        Symbol _symbol_a = _symbols[offset + 2];
        NavigableRole a = (NavigableRole) _symbol_a.value; // (Relation = RELATION NavigableRole . RIGHT UnnamedRole SCOL)
        Symbol RIGHT = _symbols[offset + 3];
        Symbol _symbol_b = _symbols[offset + 4];
        UnnamedRole b = (UnnamedRole) _symbol_b.value; // (Relation = RELATION NavigableRole RIGHT UnnamedRole . SCOL)
        Symbol SCOL = _symbols[offset + 5];

  // Here the written order matches direction: the navigable role on the left is the source and the
  // unnamed role on the right is the target.
  RightDirectedRelation result = new RightDirectedRelation();
  result.setSource(a);
  result.setTarget(b);
  ASTNode _node_ = (ASTNode) (result);
  _node_.setStart(Symbol.getLine(RELATION.getStart()), (short) Symbol.getColumn(RELATION.getStart()));
  _node_.setEnd(Symbol.getLine(SCOL.getEnd()), (short) Symbol.getColumn(SCOL.getEnd()));
  return new Symbol(_node_);

      }
      //
      // RULE 39 // Relation = RELATION NavigableRole BIDIRECTIONAL NavigableRole SCOL
      //
      case 39: {
        Symbol RELATION = _symbols[offset + 1];
        Symbol _symbol_a = _symbols[offset + 2];
        NavigableRole a = (NavigableRole) _symbol_a.value; // (Relation = RELATION NavigableRole . BIDIRECTIONAL NavigableRole SCOL)
        Symbol BIDIRECTIONAL = _symbols[offset + 3];
        Symbol _symbol_b = _symbols[offset + 4];
        NavigableRole b = (NavigableRole) _symbol_b.value; // (Relation = RELATION NavigableRole BIDIRECTIONAL NavigableRole . SCOL)
        Symbol SCOL = _symbols[offset + 5];

  // Both sides are navigable, so they are kept simply as left and right, in written order.
  BidirectionalRelation result = new BidirectionalRelation();
  result.setLeft(a);
  result.setRight(b);
  ASTNode _node_ = (ASTNode) (result);
  _node_.setStart(Symbol.getLine(RELATION.getStart()), (short) Symbol.getColumn(RELATION.getStart()));
  _node_.setEnd(Symbol.getLine(SCOL.getEnd()), (short) Symbol.getColumn(SCOL.getEnd()));
  return new Symbol(_node_);

      }
      //
      // RULE 40 // UnnamedRole = ID
      //
      case 40: {
        Symbol type = _symbols[offset + 1];

  UnnamedRole result = new UnnamedRole();
  // An unnamed role carries only a type reference and no name.
  result.setType(TypeDecl.createRef((String)type.value));
  ASTNode _node_ = (ASTNode) (result);
  _node_.setStart(Symbol.getLine(type.getStart()), (short) Symbol.getColumn(type.getStart()));
  _node_.setEnd(Symbol.getLine(type.getEnd()), (short) Symbol.getColumn(type.getEnd()));
  return new Symbol(_node_);

      }
      //
      // RULE 41 // NavigableRole = UnnamedRole
      //
      case 41: {

        // Lets a bare type stand wherever a navigable role is accepted; the UnnamedRole symbol is
        // passed up unchanged.
        return _symbols[offset + 1];

      }
      //
      // RULE 42 // NavigableRole = ID DOT ID
      //
      case 42: {
        Symbol type = _symbols[offset + 1];
        Symbol DOT = _symbols[offset + 2];
        Symbol name = _symbols[offset + 3];

  // The first ID is the type and the one after DOT is the role name, so "A DOT kids" gives a role
  // named kids on type A.
  NormalRole result = new NormalRole();
  result.setName((String)name.value);
  result.setType(TypeDecl.createRef((String)type.value));
  ASTNode _node_ = (ASTNode) (result);
  _node_.setStart(Symbol.getLine(type.getStart()), (short) Symbol.getColumn(type.getStart()));
  _node_.setEnd(Symbol.getLine(name.getEnd()), (short) Symbol.getColumn(name.getEnd()));
  return new Symbol(_node_);

      }
      //
      // RULE 43 // NavigableRole = ID DOT ID STAR
      //
      case 43: {
        Symbol type = _symbols[offset + 1];
        Symbol DOT = _symbols[offset + 2];
        Symbol name = _symbols[offset + 3];
        Symbol STAR = _symbols[offset + 4];

  // A trailing STAR turns the same A DOT name shape into a list role; the span ends at STAR.
  ListRole result = new ListRole();
  result.setName((String)name.value);
  result.setType(TypeDecl.createRef((String)type.value));
  ASTNode _node_ = (ASTNode) (result);
  _node_.setStart(Symbol.getLine(type.getStart()), (short) Symbol.getColumn(type.getStart()));
  _node_.setEnd(Symbol.getLine(STAR.getEnd()), (short) Symbol.getColumn(STAR.getEnd()));
  return new Symbol(_node_);

      }
      //
      // RULE 44 // NavigableRole = ID DOT ID QUESTION_MARK
      //
      case 44: {
        Symbol type = _symbols[offset + 1];
        Symbol DOT = _symbols[offset + 2];
        Symbol name = _symbols[offset + 3];
        Symbol QUESTION_MARK = _symbols[offset + 4];

  // A trailing QUESTION_MARK makes it an optional role; otherwise it is built exactly as in rules
  // 42 and 43.
  OptRole result = new OptRole();
  result.setName((String)name.value);
  result.setType(TypeDecl.createRef((String)type.value));
  ASTNode _node_ = (ASTNode) (result);
  _node_.setStart(Symbol.getLine(type.getStart()), (short) Symbol.getColumn(type.getStart()));
  _node_.setEnd(Symbol.getLine(QUESTION_MARK.getEnd()), (short) Symbol.getColumn(QUESTION_MARK.getEnd()));
  return new Symbol(_node_);

      }
      // Only rule numbers 0 through 44 have actions; any other number ends the parse with this
      // exception.
      default:
        throw new IllegalArgumentException("unknown production #" + rule_num);
    }
  }

}
