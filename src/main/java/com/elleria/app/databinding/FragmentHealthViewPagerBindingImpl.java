/*
 * Implements the view pager fragment binding, which has no variables and no observed fields. The
 * constructor looks up the tab layout, divider and pager by id in one walk over the tree, passes
 * them to the parent and requests a first rebind. Each later rebind only clears the dirty flag.
 */
package com.elleria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.elleria.app.R;

public class FragmentHealthViewPagerBindingImpl extends FragmentHealthViewPagerBinding {
    /**
     * The slots are tab_layout 1, divider 2 and view_pager 3; slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap;

    /**
     * Non-zero while a rebind is pending.
     */
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tab_layout, 1);
        viewIdMap.put(R.id.divider, 2);
        viewIdMap.put(R.id.view_pager, 3);
    }

    public FragmentHealthViewPagerBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // An array of size 4: one slot for the root and three for the mapped views, with no
        // included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private FragmentHealthViewPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // divider comes from slot 2 even though it is the first parameter, because the parent
        // takes its views in a different order than the id map uses.
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (TabLayout) bindings[1]
            , (ViewPager2) bindings[3]
        );
        this.dirtyFlags = -1L;

        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);

        // Called only after the tags are set, so the first scheduled rebind sees a fully built
        // binding.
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
        // Accepts any id without storing a value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing whose change could need a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the pending flag; no view depends on bound data.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
