/*
 * Wraps a visitor list page request as a no-argument Kotlin function that returns Unit. Variant 0
 * loads the first page and any other value loads the next page. Both use the isActive flag stored
 * at construction to choose the list.
 */
package app.visitors.access;

import com.elleria.app.visitors.list.VisitorAccessListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VisitorPageLoader implements Function0<Unit> {
    // Selects the branch run by this instance.
    public final int variant;
    public final VisitorAccessListViewModel viewModel;
    public final boolean isActive;

    public VisitorPageLoader(VisitorAccessListViewModel visitorAccessListViewModel, boolean z, int i) {
        this.variant = i;
        this.viewModel = visitorAccessListViewModel;
        this.isActive = z;
    }

    @Override
    public final Unit invoke() {
        switch (this.variant) {
            case 0:
                this.viewModel.loadFirstPage(this.isActive);
                return Unit.INSTANCE;
            default:
                this.viewModel.loadNextPage(this.isActive);
                return Unit.INSTANCE;
        }
    }
}
