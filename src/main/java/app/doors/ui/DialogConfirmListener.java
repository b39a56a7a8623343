/*
 * Connects an Android dialog button click to a no-argument Kotlin callback; which dialog or button
 * fired the click is not passed on.
 */
package app.doors.ui;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DialogConfirmListener implements DialogInterface.OnClickListener {
    public final int switchingField;
    public final Function0 function;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Indices 0, 1, 2 and any other value all run the same callback once, so neither the
        // dialog nor the button index changes what happens.
        switch (this.switchingField) {
            case 0:
                this.function.invoke();
                return;
            case 1:
                this.function.invoke();
                return;
            case 2:
                this.function.invoke();
                return;
            default:
                this.function.invoke();
                return;
        }
    }

    public DialogConfirmListener(Function0 function0, int i) {
        this.switchingField = i;
        this.function = function0;
    }
}
