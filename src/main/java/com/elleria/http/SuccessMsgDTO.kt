/*
 * Holds a DataDTO nested under a single data field.
 */
package com.elleria.http

data class SuccessMsgDTO(val data: DataDTO)
