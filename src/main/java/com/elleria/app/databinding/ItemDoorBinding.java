/*
 * Holds typed references to the twelve views of the item_door layout: name and address text, six
 * feature images, a colour image, a progress bar, an unlock button and a ConstraintLayout. It also
 * offers static factories that inflate the layout or attach to a view already inflated from it.
 * Every factory path ends in the base class's bind or inflateInternal with R.layout.item_door. A
 * concrete subclass must pass the views into the constructor, which is the only place the final
 * fields are set.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elleria.app.R;
import com.elleria.utils.uiutils.customfonts.ButtonCustomFont;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public abstract class ItemDoorBinding extends ViewDataBinding {
  @NonNull
  public final TextViewCustomFont address;

  @NonNull
  public final ImageView color;

  @NonNull
  public final ImageView featureBluetooth;

  @NonNull
  public final ImageView featureFaceId;

  @NonNull
  public final ImageView featurePin;

  @NonNull
  public final ImageView featureRemote;

  @NonNull
  public final ImageView featureStid;

  @NonNull
  public final ImageView featureTime;

  @NonNull
  public final TextViewCustomFont name;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Set from the constructor's root parameter, while _root goes to the base class as the binding's
   * root view. Code that needs the binding's root view should use the base class rather than this
   * field.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ButtonCustomFont unlock;

  /**
   * The view parameters follow alphabetical field order, so a subclass must supply its views in
   * exactly that sequence, from address through unlock. Swapping two views of the same type, such
   * as two feature images, would compile but bind the wrong view.
   */
  public ItemDoorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewCustomFont address, ImageView color, ImageView featureBluetooth,
      ImageView featureFaceId, ImageView featurePin, ImageView featureRemote,
      ImageView featureStid, ImageView featureTime, TextViewCustomFont name,
      ProgressBar progressBar, ConstraintLayout root, ButtonCustomFont unlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.color = color;
    this.featureBluetooth = featureBluetooth;
    this.featureFaceId = featureFaceId;
    this.featurePin = featurePin;
    this.featureRemote = featureRemote;
    this.featureStid = featureStid;
    this.featureTime = featureTime;
    this.name = name;
    this.progressBar = progressBar;
    this.root = root;
    this.unlock = unlock;
  }

  public static ItemDoorBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component, so callers need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDoorBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the layout id to select the concrete binding for item_door; a view from another
    // layout would not yield this type.
    return (ItemDoorBinding)bind(component, view, R.layout.item_door);
  }

  @NonNull
  public static ItemDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent is used only to build layout parameters, and the new
    // view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDoorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemDoorBinding)inflateInternal(inflater, R.layout.item_door, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no parent layout
    // parameters until the caller adds it to a view group.
    return (ItemDoorBinding)inflateInternal(inflater, R.layout.item_door, null, false, component);
  }
}
