/*
 * Keeps the latest value seen from either an RxJava Observer or a Reactive Streams Subscriber.
 * When the stream completes or fails, it falls back to the initial value. ReplayObserver and
 * ReplaySubscriber read latest to replay that value to downstream consumers.
 */
package app.replay;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class LastValueHolder implements Observer, Subscriber {
    /**
     * Volatile so that a value written by onNext on the emitting thread is seen by a replaying
     * consumer that reads it on another thread.
     */
    public volatile Object latest;
    public final Object value;

    public LastValueHolder(Object last) {
        this.value = last;
        this.latest = last;
    }

    @Override
    public final void onComplete() {
        this.latest = this.value;
    }

    @Override
    public final void onError(Throwable e) {
        this.latest = this.value;
    }

    @Override
    public final void onNext(Object value) {
        this.latest = value;
    }

    @Override
    public final void onSubscribe(Disposable d) {
    }

    @Override
    public final void onSubscribe(Subscription s) {
    }
}
