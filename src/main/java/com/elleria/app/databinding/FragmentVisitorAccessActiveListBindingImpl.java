/*
 * Concrete binding for the visitor-access list layout. It fills one array with the root, two
 * included-layout bindings and fifteen identified views, then passes them to the base class. Its
 * dirty flags have three bits: 0x1 for the title include, 0x2 for the action-button include and
 * 0x4 for a full rebind. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each apply their step to this binding and then to both nested bindings, so the nested bindings
 * always refresh and report together with this one. The layout declares no variables.
 */
package com.elleria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.elleria.app.R;
import com.elleria.app.utils.LoadingView;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public class FragmentVisitorAccessActiveListBindingImpl extends FragmentVisitorAccessActiveListBinding  {

    /**
     * Describes the layouts included under the root: their tags, their slots in the bindings array
     * and their layout resources.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 18 is the size of the bindings array: root 0, includes 1 and 2, IDs 3 to 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Both includes sit under the root, at index 0. view_title goes to slot 1 and
        // view_action_button to slot 2, matching the order of the arrays.
        sIncludes.setIncludes(0, 
            new String[] {"view_title", "view_action_button"},
            new int[] {1, 2},
            new int[] {R.layout.view_title,
                R.layout.view_action_button});
        // IDs start at slot 3 because slots 0 to 2 are taken by the root and the two includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.archive, 3);
        sViewsWithIds.put(R.id.pin_codes, 4);
        sViewsWithIds.put(R.id.group_empty, 5);
        sViewsWithIds.put(R.id.empty_image, 6);
        sViewsWithIds.put(R.id.empty_title, 7);
        sViewsWithIds.put(R.id.empty_description, 8);
        sViewsWithIds.put(R.id.group_list, 9);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.add, 12);
        sViewsWithIds.put(R.id.group_loading, 13);
        sViewsWithIds.put(R.id.tabLayout, 14);
        sViewsWithIds.put(R.id.tabActiveCode, 15);
        sViewsWithIds.put(R.id.tabInActiveCode, 16);
        sViewsWithIds.put(R.id.loading_view, 17);
    }

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 0x4. Every access is synchronized
     * on this object.
     */
    public long mDirtyFlags = -1L;

    public FragmentVisitorAccessActiveListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes sIncludes so that slots 1 and 2 receive nested binding objects rather than views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentVisitorAccessActiveListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields, one for each included binding. The casts follow the base parameter
        // order, so slot 2, the action button, is first and slot 1, the title, is last.
        super(bindingComponent, root, 2
            , (ViewActionButtonBinding) bindings[2]
            , (FloatingActionButton) bindings[12]
            , (AppCompatImageView) bindings[3]
            , (TextViewCustomFont) bindings[8]
            , (ImageView) bindings[6]
            , (TextViewCustomFont) bindings[7]
            , (Group) bindings[5]
            , (Group) bindings[9]
            , (Group) bindings[13]
            , (LoadingView) bindings[17]
            , (AppCompatImageView) bindings[4]
            , (RecyclerView) bindings[11]
            , (SwipeRefreshLayout) bindings[10]
            , (TabItem) bindings[15]
            , (TabItem) bindings[16]
            , (TabLayout) bindings[14]
            , (ViewTitleBinding) bindings[1]
            );
        // Links the nested binding to this one, so that a rebind it requests goes through this
        // binding.
        setContainedBinding(this.actionButtonLayout);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Sets the initial flags, invalidates both children and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit above the two child bits and marks a full rebind.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated as well, so a full rebind also re-executes their bindings.
        titleLayout.invalidateAll();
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
        // A child with pending work makes this binding pending too, even when its own flags are 0.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (actionButtonLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both children, so their lifecycle-aware behaviour follows this
        // binding's owner.
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        actionButtonLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title include and 1 the action-button include. Any other id is not
        // handled.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((ViewTitleBinding) object, fieldId);
            case 1 :
                return onChangeActionButtonLayout((ViewActionButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(ViewTitleBinding TitleLayout, int fieldId) {
        // field id 0 stands for all fields of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, after invalidateAll the flags are 0x4, and a title change makes
                    // them 0x4 | 0x1 = 0x5.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionButtonLayout(ViewActionButtonBinding ActionButtonLayout, int fieldId) {
        // As with the title, field id 0 means the whole included binding changed.
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets the action-button bit, so 0x4 becomes 0x6.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears all three bits together. The children then run their own pending bindings
            // straight away instead of waiting for a scheduled frame.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(titleLayout);
        ViewDataBinding.executeBindingsOn(actionButtonLayout);
    }
}
