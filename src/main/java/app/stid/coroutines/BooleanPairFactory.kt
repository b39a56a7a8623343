package app.stid.coroutines

// Used by StidPidFlowLambda to pair featureEnabledFlow with pidsProvider.currentPidFlow.
internal object BooleanPairFactory {
    /**
     * The Pair order (enabled, pid) must match the destructuring in StidFlowCollector kind 1.
     */
    val INSTANCE: suspend (Boolean, String?) -> Pair<Boolean, String?> =
        { a, b -> Pair(a, b) }
}
