/*
 * Concrete binding for the archived visitor-access list, with no expressions of its own. Static
 * tables describe 13 nodes. Slot 0 is the root, slot 1 is the included title layout, and slots 2
 * to 12 are views found by id. The constructor fills a 13-slot array with mapBindings, hands the
 * entries to the superclass in parameter order, registers the title binding as contained and marks
 * everything dirty. Rebinding only clears the dirty flags and forwards to the nested title
 * binding.
 */
package com.elleria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentVisitorAccessArchivedListBindingImpl extends FragmentVisitorAccessArchivedListBinding {

    /**
     * 13 is the total number of mapped nodes. setIncludes(0, ...) says node 0, the root, contains
     * one include of view_title, whose binding is stored at index 1.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {1},
            new int[] {com.elleria.app.R.layout.view_title});
        // Maps each view id to its slot in the bindings array. For example, R.id.close maps to 2,
        // and the constructor casts bindings[2] to AppCompatImageView for close.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elleria.app.R.id.close, 2);
        sViewsWithIds.put(com.elleria.app.R.id.pin_codes, 3);
        sViewsWithIds.put(com.elleria.app.R.id.group_empty, 4);
        sViewsWithIds.put(com.elleria.app.R.id.empty_image, 5);
        sViewsWithIds.put(com.elleria.app.R.id.empty_title, 6);
        sViewsWithIds.put(com.elleria.app.R.id.empty_description, 7);
        sViewsWithIds.put(com.elleria.app.R.id.group_list, 8);
        sViewsWithIds.put(com.elleria.app.R.id.swipeRefreshLayout, 9);
        sViewsWithIds.put(com.elleria.app.R.id.recyclerView, 10);
        sViewsWithIds.put(com.elleria.app.R.id.group_loading, 11);
        sViewsWithIds.put(com.elleria.app.R.id.loading_view, 12);
    }

    public FragmentVisitorAccessArchivedListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns the 13-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentVisitorAccessArchivedListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: a single observed field, the title binding, which
        // onFieldChange handles as local field id 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (com.elleria.app.utils.LoadingView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (com.elleria.app.databinding.ViewTitleBinding) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Links the title binding as a child, so its changes arrive through onFieldChange with
        // local field id 0.
        setContainedBinding(this.titleLayout);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Must run after the superclass has set titleLayout, because invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full rebind of this layout and bit 0x1 marks a change in the
                // title binding. Assigning instead of OR-ing leaves only the full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this layout's own flags are set or if the nested title binding
        // has pending bindings of its own.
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
        // This layout declares no variables, so every variableId is ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the nested title binding observes with the same lifecycle.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is tracked. Any other id returns false and
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.elleria.app.databinding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.elleria.app.databinding.ViewTitleBinding TitleLayout, int fieldId) {
        // fieldId 0 means the whole nested binding changed. That sets 0x1 and returns true, so a
        // rebind is scheduled.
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
            // Flags are cleared under the lock before the work runs, so a change arriving during
            // the nested rebind marks the binding dirty again.
            mDirtyFlags = 0;
        }
        // No views here take bound values. The only work is rebinding the included title layout.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
