/*
 * Concrete binding for layout_health_page that nests the binding of the included view_title layout
 * and keeps it in step with its own state. The constructor maps the tree, makes this binding the
 * header's container, tags the root and invalidates. After that, invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to headerLayout.
 * onFieldChange marks this binding dirty when the child reports a change.
 */
package com.elleria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.elleria.app.R;

public class LayoutHealthPageBindingImpl extends LayoutHealthPageBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Allocates four slots. setIncludes on slot 0, the root, records that the view_title
        // include becomes slot 2, which the constructor reads as headerLayout.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {2},
            new int[] {R.layout.view_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.not_supported_layout, 1);
        // fragment_container_view uses slot 3 rather than 2 because the include already holds slot
        // 2.
        sViewsWithIds.put(R.id.fragment_container_view, 3);
    }

    // Bit 0: headerLayout changed, bit 1: full rebind
    public long mDirtyFlags = -1L;

    public LayoutHealthPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutHealthPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (FragmentContainerView) bindings[3]
            , (ViewTitleBinding) bindings[2]
            , (View) bindings[1]
            );
        // Makes this binding the header's container, so a rebind that the header requests is
        // routed through this binding.
        setContainedBinding(this.headerLayout);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root ConstraintLayout has its tag cleared but is not kept as a field.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the header as well means one full rebind refreshes both layouts.
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, even when this binding's own flags
        // are zero.
        if (headerLayout.hasPendingBindings()) {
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
        // Forwarding the owner lets the header observe lifecycle-aware data for the same lifecycle
        // as this binding.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header. Any other id is ignored and reports no change.
                return onChangeHeaderLayout((ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(ViewTitleBinding headerLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only fieldId 0 sets the header bit; any other field id leaves the flags
                        // unchanged and returns false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared before the child runs, so a header change that arrives during the
        // child's pass sets a new bit instead of being wiped.
        executeBindingsOn(headerLayout);
    }
}
