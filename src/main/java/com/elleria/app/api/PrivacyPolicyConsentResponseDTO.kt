/*
 * Consent reply, with one user_consent record nested under data.
 */
package com.elleria.app.api

import com.elleria.appcomponent.PolicyType

data class PrivacyPolicyConsentResponseDTO(
    val data: DataDTO
) {
    data class DataDTO(
        val user_consent: ConsentDTO
    )

    /**
     * Each id comes both as a Long and as a string; created_at stays an unparsed string.
     */
    data class ConsentDTO(
        val created_at: String,
        val id: Long,
        val id_str: String,
        val policy_type: PolicyType,
        val privacy_version: Int,
        val user_consent: Boolean,
        val user_id: Long,
        val user_id_str: String
    )
}
