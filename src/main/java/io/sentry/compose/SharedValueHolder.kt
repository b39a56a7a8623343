package io.sentry.compose

/**
 * A mutable box that a drawing callback shares between its calls: a is the value it holds.
 */
class SharedValueHolder(@JvmField var a: Any?)
