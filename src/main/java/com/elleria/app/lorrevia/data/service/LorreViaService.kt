package com.elleria.app.lorrevia.data.service

import com.elleria.app.lorrevia.data.model.PersonPinData
import com.elleria.app.lorrevia.data.remote.api.PinManagementApi
import com.elleria.app.lorrevia.data.remote.api.PinManagementDTO
import com.elleria.app.lorrevia.data.remote.api.PinManagementReqDTO
import com.elleria.appcomponent.interfaces.IProfileService
import com.elleria.appcomponent.interfaces.IRemoteConfigHelper
import com.elleria.http.ErrorMapper
import com.elleria.persistence.UserProfile
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import lorrevia.PinFunction

/**
 * The user's personal PIN ("LorreVia"): what the profile allows, and asking the backend for a new
 * one.
 */
class LorreViaService(
    val api: PinManagementApi,
    val mapper: ErrorMapper,
    val profileService: IProfileService,
    private val remoteConfigHelper: IRemoteConfigHelper
) {

    /**
     * The PIN settings of the current profile, again whenever the profile or the custom-PIN flag
     * changes (as CombinedFunction 23 builds them).
     */
    fun getLorreViaData(): Observable<PersonPinData> = Observable.combineLatest(
        profileService.observeCurrentUserProfile().filter { it.isPresent() }.map { it.get() },
        remoteConfigHelper.observeCustomPinEnabled(),
        BiFunction { userProfile: UserProfile, customPinRemoteEnabled: Boolean ->
            PersonPinData(
                userProfile.isGeneratePinEnabled,
                userProfile.pin,
                userProfile.enableCustomPin && customPinRemoteEnabled,
                userProfile.minDigitsInCustomPin,
                userProfile.maxDigitsInCustomPin
            )
        }
    )

    /**
     * Sets [pin] as the user's PIN, or has the backend make one when it is empty; the profile is
     * read again afterwards, so it holds the new PIN.
     */
    @Suppress("UNCHECKED_CAST")
    fun requestNew(pin: String): Single<UserProfile> = profileService.getCurrentUserProfile()
        .flatMap { user ->
            // The request of dispatch3's CallbackDispatcher 4: (user id, pin, company id).
            api.requestNew(PinManagementReqDTO(user.id.toString(), pin, user.workspaceId.toString()))
        }
        .onErrorResumeNext { error: Throwable -> PinFunction(this, 0)(error) as Single<PinManagementDTO> }
        .flatMap { PinFunction(this, 1)(it) as Single<UserProfile> }
}
