/*
 * An ActorState variant carrying a Throwable as readException.
 */
package actor

class ReadFailure(val readException: Throwable) : ActorState()
