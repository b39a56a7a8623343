/*
 * Wraps a Kotlin one-argument function as an RxJava Consumer. Each accepted item is forwarded to
 * the function as is, and the function's return value is dropped. The int given at construction
 * picks a switch branch, but all branches, default included, make the same single call, so the
 * chosen number never changes the outcome.
 */
package app.doors.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ResultConsumer implements Consumer {
    /**
     * Set once in the constructor. 0 through 28 have named cases and any other value, negative
     * included, falls to default; all of them behave the same.
     */
    public final int switchingField;
    /**
     * Target of every forwarded item. A null function is not caught here, so accept would throw
     * NullPointerException.
     */
    public final Function1 function;

    @Override
    public final void accept(Object obj) {
        // Example: index 0 and index -7 both lead to one invoke(obj) and an immediate return.
        // Exceptions from the function are not caught and leave accept unchanged.
        switch (this.switchingField) {
            case 0:
                this.function.invoke(obj);
                return;
            case 1:
                this.function.invoke(obj);
                return;
            case 2:
                this.function.invoke(obj);
                return;
            case 3:
                this.function.invoke(obj);
                return;
            case 4:
                this.function.invoke(obj);
                return;
            case 5:
                this.function.invoke(obj);
                return;
            case 6:
                this.function.invoke(obj);
                return;
            case 7:
                this.function.invoke(obj);
                return;
            case 8:
                this.function.invoke(obj);
                return;
            case 9:
                this.function.invoke(obj);
                return;
            case 10:
                this.function.invoke(obj);
                return;
            case 11:
                this.function.invoke(obj);
                return;
            case 12:
                this.function.invoke(obj);
                return;
            case 13:
                this.function.invoke(obj);
                return;
            case 14:
                this.function.invoke(obj);
                return;
            case 15:
                this.function.invoke(obj);
                return;
            case 16:
                this.function.invoke(obj);
                return;
            case 17:
                this.function.invoke(obj);
                return;
            case 18:
                this.function.invoke(obj);
                return;
            case 19:
                this.function.invoke(obj);
                return;
            case 20:
                this.function.invoke(obj);
                return;
            case 21:
                this.function.invoke(obj);
                return;
            case 22:
                this.function.invoke(obj);
                return;
            case 23:
                this.function.invoke(obj);
                return;
            case 24:
                this.function.invoke(obj);
                return;
            case 25:
                this.function.invoke(obj);
                return;
            case 26:
                this.function.invoke(obj);
                return;
            case 27:
                this.function.invoke(obj);
                return;
            case 28:
                this.function.invoke(obj);
                return;
            default:
                this.function.invoke(obj);
                return;
        }
    }

    /**
     * Keeps the function and index exactly as given; no validation happens.
     */
    public ResultConsumer(Function1 function, int i) {
        this.switchingField = i;
        this.function = function;
    }
}
