/*
 * Exposes the views of the announcements list screen, including the included title bar held as its
 * own ViewTitleBinding, as final fields. The static inflate overloads end in inflateInternal with
 * R.layout.fragment_announcements_list, and bind wraps a view that is already inflated. Overloads
 * lacking a component use DataBindingUtil's default.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elleria.app.R;
import com.elleria.app.utils.LoadingView;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public abstract class FragmentAnnouncementsListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyAnnouncement;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextViewCustomFont subTitle;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextViewCustomFont title;

  /**
   * Unlike the other fields, this is a binding rather than a view: the included title layout has
   * its own binding object, and its views are reached through it.
   */
  @NonNull
  public final ViewTitleBinding titleLayout;

  /**
   * The subclass passes 1 for _localFieldCount because it observes the included title binding as
   * its one local field.
   */
  public FragmentAnnouncementsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout emptyAnnouncement, Guideline leftGuideline,
      LoadingView loadingView, RecyclerView recyclerView, Guideline rightGuideline,
      TextViewCustomFont subTitle, SwipeRefreshLayout swipeRefreshLayout, TextViewCustomFont title,
      ViewTitleBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyAnnouncement = emptyAnnouncement;
    this.leftGuideline = leftGuideline;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.rightGuideline = rightGuideline;
    this.subTitle = subTitle;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static FragmentAnnouncementsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAnnouncementsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAnnouncementsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking inflate overloads share the layout id, so a renamed layout must be
    // changed here, in the next overload and in bind.
    return ViewDataBinding.<FragmentAnnouncementsListBinding>inflateInternal(inflater, R.layout.fragment_announcements_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAnnouncementsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAnnouncementsListBinding>inflateInternal(inflater, R.layout.fragment_announcements_list, null, false, component);
  }

  public static FragmentAnnouncementsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnnouncementsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding for this view and layout id, which is cast to this
    // type.
    return (FragmentAnnouncementsListBinding)bind(component, view, R.layout.fragment_announcements_list);
  }
}
