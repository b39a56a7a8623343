/*
 * Binds the history_tab layout, which has no variables and only tracks its included title binding.
 * sIncludes and sViewsWithIds guide mapBindings into a six-slot array: the root in slot 0, the
 * title binding in slot 1, and filter, tab_layout, divider and view_pager in slots 2 to 5. In
 * mDirtyFlags, bit 0 marks a whole change in the title binding and 0x2 marks a full rebind.
 * executeBindings clears both and then flushes the title binding.
 */
package com.elleria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elleria.app.R;

public class HistoryTabBindingImpl extends HistoryTabBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are six slots. Under the root in slot 0, the view_title layout's binding goes into
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {1},
            new int[] {com.elleria.app.R.layout.view_title});
        // The private constructor casts by these exact slots: divider is 4, filter 2, tab_layout 3
        // and view_pager 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filter, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }

    public HistoryTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The root's tree is walked once to fill the six-element array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HistoryTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable for the title binding. The arguments follow the super
        // constructor's order, so the slots appear out of sequence.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (com.elleria.app.databinding.ViewTitleBinding) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
// The title binding becomes a child of this binding and reports its changes to it.
setContainedBinding(this.titleLayout);
        // Tags the root with this binding for later lookup from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any earlier title bit, because a full rebind covers it.
                mDirtyFlags = 0x2L;
        }
        // The title binding keeps separate flags and must be invalidated on its own.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's flags and the title binding's pending state are both consulted.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, any id returns true and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title binding shares this lifecycle owner.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is handled; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.elleria.app.databinding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change (fieldId 0) sets bit 0. Any other field id returns false without
     * touching the flags.
     */
    private boolean onChangeTitleLayout(com.elleria.app.databinding.ViewTitleBinding TitleLayout, int fieldId) {
        // field id 0 means every field changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags before running the child keeps changes made during execution.
            mDirtyFlags = 0;
        }
        // The only work is flushing the title binding's pending bindings.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        bit 0 = titleLayout
        flag 1 (0x2L) = all
    */
}
