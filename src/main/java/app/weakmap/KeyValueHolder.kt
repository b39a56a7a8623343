package app.weakmap

/**
 * One key with its value.
 */
class KeyValueHolder(@JvmField val key: Any?, @JvmField val value: Any?)
