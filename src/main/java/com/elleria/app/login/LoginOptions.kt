/*
 * Flags for the five login methods, plus a check that at least one is enabled.
 */
package com.elleria.app.login

data class LoginOptions(
    val code: Boolean,
    val okta: Boolean,
    val google: Boolean,
    val azure: Boolean,
    val phone: Boolean
) {
    /**
     * Returns false only when all five flags are false.
     */
    fun haveLoginOption(): Boolean = code || okta || google || azure || phone
}
