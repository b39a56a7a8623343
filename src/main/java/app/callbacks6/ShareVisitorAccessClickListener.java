/*
 * Click handler that asks the details fragment's view model to share the visitor access with the
 * stored id. It hands share a UiActionCallback bound to the same fragment.
 */
package app.callbacks6;

import android.view.View;

import com.elleria.app.visitors.create.VisitorAccessCreateViewModel;
import com.elleria.app.visitors.create.VisitorAccessDetailsFragment;

import app.callbacks5.UiActionCallback;

public final class ShareVisitorAccessClickListener implements View.OnClickListener {
    public final VisitorAccessDetailsFragment fragment;
    public final long accessId;

    public ShareVisitorAccessClickListener(VisitorAccessDetailsFragment fragment, long accessId) {
        this.fragment = fragment;
        this.accessId = accessId;
    }

    @Override public final void onClick(View view) {
        VisitorAccessDetailsFragment.Companion companion = VisitorAccessDetailsFragment.Companion;
        VisitorAccessDetailsFragment fragment = this.fragment;
        VisitorAccessCreateViewModel model = fragment.getViewModel();
        // 23 is the case number UiActionCallback is built with for this fragment, so change it
        // only together with that class.
        UiActionCallback callback = new UiActionCallback(fragment, 23);
        // The id is the one captured when the listener was created; nothing is read from the
        // clicked view.
        model.share(accessId, callback);
    }
}
