/*
 * Holds final references to the views of the activity_personal_pin layout, including a nested
 * ViewTitleBinding for its title. It also offers static inflate and bind entry points for that
 * layout. Overloads without a component argument fill in DataBindingUtil's default component and
 * delegate to the deprecated ones. Those pass R.layout.activity_personal_pin to ViewDataBinding,
 * so the object returned is the binding registered for that layout id. The constructor forwards
 * the component, root and local field count to ViewDataBinding and then assigns each view to its
 * field, which is the only state kept here.
 */
package com.elleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.elleria.app.R;
import com.elleria.app.utils.LoadingView;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public abstract class ActivityLorreViaBinding extends ViewDataBinding {
  @NonNull
  public final TextViewCustomFont accessDisabledDescription1;

  @NonNull
  public final TextViewCustomFont accessDisabledDescription2;

  @NonNull
  public final TextViewCustomFont howToTitle;

  @NonNull
  public final ImageView howToUseCase1;

  @NonNull
  public final TextViewCustomFont howToUseCase1Description;

  @NonNull
  public final ImageView howToUseCase1Image1;

  @NonNull
  public final ImageView howToUseCase1Image2;

  @NonNull
  public final ImageView howToUseCase2;

  @NonNull
  public final TextViewCustomFont howToUseCase2Description;

  @NonNull
  public final ImageView howToUseCase2Image;

  /**
   * A plain View used as a drawn shape behind a group of other views, not as a text or image
   * holder.
   */
  @NonNull
  public final View howToUseRoundedBackground;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextViewCustomFont pinActionButton;

  /**
   * A Barrier draws nothing. It positions constraints at the outer edge of the views it
   * references, so other views can sit below all of them at once.
   */
  @NonNull
  public final Barrier pinCardBottomBarrier;

  @NonNull
  public final TextViewCustomFont pinDescription;

  @NonNull
  public final View pinRoundedBackground;

  @NonNull
  public final TextViewCustomFont pinValue;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextViewCustomFont subTitle;

  /**
   * A binding object for an included layout rather than a View. Its own fields lead to the
   * included views, and its root view sits inside this layout.
   */
  @NonNull
  public final ViewTitleBinding title;

  @NonNull
  public final View titleDivider;

  /**
   * Parameters arrive in alphabetical order of field name, and each is stored unchanged. Callers
   * must pass views in exactly this order, or the fields end up pointing at the wrong views, and
   * the casts in a concrete subclass would fail.
   */
  public ActivityLorreViaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewCustomFont accessDisabledDescription1, TextViewCustomFont accessDisabledDescription2,
      TextViewCustomFont howToTitle, ImageView howToUseCase1,
      TextViewCustomFont howToUseCase1Description, ImageView howToUseCase1Image1,
      ImageView howToUseCase1Image2, ImageView howToUseCase2,
      TextViewCustomFont howToUseCase2Description, ImageView howToUseCase2Image,
      View howToUseRoundedBackground, Guideline leftGuideline, LoadingView loadingView,
      TextViewCustomFont pinActionButton, Barrier pinCardBottomBarrier,
      TextViewCustomFont pinDescription, View pinRoundedBackground, TextViewCustomFont pinValue,
      Guideline rightGuideline, TextViewCustomFont subTitle, ViewTitleBinding title,
      View titleDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessDisabledDescription1 = accessDisabledDescription1;
    this.accessDisabledDescription2 = accessDisabledDescription2;
    this.howToTitle = howToTitle;
    this.howToUseCase1 = howToUseCase1;
    this.howToUseCase1Description = howToUseCase1Description;
    this.howToUseCase1Image1 = howToUseCase1Image1;
    this.howToUseCase1Image2 = howToUseCase1Image2;
    this.howToUseCase2 = howToUseCase2;
    this.howToUseCase2Description = howToUseCase2Description;
    this.howToUseCase2Image = howToUseCase2Image;
    this.howToUseRoundedBackground = howToUseRoundedBackground;
    this.leftGuideline = leftGuideline;
    this.loadingView = loadingView;
    this.pinActionButton = pinActionButton;
    this.pinCardBottomBarrier = pinCardBottomBarrier;
    this.pinDescription = pinDescription;
    this.pinRoundedBackground = pinRoundedBackground;
    this.pinValue = pinValue;
    this.rightGuideline = rightGuideline;
    this.subTitle = subTitle;
    this.title = title;
    this.titleDivider = titleDivider;
  }

  @NonNull
  public static ActivityLorreViaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the inflated tree is
    // added to root or only uses it for layout params.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLorreViaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id used here is activity_personal_pin. The binding type, this id and the bind
    // overloads below all have to name the same layout.
    return ViewDataBinding.<ActivityLorreViaBinding>inflateInternal(inflater, R.layout.activity_personal_pin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLorreViaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLorreViaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached tree, suitable for passing its root to
    // setContentView.
    return ViewDataBinding.<ActivityLorreViaBinding>inflateInternal(inflater, R.layout.activity_personal_pin, null, false, component);
  }

  /**
   * Use this for a view already inflated from activity_personal_pin. The lookup is keyed by that
   * layout id.
   */
  public static ActivityLorreViaBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLorreViaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type relies on the layout id passed to ViewDataBinding's bind matching this
    // class.
    return (ActivityLorreViaBinding)bind(component, view, R.layout.activity_personal_pin);
  }
}
