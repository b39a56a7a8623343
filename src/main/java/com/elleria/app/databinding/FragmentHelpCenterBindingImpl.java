/*
 * Implements the help center binding, which unlike the other screens wraps a child binding for the
 * included view_title layout. The constructor maps the root, six id-marked views and the include
 * into one array, links the child as contained, and marks everything dirty. invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each act on this binding and then pass
 * the same call on to titleLayout. That way the child is rebound as part of each parent rebind.
 */
package com.elleria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elleria.app.R;

public class FragmentHelpCenterBindingImpl extends FragmentHelpCenterBinding {
    /**
     * Describes the include: inside the root (slot 0), the binding for the view_title layout goes
     * in slot 1.
     */
    public static final IncludedLayouts includedLayouts;

    /**
     * The plain views use slots 2 to 7; slot 1 is taken by the include and slot 0 by the root.
     */
    public static final SparseIntArray viewIdMap;

    /**
     * Bit 0x1 records a change to titleLayout, and bit 0x2 records a full invalidation.
     */
    public long dirtyFlags;

    static {
        // The 8 matches the bindings array size passed to mapBindings.
        includedLayouts = new IncludedLayouts(8);
        includedLayouts.setIncludes(0, new String[] {"view_title"}, new int[] {1}, new int[] {R.layout.view_title});

        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.nestedView, 2);
        viewIdMap.put(R.id.content_layout, 3);
        viewIdMap.put(R.id.elleria_faq_content_layout, 4);
        viewIdMap.put(R.id.elleria_support_content_layout, 5);
        viewIdMap.put(R.id.separator, 6);
        viewIdMap.put(R.id.contact_admin_content_layout, 7);
    }

    public FragmentHelpCenterBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // Passing includedLayouts lets mapBindings create the child binding for the include
        // instead of storing a bare view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts,
            viewIdMap));
    }

    private FragmentHelpCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, stands for titleLayout, and onFieldChange routes that id to
        // onChangeTitleLayout.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[7]
            , (ConstraintLayout) bindings[3]
            , (NestedScrollView) bindings[2]
            , (View) bindings[6]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (ViewTitleBinding) bindings[1]
        );
        this.dirtyFlags = -1L;

        ((LinearLayout) bindings[0]).setTag(null);
        // Links the child to this binding as its container, so it is not handled as a standalone
        // binding.
        setContainedBinding(titleLayout);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2, then invalidates the child too, so both sides
            // rebind.
            dirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending for this binding.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((ViewTitleBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Returns true only when it sets bit 0x1, which tells the caller that a rebind is needed.
     */
    private boolean onChangeTitleLayout(ViewTitleBinding TitleLayout, int fieldId) {
        // field id 0 marks a change of the whole included binding
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The child is bound after the flags are cleared; this binding has no views of its own to
        // update.
        ViewDataBinding.executeBindingsOn(titleLayout);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes the same lifecycle as this one.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }
}
