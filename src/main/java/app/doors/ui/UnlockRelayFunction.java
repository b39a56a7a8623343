/*
 * When invoked, ignores its argument and publishes a new Unlock to the relay. The new Unlock keeps
 * the stored unlock's id but has status NONE, a null third argument and false. Subscribers of the
 * relay therefore see that id move back to the NONE status.
 */
package app.doors.ui;

import com.jakewharton.rxrelay2.PublishRelay;
import com.elleria.bluetoothapi.Unlock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnlockRelayFunction implements Function1 {
    public final int switchingField;
    public final PublishRelay relay;
    public final Unlock unlock;

    @Override
    public final Object invoke(Object obj) {
        // The argument obj is never read, so any value, null included, produces the same reset.
        switch (this.switchingField) {
            case 0: {
                // No message, not a network error.
                Unlock reset = new Unlock(this.unlock.getId(), Unlock.Status.NONE, null, false);
                this.relay.accept(reset);
                return Unit.INSTANCE;
            }
            default: {
                // Same as case 0. Each call builds a new Unlock instead of reusing the stored one,
                // so the stored instance is never emitted here.
                Unlock reset = new Unlock(this.unlock.getId(), Unlock.Status.NONE, null, false);
                this.relay.accept(reset);
                return Unit.INSTANCE;
            }
        }
    }

    public UnlockRelayFunction(PublishRelay publishRelay, Unlock unlock, int i) {
        this.switchingField = i;
        this.relay = publishRelay;
        this.unlock = unlock;
    }
}
