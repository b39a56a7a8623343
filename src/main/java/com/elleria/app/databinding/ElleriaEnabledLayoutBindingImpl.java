/*
 * Concrete binding for the elleria_enabled layout. It finds the seven id-bearing views in one pass
 * over the view tree and hands them to the base constructor. The layout has no variables or
 * observed fields, so a rebind writes nothing to the views and only clears the pending flag.
 */
package com.elleria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.elleria.app.R;

/**
 * Binds elleria_enabled_layout. With no variables, a rebind only clears the dirty flags.
 */
public class ElleriaEnabledLayoutBindingImpl extends ElleriaEnabledLayoutBinding {
  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the root, so
   * the ids take slots 1 to 7 and the array has 8 entries.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nestedView, 1);
    sViewsWithIds.put(R.id.elleria_enabled_title, 2);
    sViewsWithIds.put(R.id.unlock_enabled_text, 3);
    sViewsWithIds.put(R.id.imp_description, 4);
    sViewsWithIds.put(R.id.important_text, 5);
    sViewsWithIds.put(R.id.alignDescriptionView, 6);
    sViewsWithIds.put(R.id.ok_button, 7);
  }

  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll narrows it to 0x1.
   */
  public long mDirtyFlags = -1L;

  public ElleriaEnabledLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private ElleriaEnabledLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the slot table: alignDescriptionView is slot 6 and okButton is slot 7. Any
    // change to the table must be matched here.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[6]
        , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[4]
        , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[5]
        , (androidx.core.widget.NestedScrollView) bindings[1]
        , (com.elleria.utils.uiutils.customfonts.ButtonCustomFont) bindings[7]
        , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[2]
        , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[3]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock keeps this write from interleaving with executeBindings clearing the same field on
    // another thread.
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
    // Clearing the flags makes hasPendingBindings return false until the next invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
