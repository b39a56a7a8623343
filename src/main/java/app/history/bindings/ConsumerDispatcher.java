/*
 * Adapts a Kotlin one-argument function into an RxJava Consumer, so a subscriber can pass each
 * emitted item to the stored callback. The variant number is fixed at construction, and accept
 * uses it to pick the handler type the callback is cast to before it is invoked. Every branch
 * calls invoke with the received item unchanged and discards the return value. The variants
 * therefore differ only in the run-time type check that the cast performs.
 */
package app.history.bindings;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

import app.doors.ui.TabLabelUpdater;
import app.visitors.access.VisitorAccessDetailsResultHandler;
import app.visitors.access.VisitorAccessListErrorHandler;
import app.visitors.access.VisitorAccessListLiveDataBinder;

/**
 * Both fields are final and are set once in the constructor, so an instance carries no state that
 * changes between calls.
 */
public final class ConsumerDispatcher implements Consumer {
    // Selects the branch run by this instance.
    public final int variant;
    /**
     * Receives every item passed to accept. Its result is dropped, so only its side effects
     * matter.
     */
    public final Function1 callback;

    /**
     * The arguments are the function first, then the variant. No range check is made here, so any
     * int is accepted, and values outside 0–28 fall to the default branch.
     */
    public ConsumerDispatcher(Function1 function1, int i) {
        this.variant = i;
        this.callback = function1;
    }

    @Override
    public final void accept(Object obj) {
        // Variants map to handler types as follows: 0–9 HistoryResultHandler; 10–12 and 18 any
        // function; 13, 14 and 19 TabLabelUpdater; 15–16 HistoryFilterHandler; 17, 21
        // and 23 UiActionCallback; 20 IntercomRecordsHandler; 22
        // MissedCallsRecordsHandler; 24 ActionCallback; 25 and 27 VisitorAccessListLiveDataBinder;
        // 26 VisitorAccessDetailsResultHandler; 28 VisitorAccessListErrorHandler.
        switch (this.variant) {
            // Each cast below is checked at run time. If the stored callback is not an instance of
            // the named type, accept throws ClassCastException and the item is never delivered.
            case 0:
                ((HistoryResultHandler) this.callback).invoke(obj);
                return;
            case 1:
                ((HistoryResultHandler) this.callback).invoke(obj);
                return;
            case 2:
                ((HistoryResultHandler) this.callback).invoke(obj);
                return;
            case 3:
                ((HistoryResultHandler) this.callback).invoke(obj);
                return;
            case 4:
                ((HistoryResultHandler) this.callback).invoke(obj);
                return;
            case 5:
                ((HistoryResultHandler) this.callback).invoke(obj);
                return;
            case 6:
                ((HistoryResultHandler) this.callback).invoke(obj);
                return;
            case 7:
                ((HistoryResultHandler) this.callback).invoke(obj);
                return;
            case 8:
                ((HistoryResultHandler) this.callback).invoke(obj);
                return;
            case 9:
                ((HistoryResultHandler) this.callback).invoke(obj);
                return;
            // Branches 10–12 and 18 call the function without a cast, so any Function1 is accepted
            // for them.
            case 10:
                this.callback.invoke(obj);
                return;
            case 11:
                this.callback.invoke(obj);
                return;
            case 12:
                this.callback.invoke(obj);
                return;
            case 13:
                ((TabLabelUpdater) this.callback).invoke(obj);
                return;
            case 14:
                ((TabLabelUpdater) this.callback).invoke(obj);
                return;
            case 15:
                ((HistoryFilterHandler) this.callback).invoke(obj);
                return;
            case 16:
                ((HistoryFilterHandler) this.callback).invoke(obj);
                return;
            // This cast names the field's own declared type, so it adds no check and behaves like
            // branches 10–12.
            case 17:
                ((Function1) this.callback).invoke(obj);
                return;
            case 18:
                this.callback.invoke(obj);
                return;
            case 19:
                ((TabLabelUpdater) this.callback).invoke(obj);
                return;
            case 20:
                ((IntercomRecordsHandler) this.callback).invoke(obj);
                return;
            case 21:
                ((Function1) this.callback).invoke(obj);
                return;
            case 22:
                ((MissedCallsRecordsHandler) this.callback).invoke(obj);
                return;
            case 23:
                ((Function1) this.callback).invoke(obj);
                return;
            case 24:
                ((Function1) this.callback).invoke(obj);
                return;
            case 25:
                ((VisitorAccessListLiveDataBinder) this.callback).invoke(obj);
                return;
            case 26:
                ((VisitorAccessDetailsResultHandler) this.callback).invoke(obj);
                return;
            case 27:
                ((VisitorAccessListLiveDataBinder) this.callback).invoke(obj);
                return;
            case 28:
                ((VisitorAccessListErrorHandler) this.callback).invoke(obj);
                return;
            // Any variant not listed above, including negative numbers and values from 29 up, is
            // handled like 25 and 27 and needs a VisitorAccessListLiveDataBinder.
            default:
                ((VisitorAccessListLiveDataBinder) this.callback).invoke(obj);
                return;
        }
    }
}
