/*
 * Holds a privacy consent summary response, where the data wrapper nests one user consent object
 * made of four Boolean flags.
 */
package com.elleria.app.api

import androidx.annotation.Keep

@Keep
data class PrivacyPolicyConsentSummaryResponseDTO(
    val data: DataDTO
) {
    @Keep
    data class DataDTO(
        val user_consent: UserConsentDTO
    )

    @Keep
    data class UserConsentDTO(
        val APP_USAGE: Boolean,
        val BIOMETRIC: Boolean,
        val TERMS_OF_USE: Boolean,
        val consent_summary: Boolean
    )
}
