/*
 * Turns a view click into a call to a one-argument callback with the Door captured at
 * construction; the clicked view itself is never passed on.
 */
package app.doors.ui;

import android.view.View;

import com.elleria.persistence.Door;

import kotlin.jvm.functions.Function1;

public final class DoorClickListener implements View.OnClickListener {
    public final int switchingField;
    public final Function1 function;
    public final Door door;

    @Override
    public final void onClick(View view) {
        // Both branches pass the same stored door, so the index does not change what the callback
        // receives.
        switch (this.switchingField) {
            case 0:
                this.function.invoke(this.door);
                return;
            default:
                this.function.invoke(this.door);
                return;
        }
    }

    public DoorClickListener(Function1 function, Door door, int i) {
        this.switchingField = i;
        this.function = function;
        this.door = door;
    }
}
