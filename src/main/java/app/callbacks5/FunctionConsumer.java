/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, so the function can be used where
 * RxJava expects a callback for emitted items. Each received value is passed unchanged to the
 * wrapped function, and the function's return value is discarded. The mode is fixed at
 * construction and only selects a switch branch. Every branch, including the default, ends in the
 * same invocation, so the value reaching the function does not depend on the mode.
 */
package app.callbacks5;

import com.elleria.app.App;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer implements Consumer {
    /**
     * The callback run for every accepted value; it takes the value as its only argument.
     */
    public final Function1 function;
    // Selects which wrapped callback this instance stands for.
    public final int mode;

    public FunctionConsumer(Function1 function, int mode) {
        this.mode = mode;
        this.function = function;
    }

    /**
     * RxJava calls this once per emitted item. Nothing here catches exceptions, so anything thrown
     * by the function propagates to whoever called accept.
     */
    @Override
    public final void accept(Object value) {
        // The mode picks a branch, but all branches forward the value the same way. A mode outside
        // 0 to 28 falls to the default branch and behaves identically.
        switch (mode) {
            case 0: {
                int defaultValue = App.DEFAULT_VALUE;
                function.invoke(value);
                return;
            }
            case 1: {
                int defaultValue = App.DEFAULT_VALUE;
                function.invoke(value);
                return;
            }
            case 2: {
                int defaultValue = App.DEFAULT_VALUE;
                function.invoke(value);
                return;
            }
            case 3: {
                function.invoke(value);
                return;
            }
            case 4: {
                function.invoke(value);
                return;
            }
            case 5: {
                function.invoke(value);
                return;
            }
            case 6: {
                function.invoke(value);
                return;
            }
            case 7: {
                function.invoke(value);
                return;
            }
            case 8: {
                function.invoke(value);
                return;
            }
            case 9: {
                function.invoke(value);
                return;
            }
            case 10: {
                function.invoke(value);
                return;
            }
            case 11: {
                function.invoke(value);
                return;
            }
            case 12: {
                function.invoke(value);
                return;
            }
            case 13: {
                function.invoke(value);
                return;
            }
            case 14: {
                function.invoke(value);
                return;
            }
            case 15: {
                function.invoke(value);
                return;
            }
            case 16: {
                function.invoke(value);
                return;
            }
            case 17: {
                function.invoke(value);
                return;
            }
            case 18: {
                function.invoke(value);
                return;
            }
            case 19: {
                function.invoke(value);
                return;
            }
            case 20: {
                function.invoke(value);
                return;
            }
            case 21: {
                function.invoke(value);
                return;
            }
            case 22: {
                function.invoke(value);
                return;
            }
            case 23: {
                function.invoke(value);
                return;
            }
            case 24: {
                function.invoke(value);
                return;
            }
            case 25: {
                function.invoke(value);
                return;
            }
            case 26: {
                function.invoke(value);
                return;
            }
            case 27: {
                function.invoke(value);
                return;
            }
            case 28: {
                function.invoke(value);
                return;
            }
            // Reached for negative modes and modes above 28, for example a mode of 29 or -1.
            default: {
                function.invoke(value);
                return;
            }
        }
    }
}
