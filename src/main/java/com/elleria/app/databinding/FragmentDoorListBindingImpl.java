/*
 * Builds the concrete binding for fragment_door_list. mapBindings uses a static id-to-slot table
 * to fill a four-slot array, and the constructor passes the slots in the parent class's parameter
 * order. The layout has no variables or observed fields, so rebinding only sets mDirtyFlags under
 * synchronized(this) and clears it again.
 */
package com.elleria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.elleria.app.R;

public class FragmentDoorListBindingImpl extends FragmentDoorListBinding  {

    /**
     * Slot 0 is the root ConstraintLayout. emptyPlaceholder, swipeContainer and recyclerView take
     * slots 1, 2 and 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.emptyPlaceholder, 1);
        sViewsWithIds.put(R.id.swipeContainer, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public FragmentDoorListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 is the three mapped ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentDoorListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not the slot numbers, so recyclerView
        // is read from bindings[3] before swipeContainer is read from bindings[2].
        super(bindingComponent, root, 0
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
    /**
     * The initializer runs after super(...) returns and before the rest of the constructor, so
     * invalidateAll replaces this all-ones value with 1 and executeBindings later sets it to 0.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
