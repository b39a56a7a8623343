/*
 * Forwards each ProgressIndication passed to invoke into a coroutine producer's channel. Every
 * kind runs the same trySend, so kind has no effect on behaviour. trySend never suspends and its
 * result is ignored, so an indication the channel cannot take at that moment, for example when
 * full or closed, is dropped.
 */
package app.ble;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.channels.ProducerScope;

import no.nordicsemi.android.ble.ktx.ProgressIndication;

public final class ProgressSender implements Function1 {
    public final int kind;
    public final ProducerScope scope;

    public ProgressSender(ProducerScope scope, int kind) {
        this.kind = kind;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object value) {
        int i = this.kind;
        ProgressIndication progressIndication = (ProgressIndication) value;
        switch (i) {
            case 0:
                scope.trySend_JP2dKIU(progressIndication);
                return Unit.INSTANCE;
            case 1:
                scope.trySend_JP2dKIU(progressIndication);
                return Unit.INSTANCE;
            case 2:
                scope.trySend_JP2dKIU(progressIndication);
                return Unit.INSTANCE;
            case 3:
                scope.trySend_JP2dKIU(progressIndication);
                return Unit.INSTANCE;
            default:
                scope.trySend_JP2dKIU(progressIndication);
                return Unit.INSTANCE;
        }
    }
}
