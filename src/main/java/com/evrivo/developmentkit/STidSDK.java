/*
 * Registers a LifecycleObserver2 with ProcessLifecycleOwner when the application starts, so it
 * receives lifecycle events for the whole process.
 */
package com.evrivo.developmentkit;

import android.app.Application;

import androidx.lifecycle.ProcessLifecycleOwner;

import app.ble2.LifecycleObserver2;

public class STidSDK extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        LifecycleObserver2 observer = new LifecycleObserver2();
        ProcessLifecycleOwner.get().getLifecycle().addObserver(observer);
    }
}
