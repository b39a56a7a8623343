/*
 * Converts a profile response into the UserProfile model by copying fields from the nested user
 * object and tagging the result with the workspace id the caller passes in.
 */
package com.elleria.app.api

import androidx.annotation.Keep
import com.elleria.persistence.UserProfile

@Keep
fun ProfileResponseDTO.toModal(workspaceId: Long): UserProfile {
    val user = this.data.user
    return UserProfile(
        id = user.id,
        firstName = user.first_name,
        lastName = user.last_name,
        email = user.email,
        role = user.role,
        isGeneratePinEnabled = user.generate_pin_enabled ?: false,
        pin = user.pin,
        imageUrl = user.user_photo_path.orEmpty(),
        intercomViaApp = user.intercom_settings?.use_app ?: false,
        intercomViaPhone = user.intercom_settings?.use_phone ?: false,
        intercomCountryCode = user.phone_number?.country_code,
        intercomPhoneNumber = user.phone_number?.phone_number,
        stidEnabled = user.stid_enabled,
        stidPid = user.stid_pid,
        stidSiteCode = user.stid_site_code,
        enableCustomPin = user.enable_custom_pin ?: false,
        maxDigitsInCustomPin = user.max_digits_in_custom_pin,
        minDigitsInCustomPin = user.min_digits_in_custom_pin,
        isBillingEnabled = user.end_user_billing,
        subscriptionPlan = user.mapToSubscriptionPlan(),
        gatedFeatures = user.mapGatedFeatures(),
        visitorPinMaxDurationInDays = user.visitor_pin_max_duration_in_days,
        subscriptionEndDate = user.mapSubscriptionEndDate(),
        isFaceScanEnabled = user.is_face_recognition_enabled,
        isEmailDummy = user.is_email_dummy,
        workspaceId = workspaceId
    )
}
