/*
 * Immutable workspace summary; id, name, hasAuthTokens and displayName must be passed, others
 * default.
 */
package com.elleria.persistence

data class WorkspaceProfile(
        val id: Long,
        val name: String,
        val isCurrent: Boolean = false,
        val email: String? = null,
        val phone: String? = null,
        val hasAuthTokens: Boolean,
        val displayName: String )
