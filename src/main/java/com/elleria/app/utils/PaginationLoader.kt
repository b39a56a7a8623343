/*
 * Subclasses supply loadPageInternal. The base class tracks the last page that completed and keeps
 * a flag that makes loadNextPage an immediate no-op while a request is in flight.
 */
package com.elleria.app.utils

import io.reactivex.Completable
import java.util.concurrent.atomic.AtomicBoolean

abstract class PaginationLoader(
    val pageSize: Int = 20
) {
    private val loading = AtomicBoolean(false)
    private var currentPage = 1

    abstract fun loadPageInternal(pageIndex: Int, pageSize: Int): Completable

    fun loadFirstPage(): Completable {
        currentPage = 1
        return loadPageInternal(currentPage, pageSize)
            .doOnError(::onError)
    }

    fun loadNextPage(): Completable {
        if (loading.get()) {
            return Completable.complete()
        }
        val newPageNumber = currentPage + 1
        return loadPageInternal(newPageNumber, pageSize)
            .doOnSubscribe { loading.set(true) }
            .doOnDispose { loading.set(false) }
            .doOnComplete {
                // The page number advances only on success, so if page 1 has loaded and the
                // request for page 2 fails, the next call asks for page 2 again.
                currentPage = newPageNumber
                loading.set(false)
            }
            .doOnError(::onError)
    }

    /**
     * Clearing the flag lets loadNextPage retry after an error, as its completion does for the
     * page after.
     */
    private fun onError(t: Throwable) {
        loading.set(false)
    }

}
