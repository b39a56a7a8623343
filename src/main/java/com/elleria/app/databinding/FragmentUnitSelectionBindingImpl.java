/*
 * Concrete binding for the unit-selection layout. A static table gives each of the five identified
 * views a slot in the array the framework fills, and the constructor passes those slots to the
 * base class as typed fields. With no variables or observed fields, one dirty bit records whether
 * a rebind is pending, and executing the bindings only clears it.
 */
package com.elleria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elleria.app.R;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public class FragmentUnitSelectionBindingImpl extends FragmentUnitSelectionBinding  {

    /**
     * Slot 0 is the root, so the IDs take slots 1 to 5, and the order of the put calls fixes each
     * view's slot.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyPlaceholder, 1);
        sViewsWithIds.put(R.id.tvTitleToolbar, 2);
        sViewsWithIds.put(R.id.title_top_divider, 3);
        sViewsWithIds.put(R.id.rvUnitSelection, 4);
        sViewsWithIds.put(R.id.pbLoader, 5);
    }

    /**
     * Is -1 until invalidateAll sets it to 0x1, and is guarded by this object's monitor.
     */
    public long mDirtyFlags = -1L;

    public FragmentUnitSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root plus the five mapped IDs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentUnitSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows the base parameter order: slot 1 goes to emptyPlaceholder, then slot 5, then
        // slot 4, then 3 and 2.
        super(bindingComponent, root, 0
            , (TextViewCustomFont) bindings[1]
            , (ProgressBar) bindings[5]
            , (RecyclerView) bindings[4]
            , (View) bindings[3]
            , (TextViewCustomFont) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding in the root's tag so that a later bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag bit and stands for a full rebind.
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
        // No variables exist, so nothing is kept and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no change is ever consumed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag, because no expressions need evaluating.
            mDirtyFlags = 0;
        }
    }
}
