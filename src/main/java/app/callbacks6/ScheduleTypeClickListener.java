/*
 * Click handler for a schedule-type bottom sheet, choosing by type. 0 only closes the sheet, 1
 * sets the view model's schedule type to SCHEDULED, and any other value sets ALWAYS. Every path
 * ends in dismiss().
 */
package app.callbacks6;

import android.view.View;

import com.elleria.app.visitors.create.ScheduleType;
import com.elleria.app.visitors.create.ScheduleTypeBottomSheet;
import com.elleria.app.visitors.create.VisitorAccessCreateViewModel;


public final class ScheduleTypeClickListener implements View.OnClickListener {
    public final int type;
    public final ScheduleTypeBottomSheet sheet;

    public ScheduleTypeClickListener(ScheduleTypeBottomSheet sheet, int type) {
        this.type = type;
        this.sheet = sheet;
    }

    @Override public final void onClick(View view) {
        ScheduleTypeBottomSheet sheet = this.sheet;
        switch(type) {
            case 0: {
                sheet.dismiss();
                return;
            }
            case 1: {
                sheet.getViewModel().setScheduleType(ScheduleType.SCHEDULED);
                sheet.dismiss();
                return;
            }
            // Types 2 and up, and negative types, all select ALWAYS.
            default: {
                sheet.getViewModel().setScheduleType(ScheduleType.ALWAYS);
                sheet.dismiss();
            }
        }
    }
}
