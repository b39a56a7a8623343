/*
 * Concrete binding for visitor_pin_tab. It maps seven slots, two of which hold bindings of
 * included layouts, and keeps those child bindings in step with itself. The constructor registers
 * each child as contained, and invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass the same call on to both children. The children are also watched as
 * local fields 0 and 1. A change on either sets its own dirty bit, 0x1 or 0x2, while invalidateAll
 * sets 0x4. All bits are guarded by synchronizing on this and are cleared together in
 * executeBindings.
 */
package com.elleria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elleria.app.R;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public class VisitorPinTabBindingImpl extends VisitorPinTabBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 7 binding slots. setIncludes takes the slot of the parent view, then the
        // included layouts inside it. Slot 0, the root, holds fragment_visitor_access_active_list
        // at slot 2, and slot 1, llError, holds view_action_button at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_visitor_access_active_list"},
            new int[] {2},
            new int[] {R.layout.fragment_visitor_access_active_list});
        sIncludes.setIncludes(1, 
            new String[] {"view_action_button"},
            new int[] {3},
            new int[] {R.layout.view_action_button});
        // The remaining views found by id take slots 4 to 6. The full layout is root 0, llError 1,
        // the includes 2 and 3, then these three.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_image, 4);
        sViewsWithIds.put(R.id.tvTitleError, 5);
        sViewsWithIds.put(R.id.pbLoader, 6);
    }

    public VisitorPinTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots in total, passed with both the include table and the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VisitorPinTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields, one per included binding; their ids 0 and 1 are the cases onFieldChange
        // switches on.
        super(bindingComponent, root, 2
            , (ViewActionButtonBinding) bindings[3]
            , (ImageView) bindings[4]
            , (FragmentVisitorAccessActiveListBinding) bindings[2]
            , (LinearLayout) bindings[1]
            , (ProgressBar) bindings[6]
            , (TextViewCustomFont) bindings[5]
            );
        this.llError.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registering each child as contained routes the child's rebind requests through this
        // binding.
        setContainedBinding(this.actionButtonLayout);
        setContainedBinding(this.layoutActive);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, distinct from the child-change bits 0x1 and 0x2.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so a full refresh reaches the included layouts.
        layoutActive.invalidateAll();
        actionButtonLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, even when this binding's own flags
        // are 0.
        if (layoutActive.hasPendingBindings()) {
            return true;
        }
        if (actionButtonLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Stores nothing and reports true for every id.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the included layouts observe under the same lifecycle as
        // this one.
        layoutActive.setLifecycleOwner(lifecycleOwner);
        actionButtonLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutActive((FragmentVisitorAccessActiveListBinding) object, fieldId);
            case 1 :
                return onChangeActionButtonLayout((ViewActionButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutActive(FragmentVisitorAccessActiveListBinding LayoutActive, int fieldId) {
        // Only fieldId 0 marks this binding dirty; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionButtonLayout(ViewActionButtonBinding ActionButtonLayout, int fieldId) {
        // Same rule as onChangeLayoutActive, but sets bit 0x2 instead.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // All three bits are cleared at once; this binding has no expressions of its own to
            // evaluate.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings, layoutActive first.
        executeBindingsOn(layoutActive);
        executeBindingsOn(actionButtonLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
