/*
 * Vararg StringBuilder append overloads append each value in order and return the builder.
 */
package app.pagination

public fun StringBuilder.append(vararg value: String?): StringBuilder {
    for (item in value) {
        append(item)
    }
    return this
}

public fun StringBuilder.append(vararg value: Any?): StringBuilder {
    for (item in value) {
        append(item)
    }
    return this
}
