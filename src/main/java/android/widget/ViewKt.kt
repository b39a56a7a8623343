/*
 * View extensions for visibility, dimmed disabling and click debouncing: one wrapper drops clicks
 * arriving within an interval of the last accepted click, and another exposes clicks as an Rx
 * stream throttled per window.
 */
package android.widget

import android.os.SystemClock
import android.view.View
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

fun View.setOnSingleClickListener(listener: View.OnClickListener?) =
    setOnSingleClickListener(listener, 1000L)

fun View.setOnSingleClickListener(listener: View.OnClickListener?, minClickIntervalMs: Long) {
    // to avoid creating many lambda only discern the listener is null
    if (listener == null) {
        setOnClickListener(null)
    } else {
        // Each wrapped listener keeps its own last accepted click time.
        var lastClickTime = 0L
        setOnClickListener { view ->
            val now = SystemClock.elapsedRealtime()
            // With 1000 ms, clicks at 5000 and 5400 ms run the listener once; one at 6000 ms runs
            // it again.
            if (now - lastClickTime >= minClickIntervalMs) {
                lastClickTime = now
                listener.onClick(view)
            }
        }
    }
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

fun View.gone() {
    this.visibility = View.GONE
}

fun View.visible() {
    this.visibility = View.VISIBLE
}

fun View.shouldDisable(isDisable: Boolean) {
    if (isDisable) {
        this.alpha = 0.7f
        this.isClickable = false
    } else {
        this.alpha = 1f
        this.isClickable = true
    }
}

fun View.onClickEmitter(delayMillis: Long = 500): Observable<Unit> {
    val relay = PublishRelay.create<Unit>()
    val clickListener = View.OnClickListener { relay.accept(Unit) }

    // The click listener is attached only on subscription; throttleFirst passes the first click of
    // each window.
    return relay.doOnSubscribe { setOnClickListener(clickListener) }
        .doFinally { isEnabled = true }
        .throttleFirst(delayMillis, TimeUnit.MILLISECONDS)
        .subscribeOn(Schedulers.computation())
}
