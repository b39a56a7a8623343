/*
 * Supplies the side-dependent geometry for a SideSheetBehavior, computing every offset from the
 * behavior's s, r, t and u fields. side 0 uses one set of formulas and any other value the
 * mirrored set. The hidden and expanded offsets bound the slide fraction and the release midpoint
 * tests. The sibling-margin methods read and write leftMargin for side 0 and rightMargin
 * otherwise.
 */
package app.ui.clicks;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

import sheet.SheetEdgeDelegate;

/**
 * Edge-specific geometry for a side sheet: {@code side} 0 handles the left edge, any other value the right edge.
 */
public final class SideSheetDragCallback extends SheetEdgeDelegate {

    public final int side;
    public final SideSheetBehavior behavior;

    public SideSheetDragCallback(SideSheetBehavior behavior, int side) {
        super();
        this.side = side;
        this.behavior = behavior;
    }

    @Override
    public final boolean shouldHide(View view, float velocity) {
        switch (this.side) {
            case 0:
                float left = view.getLeft();
                SideSheetBehavior sideSheetBehavior = this.behavior;
                // Hides when the release edge plus velocity times hide friction lies more than 0.5
                // from zero; for example, edge 0 with velocity 10 and friction 0.1 gives 1.0, so
                // true.
                return Math.abs((velocity * sideSheetBehavior.getHideFriction()) + left) > 0.5f;
            default:
                float right = view.getRight();
                SideSheetBehavior sideSheetBehavior2 = this.behavior;
                return Math.abs((velocity * sideSheetBehavior2.getHideFriction()) + right) > 0.5f;
        }
    }

    @Override
    public final void setSiblingMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int margin) {
        switch (this.side) {
            case 0:
                marginLayoutParams.leftMargin = margin;
                return;
            default:
                marginLayoutParams.rightMargin = margin;
                return;
        }
    }

    @Override
    public final void updateSiblingMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int sheetLeft, int sheetRight) {
        switch (this.side) {
            case 0:
                // On side 0 the left margin follows sheetRight only while the sheet's left is at
                // most s; otherwise the margin is left unchanged.
                if (sheetLeft <= this.behavior.s) {
                    marginLayoutParams.leftMargin = sheetRight;
                    return;
                }
                return;
            default:
                // The other side sets rightMargin to s minus sheetLeft; for example, s 1080 and
                // left 800 give 280.
                int parentEdge = this.behavior.s;
                if (sheetLeft <= parentEdge) {
                    marginLayoutParams.rightMargin = parentEdge - sheetLeft;
                    return;
                }
                return;
        }
    }

    @Override
    public final int getSiblingMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
        switch (this.side) {
            case 0:
                return marginLayoutParams.leftMargin;
            default:
                return marginLayoutParams.rightMargin;
        }
    }

    @Override
    public final float calculateSlideOffset(int position) {
        switch (this.side) {
            case 0:
                float hiddenOffset = getHiddenOffset();
                // Maps position linearly from the hidden offset (0) to the expanded offset (1):
                // with r 300 and t and u 0, hidden is -300 and expanded 0, so position -150 gives
                // 0.5.
                return (position - hiddenOffset) / (getExpandedOffset() - hiddenOffset);
            default:
                float parentEdge = this.behavior.s;
                // Measured from s instead: with s 1080 and expanded 780, position 930 gives
                // (1080-930)/(1080-780) = 0.5.
                return (parentEdge - position) / (parentEdge - getExpandedOffset());
        }
    }

    @Override
    public final int getOuterMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
        switch (this.side) {
            case 0:
                return marginLayoutParams.leftMargin;
            default:
                return marginLayoutParams.rightMargin;
        }
    }

    @Override
    public final int getExpandedOffset() {
        switch (this.side) {
            case 0:
                SideSheetBehavior sideSheetBehavior = this.behavior;
                // Side 0 expands to t + u and the other side to s - r - u, both clamped at 0; for
                // example, 1080 - 300 - 0 = 780.
                int offset = sideSheetBehavior.t + sideSheetBehavior.u;
                return Math.max(0, offset);
            default:
                SideSheetBehavior sideSheetBehavior2 = this.behavior;
                return Math.max(0, (sideSheetBehavior2.s - sideSheetBehavior2.r) - sideSheetBehavior2.u);
        }
    }

    @Override
    public final int getHiddenOffset() {
        switch (this.side) {
            case 0:
                SideSheetBehavior sideSheetBehavior = this.behavior;
                // The hidden offset lies outside the parent: -(r + u) on side 0, and s on the
                // other side.
                int hiddenDistance = sideSheetBehavior.r + sideSheetBehavior.u;
                return -hiddenDistance;
            default:
                return this.behavior.s;
        }
    }

    @Override
    public final int getMaxViewPosition() {
        // The drag range is -r to u on side 0, and the expanded offset to s on the other side.
        switch (this.side) {
            case 0:
                return this.behavior.u;
            default:
                int parentEdge = this.behavior.s;
                return parentEdge;
        }
    }

    @Override
    public final int getMinViewPosition() {
        switch (this.side) {
            case 0:
                return -this.behavior.r;
            default:
                return getExpandedOffset();
        }
    }

    @Override
    public final int getOuterEdge(View view) {
        switch (this.side) {
            case 0:
                // The outer edge is the sheet's far side pushed out by u: right + u on side 0,
                // left - u otherwise.
                return view.getRight() + this.behavior.u;
            default:
                return view.getLeft() - this.behavior.u;
        }
    }

    @Override
    public final int getParentInnerEdge(CoordinatorLayout coordinatorLayout) {
        switch (this.side) {
            case 0:
                return coordinatorLayout.getLeft();
            default:
                return coordinatorLayout.getRight();
        }
    }

    @Override
    public final int getSheetEdge() {
        switch (this.side) {
            case 0:
                // Side 0 returns 1 and every other side returns 0.
                return 1;
            default:
                return 0;
        }
    }

    @Override
    public final boolean isExpandingOutwards(float velocity) {
        switch (this.side) {
            case 0:
                // Side 0 treats positive velocity as outward, and the other side treats negative
                // velocity as outward.
                return velocity > 0.0f;
            default:
                return velocity < 0.0f;
        }
    }

    @Override
    public final boolean isReleasedCloseToInnerEdge(View view) {
        switch (this.side) {
            case 0:
                // Side 0 compares the right edge with half of expanded minus hidden; for example,
                // hidden -300 and expanded 0 give 150.
                return view.getRight() < (getExpandedOffset() - getHiddenOffset()) / 2;
            default:
                int left = view.getLeft();
                int parentEdge = this.behavior.s;
                // Compares left with the midpoint of the expanded offset and s; for example, (780
                // + 1080) / 2 = 930.
                return left > (getExpandedOffset() + parentEdge) / 2;
        }
    }

    @Override
    public final boolean isSwipeSignificant(float velocityX, float velocityY) {
        switch (this.side) {
            case 0:
                // Both sides use the same test: horizontal speed must exceed vertical speed and
                // 500, so 600 horizontal against 700 vertical is not significant.
                return Math.abs(velocityX) > Math.abs(velocityY) && Math.abs(velocityX) > 500.0f;
            default:
                return Math.abs(velocityX) > Math.abs(velocityY) && Math.abs(velocityX) > 500.0f;
        }
    }
}
