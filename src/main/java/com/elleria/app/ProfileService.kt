package com.elleria.app

import android.content.Context
import android.net.Uri
import app.callbacks5.FunctionConsumer
import app.callbacks5.ProfileOperations
import app.callbacks5.SendBillingActivationEmail
import com.jakewharton.rxrelay2.PublishRelay
import com.elleria.app.api.IUserProfileApi
import com.elleria.app.api.IntercomSettingsDTO
import com.elleria.app.api.ProfileRequestDTO
import com.elleria.app.api.toModal
import com.elleria.app.api.PhoneNumberDTO
import com.elleria.appcomponent.interfaces.IPrefs
import com.elleria.appcomponent.interfaces.IProfileService
import com.elleria.http.DataDTO
import com.elleria.http.ErrorMapper
import com.elleria.http.MetadataDTO
import com.elleria.http.UploadResponseDTO
import com.elleria.persistence.UserProfile
import com.elleria.persistence.UserProfileRepository
import com.elleria.persistence.backward_compatibility.Optional
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest

class ProfileService(
    internal val userProfileApi: IUserProfileApi,
    internal val userProfileRepository: UserProfileRepository,
    private val imageUploadService: ImageUploadService,
    internal val errorMapper: ErrorMapper,
    internal val prefs: IPrefs
) : IProfileService {
    //updates observables
    internal val updateRelay: PublishRelay<String> = PublishRelay.create()
    /**
     * Emits true when a request starts and false when it ends, whether it succeeds or fails.
     */
    internal val progressRelay: PublishRelay<Boolean> = PublishRelay.create()

    /**
     * Upload a profile image.
     *
     * @param file Image file to upload
     * @return UploadResponseDTO of the upload, or an error response if the upload failed
     */
    override fun uploadProfilePicture(file: File): Single<UploadResponseDTO> {
        return uploadProfileImageWithFallback(file)
    }

    /**
     * Upload a profile image read from a content URI.
     *
     * @param contentURI Image URI to upload.
     * @return UploadResponseDTO of the upload
     */
    override fun uploadProfilePicture(contentURI: Uri, context: Context): Single<UploadResponseDTO> {
        // Compression runs at subscription, on the subscribing thread; only the upload moves to
        // io. A compression error reaches the caller as an error, not as the fallback response.
        return Single.fromCallable { ImageCompressor.compress(context, contentURI) }
            .flatMap { uploadProfilePicture(it) }
    }

    /**
     * Observe all user profiles from the repository.
     */
    override fun allFlow(): Flow<List<UserProfile>> {
        return userProfileRepository.allFlow()
    }

    /**
     * Delete the current user's profile photo.
     * On success, broadcasts update via the onUpdateProfile stream.
     */
    override fun deleteProfilePhoto(): Single<Boolean> {
        return userProfileApi.deleteProfilePhoto()
            .doOnSubscribe {
                // On failure, onErrorReturn clears the progress flag. On success, doAfterSuccess
                // clears it, after the refresh has also finished.
                progressRelay.accept(true)
            }
            .flatMap { refreshCurrentUserProfile() }
            .map { true }
            .doAfterSuccess {
                DomainMetrics.logWarningToDataDog("Delete Profile Photo API Response: $it")
                progressRelay.accept(false)
                updateRelay.accept("photo")
            }
            .onErrorReturn {
                progressRelay.accept(false)
                false
            }
    }

    /**
     * Get the current user's profile as a single value for the current workspace.
     */
    override fun getCurrentUserProfile(): Single<UserProfile> {
        // An empty id means no workspace is selected. firstOrError fails if the stream completes
        // before any id arrives. A cached profile is used, otherwise it is fetched.
        return prefs.observeCurrentWorkspace
            .filter { it.isPresent() }
            .firstOrError()
            .map { currentWorkspaceId ->
                userProfileRepository.getCurrentUserProfile(currentWorkspaceId.get())
            }
            .flatMap { profile ->
                profile.getOrNull()?.let { Single.just(it) } ?: refreshCurrentUserProfile()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Observe the current user profile as a Flow.
     * This method tracks the currentWorkspace preference and automatically updates
     * when the user switches workspaces. Emits nothing while no workspace is selected,
     * and switches downstream if the workspace changes.
     */
    override fun currentFlow(): Flow<UserProfile?> =
        prefs.currentWorkspaceFlow
            .filterNotNull()
            .transformLatest { workspaceId ->
                emitAll(userProfileRepository.currentFlow(workspaceId))
            }

    /**
     * Get the current user's profile synchronously, or null if not yet loaded.
     */
    override fun currentOrNull(): UserProfile? {
        // With no workspace selected, this returns null without reading the repository.
        val currentWorkspaceId = prefs.currentWorkspace ?: return null
        return userProfileRepository.getCurrentUserProfile(currentWorkspaceId).getOrNull()
    }

    override fun hasUserProfile(): Boolean {
        return userProfileRepository.hasUserProfile()
    }

    /**
     * Observe current user profile changes (Rx version).
     * Emits the profile of the current workspace whenever the workspace changes.
     */
    override fun observeCurrentUserProfile(): Observable<Optional<UserProfile>> {
        // switchMap drops a pending lookup when the workspace changes. No workspace emits an empty
        // Optional so observers see the profile cleared. The repository is read once per workspace
        // emission, so later edits are not emitted. The lookup runs on the IO scheduler: Room
        // refuses queries on the main thread, where the screens subscribe.
        return prefs.observeCurrentWorkspace
            .switchMap { workspaceId ->
                if (workspaceId.isPresent()) {
                    DomainMetrics.logDebugToDataDog("ProfileService: observeCurrentUserProfile for ${workspaceId.get()}")
                    Observable.fromCallable { userProfileRepository.getCurrentUserProfile(workspaceId.get()) }.subscribeOn(Schedulers.io())
                } else {
                    Observable.just(Optional.empty<UserProfile>())
                }
            }
    }

    override fun onUpdateProfile(): Observable<String> {
        // hide() stops callers from casting back to the relay and pushing values.
        return updateRelay.hide()
    }

    override fun onUpdateProgress(): Observable<Boolean> {
        return progressRelay.hide()
    }

    /**
     * Waits for the first selected workspace. No scheduler is set, so the repository call runs
     * wherever the caller subscribes.
     */
    override fun refreshCurrentUserProfile(): Single<UserProfile> {
        return prefs.observeCurrentWorkspace
            .filter { it.isPresent() }
            .firstOrError()
            .map { it.get() }
            .flatMap { workspaceId ->
                // The fetched profile is stored for its workspace before it is emitted.
                userProfileApi.getUserProfile()
                    .subscribeOn(Schedulers.io())
                    .map { it.toModal(workspaceId) }
                    .doOnSuccess { userProfileRepository.setUserProfile(it) }
            }
    }

    /**
     * Updates the intercom settings (and optionally the phone number) of the current profile.
     */
    private fun updateIntercomSettings(
        intercomSettingsDTO: IntercomSettingsDTO,
        billingPhoneDTO: PhoneNumberDTO?
    ): Single<Result<Unit>> {

        // Names, e-mail and role come from the current profile. The refresh afterwards brings the
        // stored copy in line.
        return getCurrentUserProfile()
            .map { ProfileRequestDTO(it.email, billingPhoneDTO, intercomSettingsDTO, it.lastName, it.role, it.firstName) }
            .flatMap { request -> userProfileApi.updateProfile(request) }
            .flatMap { refreshCurrentUserProfile() }
            .map { Result.success(Unit) as Result<Unit> }
            .onErrorReturn { errorMapper.mapThrowable(it) }
    }

    /**
     * Uploads the profile image, reporting progress and falling back to an error response on failure.
     */
    internal fun uploadProfileImageWithFallback(file: File): Single<UploadResponseDTO> {
        // doOnSubscribe sits below subscribeOn, so it raises the progress flag on the caller's
        // thread. Errors are replaced by a fixed response with metadata 500, so callers must check
        // the metadata rather than expect an error.
        return imageUploadService.uploadProfileImage(file)
            .subscribeOn(Schedulers.io())
            .doOnError(FunctionConsumer(ProfileOperations(this, 5), 16))
            .doOnSuccess(FunctionConsumer(ProfileOperations(this, 6), 17))
            .doOnSubscribe(FunctionConsumer(ProfileOperations(this, 7), 18))
            .onErrorReturnItem(UploadResponseDTO(DataDTO("Error in uploading"), MetadataDTO(500)))
    }

    /**
     * Asks the backend to e-mail the user how to activate the gated features.
     *
     * @return the backend's message, or an empty string when sending failed
     */
    override suspend fun sendMeActivationEmail(): String? =
        withContext(Dispatchers.IO) {
            // When no profile is stored for the current workspace, this returns early without
            // calling the API.
            if (currentOrNull() == null) {
                return@withContext "Unable to refresh profile"
            }
            SendBillingActivationEmail(this@ProfileService)() as String?
        }

    override fun updateIntercomSettingsToUseApp(): Single<Result<Unit>> {
        // The app and phone flags are always opposite; moving to the app supplies no phone number.
        return updateIntercomSettings(IntercomSettingsDTO(use_app = true, use_phone = false), null)
    }

    override fun updateIntercomSettingsToUsePhone(countryCode: String, number: String): Single<Result<Unit>> {
        return updateIntercomSettings(IntercomSettingsDTO(use_app = false, use_phone = true), PhoneNumberDTO(countryCode, number))
    }

    override fun uploadUserImages(file: File): Single<Result<Unit>> {
        return imageUploadService.uploadUserImages(file)
    }

}
