/*
 * Switches a periodic task on an IntercomVideoService on or off in response to a stream of boolean
 * values. The service's networkDisposable field is the shared state: true replaces whatever ticker
 * it holds, and false disposes and clears it before closing the call.
 */
package com.elleria.app.intercom;

import app.componentimpl.CleanupAction;

import app.intercom.tasks.IntercomServiceCallback;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import adapters.ConsumerAdapter;

public final class IntercomStateCollector implements FlowCollector {
    public final IntercomVideoService service;

    public IntercomStateCollector(IntercomVideoService intercomVideoService) {
        service = intercomVideoService;
    }

    // true starts a one-second ticker on the service; false stops it and calls closeCall()
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // A value that is not a Boolean throws ClassCastException here, and a null throws
        // NullPointerException on unboxing.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        IntercomVideoService intercomVideoService = service;
        if (booleanValue) {
            Disposable disposable = intercomVideoService.networkDisposable;
            if (disposable != null) {
                // Disposing the old ticker first keeps a repeated true from leaving two tickers
                // running at once.
                disposable.dispose();
            }
            // interval emits 0, 1, 2 and so on, the first tick one second after subscribing, on
            // the computation scheduler.
            Observable subscribeOn = Observable.interval(1L, TimeUnit.SECONDS).subscribeOn(Schedulers.computation());
            IntercomServiceCallback intercomServiceCallback = new IntercomServiceCallback(intercomVideoService, 3);
            // Each tick runs the service callback; the cleanup action runs against the service
            // when this subscription is disposed, whether by a later true or by a false.
            intercomVideoService.networkDisposable = subscribeOn.doOnNext(new ConsumerAdapter(intercomServiceCallback, 22)).doOnDispose(new CleanupAction(intercomVideoService, 7)).subscribe();
        } else {
            Disposable disposable2 = intercomVideoService.networkDisposable;
            if (disposable2 != null) {
                disposable2.dispose();
            }
            // Clearing the field means a later false finds nothing left to dispose.
            intercomVideoService.networkDisposable = null;
            intercomVideoService.closeCall();
        }
        return Unit.INSTANCE;
    }
}
