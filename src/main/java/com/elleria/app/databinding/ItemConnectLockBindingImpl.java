/*
 * Fills the ItemConnectLockBinding fields by mapping the inflated view tree through a table from
 * view ids to array slots, and tracks pending rebinds with one flag word. The layout declares no
 * variables, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear
 * dirtyFlags.
 */
package com.elleria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.elleria.app.R;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public class ItemConnectLockBindingImpl extends ItemConnectLockBinding {
  /**
   * Slot 0 is the root, so mapBindings is asked for 5 slots covering ids 1 to 4. For example,
   * tvStatusValue sits in slot 4, and the constructor passes bindings[4] into the tvStatusValue
   * parameter.
   */
  public static final SparseIntArray viewIdIndices;
  static {
    viewIdIndices = new SparseIntArray();
    viewIdIndices.put(R.id.clOverlay, 1);
    viewIdIndices.put(R.id.tvName, 2);
    viewIdIndices.put(R.id.tvSubtitle, 3);
    viewIdIndices.put(R.id.tvStatusValue, 4);
  }

  public long dirtyFlags = -1L;

  public ItemConnectLockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdIndices));
  }

  private ItemConnectLockBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (TextViewCustomFont) bindings[2], (TextViewCustomFont) bindings[4], (TextViewCustomFont) bindings[3]);
    ((CardView) bindings[0]).setTag(null);
    // The root CardView's tag was cleared just above, and this stores the binding on the root so
    // it can be found again from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist in this layout, so every id is reported as accepted and nothing is
    // stored.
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
      this.dirtyFlags = 0L;
    }
  }
}
