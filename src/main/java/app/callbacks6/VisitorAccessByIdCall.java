/*
 * Callable that fetches one visitor access by id from the view model's service and wraps the
 * result with Optional.Companion.ofNullable, so a null from getById reaches the caller wrapped
 * rather than bare.
 */
package app.callbacks6;

import com.elleria.app.visitors.create.VisitorAccessCreateViewModel;
import com.elleria.persistence.backward_compatibility.Optional;

import java.util.concurrent.Callable;

public final class VisitorAccessByIdCall implements Callable {
    public final VisitorAccessCreateViewModel viewModel;
    public final long accessId;

    public VisitorAccessByIdCall(VisitorAccessCreateViewModel viewModel, long accessId) {
        this.viewModel = viewModel;
        this.accessId = accessId;
    }

    @Override public final Object call() {
        // The service lookup runs only when call() is invoked, not at construction.
        return Optional.Companion.ofNullable(viewModel.getService().getById(accessId));
    }
}
