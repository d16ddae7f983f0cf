/*
 * Turns a stream of tokens into an abstract syntax tree for a grammar-description language. The
 * Beaver runtime runs an LR parse from the shared encoded tables and calls invokeReduceAction each
 * time it reduces a production, passing that production's rule number. Each reduce action reads
 * the right-hand-side symbols from the parse stack and builds or reuses a node. Lists of type
 * declarations, components, type arguments and relations grow left to right through repeated
 * append rules. A Program node finally holds one grammar file with the declarations followed by
 * the relations, and almost every node takes its source span from the first and last symbols of
 * its production.
 */
package org.torlenix.relast.ast;

import beaver.Parser;
import beaver.ParsingTables;
import beaver.Symbol;

/**
 * Only the reduce actions are defined here; shifting, state lookup, stack handling and error
 * recovery all come from beaver.Parser.
 */
public class RelAstParser extends Parser {
  /**
   * Token ids that the scanner must put on every Symbol it returns; the tables index by these
   * numbers, so renumbering one constant without rebuilding the tables breaks parsing.
   */
  static public class Terminals {
    static public final short EOF = 0;
    static public final short LBRACKET = 1;
    static public final short ID = 2;
    static public final short COL = 3;
    static public final short RBRACKET = 4;
    static public final short SLASH = 5;
    static public final short LT = 6;
    static public final short GT = 7;
    static public final short ABSTRACT = 8;
    static public final short SCOL = 9;
    static public final short STAR = 10;
    static public final short DOT = 11;
    static public final short QUESTION_MARK = 12;
    static public final short STRING_LITERAL = 13;
    static public final short RELATION = 14;
    static public final short COMMA = 15;
    static public final short ASSIGN = 16;
    static public final short RIGHT = 17;
    static public final short BIDIRECTIONAL = 18;

    /**
     * Printable names indexed by token id, e.g. NAMES[SCOL] is NAMES[9], which is "SCOL", so the
     * order of entries must stay in step with the constants above.
     */
    static public final String[] NAMES = {
      "EOF",
      "LBRACKET",
      "ID",
      "COL",
      "RBRACKET",
      "SLASH",
      "LT",
      "GT",
      "ABSTRACT",
      "SCOL",
      "STAR",
      "DOT",
      "QUESTION_MARK",
      "STRING_LITERAL",
      "RELATION",
      "COMMA",
      "ASSIGN",
      "RIGHT",
      "BIDIRECTIONAL"
    };
  }


  /**
   * Encoded action and goto tables, decoded once when the class is initialised and shared by every
   * instance; the rule numbers in invokeReduceAction and the ids in Terminals both index into
   * them, so all three must change together.
   */
  static final ParsingTables PARSING_TABLES = new ParsingTables(
    "U9oLb4TeL44On$zvsJMk9Rlh6cEQQso9lVVU1V4ag5Vn98WdGL0iw44l7Zo87hnv40IxWjWk7WGxDaotjnXxYstyVRClQzHuSFxyvYlppNipysPNqdFtoNrIn7fihhfcFFpH6ganBH5ncKPuhrvJl6rGGXqLT$Me2JKWiozGaz9cDOww5ofttrqjt5K#p#cif8zhtLqoS$1VkLVgfL9l#siOVPvxxLwYHfIrp6jqpz4pbBMAqJz5Jr3MgXFzO$G8$RBLz0#HS$UzlUSUk8SgSD$SLq#TfYlAcFasLeVmEOl9dCKNL#E#g8jIceh6#xZ6DRjc1UH7Qn8rHEwEEgY3UwDsQg#UwiEU1wg8a$Zegjm7JN3ltLkLk7VkexeHJxJOVIP#eq9rLp7x$AmUAb9lLIYflXgYVghK0Fn16gNX6goX6kkLr3JDq4pDSZzaRRRlvof70M#EACeQIbIg62lgg4wilAiA#6v9Tc4rkSXgOihpDIrrBUDcRTny6pE$NLWh#amspeo0lLgrqLdvVePXCp9lA8A$iq6RsTX$rBPahLb6uSgi1NwqFUl9fyzOMw7Pp5baQYrdPr4MxiBUNvojIQ1o$1JPRYX5PGGIl2#FsNcXqX3d6yP3nJpTeGTL2UObi2bFYYT4$FfI$XbH58Io2hi9ufuwxhVrTjxpDlfDQGHiW3Mm5iR25bW8Ys4zf60v388u381riCq$JLe5ns0Jx8GzS1OsmpIO0VCX2UUX71P01Io2Yx0VBiCLM09NOIbSXuDm0sx2ChW5A#0sT84gk0OhuG0SWageXiDm16hWA1o7rL0B9w4UTi5fg8CTq00FmlFPoXORxJSUnhQ$uJR7ul#5jjVMs2hU1xjRnIVQc7Cgj6VQ63iRsdF$UYThR$x7MZQqyhV$CNQfbN$1Q6E#jGg#Pk0f9Yh6bd8NIxc1XSI5$WRcSFCp531MXYtZndCd8U0#oz$fDBaqOsbgqZwEXhdVRGdr9Vu$AShl9nTo8091rXQHCthz10Twbce="
  );

