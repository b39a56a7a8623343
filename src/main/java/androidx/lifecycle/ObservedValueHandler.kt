package androidx.lifecycle

/**
 * A value handler of the lifecycle package that ObserverFunctionAdapter (kind 1) forwards each
 * change to; nothing in the app creates one.
 */
abstract class ObservedValueHandler : (Any?) -> Any?
