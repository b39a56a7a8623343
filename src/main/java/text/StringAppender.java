/*
 * Writes value then suffix into the caller's builder, which keeps them, and returns all its text,
 * earlier content included.
 */
package text;

/**
 * Appends to a builder and returns the built string.
 */
public final class StringAppender {
  private StringAppender() {
  }

  public static String appendAndBuild(long value, String suffix, StringBuilder builder) {
    return builder.append(value).append(suffix).toString();
  }
}
