/*
 * Dagger component that injects EnableBluetoothActivity using the activity instance, app-wide
 * IAppDependencies, the activity module and BluetoothModule.
 */
package com.elleria.app.ui.bluetooth

import androidx.appcompat.app.AppCompatActivity
import com.elleria.appcomponent.IAppDependencies
import com.elleria.bluetooth.BluetoothModule
import dagger.BindsInstance
import dagger.Component

@Component(dependencies = [(IAppDependencies::class)],
        modules = [(EnableBluetoothActivityModule::class), (BluetoothModule::class)])
interface EnableBluetoothActivityComponent {
    fun inject(activity: EnableBluetoothActivity)

    @Component.Builder
    interface Builder {
        // Both builder calls are required; build throws if either the activity or the app
        // dependencies are missing.
        @BindsInstance
        fun withActivity(activity: AppCompatActivity): Builder

        fun withAppDependencies(appDependencies: IAppDependencies): Builder

        fun build(): EnableBluetoothActivityComponent
    }
}
