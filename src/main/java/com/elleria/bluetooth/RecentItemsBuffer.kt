/*
 * Keeps a sliding window of recently seen items and publishes the whole set on each change. Every
 * sighting from the source passed to observe goes through onNew, which stamps the item, publishes
 * and starts a timer that later calls expire. Only the latest subscriber's emitter receives sets.
 */
package com.elleria.bluetooth

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.CompositeDisposable
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

private val defaultStayInRecentMillis = TimeUnit.SECONDS.toMillis(10)
private val logTag = RecentItemsBuffer::class.java.simpleName

/**
 * Keeps track of recently seen items and publishes the current set of items whenever it changes.
 */
class RecentItemsBuffer<T : Any> {

    internal val recentItems = ConcurrentHashMap<T, Long>()
    internal var emitter: ObservableEmitter<Set<T>>? = null
    private val itemsObservable = Observable.create<Set<T>> { emitter = it }
    internal val disposables = CompositeDisposable()
    internal val stayInRecentMillis = AtomicLong(defaultStayInRecentMillis)

    internal fun publishItems() {
        // Returns early when no subscriber exists yet or it has been disposed; "!= false" covers
        // both null and true.
        if (emitter?.isDisposed != false) return
        emitter?.onNext(recentItems.keys.toSet())
    }

    @Synchronized
    fun forceRemove(item: T) {
        if (recentItems.remove(item) != null) { publishItems() }
    }

    fun getItems(): Set<T> = recentItems.keys.toSet()

    fun observe(newItemEmitter: Observable<T>): Observable<Set<T>> {
        return itemsObservable
            .doOnSubscribe {
                newItemEmitter
                    .subscribe(::onNew)
                    .let(disposables::add)
            }
            .doFinally { disposables.clear() }
    }

    @Synchronized
    fun onNew(item: T) {
        val seenAt = Date().time
        recentItems[item] = seenAt
        publishItems()
        Observable.timer(stayInRecentMillis.get(), TimeUnit.MILLISECONDS)
            .subscribe { expire(item, seenAt) }
    }

    @Synchronized
    private fun expire(item: T, seenAt: Long) {
        // The two-argument remove succeeds only if the stored time still equals seenAt. With the
        // 10 s default, an item seen at 0 s and again at 4 s survives the first timer and leaves
        // at 14 s.
        if (recentItems.remove(item, seenAt)) { publishItems() }
    }

    fun setStayInRecentDelay(millis: Long) {
        stayInRecentMillis.set(millis)
    }
}
