/*
 * Builds the intercom settings binding, including the nested title binding for an included layout.
 * mapBindings fills an 8-slot array: slot 0 is the root, slot 1 the included title binding and
 * slots 2 to 7 the plain views. The nested binding is registered as local field 0. Invalidation,
 * pending checks, lifecycle owner and rebinds are all passed down to it, so the two never drift
 * apart. Dirty bit 0x1 records a change in the title binding and 0x2 a full invalidate.
 */
package com.elleria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elleria.app.R;

public class FragmentIntercomSettingsBindingImpl extends FragmentIntercomSettingsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 8 is the slot count, matching the size passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The view_title layout is included inside slot 0, the root, and its binding goes to slot
        // 1. The tag string must match the include in the layout for the lookup to find it.
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {1},
            new int[] {R.layout.view_title});
        // Slots 2 to 7 continue after the included binding. For example, dividerOne is slot 4 and
        // dividerTwo is slot 7, and the constructor casts them back in that order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCallRouteTitle, 2);
        sViewsWithIds.put(R.id.tvCallRouteValue, 3);
        sViewsWithIds.put(R.id.dividerOne, 4);
        sViewsWithIds.put(R.id.tvCallRingtoneTitle, 5);
        sViewsWithIds.put(R.id.tvCallRingtoneValue, 6);
        sViewsWithIds.put(R.id.dividerTwo, 7);
    }

    public FragmentIntercomSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Here sIncludes is passed, unlike in layouts without includes, so slot 1 is filled with a
        // binding rather than a view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentIntercomSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the nested title binding, watched as field id 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            , (com.elleria.app.databinding.ViewTitleBinding) bindings[1]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[5]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[6]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[2]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers titleLayout as local field 0, so its changes reach onFieldChange and it is
        // treated as part of this binding.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit is set, replacing the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too; without this, its content would not refresh when
        // this one is fully reset.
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
        // A pending rebind in the included layout counts as pending here, even when this binding's
        // own flags are clear.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the nested binding observes the same lifecycle as its parent.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is watched; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.elleria.app.databinding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(ViewTitleBinding TitleLayout, int fieldId) {
        // field id 0 means all fields of the included binding changed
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
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work as part of this rebind, after this binding's own
        // flags are cleared.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
