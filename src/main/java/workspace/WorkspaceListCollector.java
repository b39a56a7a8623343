/*
 * For each list the flow emits, logs an all_workspaces_received action whose count is the list
 * size as a string, then hands that same list to the sheet's adapter through updateList. It
 * returns Unit.INSTANCE directly, so emit completes without suspending.
 */
package workspace;

import com.elleria.app.analytics.AnalyticsConstant;
import com.elleria.app.analytics.AnalyticsTracker;
import com.elleria.app.ui.workspaceswitch.SwitchWorkspaceBottomSheet;

import util.MapBuilder;

import java.util.List;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class WorkspaceListCollector implements FlowCollector {
    public final SwitchWorkspaceBottomSheet sheet;

    public WorkspaceListCollector(SwitchWorkspaceBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The cast expects the flow to emit a List; any other value throws ClassCastException
        // before anything is tracked.
        List list = (List) value;
        AnalyticsTracker.Companion.trackAction(AnalyticsConstant.INSTANCE.getWorkspace(), "all_workspaces_received",
                MapBuilder.mapOf(TuplesKt.to("count", String.valueOf(list.size()))));
        this.sheet.adapterLazy.getValue().updateList(list);
        return Unit.INSTANCE;
    }
}
