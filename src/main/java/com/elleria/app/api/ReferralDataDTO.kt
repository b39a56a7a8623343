/*
 * Immutable holder of three non-null strings: long_desc, short_desc and url.
 */
package com.elleria.app.api

data class ReferralDataDTO(
    val long_desc: String,
    val short_desc: String,
    val url: String
)
