package app.visitors.access;

import android.view.View;

import com.elleria.app.visitors.list.VisitorAccessActiveListFragment;

/**
 * Forwards a click to the fragment's view model, which is looked up on every click. Variants 0 and
 * 1 both call onCreate, 2 calls onArchived, and any other value calls onLorreVia.
 */
public final class VisitorListClickListener implements View.OnClickListener {
    // Selects the branch run by this instance.
    public final int variant;
    public final VisitorAccessActiveListFragment fragment;

    public VisitorListClickListener(VisitorAccessActiveListFragment visitorAccessActiveListFragment, int i) {
        this.variant = i;
        this.fragment = visitorAccessActiveListFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                this.fragment.getViewModel().onCreate();
                return;
            case 1:
                this.fragment.getViewModel().onCreate();
                return;
            case 2:
                this.fragment.getViewModel().onArchived();
                return;
            default:
                this.fragment.getViewModel().onLorreVia();
                return;
        }
    }
}
