/*
 * Renders a map entry as "key : value" and prints array values element by element, for example
 * "ids : [1, 2]".
 */
package app.work

object MapEntryFormatter {
    fun format(entry: Map.Entry<String, Any?>): String {
        return "${entry.key} : ${if (entry.value is Array<*>) (entry.value as Array<*>).contentToString() else entry.value}"
    }
}
