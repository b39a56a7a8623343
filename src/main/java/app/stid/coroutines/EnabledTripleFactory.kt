package app.stid.coroutines

// Transform that combines three Boolean flows into a Triple<Boolean, Boolean, Boolean>.
internal object EnabledTripleFactory {
    /**
     * The argument order becomes the component order of the resulting Triple.
     */
    val INSTANCE: suspend (Boolean, Boolean, Boolean) -> Triple<Boolean, Boolean, Boolean> =
        { a, b, c -> Triple(a, b, c) }
}