  /**
   * Each instance keeps its own parse stack in the superclass but reads the single static table
   * set.
   */
  public RelAstParser() {
    super(PARSING_TABLES);
  }

  /**
   * Builds the value for one reduced production: the right-hand-side symbols sit at
   * _symbols[offset + 1] up to _symbols[offset + n] in written order, so a five-symbol rule reads
   * offset+1 to offset+5. The result wraps the new or passed-through node, and the empty
   * productions return a fresh node without a span because they have no symbols to take one from.
   */
  @Override
  @SuppressWarnings("unchecked")
  protected Symbol invokeReduceAction(int rule_num, int offset) {
    // Case labels are rule numbers fixed by the tables, and the comment on each case names the
    // production it reduces.
    switch (rule_num) {

      case 0: { // Program = TypeDecls Relations
          Symbol tSymbol = _symbols[offset + 1];
          TorleNixList t = (TorleNixList) tSymbol.value;
          Symbol rSymbol = _symbols[offset + 2];
          TorleNixList r = (TorleNixList) rSymbol.value;
          {
            // The root holds one grammar file, whose declarations are the type declarations
            // followed by the relations; either list may be empty.
            for (Object relation : r) t.add((ASTNode) relation);
            ASTNode node = new Program( new TorleNixList().add( new GrammarFile( t, "" ) ) );
          
            // The span runs from the start of the declaration list to the end of the relation
            // list.
            node.setStart(Symbol.getLine(tSymbol.getStart()),(short) Symbol.getColumn(tSymbol.getStart()));
            node.setEnd(Symbol.getLine(rSymbol.getEnd()),(short) Symbol.getColumn(rSymbol.getEnd()));
            return new Symbol(node);
          }
      }

      case 1: { // Program = STRING_LITERAL STAR
           Symbol STRING_LITERAL = _symbols[offset + 1];
           Symbol STAR = _symbols[offset + 2];
           {
            // This form builds a Program with no children; its two tokens only provide the span.
            ASTNode node = new Program( );
          
            node.setStart(Symbol.getLine(STRING_LITERAL.getStart()),(short) Symbol.getColumn(STRING_LITERAL.getStart()));
            node.setEnd(Symbol.getLine(STAR.getEnd()),(short) Symbol.getColumn(STAR.getEnd()));
            return new Symbol(node);
          }
      }

      case 2: { // TypeDecls = 
          {
            // Starting point of the declaration list; each rule 3 reduction appends to the list
            // produced here, so declarations keep their source order.
            ASTNode node = new TorleNixList();
            return new Symbol(node);
          }
      }

      case 3: { // TypeDecls = TypeDecls TypeDecl
          Symbol lSymbol = _symbols[offset + 1];
          TorleNixList l = (TorleNixList) lSymbol.value;
          Symbol dSymbol = _symbols[offset + 2];
          TypeDecl d = (TypeDecl) dSymbol.value;
          {
            // Appends the new declaration and passes on what add returns; the start stays at the
            // list's first symbol while the end moves forward, e.g. after three declarations the
            // span ends at the third one's SCOL token.
            ASTNode node = l.add( d );
          
            node.setStart(Symbol.getLine(lSymbol.getStart()),(short) Symbol.getColumn(lSymbol.getStart()));
            node.setEnd(Symbol.getLine(dSymbol.getEnd()),(short) Symbol.getColumn(dSymbol.getEnd()));
            return new Symbol(node);
          }
      }

      case 4: { // TypeDecl = ID Opt_TypeUse Components SCOL
          Symbol ID = _symbols[offset + 1];
          Symbol sSymbol = _symbols[offset + 2];
          Opt s = (Opt) sSymbol.value;
          Symbol cSymbol = _symbols[offset + 3];
          TorleNixList c = (TorleNixList) cSymbol.value;
          Symbol SCOL = _symbols[offset + 4];
          {
            // false marks a non-abstract declaration; s holds the optional supertype and c the
            // component list, which may be empty.
            TypeDecl node = new TypeDecl( new TorleNixList(), (String) ID.value, false, c );
            if (s.getNumChild() > 0) node.setSuperType(TypeDecl.createRef(((SimpleJavaTypeUse) s.getChild(0)).getName()));
          
            node.setStart(Symbol.getLine(ID.getStart()),(short) Symbol.getColumn(ID.getStart()));
            node.setEnd(Symbol.getLine(SCOL.getEnd()),(short) Symbol.getColumn(SCOL.getEnd()));
            return new Symbol(node);
          }
      }

      case 5: { // TypeDecl = ABSTRACT ID Opt_TypeUse Components SCOL
           Symbol ABSTRACT = _symbols[offset + 1];
           Symbol ID = _symbols[offset + 2];
          Symbol sSymbol = _symbols[offset + 3];
          Opt s = (Opt) sSymbol.value;
          Symbol cSymbol = _symbols[offset + 4];
          TorleNixList c = (TorleNixList) cSymbol.value;
           Symbol SCOL = _symbols[offset + 5];
           {
            // Same as rule 4 but with true, and the span starts at the ABSTRACT token instead of
            // the name.
            TypeDecl node = new TypeDecl( new TorleNixList(), (String) ID.value, true, c );
            if (s.getNumChild() > 0) node.setSuperType(TypeDecl.createRef(((SimpleJavaTypeUse) s.getChild(0)).getName()));
          
            node.setStart(Symbol.getLine(ABSTRACT.getStart()),(short) Symbol.getColumn(ABSTRACT.getStart()));
            node.setEnd(Symbol.getLine(SCOL.getEnd()),(short) Symbol.getColumn(SCOL.getEnd()));
            return new Symbol(node);
          }
      }

      case 6: { // Opt_TypeUse = 
           {
            // No supertype was written, so this is an empty Opt with no span.
            ASTNode node = new Opt();
            return new Symbol(node);
          }
      }

      case 7: { // Opt_TypeUse = COL SimpleTypeUse
          Symbol COL = _symbols[offset + 1];
          Symbol uSymbol = _symbols[offset + 2];
          SimpleJavaTypeUse u = (SimpleJavaTypeUse) uSymbol.value;
          {
            // Wraps the supertype; the span starts at the COL token so it covers the whole
            // supertype clause.
            ASTNode node = new Opt( u );
          
            node.setStart(Symbol.getLine(COL.getStart()),(short) Symbol.getColumn(COL.getStart()));
            node.setEnd(Symbol.getLine(uSymbol.getEnd()),(short) Symbol.getColumn(uSymbol.getEnd()));
            return new Symbol(node);
          }
      }

      case 8: { // SimpleTypeUse = ID
          Symbol ID = _symbols[offset + 1];
          {
            // The node stores only the identifier text, so the scanner must put a String in
            // ID.value or this cast fails.
            ASTNode node = new SimpleJavaTypeUse( (String) ID.value);
          
            node.setStart(Symbol.getLine(ID.getStart()),(short) Symbol.getColumn(ID.getStart()));
            node.setEnd(Symbol.getLine(ID.getEnd()),(short) Symbol.getColumn(ID.getEnd()));
            return new Symbol(node);
          }
      }

      case 9: { // TypeUse = SimpleTypeUse
          Symbol uSymbol = _symbols[offset + 1];
          SimpleJavaTypeUse u = (SimpleJavaTypeUse) uSymbol.value;
          {
            // Passes the existing node through unchanged apart from setting its span again from
            // the inner symbol.
            ASTNode node = u;
          
            node.setStart(Symbol.getLine(uSymbol.getStart()),(short) Symbol.getColumn(uSymbol.getStart()));
            node.setEnd(Symbol.getLine(uSymbol.getEnd()),(short) Symbol.getColumn(uSymbol.getEnd()));
            return new Symbol(node);
          }
      }

      case 10: { // TypeUse = ParameterizedTypeUse
          Symbol pSymbol = _symbols[offset + 1];
          ParameterizedJavaTypeUse p = (ParameterizedJavaTypeUse) pSymbol.value;
          {
            // Same pass-through as rule 9; a parameterized use keeps its own node and children.
            ASTNode node = p;
          
            node.setStart(Symbol.getLine(pSymbol.getStart()),(short) Symbol.getColumn(pSymbol.getStart()));
            node.setEnd(Symbol.getLine(pSymbol.getEnd()),(short) Symbol.getColumn(pSymbol.getEnd()));
            return new Symbol(node);
          }
      }

      case 11: { // ParameterizedTypeUse = ID LT TypeUses GT
          Symbol ID = _symbols[offset + 1];
           Symbol LT = _symbols[offset + 2];
          Symbol lSymbol = _symbols[offset + 3];
          TorleNixList l = (TorleNixList) lSymbol.value;
           Symbol GT = _symbols[offset + 4];
           {
            // Type arguments keep their written order, e.g. ID LT a COMMA b GT gives a two-element
            // list holding a then b.
            ASTNode node = new ParameterizedJavaTypeUse( (String) ID.value, l );
          
            node.setStart(Symbol.getLine(ID.getStart()),(short) Symbol.getColumn(ID.getStart()));
            node.setEnd(Symbol.getLine(GT.getEnd()),(short) Symbol.getColumn(GT.getEnd()));
            return new Symbol(node);
          }
      }

      case 12: { // TypeUses = TypeUse
          Symbol uSymbol = _symbols[offset + 1];
          JavaTypeUse u = (JavaTypeUse) uSymbol.value;
          {
            // Starts the argument list with its first element; with only rules 12 and 13 producing
            // TypeUses, an argument list always has at least one entry.
            ASTNode node = new TorleNixList( ).add( u );
          
            node.setStart(Symbol.getLine(uSymbol.getStart()),(short) Symbol.getColumn(uSymbol.getStart()));
            node.setEnd(Symbol.getLine(uSymbol.getEnd()),(short) Symbol.getColumn(uSymbol.getEnd()));
            return new Symbol(node);
          }
      }

      case 13: { // TypeUses = TypeUses COMMA TypeUse
          Symbol lSymbol = _symbols[offset + 1];
          TorleNixList l = (TorleNixList) lSymbol.value;
           Symbol COMMA = _symbols[offset + 2];
          Symbol uSymbol = _symbols[offset + 3];
          JavaTypeUse u = (JavaTypeUse) uSymbol.value;
          {
            // The COMMA symbol is only read; the list grows by one element and its end moves to
            // that element.
            ASTNode node = l.add( u );
          
            node.setStart(Symbol.getLine(lSymbol.getStart()),(short) Symbol.getColumn(lSymbol.getStart()));
            node.setEnd(Symbol.getLine(uSymbol.getEnd()),(short) Symbol.getColumn(uSymbol.getEnd()));
            return new Symbol(node);
          }
      }

      case 14: { // Components = 
          {
            // A declaration with no component part gets an empty list, so TypeDecl always receives
            // a list rather than null.
            ASTNode node = new TorleNixList();
            return new Symbol(node);
          }
      }

      case 15: { // Components = ASSIGN NonterminalComponents
           Symbol ASSIGN = _symbols[offset + 1];
           Symbol lSymbol = _symbols[offset + 2];
          TorleNixList l = (TorleNixList) lSymbol.value;
           {
            // Reuses the component list but moves its start back to the ASSIGN token, so the span
            // includes that token.
            ASTNode node = l;
          
            node.setStart(Symbol.getLine(ASSIGN.getStart()),(short) Symbol.getColumn(ASSIGN.getStart()));
            node.setEnd(Symbol.getLine(lSymbol.getEnd()),(short) Symbol.getColumn(lSymbol.getEnd()));
            return new Symbol(node);
          }
      }

      case 16: { // NonterminalComponents = 
          {
            // If nothing follows the ASSIGN token, the list stays empty.
            ASTNode node = new TorleNixList();
            return new Symbol(node);
          }
      }

      case 17: { // NonterminalComponents = NonterminalComponents Component
          Symbol lSymbol = _symbols[offset + 1];
          TorleNixList l = (TorleNixList) lSymbol.value;
          Symbol cSymbol = _symbols[offset + 2];
          // The cast relies on every component-building rule yielding a Component subtype.
          Component c = (Component) cSymbol.value;
          {
            ASTNode node = l.add( c );
          
            node.setStart(Symbol.getLine(lSymbol.getStart()),(short) Symbol.getColumn(lSymbol.getStart()));
            node.setEnd(Symbol.getLine(cSymbol.getEnd()),(short) Symbol.getColumn(cSymbol.getEnd()));
            return new Symbol(node);
          }
      }

      case 18: { // NonterminalComponent = ID COL SimpleTypeUse
          Symbol ID = _symbols[offset + 1];
           Symbol COL = _symbols[offset + 2];
          Symbol uSymbol = _symbols[offset + 3];
          SimpleJavaTypeUse u = (SimpleJavaTypeUse) uSymbol.value;
          {
            // A named child component: the identifier before COL is the name and the SimpleTypeUse
            // names its type.
            ASTNode node = new NormalComponent( (String) ID.value, false, TypeDecl.createRef( u.getName() ) );
          
            node.setStart(Symbol.getLine(ID.getStart()),(short) Symbol.getColumn(ID.getStart()));
            node.setEnd(Symbol.getLine(uSymbol.getEnd()),(short) Symbol.getColumn(uSymbol.getEnd()));
            return new Symbol(node);
          }
      }

      case 19: { // NonterminalComponent = SimpleTypeUse
          Symbol uSymbol = _symbols[offset + 1];
          SimpleJavaTypeUse u = (SimpleJavaTypeUse) uSymbol.value;
          {
            // Without an explicit name, the component is named after its type, e.g. a bare type
            // Foo yields name Foo with type Foo; the SimpleTypeUse's name is the name and names the
            // type.
            ASTNode node = new NormalComponent( u.getName(), false, TypeDecl.createRef( u.getName() ) );
          
            node.setStart(Symbol.getLine(uSymbol.getStart()),(short) Symbol.getColumn(uSymbol.getStart()));
            node.setEnd(Symbol.getLine(uSymbol.getEnd()),(short) Symbol.getColumn(uSymbol.getEnd()));
            return new Symbol(node);
          }
      }

      case 20: { // ListComponent = ID COL SimpleTypeUse STAR
          Symbol ID = _symbols[offset + 1];
           Symbol COL = _symbols[offset + 2];
          Symbol uSymbol = _symbols[offset + 3];
          SimpleJavaTypeUse u = (SimpleJavaTypeUse) uSymbol.value;
           Symbol STAR = _symbols[offset + 4];
           {
            // The trailing STAR selects a list component; its span ends at the star.
            ASTNode node = new ListComponent( (String) ID.value, false, TypeDecl.createRef( u.getName() ) );
          
            node.setStart(Symbol.getLine(ID.getStart()),(short) Symbol.getColumn(ID.getStart()));
            node.setEnd(Symbol.getLine(STAR.getEnd()),(short) Symbol.getColumn(STAR.getEnd()));
            return new Symbol(node);
          }
      }

      case 21: { // ListComponent = SimpleTypeUse STAR
          Symbol uSymbol = _symbols[offset + 1];
          SimpleJavaTypeUse u = (SimpleJavaTypeUse) uSymbol.value;
           Symbol STAR = _symbols[offset + 2];
           {
            // Same naming rule as rule 19: the type's own ID becomes the component name.
            ASTNode node = new ListComponent( u.getName(), false, TypeDecl.createRef( u.getName() ) );
          
            node.setStart(Symbol.getLine(uSymbol.getStart()),(short) Symbol.getColumn(uSymbol.getStart()));
            node.setEnd(Symbol.getLine(STAR.getEnd()),(short) Symbol.getColumn(STAR.getEnd()));
            return new Symbol(node);
          }
      }

      case 22: { // OptionalComponent = LBRACKET ID COL SimpleTypeUse RBRACKET
           Symbol LBRACKET = _symbols[offset + 1];
           Symbol ID = _symbols[offset + 2];
           Symbol COL = _symbols[offset + 3];
          Symbol uSymbol = _symbols[offset + 4];
          SimpleJavaTypeUse u = (SimpleJavaTypeUse) uSymbol.value;
           Symbol RBRACKET = _symbols[offset + 5];
           {
            // The enclosing brackets select an optional component, and the span includes both
            // brackets.
            ASTNode node = new OptComponent( (String) ID.value, false, TypeDecl.createRef( u.getName() ) );
          
            node.setStart(Symbol.getLine(LBRACKET.getStart()),(short) Symbol.getColumn(LBRACKET.getStart()));
            node.setEnd(Symbol.getLine(RBRACKET.getEnd()),(short) Symbol.getColumn(RBRACKET.getEnd()));
            return new Symbol(node);
          }
      }

      case 23: { // OptionalComponent = LBRACKET SimpleTypeUse RBRACKET
           Symbol LBRACKET = _symbols[offset + 1];
          Symbol uSymbol = _symbols[offset + 2];
          SimpleJavaTypeUse u = (SimpleJavaTypeUse) uSymbol.value;
           Symbol RBRACKET = _symbols[offset + 3];
           {
            // An unnamed optional component is named after its type, as in rule 19.
            ASTNode node = new OptComponent( u.getName(), false, TypeDecl.createRef( u.getName() ) );
          
            node.setStart(Symbol.getLine(LBRACKET.getStart()),(short) Symbol.getColumn(LBRACKET.getStart()));
            node.setEnd(Symbol.getLine(RBRACKET.getEnd()),(short) Symbol.getColumn(RBRACKET.getEnd()));
            return new Symbol(node);
          }
      }

      case 24: { // NTAComponent = SLASH ID COL SimpleTypeUse SLASH
           Symbol SLASH = _symbols[offset + 1];
           Symbol ID = _symbols[offset + 2];
           Symbol COL = _symbols[offset + 3];
          Symbol uSymbol = _symbols[offset + 4];
          SimpleJavaTypeUse u = (SimpleJavaTypeUse) uSymbol.value;
           Symbol closingSlash = _symbols[offset + 5];
           {
            // Both delimiters are SLASH tokens, so the closing one gets its own variable to take
            // the end position from.
            ASTNode node = new NormalComponent( (String) ID.value, true, TypeDecl.createRef( u.getName() ) );
          
            node.setStart(Symbol.getLine(SLASH.getStart()),(short) Symbol.getColumn(SLASH.getStart()));
            node.setEnd(Symbol.getLine(closingSlash.getEnd()),(short) Symbol.getColumn(closingSlash.getEnd()));
            return new Symbol(node);
          }
      }

      case 25: { // NTAComponent = SLASH SimpleTypeUse SLASH
           Symbol SLASH = _symbols[offset + 1];
          Symbol uSymbol = _symbols[offset + 2];
          SimpleJavaTypeUse u = (SimpleJavaTypeUse) uSymbol.value;
           Symbol closingSlash = _symbols[offset + 3];
           {
            // An unnamed NTA component takes its name from the type's ID.
            ASTNode node = new NormalComponent( u.getName(), true, TypeDecl.createRef( u.getName() ) );
          
            node.setStart(Symbol.getLine(SLASH.getStart()),(short) Symbol.getColumn(SLASH.getStart()));
            node.setEnd(Symbol.getLine(closingSlash.getEnd()),(short) Symbol.getColumn(closingSlash.getEnd()));
            return new Symbol(node);
          }
      }

      case 26: { // TokenComponent = LT ID COL TypeUse GT
           Symbol LT = _symbols[offset + 1];
           Symbol ID = _symbols[offset + 2];
           Symbol COL = _symbols[offset + 3];
          Symbol uSymbol = _symbols[offset + 4];
          JavaTypeUse u = (JavaTypeUse) uSymbol.value;
           Symbol GT = _symbols[offset + 5];
           {
            // Unlike the child components, a token component accepts any TypeUse, including a
            // parameterized one built by rule 11.
            ASTNode node = new TokenComponent( (String) ID.value, false, new Opt( u ) );
          
            node.setStart(Symbol.getLine(LT.getStart()),(short) Symbol.getColumn(LT.getStart()));
            node.setEnd(Symbol.getLine(GT.getEnd()),(short) Symbol.getColumn(GT.getEnd()));
            return new Symbol(node);
          }
      }

      case 27: { // TokenComponent = LT ID GT
           Symbol LT = _symbols[offset + 1];
           Symbol ID = _symbols[offset + 2];
           Symbol GT = _symbols[offset + 3];
           {
            // With no type written, the token defaults to a freshly built SimpleJavaTypeUse named
            // String; that node has no span of its own.
            ASTNode node = new TokenComponent( (String) ID.value, false, new Opt( new SimpleJavaTypeUse( "String" ) ) );
          
            node.setStart(Symbol.getLine(LT.getStart()),(short) Symbol.getColumn(LT.getStart()));
            node.setEnd(Symbol.getLine(GT.getEnd()),(short) Symbol.getColumn(GT.getEnd()));
            return new Symbol(node);
          }
      }

      case 28: { // Relations = 
          {
            // Starting point of the relation list; a program with no relations keeps this empty
            // list.
            ASTNode node = new TorleNixList();
            return new Symbol(node);
          }
      }

      case 29: { // Relations = Relations Relation
          Symbol lSymbol = _symbols[offset + 1];
          TorleNixList l = (TorleNixList) lSymbol.value;
          Symbol rSymbol = _symbols[offset + 2];
          Relation r = (Relation) rSymbol.value;
          {
            // Appends the relation; the span is kept the same way as in the declaration list of
            // rule 3.
            ASTNode node = l.add( r );
          
            node.setStart(Symbol.getLine(lSymbol.getStart()),(short) Symbol.getColumn(lSymbol.getStart()));
            node.setEnd(Symbol.getLine(rSymbol.getEnd()),(short) Symbol.getColumn(rSymbol.getEnd()));
            return new Symbol(node);
          }
      }

      case 30: { // Relation = RELATION RelationComponent Direction RelationComponent SCOL
           Symbol RELATION = _symbols[offset + 1];
          Symbol lSymbol = _symbols[offset + 2];
          Role l = (Role) lSymbol.value;
          Symbol directionSymbol = _symbols[offset + 3];
          Relation relation = (Relation) directionSymbol.value;
          Symbol rSymbol = _symbols[offset + 4];
          Role r = (Role) rSymbol.value;
           Symbol SCOL = _symbols[offset + 5];
           {
            // The relation that the direction built gets its two ends in written order; the span
            // runs from the RELATION token to the SCOL token.
            if (relation instanceof RightDirectedRelation) {
              ((RightDirectedRelation) relation).setSource((NavigableRole) l);
              ((RightDirectedRelation) relation).setTarget((UnnamedRole) r);
            } else {
              ((BidirectionalRelation) relation).setLeft((NavigableRole) l);
              ((BidirectionalRelation) relation).setRight((NavigableRole) r);
            }
            ASTNode node = relation;
          
            node.setStart(Symbol.getLine(RELATION.getStart()),(short) Symbol.getColumn(RELATION.getStart()));
            node.setEnd(Symbol.getLine(SCOL.getEnd()),(short) Symbol.getColumn(SCOL.getEnd()));
            return new Symbol(node);
          }
      }

      case 31: { // RelationComponent = SimpleTypeUse DOT ID
          Symbol uSymbol = _symbols[offset + 1];
          SimpleJavaTypeUse u = (SimpleJavaTypeUse) uSymbol.value;
           Symbol DOT = _symbols[offset + 2];
           Symbol ID = _symbols[offset + 3];
           {
            // The identifier after DOT is the role name of this end of the relation; with no
            // suffix, the end is a plain single one.
            ASTNode node = new NormalRole( TypeDecl.createRef( u.getName() ), (String) ID.value );
          
            node.setStart(Symbol.getLine(uSymbol.getStart()),(short) Symbol.getColumn(uSymbol.getStart()));
            node.setEnd(Symbol.getLine(ID.getEnd()),(short) Symbol.getColumn(ID.getEnd()));
            return new Symbol(node);
          }
      }

      case 32: { // RelationComponent = SimpleTypeUse
          Symbol uSymbol = _symbols[offset + 1];
          SimpleJavaTypeUse u = (SimpleJavaTypeUse) uSymbol.value;
          {
            // No DOT and ID follow, so this end has no role name: it is an unnamed role.
            ASTNode node = new UnnamedRole( TypeDecl.createRef( u.getName() ) );
          
            node.setStart(Symbol.getLine(uSymbol.getStart()),(short) Symbol.getColumn(uSymbol.getStart()));
            node.setEnd(Symbol.getLine(uSymbol.getEnd()),(short) Symbol.getColumn(uSymbol.getEnd()));
            return new Symbol(node);
          }
      }

      case 33: { // RelationComponent = SimpleTypeUse DOT ID QUESTION_MARK
          Symbol uSymbol = _symbols[offset + 1];
          SimpleJavaTypeUse u = (SimpleJavaTypeUse) uSymbol.value;
           Symbol DOT = _symbols[offset + 2];
           Symbol ID = _symbols[offset + 3];
           Symbol QUESTION_MARK = _symbols[offset + 4];
           {
            // The trailing QUESTION_MARK selects the optional kind of end; the span ends at that
            // mark.
            ASTNode node = new OptRole( TypeDecl.createRef( u.getName() ), (String) ID.value );
          
            node.setStart(Symbol.getLine(uSymbol.getStart()),(short) Symbol.getColumn(uSymbol.getStart()));
            node.setEnd(Symbol.getLine(QUESTION_MARK.getEnd()),(short) Symbol.getColumn(QUESTION_MARK.getEnd()));
            return new Symbol(node);
          }
      }

      case 34: { // RelationComponent = SimpleTypeUse QUESTION_MARK
          Symbol uSymbol = _symbols[offset + 1];
          SimpleJavaTypeUse u = (SimpleJavaTypeUse) uSymbol.value;
           Symbol QUESTION_MARK = _symbols[offset + 2];
           {
            // An unnamed optional end, built the same way as rule 32 but with the optional kind.
            ASTNode node = new OptRole( TypeDecl.createRef( u.getName() ), "" );
          
            node.setStart(Symbol.getLine(uSymbol.getStart()),(short) Symbol.getColumn(uSymbol.getStart()));
            node.setEnd(Symbol.getLine(QUESTION_MARK.getEnd()),(short) Symbol.getColumn(QUESTION_MARK.getEnd()));
            return new Symbol(node);
          }
      }

      case 35: { // RelationComponent = SimpleTypeUse DOT ID STAR
          Symbol uSymbol = _symbols[offset + 1];
          SimpleJavaTypeUse u = (SimpleJavaTypeUse) uSymbol.value;
           Symbol DOT = _symbols[offset + 2];
           Symbol ID = _symbols[offset + 3];
           Symbol STAR = _symbols[offset + 4];
           {
            // The trailing STAR selects the many kind of end, with the role name taken from the
            // ID.
            ASTNode node = new ListRole( TypeDecl.createRef( u.getName() ), (String) ID.value );
          
            node.setStart(Symbol.getLine(uSymbol.getStart()),(short) Symbol.getColumn(uSymbol.getStart()));
            node.setEnd(Symbol.getLine(STAR.getEnd()),(short) Symbol.getColumn(STAR.getEnd()));
            return new Symbol(node);
          }
      }

      case 36: { // RelationComponent = SimpleTypeUse STAR
          Symbol uSymbol = _symbols[offset + 1];
          SimpleJavaTypeUse u = (SimpleJavaTypeUse) uSymbol.value;
           Symbol STAR = _symbols[offset + 2];
           {
            // An unnamed many end; as in rule 32, no role name is read from the input.
            ASTNode node = new ListRole( TypeDecl.createRef( u.getName() ), "" );
          
            node.setStart(Symbol.getLine(uSymbol.getStart()),(short) Symbol.getColumn(uSymbol.getStart()));
            node.setEnd(Symbol.getLine(STAR.getEnd()),(short) Symbol.getColumn(STAR.getEnd()));
            return new Symbol(node);
          }
      }

      case 37: { // Direction = RIGHT
           Symbol RIGHT = _symbols[offset + 1];
           {
            // The direction gives a right-directed relation without ends; rule 30 fills them in.
            ASTNode node = new RightDirectedRelation();
          
            node.setStart(Symbol.getLine(RIGHT.getStart()),(short) Symbol.getColumn(RIGHT.getStart()));
            node.setEnd(Symbol.getLine(RIGHT.getEnd()),(short) Symbol.getColumn(RIGHT.getEnd()));
            return new Symbol(node);
          }
      }

      case 38: { // Direction = BIDIRECTIONAL
           Symbol BIDIRECTIONAL = _symbols[offset + 1];
           {
            // The BIDIRECTIONAL token gives a bidirectional relation without ends; rule 30 fills
            // them in.
            ASTNode node = new BidirectionalRelation();
          
            node.setStart(Symbol.getLine(BIDIRECTIONAL.getStart()),(short) Symbol.getColumn(BIDIRECTIONAL.getStart()));
            node.setEnd(Symbol.getLine(BIDIRECTIONAL.getEnd()),(short) Symbol.getColumn(BIDIRECTIONAL.getEnd()));
            return new Symbol(node);
          }
      }

      default:
        // Reached only for a rule number outside 0 to 38, which means the tables and these cases
        // disagree.
        throw new IllegalArgumentException("unknown production #"+rule_num);
    }
  }
}
