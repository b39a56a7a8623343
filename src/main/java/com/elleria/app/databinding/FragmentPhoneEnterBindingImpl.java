/*
 * Builds the binding for a fourteen-view layout. Each id-tagged view and the root are found, cast
 * to their widget types and handed to the superclass constructor. No variables or observable
 * fields are bound, so the binding cycle tracks one dirty bit: invalidateAll sets it and schedules
 * a rebind, hasPendingBindings reports it, and executeBindings clears it without touching any
 * view.
 */
package com.elleria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elleria.app.R;
import com.elleria.utils.uiutils.customfonts.ButtonCustomFont;
import com.elleria.utils.uiutils.customfonts.EditTextCustomFont;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public class FragmentPhoneEnterBindingImpl extends FragmentPhoneEnterBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the
     * root, so the ids take slots 1 to 14 and the size passed below is 15. Example:
     * R.id.countryCodePicker maps to 4, so bindings[4] becomes the AppCompatSpinner given as the
     * first view argument.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.subtitle, 2);
        sViewsWithIds.put(R.id.frameLayout, 3);
        sViewsWithIds.put(R.id.countryCodePicker, 4);
        sViewsWithIds.put(R.id.phoneNumberInput, 5);
        sViewsWithIds.put(R.id.focus_folder_view, 6);
        sViewsWithIds.put(R.id.dividerCountryCode, 7);
        sViewsWithIds.put(R.id.dividerPhoneNumber, 8);
        sViewsWithIds.put(R.id.sendVerificationCode, 9);
        sViewsWithIds.put(R.id.loadingIndicator, 10);
        sViewsWithIds.put(R.id.or, 11);
        sViewsWithIds.put(R.id.left_or_view, 12);
        sViewsWithIds.put(R.id.right_or_view, 13);
        sViewsWithIds.put(R.id.loginWithEmailButton, 14);
    }

    public FragmentPhoneEnterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the 15 slots; null means this layout has no included
        // layouts to resolve.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private FragmentPhoneEnterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means nothing is observed. The view arguments follow the
        // superclass constructor's parameter order, not slot order, and bindings[0] is the root
        // ConstraintLayout.
        super(bindingComponent, root, 0
            , (AppCompatSpinner) bindings[4]
            , (View) bindings[7]
            , (View) bindings[8]
            , (View) bindings[6]
            , (LinearLayout) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[12]
            , (ProgressBar) bindings[10]
            , (ButtonCustomFont) bindings[14]
            , (TextViewCustomFont) bindings[11]
            , (EditTextCustomFont) bindings[5]
            , (View) bindings[13]
            , (ButtonCustomFont) bindings[9]
            , (TextViewCustomFont) bindings[2]
            , (TextViewCustomFont) bindings[1]
            );
        // Clears the root layout's tag once the views are mapped. setRootTag then attaches this
        // binding to root, and invalidateAll marks it dirty so the first rebind is requested.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x1 is the only flag this binding has.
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
        // The layout declares no variables, so any id is accepted and true is returned without
        // anything being stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields were registered for observation, so no change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole rebind because there are no expressions to evaluate.
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
