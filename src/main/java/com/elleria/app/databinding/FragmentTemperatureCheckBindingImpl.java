/*
 * Binds the temperature-check layout by giving each identified view a slot in the array that the
 * framework fills from the inflated tree. The private constructor passes those slots to the base
 * class as typed references. There are no variables or observed fields, so the dirty flag is the
 * only state: invalidateAll sets it and schedules a rebind, and executeBindings just clears it.
 */
package com.elleria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.elleria.app.R;
import com.elleria.app.utils.LoadingView;
import com.elleria.utils.uiutils.customfonts.ButtonCustomFont;
import com.elleria.utils.uiutils.customfonts.EditTextCustomFont;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public class FragmentTemperatureCheckBindingImpl extends FragmentTemperatureCheckBinding  {

    /**
     * Maps each view ID to its slot in the bindings array. Slot 0 is reserved for the root, so the
     * ten views take slots 1 to 10.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_guideline, 1);
        sViewsWithIds.put(R.id.right_guideline, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.sub_title, 4);
        sViewsWithIds.put(R.id.checkbox, 5);
        sViewsWithIds.put(R.id.temperature, 6);
        sViewsWithIds.put(R.id.degrees_label, 7);
        sViewsWithIds.put(R.id.submit, 8);
        sViewsWithIds.put(R.id.description, 9);
        sViewsWithIds.put(R.id.loading_view, 10);
    }

    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll narrows it to 0x1.
     * It is read and written only while holding this object's monitor.
     */
    public long mDirtyFlags = -1L;

    public FragmentTemperatureCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root at index 0 plus the ten IDs in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FragmentTemperatureCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields. The casts follow the base constructor's parameter order, not
        // slot order, so bindings[5], the checkbox, comes first.
        super(bindingComponent, root, 0
            , (MaterialCheckBox) bindings[5]
            , (TextViewCustomFont) bindings[7]
            , (TextViewCustomFont) bindings[9]
            , (Guideline) bindings[1]
            , (LoadingView) bindings[10]
            , (Guideline) bindings[2]
            , (TextViewCustomFont) bindings[4]
            , (ButtonCustomFont) bindings[8]
            , (EditTextCustomFont) bindings[6]
            , (TextViewCustomFont) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit and means everything needs rebinding.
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
        // No variables are declared, so nothing is stored and true comes back for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so running the bindings only marks them clean, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
