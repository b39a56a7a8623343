/*
 * Exposes the four views of a file item, an image, a name, a delete icon and the container, and
 * provides static inflate and bind methods for the item_file layout. Inflation and binding go
 * through the data binding runtime; the overloads without a component supply the default one, and
 * the deprecated ones accept it directly.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elleria.app.R;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public abstract class ItemFileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fileImage;

  @NonNull
  public final TextViewCustomFont fileName;

  @NonNull
  public final ImageView imageDelete;

  /**
   * Named root, so in a subclass constructor whose parameter is also root, this.root means this
   * field and plain root means the parameter.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Each view is stored as passed; the base class receives _localFieldCount for its observed
   * fields.
   */
  public ItemFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fileImage, TextViewCustomFont fileName, ImageView imageDelete,
      ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileImage = fileImage;
    this.fileName = fileName;
    this.imageDelete = imageDelete;
    this.root = root;
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFileBinding>inflateInternal(inflater, R.layout.item_file, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, so layout parameters on the layout's top view are
    // dropped.
    return ViewDataBinding.<ItemFileBinding>inflateInternal(inflater, R.layout.item_file, null, false, component);
  }

  public static ItemFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFileBinding)bind(component, view, R.layout.item_file);
  }
}
