/*
 * A paged-list entry: a value of any type, or the one load-more marker.
 */
package com.elleria.configs

sealed class Item {
    class Data<T>(val value: T) : Item()
    object LoadMore : Item()
}
