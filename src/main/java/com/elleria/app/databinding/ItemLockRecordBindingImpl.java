/*
 * Builds the item_lock_record binding from a tree already inflated: one pass maps the root
 * CardView and eight tagged text views into an array, whose entries become the parent's fields. A
 * dirty flag guarded by the object lock tracks pending work; the constructor sets it through
 * invalidateAll, and executeBindings resets it to zero, writing nothing to the views.
 */
package com.elleria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemLockRecordBindingImpl extends ItemLockRecordBinding {

  /**
   * Slot numbers follow the order listed here, from tvLogName at 1 to tvLogAccessTimeValue at 8;
   * slot 0 is kept for the root.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.elleria.app.R.id.tvLogName, 1);
    sViewsWithIds.put(com.elleria.app.R.id.tvLogNameValue, 2);
    sViewsWithIds.put(com.elleria.app.R.id.tvLogStatus, 3);
    sViewsWithIds.put(com.elleria.app.R.id.tvLogStatusValue, 4);
    sViewsWithIds.put(com.elleria.app.R.id.tvLogAccessType, 5);
    sViewsWithIds.put(com.elleria.app.R.id.tvLogAccessTypeValue, 6);
    sViewsWithIds.put(com.elleria.app.R.id.tvLogAccessTime, 7);
    sViewsWithIds.put(com.elleria.app.R.id.tvLogAccessTimeValue, 8);
  }

  public ItemLockRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private ItemLockRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments go in the parent's parameter order, so the first field, tvLogAccessTime, reads
    // bindings[7].
    super(bindingComponent, root, 0
        , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[7]
        , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[8]
        , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[5]
        , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[6]
        , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[1]
        , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[2]
        , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[3]
        , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[4]
        );
    androidx.cardview.widget.CardView _boundView = (androidx.cardview.widget.CardView) bindings[0];
    // Clears the root's own tag before setRootTag stores this binding on it.
    _boundView.setTag(null);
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
        // Any nonzero value counts as pending; after construction it is 1, so this returns true
        // until executeBindings runs.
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
