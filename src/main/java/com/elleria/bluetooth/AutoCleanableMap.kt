/*
 * Thread-safe key-value store whose entries expire. Each put stamps the value with the current
 * time. While startCleanup is in effect, a timer ticks once per second and takes out entries that
 * are at least timeToLiveSeconds old. Removal by remove, clear or expiry hands the key and value
 * to onRemoveConsumer, and expired pairs are delivered on removeScheduler.
 */
package com.elleria.bluetooth

import androidx.core.util.Consumer
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

class AutoCleanableMap<K : Any, V> constructor(
    private val timeToLiveSeconds: Int,
    private val onRemoveConsumer: Consumer<Pair<K, V>>,
    private val removeScheduler: Scheduler
) {

    private val entries = ConcurrentHashMap<K, Wrapper<V>>()
    private var cleanupSubscription: Disposable? = null

    /**
     * Reports each current pair to the consumer on the calling thread, then empties the map.
     */
    fun clear() =
        entries.map { it.key to it.value.value }.forEach(onRemoveConsumer::accept).also { entries.clear() }

    fun containsKey(key: K) = entries.containsKey(key)

    fun containsValue(value: V) = entries.values.any { it.value == value }

    fun get(key: K) = entries[key]?.value

    @Synchronized
    fun getItems() = entries.keys.toSet()

    /**
     * Putting an existing key again restarts its age, and the consumer is not told about the value
     * it replaces.
     */
    fun put(key: K, value: V) {
        entries.put(key, Wrapper.from(value))
    }

    fun putAll(from: Map<out K, V>) = from.forEach { put(it.key, it.value) }

    /**
     * Returns the removed value, or null when the key was absent; the consumer is notified only in
     * the first case.
     */
    fun remove(key: K) = entries.remove(key)?.value?.let {
        it.apply { onRemoveConsumer.accept(key to this) }
    }

    @Synchronized
    fun startCleanup() {
        if (cleanupSubscription == null) {
            cleanupSubscription = Observable.interval(1, TimeUnit.SECONDS)
                .map {
                    // Take out every entry older than the time to live
                    val now = System.currentTimeMillis()
                    // For example, a time to live of 5 gives 5000 ms, so an entry put at t=0 goes
                    // on the first tick at or after 5000 ms, within about 6 s.
                    val maxAgeMillis = TimeUnit.SECONDS.toMillis(timeToLiveSeconds.toLong())
                    entries
                        .filterValues { now - it.timestamp >= maxAgeMillis }
                        .also { entries.minusAssign(it.keys) }
                        .map { it.key to it.value.value }
                }
                .subscribeOn(Schedulers.computation())
                .observeOn(removeScheduler)
                .doOnNext { it.forEach(onRemoveConsumer::accept) }
                .subscribe()
        }
    }

    @Synchronized
    fun stopCleanup() {
        cleanupSubscription?.dispose()
        cleanupSubscription = null
    }

    /** A stored value together with the time it was put. */
    class Wrapper<V>(val timestamp: Long, val value: V) {
        companion object {
            fun <V> from(value: V): Wrapper<V> = Wrapper(System.currentTimeMillis(), value)
        }
    }
}
