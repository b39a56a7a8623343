/*
 * Maps lock provider names to enum entries.
 */
package com.elleria.persistence

/**
 * Smart-lock provider of a unit lock. type is the provider name as the API sends it in a unit's
 * lock list, and as the unit_lock.type column stores it.
 */
enum class LockType(val type: String) {
    ALFRED_LOCKS("Alfred"),
    AUGUST_LOCKS("August");

    /**
     * Matching is exact and case-sensitive: "August" gives AUGUST_LOCKS, while "august" or null
     * gives null.
     */
    companion object {
        /**
         * Null for a missing or unknown provider name.
         */
        fun from(type: String?): LockType? = values().firstOrNull { it.type == type }
    }
}
