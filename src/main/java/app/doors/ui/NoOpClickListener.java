package app.doors.ui;

import android.view.View;

/**
 * Has no fields, so one instance can serve any number of views.
 */
public final class NoOpClickListener implements View.OnClickListener {
    // Consumes the click without any action.
    @Override
    public final void onClick(View view) {
    }
}
