/*
 * Top-level profile response; toModal reads its data.user to build a UserProfile.
 */
package com.elleria.app.api

import androidx.annotation.Keep

@Keep
data class ProfileResponseDTO(val data: ProfileDataDTO)
