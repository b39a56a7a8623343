/*
 * Wraps a one-argument Kotlin function as an RxJava Function, so it can be passed to operators
 * such as map or flatMap. apply forwards its argument unchanged and returns the function's result.
 * Every branch of the when, including else, makes the same call, so any caseId, negative or above
 * 28, gives the same result. Exceptions thrown by the function propagate out of apply into the Rx
 * operator.
 */
package app.componentimpl

import io.reactivex.functions.Function

// Adapts a Kotlin function to an Rx Function; caseId only tells the call sites apart.
class ResultMapper(private val function: Function1<Any, Any>, private val caseId: Int) : Function<Any, Any> {
    override fun apply(serverResult: Any) = when (caseId) {
        0 -> function(serverResult)
        1 -> function(serverResult)
        2 -> function(serverResult)
        3 -> function(serverResult)
        4 -> function(serverResult)
        5 -> function(serverResult)
        6 -> function(serverResult)
        7 -> function(serverResult)
        8 -> function(serverResult)
        9 -> function(serverResult)
        10 -> function(serverResult)
        11 -> function(serverResult)
        12 -> function(serverResult)
        13 -> function(serverResult)
        14 -> function(serverResult)
        15 -> function(serverResult)
        16 -> function(serverResult)
        17 -> function(serverResult)
        18 -> function(serverResult)
        19 -> function(serverResult)
        20 -> function(serverResult)
        21 -> function(serverResult)
        22 -> function(serverResult)
        23 -> function(serverResult)
        24 -> function(serverResult)
        25 -> function(serverResult)
        26 -> function(serverResult)
        27 -> function(serverResult)
        28 -> function(serverResult)
        else -> function(serverResult)
    }
            }
