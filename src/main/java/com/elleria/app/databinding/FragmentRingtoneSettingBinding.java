/*
 * Declares the handles for R.layout.fragment_ringtone_setting, which are a RecyclerView and the
 * ViewTitleBinding of an included title layout. It also provides the inflate and bind factories.
 * Overloads without a component fetch DataBindingUtil.getDefaultComponent() and defer to the
 * deprecated overloads, which pass the layout id to the ViewDataBinding helpers.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elleria.app.R;

public abstract class FragmentRingtoneSettingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRingtones;

  /**
   * This is not a view but the nested binding of the included layout. The subclass registers it as
   * a contained binding so it is invalidated and executed along with this one.
   */
  @NonNull
  public final ViewTitleBinding titleLayout;

  /**
   * FragmentRingtoneSettingBindingImpl passes a local field count of 1, the slot used to watch
   * titleLayout.
   */
  public FragmentRingtoneSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRingtones, ViewTitleBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRingtones = rvRingtones;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static FragmentRingtoneSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRingtoneSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is also added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRingtoneSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRingtoneSettingBinding>inflateInternal(inflater, R.layout.fragment_ringtone_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRingtoneSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentRingtoneSettingBinding)ViewDataBinding.<FragmentRingtoneSettingBinding>inflateInternal(inflater, R.layout.fragment_ringtone_setting, null, false, component);
  }

  public static FragmentRingtoneSettingBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_ringtone_setting.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRingtoneSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRingtoneSettingBinding)bind(component, view, R.layout.fragment_ringtone_setting);
  }
}
