/*
 * Connects the intercom answer screen to its view model. The background preview shows the visitor
 * photo URL, and two text views show the door and site names, all read from the Model held in
 * viewModel.getModel(). Setting the view model, a LiveData change and a full invalidation each set
 * a bit in dirtyFlags and lead to a rebind. executeBindings then takes and clears the flags,
 * registers an observer on the current LiveData and copies its value's three fields into the
 * views.
 */
package com.elleria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.elleria.app.R;
import com.elleria.app.intercom.IntercomAnswerActivityViewModel;
import com.elleria.app.intercom.IntercomUnlockDoorView;
import com.elleria.databinding.BindingAdaptersKt;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public class ActivityIntercomAnswerBindingImpl extends ActivityIntercomAnswerBinding {
  
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  
  static  {
    // Views with ids fill slots 4 to 11. Slots 0 to 3 are the root and the three views filled from
    // the model.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.left_guideline, 4);
    sViewsWithIds.put(R.id.right_guideline, 5);
    sViewsWithIds.put(R.id.center_view, 6);
    sViewsWithIds.put(R.id.decline_button, 7);
    sViewsWithIds.put(R.id.accept_button, 8);
    sViewsWithIds.put(R.id.decline_label, 9);
    sViewsWithIds.put(R.id.accept_label, 10);
    sViewsWithIds.put(R.id.unlock_button, 11);
  }
  
  /**
   * Bit 0x1 means the model LiveData changed, 0x2 means the view model was replaced, and 0x4 means
   * a full invalidation.
   */
  public long dirtyFlags = -1;
  
  public ActivityIntercomAnswerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }
  
  private ActivityIntercomAnswerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 gives slot 0, which holds the model LiveData observer.
    super(bindingComponent, root, 1
        , (AppCompatImageButton) bindings[8]
        , (TextViewCustomFont) bindings[10]
        , (AppCompatImageView) bindings[1]
        , (View) bindings[6]
        , (AppCompatImageButton) bindings[7]
        , (TextViewCustomFont) bindings[9]
        , (TextViewCustomFont) bindings[2]
        , (Guideline) bindings[4]
        , (Guideline) bindings[5]
        , (TextViewCustomFont) bindings[3]
        , (IntercomUnlockDoorView) bindings[11]
        );
    this.backgroundPreview.setTag(null);
    this.doorName.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.siteName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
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
    boolean variableSet = true;
    // variable id 2 is the view model
    if (2 == variableId) {
      setViewModel((IntercomAnswerActivityViewModel) variable);
    }
    else  {
      variableSet = false;
    }
    return variableSet;
    }
  
  @Override
  public void setViewModel(@Nullable IntercomAnswerActivityViewModel ViewModel) {
    // The new view model is stored before its bit is set. notifyPropertyChanged(2) then tells
    // property listeners, using the same id that setVariable accepts.
    this.mViewModel = ViewModel;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelModelGetData((MutableLiveData<IntercomAnswerActivityViewModel.Model>) object, fieldId);
    }
    return false;
  }
  /**
   * Sets bit 0x1 only when the whole value changed (field id 0). A true result lets the base class
   * schedule a rebind.
   */
  private boolean onChangeViewModelModelGetData(MutableLiveData<IntercomAnswerActivityViewModel.Model> ViewModelModelGetData, int fieldId) {
    // field id 0 means all properties changed
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x1L;
            }
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Flags are copied and cleared under the lock, so a change arriving during this pass sets them
    // again and leads to a later pass.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    String ViewModelModelVisitorPhotoUrl = null;
    IntercomAnswerActivityViewModel.Model ViewModelModelGetDataValue = null;
    String ViewModelModelDoorName = null;
    LiveData<IntercomAnswerActivityViewModel.Model> ViewModelModelGetData = null;
    String ViewModelModelSiteName = null;
    IntercomAnswerActivityViewModel viewModel = mViewModel;

    // The mask 0x7 covers all three bits, so any kind of change rereads everything. For example,
    // after setViewModel the flags are 0x2, and 0x2 & 0x7 is 2, not 0.
    if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getModel()
                    ViewModelModelGetData = viewModel.getModel();
                }
            // Moves the observer in slot 0 onto the current LiveData, or drops it when the view
            // model is null. LiveData updates reach onFieldChange only once a lifecycle owner is
            // set.
            updateLiveDataRegistration(0, ViewModelModelGetData);


            // With no view model, no LiveData or no value yet, all three strings stay null and are
            // still passed to the views below.
            if (ViewModelModelGetData != null) {
                // read viewModel.model.value
                ViewModelModelGetDataValue = ViewModelModelGetData.getValue();
            }


            if (ViewModelModelGetDataValue != null) {
                // read viewModel.model.value.visitorPhotoUrl
                ViewModelModelVisitorPhotoUrl = ViewModelModelGetDataValue.getVisitorPhotoUrl();
                // read viewModel.model.value.doorName
                ViewModelModelDoorName = ViewModelModelGetDataValue.getDoorName();
                // read viewModel.model.value.siteName
                ViewModelModelSiteName = ViewModelModelGetDataValue.getSiteName();
            }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        BindingAdaptersKt.setUrl(this.backgroundPreview, ViewModelModelVisitorPhotoUrl);
        TextViewBindingAdapter.setText(this.doorName, ViewModelModelDoorName);
        TextViewBindingAdapter.setText(this.siteName, ViewModelModelSiteName);
    }
  }
}
