package actor

/**
 * State of the data store's actor: the failures FinalFailure and ReadFailure are its kinds.
 */
sealed class ActorState
