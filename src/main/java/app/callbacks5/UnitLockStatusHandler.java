/*
 * Works as a Kotlin callback that pushes a busy flag into the lock service's unlocking relay. With
 * mode 0, it ignores its input and pushes false. With any other mode, it casts the input to Unlock
 * and pushes true only while the status is PROCESSING.
 */
package app.callbacks5;

import com.elleria.app.UnitLockService;
import com.elleria.bluetoothapi.Unlock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnitLockStatusHandler implements Function1 {
    // 0: error callback, otherwise: unlock status callback.
    public final int mode;
    public final UnitLockService service;

    public UnitLockStatusHandler(UnitLockService service, int mode) {
        this.mode = mode;
        this.service = service;
    }

    @Override
    public final Object invoke(Object value) {
        switch (mode) {
            case 0: {
                service.unlockingRelay.accept(false);
                return Unit.INSTANCE;
            }
            default: {
                // Any status other than PROCESSING pushes false. A value that is not an Unlock
                // throws ClassCastException.
                service.unlockingRelay.accept(((Unlock) value).getStatus() == Unlock.Status.PROCESSING);
                return Unit.INSTANCE;
            }
        }
    }
}
