/*
 * Wraps one message string as an immutable data holder with value equality.
 */
package com.elleria.app.login.api

data class SendWorkspaceResponseDataDTO(val msg: String)
