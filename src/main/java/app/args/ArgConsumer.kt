package app.args

/**
 * A value handler that ObserverFunctionAdapter (kind 16) forwards each change to; nothing in the
 * app creates one.
 */
abstract class ArgConsumer : (Any?) -> Any?
