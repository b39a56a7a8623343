/*
 * Concrete binding for item_lock_connection. The constructor walks the inflated tree once to
 * collect the tagged views, hands them to the parent's final fields and marks the binding dirty. A
 * single long, guarded by the object lock, records whether a rebind is pending: invalidateAll sets
 * it, and executeBindings clears it without writing to any view.
 */
package com.elleria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemLockConnectionBindingImpl extends ItemLockConnectionBinding {

  /**
   * Maps each view ID to its slot in the bindings array; slot 0 is the root CardView, so tvName
   * lands in bindings[1] and btnAuthReAuth in bindings[5].
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.elleria.app.R.id.tvName, 1);
    sViewsWithIds.put(com.elleria.app.R.id.tvSubtitle, 2);
    sViewsWithIds.put(com.elleria.app.R.id.tvStatusValue, 3);
    sViewsWithIds.put(com.elleria.app.R.id.divider, 4);
    sViewsWithIds.put(com.elleria.app.R.id.btnAuthReAuth, 5);
  }

  public ItemLockConnectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 6 is one root slot plus the five mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private ItemLockConnectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means no observables are watched. The casts follow the parent's parameter
    // order, not slot order, so btnAuthReAuth is read from slot 5 first.
    super(bindingComponent, root, 0
        , (com.elleria.utils.uiutils.customfonts.ButtonCustomFont) bindings[5]
        , (android.view.View) bindings[4]
        , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[1]
        , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[3]
        , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[2]
        );
    androidx.cardview.widget.CardView _boundView = (androidx.cardview.widget.CardView) bindings[0];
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
