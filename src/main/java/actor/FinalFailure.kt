/*
 * An ActorState variant carrying a Throwable as finalException.
 */
package actor

class FinalFailure(val finalException: Throwable) : ActorState()
