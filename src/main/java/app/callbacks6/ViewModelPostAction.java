/*
 * Deferred call on the visitor-access view model: kind 0 runs onPost and any other kind runs
 * reload. Both paths return Unit.INSTANCE.
 */
package app.callbacks6;

import com.elleria.app.visitors.create.VisitorAccessCreateViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelPostAction implements Function0 {
    public final int kind;
    public final VisitorAccessCreateViewModel model;

    public ViewModelPostAction(VisitorAccessCreateViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        // Only 0 reaches onPost; every other value, negatives included, reloads.
        switch (kind) {
            case 0: model.onPost(); return Unit.INSTANCE;
            default: model.reload(); return Unit.INSTANCE;
        }
    }
}
