/*
 * Finds the five views of the fullscreen announcement layout and keeps one dirty flag, with no
 * variables or observables bound. The public constructor maps six slots, and the private one
 * passes the views up, tags the root and invalidates. executeBindings then only clears the flag.
 */
package com.elleria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elleria.app.R;

public class FragmentAnnouncementFullscreenBindingImpl extends FragmentAnnouncementFullscreenBinding {

    /**
     * Title gets slot 1, the scroll view slot 2, then date, announcement title and description
     * slots 3 to 5. Slot 0 is the root, so mapBindings needs 6 slots.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.date, 3);
        sViewsWithIds.put(R.id.title_announcement, 4);
        sViewsWithIds.put(R.id.description, 5);
    }

    public FragmentAnnouncementFullscreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentAnnouncementFullscreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent parameters: date from slot 3 goes first,
        // description from slot 5 second and the scroll view from slot 2 third.
        super(bindingComponent, root, 0
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[3]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[1]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The field initializer ran once the parent constructor returned, so this call replaces
        // the all-bits value with 0x1 before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
