package app.brabelia

/**
 * The value handler that ObserverFunctionAdapter (kind 17) forwards each change to: the PIN
 * screen's state lambda under the name the adapter gives it; nothing in the app creates one.
 */
abstract class BrabeLiaStateLambda : (Any?) -> Any?
