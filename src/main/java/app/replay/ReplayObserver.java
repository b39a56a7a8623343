package app.replay;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Wraps a downstream Observer so that, once subscribed, it first receives the value currently held
 * in a LastValueHolder and then every upstream event unchanged.
 */
public final class ReplayObserver implements Observer {
    public final Observer downstream;
    public final LastValueHolder source;

    public ReplayObserver(Observer downstream, LastValueHolder source) {
        this.downstream = downstream;
        this.source = source;
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable e) {
        this.downstream.onError(e);
    }

    @Override
    public final void onNext(Object value) {
        this.downstream.onNext(value);
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // The downstream must get onSubscribe before any onNext, so the replay comes after it. The
        // replay is skipped when nothing is held (null) or when the downstream disposed during
        // onSubscribe.
        this.downstream.onSubscribe(d);
        Object obj = this.source.latest;
        if (obj != null && !d.isDisposed()) {
            this.downstream.onNext(obj);
        }
    }
}
