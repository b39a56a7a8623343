/*
 * Concrete binding for the template scrollable layout. setModel and invalidateAll each set a bit
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears the flags under the
 * lock, reads the model's isVisibleTv2, and shows or hides tv2. Bit 0x1 marks a model change and
 * 0x2 a full invalidation, and either bit triggers the same update.
 */
package com.elleria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elleria.app.R;
import com.elleria.template.TemplateScrollableViewModel;

public class TemplateScrollableLayoutBindingImpl extends TemplateScrollableLayoutBinding {
  /**
   * Only the eight plain text views are found by id. The scroll container and tv2 are absent, so
   * mapBindings fills slots 0 and 1 for them from their binding tags.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv1, 2);
    sViewsWithIds.put(R.id.tv3, 3);
    sViewsWithIds.put(R.id.tv4, 4);
    sViewsWithIds.put(R.id.tv5, 5);
    sViewsWithIds.put(R.id.tv6, 6);
    sViewsWithIds.put(R.id.tv7, 7);
    sViewsWithIds.put(R.id.tv8, 8);
    sViewsWithIds.put(R.id.tv9, 9);
  }

  public long mDirtyFlags = -1L;

  public TemplateScrollableLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private TemplateScrollableLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 holds tv2 and slot 2 holds tv1, which is why the second and third view arguments
    // cross over.
    super(bindingComponent, root, 0
        , (androidx.core.widget.NestedScrollView) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        );
    // Clears the binding tags that mapBindings read from these two views, so their tags are free
    // for other use.
    this.nestedView.setTag(null);
    this.tv2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 lies inside the 0x3 mask, so the next executeBindings sets tv2's visibility even
        // when no model has been set.
        mDirtyFlags = 0x2L;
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
    // The id 1 matches the one setModel passes to notifyPropertyChanged. Any other id changes
    // nothing and returns false.
    if (1 == variableId) {
      setModel((TemplateScrollableViewModel.Model) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setModel(@Nullable TemplateScrollableViewModel.Model model) {
    this.mModel = model;
    synchronized(this) {
      // OR keeps any pending 0x2 from invalidateAll, so a single rebind handles both.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Copying and clearing the flags in one locked step means a setModel that arrives mid-update
    // sets a fresh bit and gets another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TemplateScrollableViewModel.Model model = mModel;
    int modelIsVisibleTv2TvVisibi = 0;
    boolean modelIsVisibleTv2 = false;

        // Example: after the constructor's invalidateAll, dirtyFlags is 0x2, and 0x2 & 0x3 is
        // nonzero, so this block runs. After setModel, dirtyFlags is 0x1 and it runs as well.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null model leaves the flag false, so tv2 ends up INVISIBLE. A model whose
                // isVisibleTv2 returns true makes it VISIBLE.
                if (model != null) {
                    // read Model.isVisibleTv2
                    modelIsVisibleTv2 = model.isVisibleTv2();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsVisibleTv2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read Model.isVisibleTv2 ? View.VISIBLE : View.INVISIBLE
                modelIsVisibleTv2TvVisibi = ((modelIsVisibleTv2) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // INVISIBLE keeps tv2's space in the layout, so neighbouring views do not move when it
            // toggles.
            this.tv2.setVisibility(modelIsVisibleTv2TvVisibi);
        }
  }
}
