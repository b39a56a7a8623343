package ua

/**
 * One metadata entry of a stored event: a key and its value.
 */
class EventMetadataEntry(@JvmField val a: String?, @JvmField val b: String?)
