/*
 * Turns a click into a call of the stored callback, passing the lock connection model captured at
 * construction. Both branches of onClick do the same thing, so the variant has no effect on
 * behaviour, and the clicked View is ignored.
 */
package app.locks.connection;

import android.view.View;

import com.elleria.app.lanvelia.data.model.LockConnectionModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LockConnectionClickListener implements View.OnClickListener {
    // Selects the branch run by this instance.
    public final int variant;
    /**
     * Its Unit result is discarded.
     */
    public final Function1<? super LockConnectionModel, Unit> callback;
    public final LockConnectionModel model;

    public LockConnectionClickListener(Function1<? super LockConnectionModel, Unit> callback, LockConnectionModel model, int i) {
        this.variant = i;
        this.callback = callback;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                this.callback.invoke(this.model);
                return;
            default:
                this.callback.invoke(this.model);
                return;
        }
    }
}
