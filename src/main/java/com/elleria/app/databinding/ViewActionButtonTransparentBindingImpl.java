/*
 * Concrete binding for the transparent action button layout, whose root view is the button. Having
 * no variables, it keeps only a pending flag that invalidateAll sets and executeBindings clears.
 */
package com.elleria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elleria.utils.uiutils.customfonts.ButtonCustomFont;

public class ViewActionButtonTransparentBindingImpl extends ViewActionButtonTransparentBinding {
  public long mDirtyFlags = -1L;

  public ViewActionButtonTransparentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A single slot, filled by the root, with no include or id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private ViewActionButtonTransparentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ButtonCustomFont) bindings[0]);
    // Clears the tag mapBindings read, before setRootTag stores this binding on the root.
    this.button.setTag(null);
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
    // Nothing is stored, and any id is reported as set.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flags is all a rebind does, since no view depends on data.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
