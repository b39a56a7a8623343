/*
 * Click handler for a schedule-days bottom sheet. Action 0 closes the sheet without saving. Any
 * other action first passes the sheet's selected days to its view model and then closes the sheet.
 */
package app.callbacks6;

import android.view.View;

import com.elleria.app.visitors.create.ScheduleDaysBottomSheet;
import com.elleria.app.visitors.create.VisitorAccessCreateViewModel;


public final class ScheduleDaysClickListener implements View.OnClickListener {
    public final int action;
    public final ScheduleDaysBottomSheet sheet;

    public ScheduleDaysClickListener(ScheduleDaysBottomSheet sheet, int action) {
        this.action = action;
        this.sheet = sheet;
    }

    @Override public final void onClick(View view) {
        ScheduleDaysBottomSheet sheet = this.sheet;
        switch (action) {
            case 0: {
                sheet.dismiss();
                return;
            }
            default: {
                // The save happens before dismiss(), so the view model already holds the days when
                // the sheet closes.
                sheet.getViewModel().updateScheduleDays(sheet.getSelectedDays());
                sheet.dismiss();
                return;
            }
        }
    }
}
