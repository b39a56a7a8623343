/*
 * Concatenates three strings; a null argument appears as the text "null".
 */
package text;

/**
 * Joins three strings in order.
 */
public final class StringConcat {
  private StringConcat() {
  }

  public static String concat(String first, String second, String third) {
    return first + second + third;
  }
}
