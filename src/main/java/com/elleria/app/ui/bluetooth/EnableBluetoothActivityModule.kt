/*
 * Lets Dagger supply the activity bound by the component builder wherever a Context is requested.
 */
package com.elleria.app.ui.bluetooth

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import dagger.Binds
import dagger.Module

@Module
abstract class EnableBluetoothActivityModule {
    @Binds
    abstract fun provideContext(activity: AppCompatActivity): Context
}
