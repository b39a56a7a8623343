/*
 * Wraps the user object carried in the data field of a profile response.
 */
package com.elleria.app.api

import androidx.annotation.Keep

@Keep
data class ProfileDataDTO(val user: UserDataDTO)
