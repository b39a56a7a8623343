/*
 * Sets tab titles in a view pager adapter from counts. Index 0 expects a Pair of all-door and
 * favourite counts, logs them as a door_list_updated analytics action and writes two tab labels.
 * Indices 1 and 2, and any other index, expect an Integer and label the Missed, PINs or Calls tab.
 */
package app.doors.ui;

import com.common.viewpager2.Adapter;
import com.elleria.app.analytics.AnalyticsConstant;
import com.elleria.app.analytics.AnalyticsTracker;
import com.elleria.appcomponent.interfaces.Analytic;

import maps.MapBuilder;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TabLabelUpdater implements Function1 {
    public final int switchingField;
    public final Adapter adapter;

    @Override
    public final Object invoke(Object obj) {
        switch (switchingField) {
            case 0: {
                Pair pair = (Pair) obj;
                Analytic.Tag doors = AnalyticsConstant.INSTANCE.getDoors();
                Object first = pair.getFirst();
                Object second = pair.getSecond();
                AnalyticsTracker.Companion.trackAction(doors, "door_list_updated",
                        MapBuilder.mapOf(TuplesKt.to("data", "all=" + first + ", fav=" + second)));
                // For the same pair, tab 0 gets "All doors 12" and tab 1 gets "Favorites 3"; the
                // tab positions are hard-coded.
                this.adapter.updateTabLayoutText("All doors " + pair.getFirst(), 0);
                this.adapter.updateTabLayoutText("Favorites " + pair.getSecond(), 1);
                return Unit.INSTANCE;
            }
            case 1:
                // The cast fails if obj is not an Integer, and a null Integer is written out as
                // "Missed null".
                this.adapter.updateTabLayoutText("Missed " + (Integer) obj, 1);
                return Unit.INSTANCE;
            case 2:
                this.adapter.updateTabLayoutText("PINs " + (Integer) obj, 2);
                return Unit.INSTANCE;
            default:
                // Writes to position 0, the same position case 0 uses for the all-doors label;
                // whichever call runs later sets the text.
                this.adapter.updateTabLayoutText("Calls " + (Integer) obj, 0);
                return Unit.INSTANCE;
        }
    }

    public TabLabelUpdater(Adapter adapter, int i) {
        this.switchingField = i;
        this.adapter = adapter;
    }
}
