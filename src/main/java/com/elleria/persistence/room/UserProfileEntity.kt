/*
 * Stores one user's profile as a row of the user_profile Room table and converts between that row
 * and the UserProfile model. Both converters in the companion pass every field by position, so the
 * argument lists must keep the same order as the two constructors. Adding, removing or reordering
 * a column means changing the entity, the model and both argument lists together. fromEntity reads
 * the row's snake_case properties, while toEntity reads the model's camelCase ones.
 */
package com.elleria.persistence.room

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.elleria.persistence.GatedFeature
import com.elleria.persistence.SubscriptionPlan
import com.elleria.persistence.UserProfile

/**
 * The id primary key allows one row per id. subscriptionPlan and gatedFeatures are not basic
 * column types, so Room can store them only through type converters.
 */
@Entity(tableName = "user_profile")
data class UserProfileEntity(
    @PrimaryKey val id: Long,
    val firstName: String,
    val lastName: String,
    val email: String,
    val role: String,
    val isGeneratePinEnabled: Boolean,
    val pin: String?,
    val imageUrl: String,
    val intercom_via_app: Boolean,
    val intercom_via_phone: Boolean,
    val intercom_country_code: String?,
    val intercom_phone_number: String?,
    val stid_enabled: Boolean,
    val stid_pid: String?,
    val stid_site_code: Long?,
    val enableCustomPin: Boolean = false,
    val maxDigitsInCustomPin: Int?,
    val minDigitsInCustomPin: Int?,
    val isBillingEnabled: Boolean,
    val subscriptionPlan: SubscriptionPlan,
    val gatedFeatures: List<GatedFeature>,
    val visitor_pin_max_duration: Int?,
    val subscription_end_date: Long?,
    val isFaceScanEnabled: Boolean = false,
    val isEmailDummy: Boolean = false,
    val workspaceId: Long
) {
    companion object {
        /**
         * Returns null when given null, so a lookup that found no row can be passed straight
         * through. Otherwise it builds the model from the row's fields, passed by position.
         */
        fun fromEntity(entity: UserProfileEntity?): UserProfile? {
            return entity?.run {
                UserProfile(
                    id,
                    firstName,
                    lastName,
                    email,
                    role,
                    isGeneratePinEnabled,
                    pin,
                    imageUrl,
                    intercom_via_app,
                    intercom_via_phone,
                    intercom_country_code,
                    intercom_phone_number,
                    stid_enabled,
                    stid_pid,
                    stid_site_code,
                    enableCustomPin,
                    maxDigitsInCustomPin,
                    minDigitsInCustomPin,
                    isBillingEnabled,
                    subscriptionPlan,
                    gatedFeatures,
                    visitor_pin_max_duration,
                    subscription_end_date,
                    isFaceScanEnabled,
                    isEmailDummy,
                    workspaceId
                )
            }
        }

        /**
         * Every argument is passed explicitly, so the defaults of enableCustomPin,
         * isFaceScanEnabled and isEmailDummy are never used here. The model's
         * visitorPinMaxDurationInDays fills the visitor_pin_max_duration column.
         */
        fun toEntity(model: UserProfile): UserProfileEntity {
            return model.run {
                UserProfileEntity(
                    id,
                    firstName,
                    lastName,
                    email,
                    role,
                    isGeneratePinEnabled,
                    pin,
                    imageUrl,
                    intercomViaApp,
                    intercomViaPhone,
                    intercomCountryCode,
                    intercomPhoneNumber,
                    stidEnabled,
                    stidPid,
                    stidSiteCode,
                    enableCustomPin,
                    maxDigitsInCustomPin,
                    minDigitsInCustomPin,
                    isBillingEnabled,
                    subscriptionPlan,
                    gatedFeatures,
                    visitorPinMaxDurationInDays,
                    subscriptionEndDate,
                    isFaceScanEnabled,
                    isEmailDummy,
                    workspaceId
                )
            }
        }
    }
}
