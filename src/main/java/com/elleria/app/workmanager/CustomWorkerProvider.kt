package com.elleria.app.workmanager

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import javax.inject.Inject
import javax.inject.Provider

/**
 * Custom [WorkerFactory] for creating workers.
 * Worker factories are injected by Dagger as a map keyed by worker class,
 * and the worker is located by its class name.
 */
class CustomWorkerProvider @Inject constructor(
    val workerFactories: Map<Class<out ListenableWorker>, @JvmSuppressWildcards Provider<CustomWorkerFactory>>
): WorkerFactory() {
    /**
     * Creates the specified worker instance.
     *
     * @param appContext The application context.
     * @param workerClassName The class name of the worker to be created.
     * @param workerParameters The parameters for the worker.
     * @return A [ListenableWorker] instance if the worker is successfully created, null otherwise.
     */
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        // Matches a key equal to or a subclass of the named class; the first match in map order
        // wins. Returning null hands creation back to WorkManager's default reflection-based
        // worker creation.
        val factoryProvider = workerFactories.firstNotNullOfOrNull { (workerClass, factoryProvide) ->
            if (Class.forName(workerClassName).isAssignableFrom(workerClass)) factoryProvide else null
        } ?: return null

        return factoryProvider.get().create(appContext, workerParameters)
    }
}
