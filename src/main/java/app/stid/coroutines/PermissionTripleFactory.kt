package app.stid.coroutines

// Transform that combines three Boolean flows into a Triple<Boolean, Boolean, Boolean>.
internal object PermissionTripleFactory {
    /**
     * Keep this order: StidFlowCollector reads the Triple as (hasPermission, enabled, hasPids).
     */
    val INSTANCE: suspend (Boolean, Boolean, Boolean) -> Triple<Boolean, Boolean, Boolean> =
        { a, b, c -> Triple(a, b, c) }
}
