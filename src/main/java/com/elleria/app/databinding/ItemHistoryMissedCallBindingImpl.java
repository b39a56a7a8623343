/*
 * Builds the missed-call item binding by mapping the inflated hierarchy into eight slots and
 * casting each slot into the parent's fields. Slot 0 is the root and slot 1 holds the included
 * load-more binding. A dirty mask tracks pending work: invalidateAll sets 0x2, and a change
 * reported by the nested binding sets 0x1. executeBindings clears the mask and then runs the
 * nested binding's pending work. Invalidation, pending checks and the lifecycle owner are all
 * forwarded to the nested binding so both stay in step.
 */
package com.elleria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.elleria.app.R;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public class ItemHistoryMissedCallBindingImpl extends ItemHistoryMissedCallBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include lives under slot 0, is named item_load_more, lands in slot 1 and is inflated
        // from R.layout.item_load_more; the size 8 equals the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"item_load_more"},
            new int[] {1},
            new int[] {R.layout.item_load_more});
        // Ids map to slots 2 to 7, and the private constructor reads the same indexes, so changing
        // one side alone hands a field the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.status_icon, 4);
        sViewsWithIds.put(R.id.status_name, 5);
        sViewsWithIds.put(R.id.timestamp, 6);
        sViewsWithIds.put(R.id.image, 7);
    }

    public ItemHistoryMissedCallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast throws ClassCastException if the layout's view in that slot has another type;
     * localFieldCount 1 reserves local field 0 for the included binding.
     */
    private ItemHistoryMissedCallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[2]
            , (PorterShapeImageView) bindings[7]
            , (ItemLoadMoreBinding) bindings[1]
            , (TextViewCustomFont) bindings[3]
            , (ImageView) bindings[4]
            , (TextViewCustomFont) bindings[5]
            , (TextViewCustomFont) bindings[6]
            );
        setContainedBinding(this.loadMoreLayout);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit, so this leaves the mask at exactly 0x2
        // and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        loadMoreLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadMoreLayout.hasPendingBindings()) {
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
        loadMoreLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadMoreLayout((ItemLoadMoreBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Example: after construction the mask is 0x2; a whole-object change (fieldId 0) ORs in 0x1 to
     * give 0x3 and returns true. Any other fieldId leaves the mask alone and returns false.
     */
    private boolean onChangeLoadMoreLayout(ItemLoadMoreBinding LoadMoreLayout, int fieldId) {
        // field id 0 stands for a change of all fields
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * No view of its own is written here. The mask is cleared under the lock before the nested
     * binding runs, so a change arriving meanwhile sets a fresh bit instead of being lost.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(loadMoreLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadMoreLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
