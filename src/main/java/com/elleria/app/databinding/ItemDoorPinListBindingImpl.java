/*
 * Locates the twelve named views of a door PIN list item plus its root and hands them to the
 * declared fields of ItemDoorPinListBinding. A static id-to-slot table drives the runtime's
 * mapping into a thirteen-slot array, and the private constructor casts each slot into the
 * matching superclass parameter. Afterwards mDirtyFlags, guarded by this object's lock, tracks
 * whether a rebind is pending; executeBindings only clears it, as no variable or expression
 * updates the views.
 */
package com.elleria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemDoorPinListBindingImpl extends ItemDoorPinListBinding {

    /**
     * Twelve ids take slots 1 to 12 and slot 0 holds the root, hence the length 13 passed to
     * mapBindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elleria.app.R.id.content_layout, 1);
        sViewsWithIds.put(com.elleria.app.R.id.site, 2);
        sViewsWithIds.put(com.elleria.app.R.id.more, 3);
        sViewsWithIds.put(com.elleria.app.R.id.name, 4);
        sViewsWithIds.put(com.elleria.app.R.id.description, 5);
        sViewsWithIds.put(com.elleria.app.R.id.type_label, 6);
        sViewsWithIds.put(com.elleria.app.R.id.type_value, 7);
        sViewsWithIds.put(com.elleria.app.R.id.doors_label, 8);
        sViewsWithIds.put(com.elleria.app.R.id.pin_label, 9);
        sViewsWithIds.put(com.elleria.app.R.id.doors_value, 10);
        sViewsWithIds.put(com.elleria.app.R.id.pin_value, 11);
        sViewsWithIds.put(com.elleria.app.R.id.doors_bottom_separator, 12);
    }

    public ItemDoorPinListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ItemDoorPinListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameters are alphabetical by name, so slots are passed out of order:
        // contentLayout gets slot 1, description slot 5, doorsBottomSeparator slot 12.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[5]
            , (android.view.View) bindings[12]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[8]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[4]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[9]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[11]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[2]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[6]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[7]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // The root is the FrameLayout at slot 0; its tag was cleared just above, and setRootTag
        // now attaches this binding to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Reports success for every id and keeps nothing.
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
