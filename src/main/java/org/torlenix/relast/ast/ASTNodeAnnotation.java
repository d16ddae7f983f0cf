package org.torlenix.relast.ast;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotations that describe the generated node classes: their tokens, children, constructors and
 * attributes. They are kept at run time, so tools such as dumpTree can read them by reflection.
 */
public class ASTNodeAnnotation {
  /** Marks the getter of a token; dumpTree prints every such getter's value. */
  @Target(ElementType.METHOD)
  @Retention(RetentionPolicy.RUNTIME)
  public @interface Token {
    String name();
  }

  /** Marks the getter of a list child. */
  @Target(ElementType.METHOD)
  @Retention(RetentionPolicy.RUNTIME)
  public @interface ListChild {
    String name();
  }

  /** Marks the getter of an optional child. */
  @Target(ElementType.METHOD)
  @Retention(RetentionPolicy.RUNTIME)
  public @interface OptChild {
    String name();
  }

  /** Marks the getter of a plain child. */
  @Target(ElementType.METHOD)
  @Retention(RetentionPolicy.RUNTIME)
  public @interface Child {
    String name();
  }

  /** Names, types and kinds of the parts a full constructor takes, in parameter order. */
  @Target(ElementType.CONSTRUCTOR)
  @Retention(RetentionPolicy.RUNTIME)
  public @interface Constructor {
    String[] name();
    String[] type();
    String[] kind();
  }

  /** Marks an attribute method with its kind, and whether it builds a nonterminal attribute. */
  @Target(ElementType.METHOD)
  @Retention(RetentionPolicy.RUNTIME)
  public @interface Attribute {
    Kind kind();
    boolean isNTA() default false;
  }

  /** The aspect that declares an attribute, and where. */
  @Target(ElementType.METHOD)
  @Retention(RetentionPolicy.RUNTIME)
  public @interface Source {
    String aspect();
    String declaredAt();
  }

  /** Synthesized, inherited or collection attribute. */
  public enum Kind { SYN, INH, COLL }
}
