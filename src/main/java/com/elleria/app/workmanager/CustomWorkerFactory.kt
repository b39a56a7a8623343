package com.elleria.app.workmanager

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

/**
 * Factory interface for creating custom workers with WorkManager.
 * This interface is used by the Dagger Assisted Injection framework to provide
 * specific implementations for different worker types.
 */
interface CustomWorkerFactory {
    /**
     * Creates a worker instance with the given context and parameters.
     *
     * @param appContext The application context.
     * @param params The parameters to configure the worker, including input data.
     * @return A [ListenableWorker] instance configured based on the provided parameters.
     */
    fun create(appContext: Context, params: WorkerParameters): ListenableWorker
}
