/*
 * Android calls filter on each edit and inserts its return value in place of the new text.
 */
package app.login.listeners

import android.text.InputFilter
import android.text.Spanned

// Drops every whitespace character from the typed text
class WhitespaceInputFilter: InputFilter {

        /**
         * Returning a string, even an empty one, always replaces the inserted text. For example,
         * "a b" becomes "ab" and " " inserts nothing.
         */
        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            var result = ""

            for (char in source.trim()) {
                if (!Character.isWhitespace(char)) result += char
            }
            return result
        }
}
