/*
 * Maps the item_day view tree into a two-slot array, with the root FrameLayout in slot 0 and the
 * text view in slot 1, and hands slot 1 to ItemDayBinding. With no variables, rebinding amounts to
 * setting, testing and clearing dirtyFlags.
 */
package com.elleria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elleria.app.R;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public class ItemDayBindingImpl extends ItemDayBinding {
  @NonNull
  public static final SparseIntArray viewIdIndices;
  static {
    viewIdIndices = new SparseIntArray();
    viewIdIndices.put(R.id.text_view, 1);
  }

  /**
   * Starts nonzero and is reset to 1 by invalidateAll in the constructor. The binding therefore
   * reports pending work until the first executeBindings sets it to 0.
   */
  public long dirtyFlags = -1L;

  public ItemDayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdIndices));
  }

  private ItemDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextViewCustomFont) bindings[1]);
    ((FrameLayout) bindings[0]).setTag(null);
    // After the root's tag is cleared, the binding is stored on the root view so later lookups
    // from that view return it.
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
    // No variables exist here, so any id is reported as accepted and nothing is kept.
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
