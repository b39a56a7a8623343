/*
 * Declares one suspending call that takes a token and a chime-support flag and answers with a
 * Result of Boolean.
 */
package com.elleria.appcomponent.interfaces

import com.elleria.appcomponent.interfaces.model.Result

interface IRegisterFcmTokenService {

    suspend fun registerIfNeed(token: String, isChimeSupported: Boolean): Result<Boolean>
}
