/*
 * Enum constants naming the five overview tabs, in declaration order.
 */
package overview

/**
 * The tabs of the overview pager, each mapped to its page position by OverviewPagesViewModel.
 */
enum class KeyProvider {
    DOOR,
    VISITOR_PIN,
    ADMIN_DASHBOARD,
    HISTORY,
    PROFILE
}
