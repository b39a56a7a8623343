/*
 * Bundles a UserProfile with the customPinRemoteEnabled flag into one value with data-class
 * equality.
 */
package com.elleria.app.visitors.create

import com.elleria.persistence.UserProfile

data class CustomPinData(
    val userProfile: UserProfile,
    val customPinRemoteEnabled: Boolean
)
