package com.elleria.app.ui.ml.dordavel.mlkit;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import app.capture.dispatch.DispatchTask;

/**
 * Runs tasks on a delegate executor until it is shut down.
 */
public class ScopedExecutor implements Executor {

    public final AtomicBoolean shutdownFlag = new AtomicBoolean();
    public final Executor delegate;

    public ScopedExecutor(@NonNull Executor executor) {
        this.delegate = executor;
    }

    @Override
    public void execute(@NonNull Runnable command) {
        // After shutdown, commands are dropped silently: no exception is thrown and the caller is
        // not told.
        if (shutdownFlag.get()) {
            return;
        }
        // Wraps the command together with this executor before handing it to the delegate.
        DispatchTask task = new DispatchTask(2, this, command);
        delegate.execute(task);
    }

    /**
     * After shutdown is called, new commands are no longer passed to the delegate.
     */
    public void shutdown() {
        // This only blocks later submissions; it does not cancel tasks already handed to the
        // delegate.
        shutdownFlag.set(true);
    }
}
