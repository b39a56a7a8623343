/*
 * Pairs a message string with an integer status code.
 */
package com.elleria.persistence

data class HelpCenterResponse(val message: String, val statusCode: Int)
