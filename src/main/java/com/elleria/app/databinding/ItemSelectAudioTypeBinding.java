/*
 * Base binding for the item_select_audio_type row, giving direct access to its clickable view, its
 * icon and its name text. The inflate and bind factories funnel into overloads that take a
 * component and call the ViewDataBinding helpers with R.layout.item_select_audio_type, so every
 * path yields a binding for that one layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elleria.app.R;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public abstract class ItemSelectAudioTypeBinding extends ViewDataBinding {
  @NonNull
  public final View clickable;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextViewCustomFont name;

  /**
   * clickable is typed as a plain View, so any widget class can sit in that slot; all three fields
   * are final and set only here.
   */
  public ItemSelectAudioTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View clickable, AppCompatImageView icon, TextViewCustomFont name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickable = clickable;
    this.icon = icon;
    this.name = name;
  }

  @NonNull
  public static ItemSelectAudioTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false still lets the row take its layout parameters from
    // that parent, which matters for list items.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectAudioTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectAudioTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectAudioTypeBinding>inflateInternal(inflater, R.layout.item_select_audio_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSelectAudioTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectAudioTypeBinding>inflateInternal(inflater, R.layout.item_select_audio_type, null, false, component);
  }

  public static ItemSelectAudioTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectAudioTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectAudioTypeBinding)bind(component, view, R.layout.item_select_audio_type);
  }
}
