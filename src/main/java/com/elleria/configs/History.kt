/*
 * Holds history screen constants; reordering Tab entries reorders the pager's pages.
 */
package com.elleria.configs

object History {

    /**
     * Tabs of the history screen; the ordinal is the pager's page index.
     */
    enum class Tab {
        INTERCOM,
        MISSED_CALLS,
        VISITOR_RECORDS
    }
}
