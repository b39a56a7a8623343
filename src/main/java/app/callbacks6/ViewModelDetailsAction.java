/*
 * Runs loadDetails for the stored access id on one of two view model types. Kind 0 treats the
 * model as VisitorAccessCreateViewModel, and any other kind treats it as
 * VisitorAccessListViewModel.
 */
package app.callbacks6;

import androidx.lifecycle.ViewModel;

import com.elleria.app.visitors.create.VisitorAccessCreateViewModel;
import com.elleria.app.visitors.list.VisitorAccessListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelDetailsAction implements Function0 {
    public final int kind;
    /**
     * Stored as the common ViewModel type and cast at call time, so a model that does not match
     * the kind throws ClassCastException.
     */
    public final ViewModel model;
    public final long accessId;

    public ViewModelDetailsAction(ViewModel model, long accessId, int kind) {
        this.kind = kind;
        this.model = model;
        this.accessId = accessId;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: ((VisitorAccessCreateViewModel) model).loadDetails(accessId); return Unit.INSTANCE;
            default: ((VisitorAccessListViewModel) model).loadDetails(accessId); return Unit.INSTANCE;
        }
    }
}
