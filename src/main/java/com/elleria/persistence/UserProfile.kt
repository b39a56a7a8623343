/*
 * Holds one user's profile as immutable values: identity, role, PIN and intercom settings, billing
 * plan with gated features, and workspace, plus a joined full name.
 */
package com.elleria.persistence

/**
 * Only enableCustomPin and isEmailDummy have defaults (false), so every other field must be
 * passed.
 */
data class UserProfile(
    val id: Long,
    val firstName: String,
    val lastName: String,
    val email: String,
    val role: String,
    val isGeneratePinEnabled: Boolean,
    val pin: String?,
    val imageUrl: String,
    val intercomViaApp: Boolean,
    val intercomViaPhone: Boolean,
    val intercomCountryCode: String?,
    val intercomPhoneNumber: String?,
    val stidEnabled: Boolean,
    val stidPid: String?,
    val stidSiteCode: Long?,
    val enableCustomPin: Boolean = false,
    val maxDigitsInCustomPin: Int?,
    val minDigitsInCustomPin: Int?,
    val isBillingEnabled: Boolean,
    val subscriptionPlan: SubscriptionPlan,
    val gatedFeatures: List<GatedFeature>,
    val visitorPinMaxDurationInDays: Int?,
    val subscriptionEndDate: Long?,
    val isFaceScanEnabled: Boolean,
    val isEmailDummy: Boolean = false,
    val workspaceId: Long
) {
    /**
     * Joins with one space and no trimming, so firstName "Ana" with an empty lastName gives "Ana
     * ".
     */
    fun getFullName(): String = "$firstName $lastName"
}
