/*
 * Wraps one of several function types as an Observer so each observed value is passed straight to
 * that function. A private constructor stores the wrapped object together with a kind code, and
 * each public constructor overload fixes that code from the argument's static type. onChanged,
 * getFunctionDelegate, equals and hashCode all branch on the code, but every branch works on the
 * same stored object. Equality and hashing follow the wrapped function, not the adapter instance.
 * As a result, two adapters built around the same function compare equal even when they were
 * created separately.
 */
package app.flow

import androidx.lifecycle.Observer
import androidx.lifecycle.ObservedValueHandler
import app.args.ArgConsumer
import app.callbacks5.UiActionCallback
import app.login.listeners.DontKnowWorkspaceStateObserver
import app.login.listeners.EnterPhoneCodeStateObserver
import app.login.listeners.EnterPhoneStateObserver
import app.login.listeners.EnterWorkspaceStateObserver
import app.lorrevia.CustomPinDialogStateUpdater
import app.lorrevia.LorreViaLoadingObserver
import app.health.check.HealthQuestionsStateObserver
import app.brabelia.BrabeLiaStateLambda
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.Lambda

/**
 * Observer that forwards every change to a wrapped function; [kind] tells which
 * function type was wrapped.
 */
class ObserverFunctionAdapter private constructor(
    val kind: Int,
    val function: Function<*>
) : Observer<Any?>, FunctionAdapter {

    /**
     * Each overload only chooses the kind code. The code later selects the cast used when the
     * wrapped object is invoked or returned.
     */
    constructor(function: SwitchedFunction1): this(0, function)
    constructor(function: ObservedValueHandler): this(1, function)
    /**
     * Narrowing to Lambda means the argument must be a Lambda subclass; any other Function1
     * implementation throws ClassCastException here, before an adapter exists.
     */
    constructor(function: Function1<*, *>): this(2, function as Lambda<*>)
    /**
     * The marker's value is never read; its type only selects a different overload. Here that
     * gives kind 3 instead of 0, and the Char overload below gives 8, while all three wrap a
     * SwitchedFunction1.
     */
    constructor(function: SwitchedFunction1, marker: Byte): this(3, function)
    constructor(function: SwitchedFunction1, marker: Char): this(8, function)
    constructor(function: DontKnowWorkspaceStateObserver): this(4, function)
    constructor(function: EnterPhoneCodeStateObserver): this(5, function)
    constructor(function: EnterPhoneStateObserver): this(6, function)
    constructor(function: EnterWorkspaceStateObserver): this(7, function)
    /**
     * The same pattern applies here: no marker gives kind 11, and Byte, Char and Int markers give
     * kinds 12, 13 and 14 for the same UiActionCallback type.
     */
    constructor(function: UiActionCallback): this(11, function)
    constructor(function: UiActionCallback, marker: Byte): this(12, function)
    constructor(function: UiActionCallback, marker: Char): this(13, function)
    constructor(function: UiActionCallback, marker: Int): this(14, function)
    constructor(function: CustomPinDialogStateUpdater): this(9, function)
    constructor(function: LorreViaLoadingObserver): this(10, function)
    constructor(function: HealthQuestionsStateObserver): this(15, function)
    constructor(function: ArgConsumer): this(16, function)
    constructor(function: BrabeLiaStateLambda): this(17, function)

    /**
     * The value reaches the wrapped function exactly as received, including null. The function's
     * own return value is discarded.
     */
    override fun onChanged(value: Any?) {
        // The private constructor only ever sets codes 0 through 17, so the else branch handles
        // just kind 17.
        when (this.kind) {
            0 -> (function as SwitchedFunction1).invoke(value)
            1 -> (function as ObservedValueHandler).invoke(value)
            // Kind 2 was stored as a Lambda, so it is invoked through the generic Function1
            // interface with an unchecked argument type.
            2 -> (function as Function1<Any?, *>).invoke(value)
            3 -> (function as SwitchedFunction1).invoke(value)
            4 -> (function as DontKnowWorkspaceStateObserver).invoke(value)
            5 -> (function as EnterPhoneCodeStateObserver).invoke(value)
            6 -> (function as EnterPhoneStateObserver).invoke(value)
            7 -> (function as EnterWorkspaceStateObserver).invoke(value)
            8 -> (function as SwitchedFunction1).invoke(value)
            9 -> (function as CustomPinDialogStateUpdater).invoke(value)
            10 -> (function as LorreViaLoadingObserver).invoke(value)
            11 -> (function as UiActionCallback).invoke(value)
            12 -> (function as UiActionCallback).invoke(value)
            13 -> (function as UiActionCallback).invoke(value)
            14 -> (function as UiActionCallback).invoke(value)
            15 -> (function as HealthQuestionsStateObserver).invoke(value)
            16 -> (function as ArgConsumer).invoke(value)
            else -> (function as BrabeLiaStateLambda).invoke(value)
        }
    }

    /**
     * Every branch returns the stored object itself; only the static cast differs. Because each
     * kind is always paired with its matching type at construction, none of these casts can fail.
     */
    override fun getFunctionDelegate(): Function<*> = when (this.kind) {
        0 -> function as SwitchedFunction1
        1 -> function as ObservedValueHandler
        2 -> function as Lambda<*>
        3 -> function as SwitchedFunction1
        8 -> function as SwitchedFunction1
        4 -> function as DontKnowWorkspaceStateObserver
        5 -> function as EnterPhoneCodeStateObserver
        6 -> function as EnterPhoneStateObserver
        7 -> function as EnterWorkspaceStateObserver
        9 -> function as CustomPinDialogStateUpdater
        10 -> function as LorreViaLoadingObserver
        11 -> function as UiActionCallback
        12 -> function as UiActionCallback
        13 -> function as UiActionCallback
        14 -> function as UiActionCallback
        15 -> function as HealthQuestionsStateObserver
        16 -> function as ArgConsumer
        else -> function as BrabeLiaStateLambda
    }

    /**
     * For any kind, this is true only when other is both an Observer and a FunctionAdapter whose
     * delegate equals this adapter's function. For example, a kind 0 adapter and a kind 3 adapter
     * around the same SwitchedFunction1 are equal. Code that finds or removes observers by equals
     * therefore matches a new adapter to an earlier one built around the same function.
     */
    override fun equals(other: Any?): Boolean {
        return when (this.kind) {
            0 -> other is Observer<*> && other is FunctionAdapter &&
                this.functionDelegate == (other as FunctionAdapter).functionDelegate

            // Comparing function directly gives the same result as comparing functionDelegate,
            // since the delegate is the stored function.
            1 -> other is Observer<*> && other is FunctionAdapter &&
                this.function == (other as FunctionAdapter).functionDelegate

            2 -> other is Observer<*> && other is FunctionAdapter &&
                this.function == (other as FunctionAdapter).functionDelegate

            3 -> other is Observer<*> && other is FunctionAdapter &&
                this.functionDelegate == (other as FunctionAdapter).functionDelegate

            4 -> other is Observer<*> && other is FunctionAdapter &&
                this.functionDelegate == (other as FunctionAdapter).functionDelegate

            5 -> other is Observer<*> && other is FunctionAdapter &&
                this.functionDelegate == (other as FunctionAdapter).functionDelegate

            6 -> other is Observer<*> && other is FunctionAdapter &&
                this.functionDelegate == (other as FunctionAdapter).functionDelegate

            7 -> other is Observer<*> && other is FunctionAdapter &&
                this.functionDelegate == (other as FunctionAdapter).functionDelegate

            8 -> other is Observer<*> && other is FunctionAdapter &&
                this.functionDelegate == (other as FunctionAdapter).functionDelegate

            9 -> other is Observer<*> && other is FunctionAdapter &&
                this.functionDelegate == (other as FunctionAdapter).functionDelegate

            10 -> other is Observer<*> && other is FunctionAdapter &&
                this.functionDelegate == (other as FunctionAdapter).functionDelegate

            11 -> other is Observer<*> && other is FunctionAdapter &&
                this.functionDelegate == (other as FunctionAdapter).functionDelegate

            12 -> other is Observer<*> && other is FunctionAdapter &&
                this.functionDelegate == (other as FunctionAdapter).functionDelegate

            13 -> other is Observer<*> && other is FunctionAdapter &&
                this.functionDelegate == (other as FunctionAdapter).functionDelegate

            14 -> other is Observer<*> && other is FunctionAdapter &&
                this.functionDelegate == (other as FunctionAdapter).functionDelegate

            15 -> other is Observer<*> && other is FunctionAdapter &&
                this.functionDelegate == (other as FunctionAdapter).functionDelegate

            16 -> other is Observer<*> && other is FunctionAdapter &&
                this.functionDelegate == (other as FunctionAdapter).functionDelegate

            else -> other is Observer<*> && other is FunctionAdapter &&
            this.functionDelegate == (other as FunctionAdapter).functionDelegate
        }
    }

    /**
     * Every branch hashes the same stored object, so adapters that are equal under equals also get
     * equal hash codes.
     */
    override fun hashCode(): Int {
        return when (this.kind) {
            0 -> functionDelegate.hashCode()
            1 -> function.hashCode()
            2 -> function.hashCode()
            3 -> functionDelegate.hashCode()
            4 -> functionDelegate.hashCode()
            5 -> functionDelegate.hashCode()
            6 -> functionDelegate.hashCode()
            7 -> functionDelegate.hashCode()
            8 -> functionDelegate.hashCode()
            9 -> functionDelegate.hashCode()
            10 -> functionDelegate.hashCode()
            11 -> functionDelegate.hashCode()
            12 -> functionDelegate.hashCode()
            13 -> functionDelegate.hashCode()
            14 -> functionDelegate.hashCode()
            15 -> functionDelegate.hashCode()
            // The else branch, reached by kind 17, hashes the wrapped BrabeLiaStateLambda just
            // like the other branches.
            16 -> functionDelegate.hashCode()
            else -> functionDelegate.hashCode()
        }
    }
}
