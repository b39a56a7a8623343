package app.callbacks6;

import android.view.View;

import com.elleria.app.visitors.create.ScheduleDaysBottomSheet;
import com.elleria.app.visitors.create.VisitorAccessCreateViewModel;

import kotlin.reflect.KProperty;

/**
 * Click handler for the schedule-days sheet. Action 0 only closes the sheet; any other value saves
 * the selected days first.
 */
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
                KProperty[] bindingProperties = ScheduleDaysBottomSheet.bindingProperties;
                sheet.dismiss();
                return;
            }
            default: {
                KProperty[] bindingProperties = ScheduleDaysBottomSheet.bindingProperties;
                ((VisitorAccessCreateViewModel)sheet.viewModel.getValue())
                .updateScheduleDays(sheet.selectedDays);
                // The selected days are read from the sheet and handed to the view model before
                // the sheet is dismissed.
                sheet.dismiss();
                return;
            }
        }
    }
}
