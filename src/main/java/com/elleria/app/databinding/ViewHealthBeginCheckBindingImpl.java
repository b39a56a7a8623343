/*
 * Resolves the views of view_health_begin_check by walking the inflated tree once, using
 * sViewsWithIds to place each view in a 15-entry array whose slot 0 is the root LinearLayout. The
 * private constructor casts those slots into the parent's fields. No variable is kept and no field
 * is observed, so only a dirty flag remains: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it.
 */
package com.elleria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elleria.app.R;

public class ViewHealthBeginCheckBindingImpl extends ViewHealthBeginCheckBinding  {

    /**
     * Slots 1 to 14 are used with no gaps. The array size given to mapBindings must stay one above
     * the highest slot.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The slot here is the index the constructor casts. For example, R.id.begin is put at 13,
        // so bindings[13] becomes the ButtonCustomFont passed as begin.
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.sub_title, 3);
        sViewsWithIds.put(R.id.maintain_spaces_icon, 4);
        sViewsWithIds.put(R.id.maintain_spaces_title, 5);
        sViewsWithIds.put(R.id.maintain_spaces_sub_title, 6);
        sViewsWithIds.put(R.id.maintain_privacy_icon, 7);
        sViewsWithIds.put(R.id.maintain_privacy_title, 8);
        sViewsWithIds.put(R.id.maintain_privacy_sub_title, 9);
        sViewsWithIds.put(R.id.prevent_spread_icon, 10);
        sViewsWithIds.put(R.id.prevent_spread_title, 11);
        sViewsWithIds.put(R.id.prevent_spread_sub_title, 12);
        sViewsWithIds.put(R.id.begin, 13);
        sViewsWithIds.put(R.id.close, 14);
    }

    public ViewHealthBeginCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 entries: 14 mapped IDs plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ViewHealthBeginCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, then the views in the parent's parameter order; the root's tag
        // is cleared before setRootTag reuses it.
        super(bindingComponent, root, 0
            , (com.elleria.utils.uiutils.customfonts.ButtonCustomFont) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[9]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[6]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[12]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[11]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[3]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Records this binding on the root so it can later be looked up from that view.
        setRootTag(root);
        // Leaves the flag set and a rebind requested, so hasPendingBindings is true right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used, so any nonzero value means pending.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
