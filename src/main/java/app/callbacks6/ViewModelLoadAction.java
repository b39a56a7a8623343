/*
 * Deferred call that asks the view model to load the access with the stored id into the stored
 * MutableLiveData, then returns Unit.INSTANCE.
 */
package app.callbacks6;

import androidx.lifecycle.MutableLiveData;

import com.elleria.app.visitors.create.VisitorAccessCreateViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelLoadAction implements Function0 {
    public final VisitorAccessCreateViewModel viewModel;
    public final long accessId;
    /**
     * The id and the target are both fixed at construction, so every run of one instance repeats
     * the same request.
     */
    public final MutableLiveData liveData;

    public ViewModelLoadAction(VisitorAccessCreateViewModel viewModel, long accessId, MutableLiveData liveData) {
        this.viewModel = viewModel;
        this.accessId = accessId;
        this.liveData = liveData;
    }

    @Override
    public final Object invoke() {
        viewModel.loadAccess(accessId, liveData);
        return Unit.INSTANCE;
    }
}
