/*
 * Adapts a Kotlin one-argument function into an RxJava Consumer. Each item is delivered to the
 * callback after a cast to a handler type chosen by the variant given at construction. All 29
 * numbered branches and the default invoke the callback with the item unchanged and drop its
 * result, so the variants differ only in the run-time type check. The class holds no state beyond
 * its two final fields.
 */
package app.visitors.access;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

import actions.ActionResultHandler;
import dispatch.CallbackDispatcher;
import app.history.bindings.ActionCallback;
import items.ItemHandler;
import items.ItemListHandler;
import lists.ListUpdateHandler;
import loading.LoadResultHandler;
import loading.LoadStateHandler;
import paging.PageResultHandler;
import status.StatusChangeHandler;
import status.StatusHandler;

public final class EventConsumer implements Consumer {
    // Selects the branch run by this instance.
    public final int variant;
    /**
     * Read once into a local at the start of accept; the field itself never changes after
     * construction.
     */
    public final Function1 callback;

    /**
     * No range check is made here. Values outside 0–28, including negatives, take the default
     * LoadStateHandler branch.
     */
    public EventConsumer(Function1 function1, int i) {
        this.variant = i;
        this.callback = function1;
    }

    @Override
    public final void accept(Object obj) {
        Function1 callback = this.callback;
        switch (this.variant) {
            // If the callback is not an instance of the type named in the chosen branch, the cast
            // throws ClassCastException and the item is not delivered. Callers must therefore pair
            // each variant with a callback of the matching type.
            case 0:
                ((VisitorAccessListErrorHandler) callback).invoke(obj);
                return;
            case 1:
                ((ActionResultHandler) callback).invoke(obj);
                return;
            // Variants 2 to 7 all require a VisitorAccessListLiveDataBinder.
            case 2:
                ((VisitorAccessListLiveDataBinder) callback).invoke(obj);
                return;
            case 3:
                ((VisitorAccessListLiveDataBinder) callback).invoke(obj);
                return;
            case 4:
                ((VisitorAccessListLiveDataBinder) callback).invoke(obj);
                return;
            case 5:
                ((VisitorAccessListLiveDataBinder) callback).invoke(obj);
                return;
            case 6:
                ((VisitorAccessListLiveDataBinder) callback).invoke(obj);
                return;
            case 7:
                ((VisitorAccessListLiveDataBinder) callback).invoke(obj);
                return;
            // ListUpdateHandler is shared by variants 8, 15, 20 and 24.
            case 8:
                ((ListUpdateHandler) callback).invoke(obj);
                return;
            case 9:
                ((ActionCallback) callback).invoke(obj);
                return;
            case 10:
                ((LoadResultHandler) callback).invoke(obj);
                return;
            case 11:
                ((LoadResultHandler) callback).invoke(obj);
                return;
            case 12:
                ((ItemHandler) callback).invoke(obj);
                return;
            case 13:
                ((ItemListHandler) callback).invoke(obj);
                return;
            case 14:
                ((PageResultHandler) callback).invoke(obj);
                return;
            case 15:
                ((ListUpdateHandler) callback).invoke(obj);
                return;
            case 16:
                ((CallbackDispatcher) callback).invoke(obj);
                return;
            case 17:
                ((ItemListHandler) callback).invoke(obj);
                return;
            // Variants 18, 21, 23, 27 and 28 share the LoadStateHandler cast with the default
            // branch.
            case 18:
                ((LoadStateHandler) callback).invoke(obj);
                return;
            case 19:
                ((PageResultHandler) callback).invoke(obj);
                return;
            case 20:
                ((ListUpdateHandler) callback).invoke(obj);
                return;
            case 21:
                ((LoadStateHandler) callback).invoke(obj);
                return;
            case 22:
                ((StatusHandler) callback).invoke(obj);
                return;
            case 23:
                ((LoadStateHandler) callback).invoke(obj);
                return;
            case 24:
                ((ListUpdateHandler) callback).invoke(obj);
                return;
            case 25:
                ((ActionCallback) callback).invoke(obj);
                return;
            case 26:
                ((StatusChangeHandler) callback).invoke(obj);
                return;
            case 27:
                ((LoadStateHandler) callback).invoke(obj);
                return;
            case 28:
                ((LoadStateHandler) callback).invoke(obj);
                return;
            default:
                ((LoadStateHandler) callback).invoke(obj);
                return;
        }
    }
}
