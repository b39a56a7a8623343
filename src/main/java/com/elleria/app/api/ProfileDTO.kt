package com.elleria.app.api

import androidx.annotation.Keep
import com.elleria.persistence.UserProfile

/**
 * The response carries no workspace, so the caller's workspaceId is stored on the profile.
 */
@Keep
fun ProfileResponseDTO.toModal(workspaceId: Long): UserProfile {
    val user = this.data.user
    // Missing PIN-generation, app, phone and custom-PIN flags become false, and a missing photo
    // path becomes an empty string; phone number parts stay null.
    return UserProfile(
        id = user.id,
        firstName = user.first_name,
        lastName = user.last_name,
        email = user.email,
        role = user.role,
        generatePinEnabled = user.generate_pin_enabled ?: false,
        pin = user.pin,
        imageUrl = user.user_photo_path.orEmpty(),
        useApp = user.intercom_settings?.use_app ?: false,
        usePhone = user.intercom_settings?.use_phone ?: false,
        phoneNumberCountryCode = user.phone_number?.country_code,
        phoneNumber = user.phone_number?.phone_number,
        stidEnable = user.stid_enabled,
        stidPid = user.stid_pid,
        stidSiteCode = user.stid_site_code,
        enablePin = user.enable_custom_pin ?: false,
        defaultPinMaxLength = user.max_digits_in_custom_pin,
        defaultMinPinLength = user.min_digits_in_custom_pin,
        endUserBilling = user.end_user_billing,
        subscriptionPlan = user.mapToSubscriptionPlan(),
        gatedFeatures = user.mapGatedFeatures(),
        defaultVisitorPinDuration = user.visitor_pin_max_duration_in_days,
        subscriptionEndDate = user.mapSubscriptionEndDate(),
        isFaceRecognitionEnabled = user.is_face_recognition_enabled,
        isEmailDummy = user.is_email_dummy,
        workspaceId = workspaceId
    )
}
