/*
 * Exposes non-null, typed references to the nine views of the bottomsheet_swtich_workspace layout,
 * and the static ways to get them. The inflate overloads build the views from the layout and
 * return its binding. bind wraps a view tree that was inflated earlier. The overloads without a
 * component pass DataBindingUtil's default component to the ones that take one. The constructor is
 * protected, so a concrete subclass looks the views up and supplies them.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elleria.app.R;
import com.elleria.utils.uiutils.customfonts.EditTextCustomFont;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public abstract class BottomsheetSwtichWorkspaceBinding extends ViewDataBinding {
  @NonNull
  public final TextViewCustomFont addWorkspace;

  @NonNull
  public final TextViewCustomFont cancelSearch;

  @NonNull
  public final ImageView close;

  @NonNull
  public final View divider;

  @NonNull
  public final EditTextCustomFont search;

  @NonNull
  public final Group searchGroup;

  @NonNull
  public final TextViewCustomFont title;

  @NonNull
  public final Group workspaceGroup;

  @NonNull
  public final RecyclerView workspaceList;

  /**
   * Each view argument goes into the field of the same name, so a subclass must pass them in
   * exactly this order. Swapping two arguments of one type, such as title and addWorkspace, would
   * still compile but would point the fields at the wrong views.
   */
  protected BottomsheetSwtichWorkspaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewCustomFont addWorkspace, TextViewCustomFont cancelSearch, ImageView close, View divider,
      EditTextCustomFont search, Group searchGroup, TextViewCustomFont title, Group workspaceGroup,
      RecyclerView workspaceList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addWorkspace = addWorkspace;
    this.cancelSearch = cancelSearch;
    this.close = close;
    this.divider = divider;
    this.search = search;
    this.searchGroup = searchGroup;
    this.title = title;
    this.workspaceGroup = workspaceGroup;
    this.workspaceList = workspaceList;
  }

  @NonNull
  public static BottomsheetSwtichWorkspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies layout parameters for the root, and the
    // caller adds the root itself. With true, the root is added to parent at once.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetSwtichWorkspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetSwtichWorkspaceBinding>inflateInternal(inflater, R.layout.bottomsheet_swtich_workspace, parent, attachToParent, component);
  }

  @NonNull
  public static BottomsheetSwtichWorkspaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetSwtichWorkspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root gets no layout parameters from a container until it is added to
    // one.
    return ViewDataBinding.<BottomsheetSwtichWorkspaceBinding>inflateInternal(inflater, R.layout.bottomsheet_swtich_workspace, null, false, component);
  }

  public static BottomsheetSwtichWorkspaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetSwtichWorkspaceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an inflated bottomsheet_swtich_workspace
    // layout.
    return (BottomsheetSwtichWorkspaceBinding)bind(component, view, R.layout.bottomsheet_swtich_workspace);
  }
}
