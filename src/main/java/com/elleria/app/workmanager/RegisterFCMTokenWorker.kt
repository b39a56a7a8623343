package com.elleria.app.workmanager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.elleria.appcomponent.interfaces.IRegisterFcmTokenService
import com.elleria.appcomponent.interfaces.IRemoteConfigHelper
import com.elleria.appcomponent.interfaces.model.Result as RegisterResult
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Worker class for registering FCM token in the background
class RegisterFCMTokenWorker @AssistedInject constructor(
    // Application context
    @Assisted context: Context,

    // Worker parameters
    @Assisted params: WorkerParameters,

    // Service to register FCM token
    val registerFcmTokenService: IRegisterFcmTokenService,

    // Helper to get remote configuration values
    val remoteConfigHelper: IRemoteConfigHelper
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // Runs on the IO dispatcher because both the remote-config read and the registration call
        // block the thread.
        return withContext(Dispatchers.IO) {
            // A missing token fails for good rather than retrying, since a retry would get the
            // same empty input.
            val token = inputData.getString("fcm_token_key") ?: return@withContext Result.failure()
            val isChimeSupported = remoteConfigHelper.observeAmazonChimeEnabled().blockingFirst()
            // Any non-success result retries, using the backoff set on the enqueued request
            // (exponential from 90 s).
            when (registerFcmTokenService.registerIfNeed(token, isChimeSupported)) {
                is RegisterResult.Success -> Result.success()
                else -> Result.retry()
            }
        }
    }

    companion object {
    }

    // Factory interface for creating an instance of this worker
    @AssistedFactory
    interface Factory: CustomWorkerFactory {
        /**
         * The narrowed return type lets Dagger generate this factory while it is bound as a
         * CustomWorkerFactory.
         */
        override fun create(appContext: Context, params: WorkerParameters): RegisterFCMTokenWorker
    }
}
