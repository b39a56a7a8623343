/*
 * Gives direct access to the date, description, scroll view, title and announcement-title views of
 * the fullscreen announcement layout. The static inflate overloads all end in inflateInternal with
 * R.layout.fragment_announcement_fullscreen, and bind wraps a view that is already inflated.
 * Overloads without a component fill in DataBindingUtil's default.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elleria.app.R;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public abstract class FragmentAnnouncementFullscreenBinding extends ViewDataBinding {
  @NonNull
  public final TextViewCustomFont date;

  @NonNull
  public final TextViewCustomFont description;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextViewCustomFont title;

  @NonNull
  public final TextViewCustomFont titleAnnouncement;

  /**
   * A subclass finds the views and passes them here in alphabetical parameter order. Each one is
   * stored in a final field and never replaced.
   */
  public FragmentAnnouncementFullscreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewCustomFont date, TextViewCustomFont description,
      NestedScrollView scrollView, TextViewCustomFont title,
      TextViewCustomFont titleAnnouncement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.description = description;
    this.scrollView = scrollView;
    this.title = title;
    this.titleAnnouncement = titleAnnouncement;
  }

  @NonNull
  public static FragmentAnnouncementFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAnnouncementFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAnnouncementFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAnnouncementFullscreenBinding>inflateInternal(inflater, R.layout.fragment_announcement_fullscreen, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAnnouncementFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAnnouncementFullscreenBinding>inflateInternal(inflater, R.layout.fragment_announcement_fullscreen, null, false, component);
  }

  public static FragmentAnnouncementFullscreenBinding bind(@NonNull View view) {
    // Unlike inflate, bind creates no views. It attaches a binding to a view already inflated from
    // the same layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnnouncementFullscreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAnnouncementFullscreenBinding)bind(component, view, R.layout.fragment_announcement_fullscreen);
  }
}
