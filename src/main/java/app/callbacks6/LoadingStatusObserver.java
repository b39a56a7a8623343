/*
 * Kotlin Function1 that calls handler.onUpdated() whenever a LoadingStatus value arrives, then
 * returns Unit.INSTANCE.
 */
package app.callbacks6;

import com.elleria.app.visitors.create.LoadingStateHandler;
import com.elleria.configs.LoadingStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoadingStatusObserver implements Function1 {
    public final int kind;
    public final LoadingStateHandler handler;

    public LoadingStatusObserver(LoadingStateHandler handler, int kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        // The cast accepts only a LoadingStatus or null; any other type throws ClassCastException.
        // Every kind, 0 to 3 and the default, makes the same onUpdated call.
        LoadingStatus status = (LoadingStatus) value;
        switch (kind) {
            case 0:
                handler.onUpdated();
                return Unit.INSTANCE;
            case 1:
                handler.onUpdated();
                return Unit.INSTANCE;
            case 2:
                handler.onUpdated();
                return Unit.INSTANCE;
            case 3:
                handler.onUpdated();
                return Unit.INSTANCE;
            default:
                handler.onUpdated();
                return Unit.INSTANCE;
        }
    }
}
