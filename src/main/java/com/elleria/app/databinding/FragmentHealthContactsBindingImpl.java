/*
 * Implements the contacts fragment binding for a layout that binds no variables. The constructor
 * finds the three id-marked views in one pass over the tree and hands them to the abstract parent.
 * The rebind cycle tracks a single dirty bit: invalidateAll sets it and schedules a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package com.elleria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elleria.app.R;
import com.elleria.app.utils.LoadingView;

public class FragmentHealthContactsBindingImpl extends FragmentHealthContactsBinding {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
     * start at 1.
     */
    public static final SparseIntArray viewIdMap;

    /**
     * Bit 0x1 means a rebind is pending; zero means none is.
     */
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.swipe_refresh_layout, 1);
        viewIdMap.put(R.id.recycler_view, 2);
        viewIdMap.put(R.id.loading_view, 3);
    }

    public FragmentHealthContactsBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // The size 4 covers the root plus the three mapped views, and null means there are no
        // included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private FragmentHealthContactsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed, so nothing observable is tracked. The casts follow
        // viewIdMap: for example, loading_view maps to 3 and becomes bindings[3].
        super(bindingComponent, root, 0
            , (LoadingView) bindings[3]
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[1]
        );
        // Every bit is set first, and invalidateAll below narrows it to 0x1.
        this.dirtyFlags = -1L;

        ((FrameLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole bind step, because no view receives a bound value.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
