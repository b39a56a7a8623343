/*
 * Drives a side sheet's sibling margin from startMargin down to zero as an animator runs. On each
 * frame it interpolates by the animated fraction, writes the result through the behavior's edge
 * delegate, and then asks the view to lay out again.
 */
package app.ui.clicks;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.sidesheet.SideSheetBehavior;

import sheet.SheetEdgeDelegate;

/**
 * Animates the sibling margin of a side sheet from {@code startMargin} down to zero.
 */
public final class SheetAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final SideSheetBehavior behavior;
    public final View view;

    public final ViewGroup.MarginLayoutParams params;
    public final int startMargin;

    public SheetAnimatorUpdater(SideSheetBehavior sideSheetBehavior, ViewGroup.MarginLayoutParams params, int startMargin, View view) {
        this.behavior = sideSheetBehavior;
        this.params = params;
        this.startMargin = startMargin;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(@NonNull ValueAnimator valueAnimator) {
        SheetEdgeDelegate edgeDelegate = this.behavior.e;
        // Linear interpolation: with startMargin 120 and fraction 0.25 the margin is 90, and at
        // fraction 1 it is 0.
        int lerp = AnimationUtils.lerp(this.startMargin, 0, valueAnimator.getAnimatedFraction());
        edgeDelegate.setSiblingMargin(this.params, lerp);
        // The new margin value only affects placement on the next layout pass, which this call
        // requests.
        this.view.requestLayout();
    }
}
