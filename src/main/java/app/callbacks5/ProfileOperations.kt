/*
 * Bundles many profile callbacks into one function object, and the constructor's mode picks which
 * one runs on the incoming value. Some modes build Rx chains whose success and error steps are new
 * ProfileOperations with other modes, for example loading uses 11 and 12 and a successful upload
 * uses 10. progressRelay is set true when work starts and false on success, failure or upload
 * response. Each branch casts the value to the type it expects, so a mismatched mode and value
 * throws ClassCastException.
 */
package app.callbacks5

import app.filter.PredicateAdapter
import app.lanvelia.userselection.UserSelectionMapper
import com.elleria.app.ProfileService
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.api.ProfileRequestDTO
import com.elleria.appcomponent.rx.subscribeDefault
import com.elleria.http.SuccessMsgDTO
import com.elleria.http.UploadResponseDTO
import com.elleria.persistence.UserProfile
import com.elleria.persistence.backward_compatibility.Optional
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File

class ProfileOperations(
    private val service: ProfileService,
    private val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (mode) {
        0 -> {
            // Returns the Single without subscribing. When subscribed, the request runs on the io
            // scheduler and the profile is mapped with the workspace id. Mode 11 then stores and
            // logs it, or mode 12 logs the failure.
            val workspaceId = value as Long
            service.userProfileApi
                .getUserProfile()
                .subscribeOn(Schedulers.io())
                .map(MappingDispatcher(UserSelectionMapper(workspaceId, 1), 20))
                .doOnSuccess(FunctionConsumer(ProfileOperations(service, 11), 20))
                .doOnError(FunctionConsumer(ProfileOperations(service, 12), 21))
        }
        1 -> {
            service.progressRelay.accept(true)
            Unit
        }
        2 -> {
            value as SuccessMsgDTO
            service.refreshCurrentUserProfile()
        }
        3 -> {
            value as File
            service.uploadProfileImageWithFallback(value)
        }
        4 -> {
            value as Boolean
            AnalyticsTracker.trackAction(
                AnalyticsConstant.profile,
                "delete_profile_photo_success"
            )
            service.progressRelay.accept(false)
            Unit
        }
        5 -> {
            val error = value as Throwable
            service.progressRelay.accept(false)
            service.updateRelay.accept("FAILURE")
            Unit
        }
        6 -> {
            val response = value as UploadResponseDTO
            service.progressRelay.accept(false)
            // Only status 200 starts the follow-up. The first current workspace that passes the
            // filter is mapped and handed to mode 10. Any other status just lowers progress.
            if (response.metadata.status_code == 200) {
                service.prefs.observeCurrentWorkspace
                    .filter(PredicateAdapter(DomainMapper(15), 20))
                    .firstOrError()
                    .map(MappingDispatcher(DomainMapper(16), 19))
                    .doOnSuccess(FunctionConsumer(ProfileOperations(service, 10), 19))
                    .subscribeDefault()
            }
            Unit
        }
        7 -> {
            value as Disposable
            service.progressRelay.accept(true)
            Unit
        }
        8 -> {
            val request = value as ProfileRequestDTO
            service.userProfileApi.updateProfile(request)
        }
        9 -> {
            value as UploadResponseDTO
            service.refreshCurrentUserProfile()
        }
        10 -> {
            val workspaceId = value as Long
            // Clears storage by the workspace id held on the cached profile, if one exists.
            // SUCCESS is sent even when nothing was cached.
            service.userProfileRepository.getCurrentUserProfile(workspaceId).getOrNull()?.let { profile ->
                service.userProfileRepository.clearBy(profile.workspaceId)
            }
            service.updateRelay.accept("SUCCESS")
            Unit
        }
        11 -> {
            val profile = value as UserProfile
            // The profile is stored before it is logged. A null subscriptionEndDate is logged as
            // an empty string, and gated features are logged by their text.
            service.userProfileRepository.setUserProfile(profile)
            AnalyticsTracker.trackAction(
                AnalyticsConstant.profile,
                "load_user_profile_success",
                mapOf(
                    "profile_id" to profile.id,
                    "role" to profile.role,
                    "is_generate_pin_enabled" to profile.isGeneratePinEnabled,
                    "has_image" to profile.imageUrl.isNotEmpty(),
                    "is_intercom_via_app" to profile.intercomViaApp,
                    "is_stid_enabled" to profile.stidEnabled,
                    "is_custom_pin_enabled" to profile.enableCustomPin,
                    "is_billing_enabled" to profile.isBillingEnabled,
                    "subscription_plan" to profile.subscriptionPlan,
                    "subscription_end_date" to (profile.subscriptionEndDate?.toString() ?: ""),
                    "gated_features" to profile.gatedFeatures.map { it.text }
                )
            )
            Unit
        }
        12 -> {
            val error = value as Throwable
            val message = service.errorMapper.mapError(error)
            AnalyticsTracker.trackErrorAction(
                AnalyticsConstant.profile,
                "load_user_profile_failed",
                message
            )
            Unit
        }
        13 -> {
            val wrappedId = value as Optional<*>
            service.userProfileRepository.getCurrentUserProfile(wrappedId.get() as Long)
        }
        14 -> {
            val workspace = value as Optional<*>
            // A present workspace is re-emitted as a Single, and an empty one triggers a profile
            // refresh instead.
            if (workspace.isPresent()) Single.just(workspace.get()) else service.refreshCurrentUserProfile()
        }
        else -> {
            // The remaining modes observe the stored profile for a present workspace id. Otherwise
            // they emit one empty Optional, so subscribers still receive a value.
            val workspace = value as Optional<*>
            if (workspace.isPresent())
                service.userProfileRepository.observeUserProfile(workspace.get() as Long)
            else
                Observable.just(Optional.empty())
        }
    }
}
