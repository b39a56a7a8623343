/*
 * Two-string joins with Java's + operator; both methods behave alike, and a null part on either
 * side is written as "null".
 */
package util;

/**
 * String joins.
 */
public final class StringAppender {
  private StringAppender() {
  }

  public static String concat(String first, String second) {
    return first + second;
  }

  /**
   * A null second part is written as "null".
   */
  public static String concatNullable(String first, String second) {
    return first + second;
  }
}
