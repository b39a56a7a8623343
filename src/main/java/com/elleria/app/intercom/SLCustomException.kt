/*
 * Exception that carries only an ExceptionType, with no message or cause.
 */
package com.elleria.app.intercom

import com.elleria.app.http.ExceptionType

class SLCustomException(val type: ExceptionType) : Exception()
