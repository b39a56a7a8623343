/*
 * Lets an UpdateStateHandler be notified through a Kotlin one-argument function taking a
 * LoadingStatus. Whatever status arrives, including null, is ignored and onUpdated is called. Both
 * branches are identical, so the variant does not change behaviour.
 */
package app.visitors.access;

import com.elleria.app.visitors.list.UpdateStateHandler;
import com.elleria.configs.LoadingStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UpdateStateCallback implements Function1<LoadingStatus, Unit> {
    // Selects the branch run by this instance.
    public final int variant;
    public final UpdateStateHandler handler;

    public UpdateStateCallback(UpdateStateHandler updateStateHandler, int i) {
        this.variant = i;
        this.handler = updateStateHandler;
    }

    @Override
    public final Unit invoke(LoadingStatus loadingStatus) {
        switch (this.variant) {
            case 0:
                this.handler.onUpdated();
                return Unit.INSTANCE;
            default:
                this.handler.onUpdated();
                return Unit.INSTANCE;
        }
    }
}
