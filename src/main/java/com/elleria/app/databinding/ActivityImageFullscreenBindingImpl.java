/*
 * Binds the fullscreen image layout, which has no variables and no expressions. The constructor
 * maps the view tree into three slots and marks the binding dirty, and execution only clears that
 * flag.
 */
package com.elleria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.elleria.app.R;
import com.elleria.app.utils.LoadingView;

public class ActivityImageFullscreenBindingImpl extends ActivityImageFullscreenBinding {
  
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
      // Slot 0 is the root FrameLayout, and the loader and image take slots 1 and 2.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.loader, 1);
      sViewsWithIds.put(R.id.image, 2);
  }
  public  long dirtyFlags = -1;
  
  public ActivityImageFullscreenBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  
  private ActivityImageFullscreenBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing is observed, so onFieldChange has no cases and always
    // returns false.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[2]
        , (LoadingView) bindings[1]
        );
    ((FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag. hasPendingBindings stays true from here until executeBindings
        // resets the flags to 0.
        dirtyFlags = 0x1L;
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
    // Any variable id is answered with true without being stored.
    boolean variableSet = true;
      return variableSet;
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
