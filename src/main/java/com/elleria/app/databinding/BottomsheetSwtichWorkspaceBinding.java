/*
 * Gives typed access to a workspace bottom sheet: a title, close and add controls, a search field
 * with its cancel label, a divider and a RecyclerView of workspaces, plus two ConstraintLayout
 * Groups. The static inflate and bind methods all resolve to
 * R.layout.bottomsheet_swtich_workspace. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the library uses the layout id to
 * pick the subclass that fills the fields.
 */
package com.elleria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elleria.app.R;

/**
 * Abstract; the views reach the fields through a subclass that pulls them from the inflated tree.
 */
@SuppressWarnings("unchecked")
public abstract class BottomsheetSwtichWorkspaceBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.elleria.utils.uiutils.customfonts.TextViewCustomFont addWorkspace;

  @NonNull
  public final com.elleria.utils.uiutils.customfonts.TextViewCustomFont cancelSearch;

  @NonNull
  public final android.widget.ImageView close;

  @NonNull
  public final android.view.View divider;

  /**
   * Uses the custom-font EditText type, so text input goes through that class rather than a plain
   * EditText.
   */
  @NonNull
  public final com.elleria.utils.uiutils.customfonts.EditTextCustomFont search;

  /**
   * A ConstraintLayout Group applies visibility and elevation changes to all views it references
   * together, so showing or hiding the search controls is done through this one field.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group searchGroup;

  @NonNull
  public final com.elleria.utils.uiutils.customfonts.TextViewCustomFont title;

  /**
   * A second Group, letting the workspace-related views be shown or hidden together, separately
   * from searchGroup.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group workspaceGroup;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView workspaceList;

  /**
   * Stores each of the nine views as passed and forwards _localFieldCount for observable-field
   * tracking.
   */
  public BottomsheetSwtichWorkspaceBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      com.elleria.utils.uiutils.customfonts.TextViewCustomFont addWorkspace,
      com.elleria.utils.uiutils.customfonts.TextViewCustomFont cancelSearch,
      android.widget.ImageView close, android.view.View divider,
      com.elleria.utils.uiutils.customfonts.EditTextCustomFont search,
      androidx.constraintlayout.widget.Group searchGroup,
      com.elleria.utils.uiutils.customfonts.TextViewCustomFont title,
      androidx.constraintlayout.widget.Group workspaceGroup,
      androidx.recyclerview.widget.RecyclerView workspaceList) {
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
  public static BottomsheetSwtichWorkspaceBinding inflate(
      @NonNull android.view.LayoutInflater inflater) {
    // No parent means the root element's layout_ attributes are not applied until the view is
    // attached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetSwtichWorkspaceBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached tree because root is null and attachToRoot is false.
    return androidx.databinding.ViewDataBinding.<BottomsheetSwtichWorkspaceBinding>inflateInternal(inflater, R.layout.bottomsheet_swtich_workspace, null, false, component);
  }

  @NonNull
  public static BottomsheetSwtichWorkspaceBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
      boolean attachToRoot) {
    // Root with attachToRoot false gives proper LayoutParams while leaving the view detached.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetSwtichWorkspaceBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<BottomsheetSwtichWorkspaceBinding>inflateInternal(inflater, R.layout.bottomsheet_swtich_workspace, root, attachToRoot, component);
  }

  public static BottomsheetSwtichWorkspaceBinding bind(@NonNull android.view.View view) {
    // The view should be the root of an inflated bottomsheet_swtich_workspace layout.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetSwtichWorkspaceBinding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    // The layout id decides which subclass the library binds, and the cast to this type depends on
    // it.
    return (BottomsheetSwtichWorkspaceBinding)bind(component, view, R.layout.bottomsheet_swtich_workspace);
  }
}
