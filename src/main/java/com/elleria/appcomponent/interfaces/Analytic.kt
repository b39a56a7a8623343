/*
 * Wraps tag and action strings in distinct data classes so the two cannot be swapped; equality
 * compares the wrapped value.
 */
package com.elleria.appcomponent.interfaces

object Analytic {

    data class Tag(val value: String)
    data class Action(val value: String)
}
