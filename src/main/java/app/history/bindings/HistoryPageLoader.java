/*
 * Wraps one HistoryService page request as a no-argument Kotlin function that always returns Unit.
 * The variant fixed at construction selects the list (visitors, intercom or missed calls) and
 * whether its first or next page is loaded. Values 5 and above, or negative values, load the
 * intercom first page.
 */
package app.history.bindings;

import com.elleria.app.history.HistoryService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HistoryPageLoader implements Function0<Unit> {
    // Selects the branch run by this instance.
    public final int variant;
    public final HistoryService service;

    public HistoryPageLoader(HistoryService historyService, int i) {
        this.variant = i;
        this.service = historyService;
    }

    @Override
    public final Unit invoke() {
        switch (this.variant) {
            case 0:
                this.service.loadVisitorsFirstPage();
                return Unit.INSTANCE;
            case 1:
                this.service.loadIntercomNextPage();
                return Unit.INSTANCE;
            case 2:
                this.service.loadMissedCallNextPage();
                return Unit.INSTANCE;
            case 3:
                this.service.loadVisitorsNextPage();
                return Unit.INSTANCE;
            case 4:
                this.service.loadMissedCallFirstPage();
                return Unit.INSTANCE;
            default:
                this.service.loadIntercomsFirstPage();
                return Unit.INSTANCE;
        }
    }
}
