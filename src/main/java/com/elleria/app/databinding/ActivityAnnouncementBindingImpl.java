/*
 * Concrete binding for activity_announcement with no variables or expressions, so its dirty flag
 * only records whether a rebind is pending. The constructor maps the single view, marks the
 * binding dirty and requests a rebind. executeBindings then only clears the flag.
 */
package com.elleria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class ActivityAnnouncementBindingImpl extends ActivityAnnouncementBinding {

    /**
     * Starts at -1, with all bits set, so the binding counts as pending from construction until
     * the first executeBindings.
     */
    public long mDirtyFlags = -1;

    public ActivityAnnouncementBindingImpl(@Nullable DataBindingComponent bindingComponent,
          @NonNull View root) {
        // mapBindings is given a count of 1 and no id table, so the only slot filled is index 0,
        // the root, which is cast to FragmentContainerView.
        super(bindingComponent, root, 0
              , (FragmentContainerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        this.announcementNavigation.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
