package ua

/**
 * One metadata entry of a stored event: a key and its value.
 */
class h_2(@JvmField val a: String?, @JvmField val b: String?)
