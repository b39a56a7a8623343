/*
 * Holds a user's account data and turns its subscription block into app types. Feature name
 * strings become GatedFeature values, the type string becomes a SubscriptionPlan, and that plan
 * decides which date string is parsed into epoch milliseconds. With no subscription block, the
 * feature list is empty, the plan is NONE and there is no end date.
 */
package com.elleria.app.api

import com.elleria.persistence.GatedFeature
import com.elleria.persistence.SubscriptionPlan
import java.text.SimpleDateFormat
import java.util.Locale

data class UserDataDTO(
    val first_name: String,
    val last_name: String,
    val id: Long,
    val email: String,
    val phoneNumbers: Long,
    val role: String,
    val pin: String?,
    val user_photo_path: String?,
    val generate_pin_enabled: Boolean?,

    val intercom_settings: IntercomSettingsDTO?,
    val phone_number: PhoneNumberDTO?,

    val stid_enabled: Boolean,
    val stid_pid: String?,
    val stid_site_code: Long?,

    val enable_custom_pin: Boolean? = false,
    val max_digits_in_custom_pin: Int?,
    val min_digits_in_custom_pin: Int?,
    val end_user_billing: Boolean,

    val subscription_details: SubscriptionDetailsDTO?,

    val visitor_pin_max_duration_in_days: Int?,
    val is_face_recognition_enabled: Boolean = false,
    val is_email_dummy: Boolean = false
) {
    /**
     * Only exact string matches count, and unknown names are dropped. The output order comes from
     * these checks, not the input, and a name repeated in the input still adds its feature once.
     */
    fun mapGatedFeatures(): List<GatedFeature> {
        val gated_features = subscription_details?.gated_features ?: emptyList()
        val list = mutableListOf<GatedFeature>()
        if (gated_features.contains("CREATE_PIN")) {
            list.add(GatedFeature.CREATE_PIN)
        }
        if (gated_features.contains("SHOW_PIN_USAGE_HISTORY")) {
            list.add(GatedFeature.PIN_LOGS)
        }
        if (gated_features.contains("SHOW_INTERCOM_HISTORY")) {
            list.add(GatedFeature.INTERCOM_LOGS)
        }
        if (gated_features.contains("LIVE_VIEW")) {
            list.add(GatedFeature.LIVE_VIEW)
        }
        if (gated_features.contains("INTERCOM_CALL_BACK")) {
            list.add(GatedFeature.INTERCOM_CALLBACK)
        }
        return list
    }

    fun mapToSubscriptionPlan(): SubscriptionPlan {
        // Null details or any unlisted type, such as lowercase "basic", map to NONE.
        return when (subscription_details?.subscription_type) {
            "BASIC"   -> SubscriptionPlan.BASE
            "TRIAL"   -> SubscriptionPlan.TRIAL
            "PREMIUM" -> SubscriptionPlan.PREMIUM
            else      -> SubscriptionPlan.NONE
        }
    }

    fun mapSubscriptionEndDate(): Long? {
        // Only PREMIUM and TRIAL have an end date. BASE, NONE or a null date string return null
        // before any parsing.
        val dateString = when (mapToSubscriptionPlan()) {
            SubscriptionPlan.PREMIUM -> subscription_details?.subscription_current_period_end
            SubscriptionPlan.TRIAL   -> subscription_details?.trial_end_dt
            else                     -> return null
        } ?: return null

        return try {
            // Locale.US fixes the English day and month names. The quoted GMT is matched as
            // literal text, so the time is read in the formatter's default time zone.
            SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US)
                .parse(dateString)?.time
        } catch (e: Exception) {
            // Text that does not match the pattern gives null instead of throwing.
            null
        }
    }


    data class SubscriptionDetailsDTO(
        val gated_features: List<String>,
        val subscription_type: String,
        val subscription_current_period_end: String?,
        val trial_end_dt: String?,
    )
}
