/*
 * The backpressure-aware counterpart of ReplayObserver. It sits between an upstream Subscription
 * and a downstream Subscriber and passes their events through. On the first nonzero request it
 * emits the held latest value itself and forwards only the rest of the demand upstream.
 */
package app.replay;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class ReplaySubscriber implements Subscriber, Subscription {
    /**
     * Set by cancel and checked before replaying, so a cancelled downstream receives no held
     * value.
     */
    public volatile boolean cancelled;
    public final Subscriber downstream;
    /**
     * Ensures the held value is replayed at most once, on the first nonzero request.
     */
    public boolean firstRequest = true;
    public final LastValueHolder source;
    public Subscription upstream;

    public ReplaySubscriber(Subscriber downstream, LastValueHolder source) {
        this.downstream = downstream;
        this.source = source;
    }

    @Override
    public final void cancel() {
        Subscription subscription = this.upstream;
        this.cancelled = true;
        subscription.cancel();
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable t) {
        this.downstream.onError(t);
    }

    @Override
    public final void onNext(Object value) {
        this.downstream.onNext(value);
    }

    @Override
    public final void onSubscribe(Subscription s) {
        this.upstream = s;
        // Passes itself as the Subscription, so that downstream request and cancel calls go
        // through this class.
        this.downstream.onSubscribe(this);
    }

    @Override
    public final void request(long n) {
        // A request of zero is ignored entirely, and it does not use up the one-time replay.
        if (n != 0) {
            if (this.firstRequest) {
                this.firstRequest = false;
                Object obj = this.source.latest;
                if (obj != null && !this.cancelled) {
                    this.downstream.onNext(obj);
                    // Example: request(5) with a held value emits that value and asks upstream for
                    // 4; request(1) emits it and asks upstream for nothing. Long.MAX_VALUE means
                    // unbounded demand and is passed on unchanged.
                    if (n != Long.MAX_VALUE && (n = n - 1) == 0) {
                        return;
                    }
                }
            }
            this.upstream.request(n);
        }
    }
}
