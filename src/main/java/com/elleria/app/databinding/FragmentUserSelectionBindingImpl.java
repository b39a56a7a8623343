/*
 * Concrete binding for the user-selection layout. A static table assigns each of the eight
 * identified views a slot in the array the framework fills from the tree, and the private
 * constructor passes the slots to the base class as typed fields. There are no variables or
 * observed fields, so one dirty bit tracks whether a rebind is pending, and executeBindings clears
 * it without touching any view.
 */
package com.elleria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elleria.app.R;
import com.elleria.utils.uiutils.customfonts.EditTextCustomFont;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public class FragmentUserSelectionBindingImpl extends FragmentUserSelectionBinding  {

    /**
     * Slot 0 is the root, so these IDs fill slots 1 to 8 in the order of the put calls.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyPlaceholder, 1);
        sViewsWithIds.put(R.id.tvTitleToolbar, 2);
        sViewsWithIds.put(R.id.title_top_divider, 3);
        sViewsWithIds.put(R.id.cvSearchHolder, 4);
        sViewsWithIds.put(R.id.etSearch, 5);
        sViewsWithIds.put(R.id.ivClear, 6);
        sViewsWithIds.put(R.id.rvUserSelection, 7);
        sViewsWithIds.put(R.id.pbLoader, 8);
    }

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 0x1, and is only accessed while
     * holding this object's monitor.
     */
    public long mDirtyFlags = -1L;

    public FragmentUserSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 covers the root at index 0 plus the eight mapped IDs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentUserSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. The casts follow the base parameter order, so slot 4, the search
        // card, is passed first and slot 2, the title, last.
        super(bindingComponent, root, 0
            , (CardView) bindings[4]
            , (TextViewCustomFont) bindings[1]
            , (EditTextCustomFont) bindings[5]
            , (ImageView) bindings[6]
            , (ProgressBar) bindings[8]
            , (RecyclerView) bindings[7]
            , (View) bindings[3]
            , (TextViewCustomFont) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Puts this binding in the root's tag so that bind on the same view returns this instance.
        setRootTag(root);
        // Sets the initial dirty bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit and requests a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change is handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flag only, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
