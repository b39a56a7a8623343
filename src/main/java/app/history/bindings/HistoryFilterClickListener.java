/*
 * Handles taps on the three time-range options of the history filter view. The variant chosen at
 * construction fixes the range: 0 for last week, 1 for 30 days, and any other value for 90 days.
 * Each tap toggles that range on the Filter object and then has HistoryUiUtils recolour the
 * binding's views from the filter's new state.
 */
package app.history.bindings;

import android.content.Context;
import android.view.View;

import com.elleria.app.databinding.ViewHistoryFilterBinding;
import com.elleria.app.history.HistoryService;
import com.elleria.app.history.HistoryUiUtils;

public final class HistoryFilterClickListener implements View.OnClickListener {
    // Selects the branch run by this instance.
    public final int variant;
    /**
     * Mutated in place, so any other holder of this same Filter instance sees the change.
     */
    public final HistoryService.Filter filter;
    public final Context context;
    public final ViewHistoryFilterBinding binding;

    public HistoryFilterClickListener(HistoryService.Filter filter, Context context, ViewHistoryFilterBinding viewHistoryFilterBinding, int i) {
        this.variant = i;
        this.filter = filter;
        this.context = context;
        this.binding = viewHistoryFilterBinding;
    }

    @Override
    public final void onClick(View it) {
        switch (this.variant) {
            case 0:
                HistoryService.Filter.Time lastWeek = HistoryService.Filter.Time.LAST_WEEK;
                HistoryService.Filter filter = this.filter;
                // Reference comparison is enough for enum constants. Tapping the range that is
                // already selected clears it to null, while tapping any other range selects this
                // one. For example, with LAST_WEEK set, a tap on variant 0 leaves no time range,
                // and a tap on variant 1 sets DAYS_30.
                if (lastWeek == filter.getTime()) {
                    filter.setTime(null);
                } else {
                    filter.setTime(lastWeek);
                }
                Context context = this.context;
                ViewHistoryFilterBinding viewHistoryFilterBinding = this.binding;
                // Colours are reapplied after the filter changes, so the view shows the value just
                // stored, including the cleared null state.
                HistoryUiUtils.INSTANCE.applyTimeFilterColors(context, viewHistoryFilterBinding, filter);
                return;
            case 1:
                HistoryService.Filter.Time days30 = HistoryService.Filter.Time.DAYS_30;
                HistoryService.Filter filter2 = this.filter;
                if (days30 == filter2.getTime()) {
                    filter2.setTime(null);
                } else {
                    filter2.setTime(days30);
                }
                Context context2 = this.context;
                ViewHistoryFilterBinding viewHistoryFilterBinding2 = this.binding;
                HistoryUiUtils.INSTANCE.applyTimeFilterColors(context2, viewHistoryFilterBinding2, filter2);
                return;
            default:
                HistoryService.Filter.Time days90 = HistoryService.Filter.Time.DAYS_90;
                HistoryService.Filter filter3 = this.filter;
                if (days90 == filter3.getTime()) {
                    filter3.setTime(null);
                } else {
                    filter3.setTime(days90);
                }
                Context context3 = this.context;
                ViewHistoryFilterBinding viewHistoryFilterBinding3 = this.binding;
                HistoryUiUtils.INSTANCE.applyTimeFilterColors(context3, viewHistoryFilterBinding3, filter3);
                return;
        }
    }
}
