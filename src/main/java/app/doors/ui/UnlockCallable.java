/*
 * Wraps the act of pushing a stored Unlock into a PublishRelay as a Callable, so the value is
 * emitted only when call runs, not when the object is built.
 */
package app.doors.ui;

import com.jakewharton.rxrelay2.PublishRelay;
import com.elleria.bluetoothapi.Unlock;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UnlockCallable implements Callable {
    public final int switchingField;
    public final PublishRelay relay;
    public final Unlock unlock;

    @Override
    public final Object call() {
        // Both branches emit the same stored Unlock and return Unit, so the caller gets nothing
        // back beyond the call finishing.
        switch (this.switchingField) {
            case 0:
                this.relay.accept(this.unlock);
                return Unit.INSTANCE;
            default:
                this.relay.accept(this.unlock);
                return Unit.INSTANCE;
        }
    }

    public UnlockCallable(PublishRelay publishRelay, Unlock unlock, int i) {
        this.switchingField = i;
        this.relay = publishRelay;
        this.unlock = unlock;
    }
}
