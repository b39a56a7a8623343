/*
 * Immutable workspace value; commonId is null unless given.
 */
package com.elleria.persistence

data class Workspace(
        val id: Long,
        val name: String,
        val displayName: String,
        val commonId: String? = null)
