/*
 * Builds the ringtone-setting binding, which nests the ViewTitleBinding of an included view_title
 * layout. sIncludes tells mapBindings to put that nested binding into slot 1, and onFieldChange
 * treats it as local field 0. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also forward to titleLayout, so the outer binding and the title are
 * invalidated, checked and executed together.
 */
package com.elleria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.elleria.app.R;

public class FragmentRingtoneSettingBindingImpl extends FragmentRingtoneSettingBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three slots are used: 0 is the root, 1 is the included title binding and 2 is
        // rvRingtones. setIncludes(0, ...) states that the view in slot 0 contains an include
        // tagged view_title whose binding goes into slot 1, built from R.layout.view_title.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"view_title"},
            new int[] {1},
            new int[] {R.layout.view_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvRingtones, 2);
    }

    public FragmentRingtoneSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentRingtoneSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included binding.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (ViewTitleBinding) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Makes this binding the container of titleLayout, so the title is handled as part of this
        // binding's rebind.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the rebind-all bit; assigning it drops a pending 0x1, since a full rebind
                // also covers a title change.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding too, so both rebind on the next pass.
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
        // Own flags are checked first. Pending work in the title layout still counts, so callers
        // waiting for no pending bindings also wait for the include.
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
        // Forwards the owner so the included binding uses the same lifecycle.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the included title binding; any other id falls through to
                // false.
                return onChangeTitleLayout((ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(ViewTitleBinding TitleLayout, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in 0x1 so that a pending 0x2 is kept. Example: after invalidateAll the
                    // flags are 0x2, a title change makes them 0x3, and executeBindings resets
                    // them to 0.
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
        // The outer flags are cleared first, then the included binding runs its own pending
        // bindings in the same pass.
        ViewDataBinding.executeBindingsOn(titleLayout);
    }
    // dirty flags: 0x1 titleLayout changed, 0x2 rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
