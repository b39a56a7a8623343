/*
 * Immutable value with a numeric id plus name, desc and status strings.
 */
package com.elleria.app.lanvelia.data.model

data class LockConnectionModel(
        val id: Long,
        val name: String,
        val desc: String,
        val status: String)
