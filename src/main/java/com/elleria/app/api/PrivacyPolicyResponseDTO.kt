/*
 * Models a privacy policy response whose data wrapper nests one policy with its text, PolicyType,
 * integer version, and creation and effective dates kept as strings.
 */
package com.elleria.app.api

import androidx.annotation.Keep
import com.elleria.appcomponent.PolicyType

@Keep
data class PrivacyPolicyResponseDTO(
    val data: DataDTO
) {
    @Keep
    data class DataDTO(
        val privacy: PrivacyDTO
    )

    @Keep
    data class PrivacyDTO(
        val privacy_content: String,
        val policy_type: PolicyType,
        val version: Int,
        val created_at: String,
        val effective_at: String
    )
}
