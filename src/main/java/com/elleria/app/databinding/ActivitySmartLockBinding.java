/*
 * Declares the binding type for the activity_smart_lock layout, which has one
 * FragmentContainerView field. A caller either inflates the layout through one of four inflate
 * overloads or wraps an existing view through bind. All inflate paths meet in inflateInternal with
 * the fixed layout id, and the bind paths meet in ViewDataBinding.bind; overloads without a
 * component parameter supply DataBindingUtil's default.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.elleria.app.R;

public abstract class ActivitySmartLockBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fcvAugustAdmin;

  /**
   * Stores the container after the base class has been set up with the root and observed-field
   * count.
   */
  public ActivitySmartLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fcvAugustAdmin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcvAugustAdmin = fcvAugustAdmin;
  }

  @NonNull
  public static ActivitySmartLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySmartLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmartLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root at once or only uses root
    // for layout parameters.
    return (ActivitySmartLockBinding)ViewDataBinding.<ActivitySmartLockBinding>inflateInternal(inflater, R.layout.activity_smart_lock, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySmartLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller adds the returned root to a hierarchy
    // itself.
    return (ActivitySmartLockBinding)ViewDataBinding.<ActivitySmartLockBinding>inflateInternal(inflater, R.layout.activity_smart_lock, null, false, component);
  }

  public static ActivitySmartLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmartLockBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySmartLockBinding)bind(component, view, R.layout.activity_smart_lock);
  }
}
