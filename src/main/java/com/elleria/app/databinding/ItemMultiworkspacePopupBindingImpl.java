/*
 * Concrete binding for item_multiworkspace_popup, whose root is a ConstraintLayout rather than a
 * card. The constructor collects the root and two tagged text views, hands them to the parent and
 * marks itself dirty; executeBindings only clears that mark.
 */
package com.elleria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMultiworkspacePopupBindingImpl extends ItemMultiworkspacePopupBinding {

  /**
   * tvTitle maps to slot 1 and tvIcon to slot 2; slot 0 is the root, giving the array size 3 used
   * below.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.elleria.app.R.id.tvTitle, 1);
    sViewsWithIds.put(com.elleria.app.R.id.tvIcon, 2);
  }

  public ItemMultiworkspacePopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private ItemMultiworkspacePopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent takes tvIcon first, so bindings[2] comes before bindings[1].
    super(bindingComponent, root, 0
        , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[2]
        , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[1]
        );
    androidx.constraintlayout.widget.ConstraintLayout _boundView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    _boundView.setTag(null);
    setRootTag(root);
    // Sets the dirty flag to 1 and requests a rebind, so one pass of executeBindings is scheduled.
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
