/*
 * Builds the floor-selection binding from an inflated tree. Slot 0 is the root, slot 1 the title
 * include, and slots 2 to 5 the done, description, list and loading views, which the constructor
 * casts into the base fields. Only the title binding is observed: bit 0x1 records a title change
 * and 0x2 a full rebind. setVariable keeps nothing, and executeBindings just clears the mask and
 * flushes the title binding.
 */
package com.elleria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.elleria.app.BR;

public class FragmentVisitorAccessSelectFloorsBindingImpl extends FragmentVisitorAccessSelectFloorsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in total: the root, one include and four id'd views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {1},
            new int[] {com.elleria.app.R.layout.view_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // These id-to-slot pairs must agree with the indexes that the private constructor casts.
        sViewsWithIds.put(com.elleria.app.R.id.done, 2);
        sViewsWithIds.put(com.elleria.app.R.id.description, 3);
        sViewsWithIds.put(com.elleria.app.R.id.recyclerView, 4);
        sViewsWithIds.put(com.elleria.app.R.id.loading_view, 5);
    }
    // bit 0x1 tracks the title binding; 0x2 requests a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentVisitorAccessSelectFloorsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a six-slot array from the tree before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentVisitorAccessSelectFloorsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 registers the title as the single observed local field, number 0.
        super(bindingComponent, root, 1
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[3]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[2]
            , (com.elleria.app.utils.LoadingView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.elleria.app.databinding.ViewTitleBinding) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Moves the mask from all ones to 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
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
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.elleria.app.databinding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all change marks the title bit; a mask of 0x0 becomes 0x1.
     */
    private boolean onChangeTitleLayout(com.elleria.app.databinding.ViewTitleBinding TitleLayout, int fieldId) {
        if (fieldId == BR._all) {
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleLayout);
    }
}
