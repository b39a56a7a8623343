/*
 * Routes the accessibility callbacks of several different views through one delegate. The kind
 * fixed at construction decides how the target is cast and what extra state each callback reports
 * or acts on. Each override either calls the AccessibilityDelegateCompat behaviour first or falls
 * back to it, then adds the kind-specific work. Kinds with no case in a method get only that
 * default. Node info and action handling are paired for kinds 0, 3, 4 and 6, so an action
 * advertised in node info is one that performAccessibilityAction handles.
 */
package app.ui.clicks;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;
import com.google.android.material.snackbar.BaseTransientBottomBar;

/**
 * Accessibility delegate shared by several views; {@code kind} selects the behaviour for {@code target}.
 */
public final class SheetAccessibilityDelegate extends AccessibilityDelegateCompat {

    /**
     * Selects the branch in every override; values 0 to 6 have cases somewhere in this class, and
     * any other value gets only the base-class behaviour. Each kind expects target to be one
     * specific type, and a mismatch fails with ClassCastException only when the matching callback
     * runs.
     */
    public final int kind;
    /**
     * Cast according to kind inside each callback; it is never null-checked here.
     */
    public final Object target;

    public SheetAccessibilityDelegate(Object obj, int kind) {
        super();
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public void onInitializeAccessibilityEvent(@NonNull View view, @NonNull AccessibilityEvent accessibilityEvent) {
        switch (this.kind) {
            case 1:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                Object obj = this.target;
                // Copies the button's checked state onto the event, so the event matches the
                // node's checked flag set in onInitializeAccessibilityNodeInfo.
                accessibilityEvent.setChecked(((CheckableImageButton) obj).isChecked());
                return;
            case 6:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                // The event reports the ViewPager class name, and is scrollable only when the
                // adapter exists and has more than one page; for example, a count of 1 gives
                // false.
                accessibilityEvent.setClassName(ViewPager.class.getName());
                ViewPager viewPager = (ViewPager) this.target;
                PagerAdapter pagerAdapter = viewPager.j;
                accessibilityEvent.setScrollable(pagerAdapter != null && pagerAdapter.getCount() > 1);
                // Item count and indices are added only for event type 4096; for any other type
                // the event keeps just the class name and scrollable flag.
                if (accessibilityEvent.getEventType() != 4096) {
                    return;
                }
                // The adapter is read again here; when it is null the event gets no count or
                // index. From and to index are both the pager's k, so the event names a single
                // position.
                PagerAdapter pagerAdapter2 = viewPager.j;
                if (pagerAdapter2 != null) {
                    accessibilityEvent.setItemCount(pagerAdapter2.getCount());
                    accessibilityEvent.setFromIndex(viewPager.k);
                    accessibilityEvent.setToIndex(viewPager.k);
                    return;
                }
                return;
            default:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                return;
        }
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(@NonNull View view, @NonNull AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        switch (this.kind) {
            case 0:
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
                // For kind 0, whether the node offers action 1048576 depends on the target's o
                // flag, which performAccessibilityAction checks again before cancelling.
                com.google.android.material.sidesheet.a_2 sheetDialog = (com.google.android.material.sidesheet.a_2) this.target;
                if (sheetDialog.o) {
                    // Action 1048576 is the id performAccessibilityAction answers by cancelling or
                    // dismissing the target, so it is always advertised together with
                    // setDismissable(true).
                    accessibilityNodeInfoCompat.addAction(1048576);
                    accessibilityNodeInfoCompat.setDismissable(true);
                    return;
                } else {
                    accessibilityNodeInfoCompat.setDismissable(false);
                    return;
                }
            case 1:
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
                Object obj = this.target;
                CheckableImageButton checkableImageButton = (CheckableImageButton) obj;
                accessibilityNodeInfoCompat.setCheckable(checkableImageButton.isCheckable());
                accessibilityNodeInfoCompat.setChecked(checkableImageButton.isChecked());
                return;
            case 2:
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
                // Kind 2 sets only checkability, taken from the item view's B field; the checked
                // state is not set here.
                accessibilityNodeInfoCompat.setCheckable(((NavigationMenuItemView) this.target).B);
                return;
            case 3:
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
                // Kind 3 is dismissable unconditionally, with no flag to consult, matching
                // performAccessibilityAction, which dismisses the bar for this action without any
                // check.
                accessibilityNodeInfoCompat.addAction(1048576);
                accessibilityNodeInfoCompat.setDismissable(true);
                return;
            case 4:
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.target;
                // Same rule as kind 0, but keyed on the dialog's p flag.
                if (bottomSheetDialog.p) {
                    accessibilityNodeInfoCompat.addAction(1048576);
                    accessibilityNodeInfoCompat.setDismissable(true);
                    return;
                } else {
                    accessibilityNodeInfoCompat.setDismissable(false);
                    return;
                }
            case 6:
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
                accessibilityNodeInfoCompat.setClassName(ViewPager.class.getName());
                ViewPager viewPager = (ViewPager) this.target;
                PagerAdapter pagerAdapter = viewPager.j;
                accessibilityNodeInfoCompat.setScrollable(pagerAdapter != null && pagerAdapter.getCount() > 1);
                // Scroll actions are added per direction: 4096 when the pager can scroll towards
                // positive x, which performAccessibilityAction turns into page k+1, and 8192
                // towards negative x, turned into page k-1. A pager that can scroll neither way
                // gets neither action.
                if (viewPager.canScrollHorizontally(1)) {
                    accessibilityNodeInfoCompat.addAction(4096);
                }
                if (viewPager.canScrollHorizontally(-1)) {
                    accessibilityNodeInfoCompat.addAction(8192);
                    return;
                }
                return;
            default:
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
                return;
        }
    }

    @Override
    public void onPopulateAccessibilityEvent(@NonNull View view, @NonNull AccessibilityEvent accessibilityEvent) {
        switch (this.kind) {
            case 5:
                super.onPopulateAccessibilityEvent(view, accessibilityEvent);
                // Kind 5 acts only on event type 1, calling the drag handle's a() after the base
                // class has populated the event.
                if (accessibilityEvent.getEventType() != 1) {
                    return;
                }
                int dragHandleValue = BottomSheetDragHandleView.o;
                ((BottomSheetDragHandleView) this.target).a();
                return;
            default:
                super.onPopulateAccessibilityEvent(view, accessibilityEvent);
                return;
        }
    }

    @Override // androidx.core.view.AccessibilityDelegateCompat
    public boolean performAccessibilityAction(@NonNull View view, int action, @Nullable Bundle bundle) {
        switch (this.kind) {
            case 0:
                // Cancels only when the o flag still holds at action time; otherwise, or for any
                // other action, the base class decides and its result is returned.
                if (action == 1048576) {
                    com.google.android.material.sidesheet.a_2 sheetDialog = (com.google.android.material.sidesheet.a_2) this.target;
                    if (sheetDialog.o) {
                        sheetDialog.cancel();
                        return true;
                    }
                }
                return super.performAccessibilityAction(view, action, bundle);
            case 3:
                // Any action 1048576 dismisses the bar and reports it handled, with no state
                // check.
                if (action == 1048576) {
                    ((BaseTransientBottomBar) this.target).dismiss();
                    return true;
                }
                return super.performAccessibilityAction(view, action, bundle);
            case 4:
                if (action == 1048576) {
                    BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.target;
                    if (bottomSheetDialog.p) {
                        bottomSheetDialog.cancel();
                        return true;
                    }
                }
                return super.performAccessibilityAction(view, action, bundle);
            case 6:
                // The base class gets the first chance; only an action it did not handle is
                // treated as a page move.
                boolean performAccessibilityAction = super.performAccessibilityAction(view, action, bundle);
                if (performAccessibilityAction) {
                    return performAccessibilityAction;
                }
                ViewPager viewPager = (ViewPager) this.target;
                // 4096 moves to k+1 and 8192 to k-1, each only when the pager can scroll that way.
                // For example, with k 0 and no negative-x scroll, 8192 returns false; any other
                // action also returns false.
                if (action != 4096) {
                    if (action == 8192 && viewPager.canScrollHorizontally(-1)) {
                        viewPager.setCurrentItem(viewPager.k - 1);
                        return true;
                    }
                } else if (viewPager.canScrollHorizontally(1)) {
                    viewPager.setCurrentItem(viewPager.k + 1);
                    return true;
                }
                return false;
            default:
                return super.performAccessibilityAction(view, action, bundle);
        }
    }
}
