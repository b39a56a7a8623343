/*
 * Gives access to the user profile through Flows, RxJava streams and blocking calls, and uploads
 * profile images and intercom settings. The blocking reads are marked for worker threads, while
 * the stream and Single methods leave threading to the caller.
 */
package com.elleria.appcomponent.interfaces

import android.content.Context
import android.net.Uri
import androidx.annotation.WorkerThread
import com.elleria.http.UploadResponseDTO
import com.elleria.persistence.UserProfile
import com.elleria.persistence.backward_compatibility.Optional
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File
import kotlinx.coroutines.flow.Flow

/**
 * Provides the current user profile information.
 */
interface IProfileService {

    fun allFlow(): Flow<List<UserProfile>>

    fun currentFlow(): Flow<UserProfile?>

    @WorkerThread
    fun hasUserProfile(): Boolean

    @WorkerThread
    fun currentOrNull(): UserProfile?

    fun observeCurrentUserProfile(): Observable<Optional<UserProfile>>

    fun getCurrentUserProfile(): Single<UserProfile>

    fun onUpdateProgress(): Observable<Boolean>

    fun refreshCurrentUserProfile(): Single<UserProfile>

    suspend fun sendMeActivationEmail(): String?

    fun onUpdateProfile(): Observable<String>

    /**
     * Two overloads: one reads the picture from a content Uri using the given Context, the other
     * uploads a File directly.
     */
    fun uploadProfilePicture(contentURI: Uri, context: Context): Single<UploadResponseDTO>

    fun uploadProfilePicture(file: File): Single<UploadResponseDTO>

    /**
     * The outcome is wrapped in a Kotlin Result inside the Single, so a failure may arrive as a
     * Result value rather than as a Single error; callers should check both.
     */
    fun uploadUserImages(file: File): Single<Result<Unit>>

    fun updateIntercomSettingsToUseApp(): Single<Result<Unit>>

    fun updateIntercomSettingsToUsePhone(countryCode: String, number: String): Single<Result<Unit>>

    fun deleteProfilePhoto(): Single<Boolean>
}
