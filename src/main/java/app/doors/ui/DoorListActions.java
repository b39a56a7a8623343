/*
 * Runs one of two no-argument actions on the door list screen. Index 0 asks the view model to
 * contact support, and any other index stops the pull-to-refresh spinner.
 */
package app.doors.ui;

import com.elleria.app.databinding.FragmentDoorListBinding;
import com.elleria.app.doors.DoorListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DoorListActions implements Function0 {
    public final int switchingField;
    public final DoorListFragment fragment;

    @Override
    public final Object invoke() {
        switch (this.switchingField) {
            case 0:
                this.fragment.getViewModel().contactSupport();
                return Unit.INSTANCE;
            // setRefreshing(false) hides the swipe container's spinner, which ends the visible
            // refresh.
            default:
                ((FragmentDoorListBinding) this.fragment.getBinding()).swipeContainer.setRefreshing(false);
                return Unit.INSTANCE;
        }
    }

    public DoorListActions(DoorListFragment doorListFragment, int i) {
        this.switchingField = i;
        this.fragment = doorListFragment;
    }
}
