/*
 * Serves as a Kotlin callback for two jobs, chosen by which constructor was used. Built with a
 * list, it records a units "fetch_by_id" analytics action whose map holds the workspace id, the
 * list as site_id, and the my-units flag; the callback argument is only cast. Built with a view
 * model, it stores the Boolean argument on the view model. When that argument is false, it then
 * loads by id or loads the default.
 */
package app.callbacks5;

import com.elleria.app.analytics.AnalyticsConstant;
import com.elleria.app.analytics.AnalyticsTracker;
import com.elleria.app.visitors.create.VisitorAccessCreateViewModel;
import com.elleria.appcomponent.interfaces.Analytic;

import java.util.List;

import app.collections.MapUtils;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VisitorAccessHandler implements Function1 {
    // 0: track the unit fetch, 1: handle the view model result.
    public final int mode;
    /**
     * Holds either the site list or the view model, depending on the constructor, and is cast back
     * to that type in invoke.
     */
    public final Object target;
    public final Long id;
    public final boolean myUnits;

    public VisitorAccessHandler(List target, Long id, boolean myUnits) {
        mode = 0;
        this.id = id;
        this.target = target;
        this.myUnits = myUnits;
    }

    public VisitorAccessHandler(VisitorAccessCreateViewModel target, Long id, boolean myUnits) {
        mode = 1;
        this.target = target;
        this.id = id;
        this.myUnits = myUnits;
    }

    @Override
    public final Object invoke(Object value) {
        switch (mode) {
            case 0: {
                List it = (List) value;
                Analytic.Tag units = AnalyticsConstant.INSTANCE.getUnits();
                // A null id is reported as 0, so an id of null gives workspace_id 0L.
                AnalyticsTracker.Companion.trackAction(units, "fetch_by_id", MapUtils.mapOf(TuplesKt.to("workspace_id", Long.valueOf(id != null ? id.longValue() : 0L)), TuplesKt.to("site_id", (List) target), TuplesKt.to("my_units", Boolean.valueOf(myUnits))));
                return Unit.INSTANCE;
            }
            default: {
                Boolean result = (Boolean) value;
                VisitorAccessCreateViewModel viewModel = (VisitorAccessCreateViewModel) target;
                viewModel.checkResult.setValue(result);
                // Unboxing here throws NullPointerException if the result is null.
                if (!result) {
                    // An id takes priority over the default load. When id is null and myUnits is
                    // true, nothing is loaded.
                    if (id != null) {
                        viewModel.loadForId(id);
                    } else if (!myUnits) {
                        viewModel.loadDefault();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
