/*
 * Builds the history-filter binding, which nests three item_day child bindings, and keeps their
 * rebinds in step with its own. The constructor maps the tree into eight slots, passes the three
 * child bindings to the parent as lastWeek, days30 and days90, and registers each one as
 * contained. dirtyFlags records which child reported a change and whether a full rebind is due.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings forward to the children
 * in the fixed order lastWeek, days30, days90. onFieldChange turns a child's local field id into
 * one flag bit.
 */
package com.elleria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elleria.app.R;

public class ViewHistoryFilterBindingImpl extends ViewHistoryFilterBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root ConstraintLayout, 1 to 3 are the included item_day layouts,
        // and 4 to 7 are the views with ids. setIncludes(0, ...) records that the three includes
        // sit inside the view in slot 0 and fill slots 1, 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"item_day", "item_day", "item_day"},
            new int[] {1, 2, 3},
            new int[] {com.elleria.app.R.layout.item_day,
                com.elleria.app.R.layout.item_day,
                com.elleria.app.R.layout.item_day});
        // Views with ids start at slot 4, so they do not collide with the include slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.list, 5);
        sViewsWithIds.put(R.id.apply, 6);
        sViewsWithIds.put(R.id.cancel, 7);
    }

    public ViewHistoryFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewHistoryFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three local fields match the three children. Slot 1 becomes lastWeek, slot 2 days30
        // and slot 3 days90, the same children that onFieldChange handles under ids 0, 1 and 2.
        super(bindingComponent, root, 3
            , (com.elleria.utils.uiutils.customfonts.ButtonCustomFont) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.elleria.app.databinding.ItemDayBinding) bindings[2]
            , (com.elleria.app.databinding.ItemDayBinding) bindings[3]
            , (com.elleria.app.databinding.ItemDayBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[4]
            );
        // Marking each child as contained ties it to this binding, so the child's rebinds are
        // driven through this parent.
        setContainedBinding(this.days30);
        setContainedBinding(this.days90);
        setContainedBinding(this.lastWeek);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, above the three per-child bits. Each child is
                // invalidated too, so all of them are marked before the single rebind request.
                dirtyFlags = 0x8L;
        }
        lastWeek.invalidateAll();
        days30.invalidateAll();
        days90.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checks the children in the order lastWeek, days30, days90, and returns true at the first
        // one that has pending work.
        if (lastWeek.hasPendingBindings()) {
            return true;
        }
        if (days30.hasPendingBindings()) {
            return true;
        }
        if (days90.hasPendingBindings()) {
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
        // Each child gets the same owner, so all four bindings follow one lifecycle.
        lastWeek.setLifecycleOwner(lifecycleOwner);
        days30.setLifecycleOwner(lifecycleOwner);
        days90.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: a change from days30 arrives with localFieldId 1 and sets bit 0x2. Any id
        // outside 0 to 2 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLastWeek((com.elleria.app.databinding.ItemDayBinding) object, fieldId);
            case 1 :
                return onChangeDays30((com.elleria.app.databinding.ItemDayBinding) object, fieldId);
            case 2 :
                return onChangeDays90((com.elleria.app.databinding.ItemDayBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLastWeek(com.elleria.app.databinding.ItemDayBinding LastWeek, int fieldId) {
        // Only field id 0 is acted on; any other id returns false and leaves dirtyFlags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDays30(com.elleria.app.databinding.ItemDayBinding Days30, int fieldId) {
        // Same rule as for lastWeek, but with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDays90(com.elleria.app.databinding.ItemDayBinding Days90, int fieldId) {
        // Same rule, with bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock first; then each child's pending bindings run,
            // in the same order used elsewhere.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(lastWeek);
        executeBindingsOn(days30);
        executeBindingsOn(days90);
    }
    // Bits 0x1, 0x2 and 0x4 mark changed included layouts, 0x8 a full rebind; all bits set before the first bind
    public long dirtyFlags = 0xffffffffffffffffL;
}
