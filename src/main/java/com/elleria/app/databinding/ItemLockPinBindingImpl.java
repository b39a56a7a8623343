/*
 * Concrete binding for item_lock_pin. Construction collects the root CardView and twelve tagged
 * views in one pass over the tree, passes them to the parent's final fields, tags the root with
 * this binding and marks it dirty. The dirty state lives in one long read and written under the
 * object lock; invalidateAll sets it and asks for a rebind, and executeBindings clears it, since
 * nothing here is written to views.
 */
package com.elleria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemLockPinBindingImpl extends ItemLockPinBinding {

  /**
   * Gives each view ID a slot in the bindings array, starting at 1 because slot 0 holds the root;
   * ivThreeDots, for example, goes to bindings[3].
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.elleria.app.R.id.tvName, 1);
    sViewsWithIds.put(com.elleria.app.R.id.tvSubtitle, 2);
    sViewsWithIds.put(com.elleria.app.R.id.ivThreeDots, 3);
    sViewsWithIds.put(com.elleria.app.R.id.tvOwnerLabel, 4);
    sViewsWithIds.put(com.elleria.app.R.id.tvPinOwnerValue, 5);
    sViewsWithIds.put(com.elleria.app.R.id.tvStatusLabel, 6);
    sViewsWithIds.put(com.elleria.app.R.id.tvStatusValue, 7);
    sViewsWithIds.put(com.elleria.app.R.id.tvPinLabel, 8);
    sViewsWithIds.put(com.elleria.app.R.id.tvPinValue, 9);
    sViewsWithIds.put(com.elleria.app.R.id.viewDividerFour, 10);
    sViewsWithIds.put(com.elleria.app.R.id.tvPinType, 11);
    sViewsWithIds.put(com.elleria.app.R.id.tvPinTypeValue, 12);
  }

  public ItemLockPinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 slots: the root plus the twelve IDs above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }
  private ItemLockPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are taken in the parent's parameter order, so the first argument is bindings[3]
    // (ivThreeDots) and the last is bindings[10] (viewDividerFour).
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[1]
        , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[4]
        , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[8]
        , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[5]
        , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[11]
        , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[12]
        , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[9]
        , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[6]
        , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[7]
        , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[2]
        , (android.view.View) bindings[10]
        );
    androidx.cardview.widget.CardView _boundView = (androidx.cardview.widget.CardView) bindings[0];
    _boundView.setTag(null);
    // Stores this binding on the root view so later bind calls on the same view return it.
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
