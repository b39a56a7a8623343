/*
 * Connects the visitor-access item layout, including an embedded load-more layout, to the abstract
 * binding's fields and ties the embedded binding's state to this one. Construction maps 27 view
 * slots, hands them to the superclass, links the embedded binding and marks everything dirty. Two
 * flag bits are shared under the object's lock: bit 1 for a full invalidation and bit 0 for a
 * change reported by the embedded binding. Invalidate, the pending check, execute and the
 * lifecycle owner all reach the embedded binding too.
 */
package com.elleria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elleria.app.R;

public class ItemVisitorAccessBindingImpl extends ItemVisitorAccessBinding {

  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Sized 27 like the bindings array; the root (slot 0) holds one include, tagged item_load_more
    // and placed in slot 1, which mapBindings turns into an ItemLoadMoreBinding instead of a plain
    // view.
    sIncludes = new IncludedLayouts(27);
    sIncludes.setIncludes(0, 
        new String[] {"item_load_more"},
        new int[] {1},
        new int[] {R.layout.item_load_more});
    // Ids start at 2 because slot 0 is the root and slot 1 is the include.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content_layout, 2);
    sViewsWithIds.put(R.id.site, 3);
    sViewsWithIds.put(R.id.more, 4);
    sViewsWithIds.put(R.id.name, 5);
    sViewsWithIds.put(R.id.description, 6);
    sViewsWithIds.put(R.id.type_label, 7);
    sViewsWithIds.put(R.id.type_value, 8);
    sViewsWithIds.put(R.id.doors_label, 9);
    sViewsWithIds.put(R.id.pin_label, 10);
    sViewsWithIds.put(R.id.doors_value, 11);
    sViewsWithIds.put(R.id.pin_value, 12);
    sViewsWithIds.put(R.id.doors_bottom_separator, 13);
    sViewsWithIds.put(R.id.time_layout, 14);
    sViewsWithIds.put(R.id.time_start_label, 15);
    sViewsWithIds.put(R.id.time_end_label, 16);
    sViewsWithIds.put(R.id.time_start_date_value, 17);
    sViewsWithIds.put(R.id.time_divider_view, 18);
    sViewsWithIds.put(R.id.time_end_date_value, 19);
    sViewsWithIds.put(R.id.time_start_time_value, 20);
    sViewsWithIds.put(R.id.time_end_time_value, 21);
    sViewsWithIds.put(R.id.layout_receive_notification, 22);
    sViewsWithIds.put(R.id.receive_notification_status, 23);
    sViewsWithIds.put(R.id.time_bottom_separator, 24);
    sViewsWithIds.put(R.id.collapse_layout, 25);
    sViewsWithIds.put(R.id.details, 26);
  }

  public ItemVisitorAccessBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }

  private ItemVisitorAccessBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves local field id 0 for the embedded binding, which
    // onFieldChange matches.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[25]
        , (android.widget.LinearLayout) bindings[2]
        , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[6]
        , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[26]
        , (android.view.View) bindings[13]
        , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[9]
        , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[11]
        , (android.widget.LinearLayout) bindings[22]
        , (com.elleria.app.databinding.ItemLoadMoreBinding) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[5]
        , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[10]
        , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[12]
        , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[23]
        , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[3]
        , (android.view.View) bindings[24]
        , (android.view.View) bindings[18]
        , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[19]
        , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[16]
        , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[21]
        , (android.widget.LinearLayout) bindings[14]
        , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[17]
        , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[15]
        , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[20]
        , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[7]
        , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[8]
        );
    // Links the embedded binding to this one so a rebind it requests goes through this outer
    // binding; it must follow super, which sets loadMoreLayout.
    setContainedBinding(this.loadMoreLayout);
    ((FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 marks a full refresh; the embedded binding is invalidated as well, since it keeps
        // its own flags.
        mDirtyFlags = 0x2L;
    }
    loadMoreLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending when this binding's flags or the embedded binding's flags are nonzero.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (loadMoreLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the embedded binding uses the same lifecycle owner.
    loadMoreLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the embedded binding, exists; any other id returns false, meaning no
    // rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeLoadMoreLayout((com.elleria.app.databinding.ItemLoadMoreBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLoadMoreLayout(com.elleria.app.databinding.ItemLoadMoreBinding LoadMoreLayout, int fieldId) {
    switch (fieldId) {
      // 0: every field of the included binding changed
      case 0: {
        synchronized(this) {
                // Example: flags of 0x2 after invalidateAll become 0x2 | 0x1 = 0x3, and returning
                // true tells the caller a rebind is needed.
                mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    // Any other field id of the embedded binding leaves the flags unchanged.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Flags are cleared under the lock first, so a change arriving during this call sets fresh
      // bits for the next pass.
      mDirtyFlags = 0;
    }
    // Runs the embedded binding's pending work after this one's, so both are current when
    // executeBindings returns.
    executeBindingsOn(loadMoreLayout);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): loadMoreLayout
      flag 1 (0x2L): null
  flag mapping end*/
}
