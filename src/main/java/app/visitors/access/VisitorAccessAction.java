/*
 * RxJava Action for the visitor access list, with three behaviours chosen by the variant. Variants
 * 0 and 1 mark a page load as done: they post a Loaded status and log an analytics action tagged
 * with the active flag. Variant 0 also clears the next-page loading flag first. Any other variant,
 * as built by the Context constructor, shows a toast whose text depends on the flag.
 */
package app.visitors.access;

import android.content.Context;
import android.content.ContextKtKt;

import com.elleria.app.analytics.AnalyticsConstant;
import com.elleria.app.analytics.AnalyticsTracker;
import com.elleria.app.visitors.list.VisitorAccessListViewModel;
import com.elleria.configs.LoadingStatus;

import io.reactivex.functions.Action;

import kotlin.TuplesKt;

import maps.MapBuilder;

public final class VisitorAccessAction implements Action {
    // Selects the branch run by this instance.
    public final int variant;
    /**
     * Sent to analytics as the active flag in branches 0 and 1. In the toast branch it picks
     * between the added and removed texts.
     */
    public final boolean isActive;
    // The view model in branches 0 and 1, a Context in branch 2.
    public final Object viewModel;

    /**
     * Always sets variant 2, so an action built from a Context takes the toast branch, where the
     * cast to Context matches.
     */
    public VisitorAccessAction(Context context, boolean z) {
        int i = 2;
        this.variant = i;
        this.isActive = z;
        this.viewModel = context;
    }

    public VisitorAccessAction(VisitorAccessListViewModel visitorAccessListViewModel, boolean z, int i) {
        this.variant = i;
        this.viewModel = visitorAccessListViewModel;
        this.isActive = z;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                VisitorAccessListViewModel visitorAccessListViewModel = (VisitorAccessListViewModel) this.viewModel;
                visitorAccessListViewModel.nextPageLoading.set(false);
                // postValue queues the update to the main thread rather than setting it at once,
                // so this branch does not need to run on the main thread.
                visitorAccessListViewModel.loadingStatus.postValue(LoadingStatus.Loaded.INSTANCE);
                AnalyticsTracker.Companion companion = AnalyticsTracker.Companion;
                AnalyticsConstant analyticsConstant = AnalyticsConstant.INSTANCE;
                companion.trackAction(analyticsConstant.getVisitors(), analyticsConstant.getA_VISITORS_LOAD_NEXT_PAGE(), MapBuilder.mapOf(TuplesKt.to(analyticsConstant.getIS_ACTIVE(), Boolean.valueOf(this.isActive))));
                return;
            case 1:
                ((VisitorAccessListViewModel) this.viewModel).loadingStatus.postValue(LoadingStatus.Loaded.INSTANCE);
                AnalyticsTracker.Companion companion2 = AnalyticsTracker.Companion;
                AnalyticsConstant analyticsConstant2 = AnalyticsConstant.INSTANCE;
                companion2.trackAction(analyticsConstant2.getVisitors(), analyticsConstant2.getA_VISITORS_LOAD_FIRST_PAGE(), MapBuilder.mapOf(TuplesKt.to(analyticsConstant2.getIS_ACTIVE(), Boolean.valueOf(this.isActive))));
                return;
            default:
                ContextKtKt.toast((Context) this.viewModel, this.isActive ? "Added to favorites" : "Removed from favorites");
                return;
        }
    }
}
