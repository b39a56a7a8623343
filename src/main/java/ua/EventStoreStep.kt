/*
 * A single-method function from one input to one result.
 */
package ua

/**
 * One step of the event store's database work: takes the input (a database or a cursor) and
 * gives the step's result.
 */
fun interface EventStoreStep<T, R> {
    fun apply(input: T): R
}
