/*
 * Builds the concrete binding for the phone code layout. A static table maps nine view ids to
 * slots, mapBindings fills a ten-slot array from the root, and the private constructor casts each
 * slot into its field. Slot 0, the root, becomes layoutRoot. Nothing is bound, so the dirty flags
 * are the only state: invalidateAll sets them, hasPendingBindings reads them, and executeBindings
 * clears them, each under the instance lock.
 */
package com.elleria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elleria.app.R;

public class FragmentEnterPhoneCodeBindingImpl extends FragmentEnterPhoneCodeBinding {

    /**
     * Slot numbers start at 1 because mapBindings puts the root in slot 0; nine ids plus the root
     * give the size 10 passed below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.subtitle, 2);
        sViewsWithIds.put(R.id.frameLayout, 3);
        sViewsWithIds.put(R.id.verificationCodeInput, 4);
        sViewsWithIds.put(R.id.focus_folder_view, 5);
        sViewsWithIds.put(R.id.dividerPhoneNumber, 6);
        sViewsWithIds.put(R.id.loginWithPhone, 7);
        sViewsWithIds.put(R.id.loadingIndicator, 8);
        sViewsWithIds.put(R.id.resendCode, 9);
    }

    public FragmentEnterPhoneCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: R.id.title maps to slot 1, and bindings[1] is the ninth constructor argument,
        // so it becomes the title field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentEnterPhoneCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[8]
            , (com.elleria.utils.uiutils.customfonts.ButtonCustomFont) bindings[7]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[9]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[2]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[1]
            , (com.elleria.utils.uiutils.customfonts.EditTextCustomFont) bindings[4]
            );
        // Clears the root's plain tag through the layoutRoot field instead of a cast of
        // bindings[0]; setRootTag then stores this binding on the root so it can be looked up from
        // the view.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones value from the field initializer with 0x1; the lock
                // keeps the write visible to a later executeBindings on another thread.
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
            // Resetting to zero is all a rebind does here, after which hasPendingBindings reports
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
