/*
 * Decodes a compact text encoding of a trie into an immutable map from suffix string to
 * PublicSuffixType. parseSuffixMap joins the chunks and calls parseSuffixes once per top-level
 * node, advancing by the number of chars each call consumed. parseSuffixes recurses into child
 * nodes and keeps a deque of reversed text fragments as the path from the root. It joins that path
 * to form the key of each entry it adds.
 */
package publicsuffix.parse;

import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Queues;
import com.google.thirdparty.publicsuffix.PublicSuffixType;

import java.util.ArrayDeque;

public abstract class PublicSuffixParser {
  public static final Joiner joiner = Joiner.on("");

  // Parses one node of the encoded trie starting at start and returns the number of chars consumed.
  public static int parseSuffixes(
      ArrayDeque arrayDeque,
      String encoded,
      int start,
      ImmutableMap.Builder<String, PublicSuffixType> builder) {
    int length = encoded.length();
    int end = start;
    char c = 0;
    // Scans to the next of the five delimiter characters; c ends up as that delimiter, or as the
    // last char read if the string runs out first.
    while (end < length) {
      char charAt = encoded.charAt(end);
      if (charAt == '&' || charAt == '?' || charAt == '!' || charAt == ':' || charAt == ',') {
        c = charAt;
        break;
      }
      end++;
      c = charAt;
    }
    // Fragments are pushed reversed, and joining iterates from the newest, so the joined key is
    // the reverse of the root-to-node text.
    arrayDeque.push(new StringBuilder(encoded.subSequence(start, end)).reverse());
    // '&' only opens children without adding an entry; the other four delimiters add the current
    // path when it is non-empty.
    if (c == '!' || c == '?' || c == ':' || c == ',') {
      String join = joiner.join(arrayDeque);
      if (join.length() > 0) {
        boolean found = false;
        for (PublicSuffixType publicSuffixType : PublicSuffixType.values()) {
          // A delimiter matches a type through either of its two code fields, and the first match
          // in enum order wins.
          if (publicSuffixType.e == c || publicSuffixType.g == c) {
            builder.put(join, publicSuffixType);
            found = true;
            break;
          }
        }
        if (!found) {
          throw new IllegalArgumentException("No enum corresponding to given code: " + c);
        }
      }
    }
    int pos = end + 1;
    // '?' and ',' close a node that has no children, so only '&', '!' and ':' go on to read child
    // nodes until a child ends on '?' or ','.
    if (c != '?' && c != ',') {
      while (pos < length) {
        pos += parseSuffixes(arrayDeque, encoded, pos, builder);
        if (encoded.charAt(pos) == '?' || encoded.charAt(pos) == ',') {
          pos++;
          break;
        }
      }
    }
    // Popping restores the path, so the next sibling builds on the parent's fragments only.
    arrayDeque.pop();
    // The count includes the delimiter; for example, a leaf "ab?" at start 0 gives end 2, pos 3,
    // and returns 3.
    return pos - start;
  }

  public static ImmutableMap parseSuffixMap(CharSequence... chunks) {
    String join = joiner.join(chunks);
    ImmutableMap.Builder builder = ImmutableMap.builder();
    int length = join.length();
    // Each top-level node starts with a fresh deque, and an empty joined string leaves the map
    // empty.
    for (int i = 0; i < length; i += parseSuffixes(Queues.newArrayDeque(), join, i, builder)) {}
    // buildOrThrow fails with IllegalArgumentException if the same suffix was put twice.
    return builder.buildOrThrow();
  }
}
