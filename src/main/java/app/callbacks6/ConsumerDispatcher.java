/*
 * Adapts a Kotlin Function1 to an RxJava Consumer: accept passes each emitted value to the stored
 * function, first casting it to the handler type that the constructor's kind selects. The kind and
 * the function's real class must agree, because a mismatch throws ClassCastException before any
 * call is made.
 */
package app.callbacks6;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

import app.callbacks5.VisitorAccessHandler;
import app.dispatch2.ActionWrapper;
import app.history.bindings.HistoryFragmentObserver;
import app.history.bindings.HistoryResultHandler;
import app.login.actions.LiveDataPoster;
import app.visitors.VisitorsMappingFunction;

public final class ConsumerDispatcher implements Consumer {
    /**
     * Case index fixed by the creator. Values 0 to 28 have explicit cases, and any other number
     * falls to the last handler type.
     */
    public final int kind;
    /**
     * Held as a plain Function1 and cast on each call, so this one class can wrap many handler
     * types.
     */
    public final Function1 function;

    public ConsumerDispatcher(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    // Each kind forwards the value to the callback type it was created with
    @Override public final void accept(Object value) {
        // Several kinds cast to the same type; for example, 0, 3 and 7 all use
        // AccessResultHandler. The result of invoke is dropped, since Consumer.accept returns
        // nothing.
        switch (kind) {
            case 0: ((AccessResultHandler) function).invoke(value); return;
            case 1: ((LiveDataPoster) function).invoke(value); return;
            case 2: ((LiveDataPoster) function).invoke(value); return;
            case 3: ((AccessResultHandler) function).invoke(value); return;
            case 4: ((PrefsStore) function).invoke(value); return;
            case 5: ((VisitorsMappingFunction) function).invoke(value); return;
            case 6: ((LiveDataPoster) function).invoke(value); return;
            case 7: ((AccessResultHandler) function).invoke(value); return;
            case 8: ((LiveDataPoster) function).invoke(value); return;
            case 9: ((ActionWrapper) function).invoke(value); return;
            case 10: ((AccessResultHandler) function).invoke(value); return;
            case 11: ((AccessResultHandler) function).invoke(value); return;
            case 12: ((ListResultHandler) function).invoke(value); return;
            case 13: ((PrefsStore) function).invoke(value); return;
            case 14: ((AccessResultHandler) function).invoke(value); return;
            case 15: ((LiveDataPoster) function).invoke(value); return;
            case 16: ((LiveDataPoster) function).invoke(value); return;
            case 17: ((AccessResultHandler) function).invoke(value); return;
            case 18: ((PrefsStore) function).invoke(value); return;
            case 19: ((AccessResultHandler) function).invoke(value); return;
            case 20: ((LiveDataPoster) function).invoke(value); return;
            case 21: ((LiveDataPoster) function).invoke(value); return;
            case 22: ((ListResultHandler) function).invoke(value); return;
            case 23: ((VisitorAccessHandler) function).invoke(value); return;
            case 24: ((AccessResultHandler) function).invoke(value); return;
            case 25: ((HistoryFragmentObserver) function).invoke(value); return;
            case 26: ((HistoryResultHandler) function).invoke(value); return;
            case 27: ((HistoryResultHandler) function).invoke(value); return;
            case 28: ((HistoryResultHandler) function).invoke(value); return;
            // Every kind from 26 up, and any negative kind, casts to HistoryResultHandler.
            default: ((HistoryResultHandler) function).invoke(value); return;
        }
    }
}
