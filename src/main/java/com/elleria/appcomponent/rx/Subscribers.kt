/*
 * Subscribes to each RxJava source type while ignoring its values and errors, and returns the
 * Disposable so callers can still cancel. Passing an empty error handler keeps errors away from
 * RxJava's global error handler.
 */
package com.elleria.appcomponent.rx

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable

fun <T> Observable<T>.subscribeDefault(): Disposable {
    val onNext: (T) -> Unit = {}
    val onError: (Throwable) -> Unit = {}
    return this.subscribe(onNext, onError)
}

fun <T> Flowable<T>.subscribeDefault(): Disposable {
    val onNext: (T) -> Unit = {}
    val onError: (Throwable) -> Unit = {}
    return this.subscribe(onNext, onError)
}

fun <T> Single<T>.subscribeDefault(): Disposable {
    val onSuccess: (T) -> Unit = {}
    val onError: (Throwable) -> Unit = {}
    return this.subscribe(onSuccess, onError)
}

/**
 * Completable emits no value, so the first argument is the completion action, which does nothing.
 */
fun Completable.subscribeDefault(): Disposable {
    val onError: (Throwable) -> Unit = {}
    return this.subscribe({}, onError)
}

/**
 * An empty Maybe completes without calling either handler.
 */
fun <T> Maybe<T>.subscribeDefault(): Disposable {
    val onSuccess: (T) -> Unit = {}
    val onError: (Throwable) -> Unit = {}
    return this.subscribe(onSuccess, onError)
}
