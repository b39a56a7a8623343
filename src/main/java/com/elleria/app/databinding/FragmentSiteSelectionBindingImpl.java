/*
 * Builds the site-selection binding. Four id-tagged views and the root ConstraintLayout are found,
 * cast and handed to FragmentSiteSelectionBinding's constructor. It observes nothing, so its one
 * dirty bit only marks that a rebind is due and is cleared on execution.
 */
package com.elleria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elleria.app.R;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public class FragmentSiteSelectionBindingImpl extends FragmentSiteSelectionBinding  {

    /**
     * Slot 0 is the root ConstraintLayout and the four ids take slots 1 to 4, so 5 slots are
     * mapped. Example: R.id.rvSiteSelection is slot 4 and becomes the RecyclerView argument.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyPlaceholder, 1);
        sViewsWithIds.put(R.id.tvTitleToolbar, 2);
        sViewsWithIds.put(R.id.title_top_divider, 3);
        sViewsWithIds.put(R.id.rvSiteSelection, 4);
    }

    public FragmentSiteSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentSiteSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are rearranged into the superclass parameter order; each cast must match the
        // layout's view type.
        super(bindingComponent, root, 0
            , (TextViewCustomFont) bindings[1]
            , (RecyclerView) bindings[4]
            , (View) bindings[3]
            , (TextViewCustomFont) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // setRootTag ties this binding to root; invalidateAll then sets the flag and requests a
        // rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag exists, so assignment suffices.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and true is returned, although nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so this always reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The rebind only clears the flag; hasPendingBindings is false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
