/*
 * An RxJava Action that logs one analytics event for an announcement each time it runs. Kind 0
 * logs the announcement being marked unread, under a literal action name. Any other kind logs it
 * being marked read, under the name taken from AnalyticsConstant. Both events carry a one-entry
 * map whose "ID" key holds the announcement's id boxed as a Long.
 */
package app.analytics;

import com.elleria.app.analytics.AnalyticsConstant;
import com.elleria.app.analytics.AnalyticsTracker;
import com.elleria.app.announcement.data.model.Announcement;

import util.MapBuilder;

import io.reactivex.functions.Action;

import kotlin.TuplesKt;

public final class MarkAnnouncementAction implements Action {
    public final Announcement announcement;
    public final int kind;

    public MarkAnnouncementAction(Announcement announcement, int i) {
        this.kind = i;
        this.announcement = announcement;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AnalyticsTracker.Companion.trackAction(AnalyticsConstant.INSTANCE.getAnnouncement(), "mark_announcement_as_unread", MapBuilder.mapOf(TuplesKt.to("ID", Long.valueOf(this.announcement.getId()))));
                return;
            default:
                // The two locals only shorten the call; the event sent has the same category and
                // map shape as in case 0.
                AnalyticsTracker.Companion companion = AnalyticsTracker.Companion;
                AnalyticsConstant analyticsConstant = AnalyticsConstant.INSTANCE;
                companion.trackAction(analyticsConstant.getAnnouncement(), analyticsConstant.getA_MARK_ANNOUNCEMENT_AS_READ(), MapBuilder.mapOf(TuplesKt.to("ID", Long.valueOf(this.announcement.getId()))));
                return;
        }
    }
}
