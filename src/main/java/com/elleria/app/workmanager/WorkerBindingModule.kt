/*
 * Registers RegisterFCMTokenWorker's assisted factory in the map that CustomWorkerProvider
 * searches, keyed by that worker's class.
 */
package com.elleria.app.workmanager

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

// Binding module for worker factories
@Module
interface WorkerBindingModule {
    @Binds
    @IntoMap
    @WorkerKey(RegisterFCMTokenWorker::class)
    fun bindRegisterFCMTokenWorker(factory: RegisterFCMTokenWorker.Factory): CustomWorkerFactory
}
