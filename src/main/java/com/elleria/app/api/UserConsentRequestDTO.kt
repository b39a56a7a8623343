/*
 * Request body that pairs a user's consent flag with a policy type and a privacy version number.
 */
package com.elleria.app.api

import com.elleria.appcomponent.PolicyType

data class UserConsentRequestDTO(
    val privacy_version: Int,
    val user_consent: Boolean,
    val policy_type: PolicyType
)
