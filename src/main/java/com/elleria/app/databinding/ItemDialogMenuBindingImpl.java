/*
 * Maps the item_dialog_menu view tree into an array of slots through a table of view ids and
 * passes the views to ItemDialogMenuBinding. With no variables, invalidateAll, hasPendingBindings
 * and executeBindings only set, test and clear dirtyFlags.
 */
package com.elleria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.elleria.app.R;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public class ItemDialogMenuBindingImpl extends ItemDialogMenuBinding {
  @NonNull
  public static final SparseIntArray viewIdIndices;
  static {
    // Slot 0 is the root ConstraintLayout, so four slots are requested. divider_1 sits in slot 3,
    // and the constructor passes bindings[3] first to match the parent's parameter order.
    viewIdIndices = new SparseIntArray();
    viewIdIndices.put(R.id.ivIcons, 1);
    viewIdIndices.put(R.id.tvTitle, 2);
    viewIdIndices.put(R.id.divider_1, 3);
  }

  public long dirtyFlags = -1L;

  public ItemDialogMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdIndices));
  }

  private ItemDialogMenuBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (View) bindings[3], (ImageView) bindings[1], (TextViewCustomFont) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The root's tag is cleared first, then this binding is stored on the root so it can be found
    // from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 1 is the single invalidate-all bit, and hasPendingBindings reports true until
      // executeBindings resets it to 0.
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
    // No variables exist here, so any id is reported as accepted and nothing is stored.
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
