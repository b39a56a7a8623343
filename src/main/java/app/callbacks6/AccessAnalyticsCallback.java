/*
 * Builds a property map describing one visitor access and reports it to AnalyticsTracker under the
 * visitors tag for the stored workspace name. Kind 0 handles a success value, a Long id, and calls
 * trackAction. Any other kind treats the value as a Throwable and calls trackErrorAction with its
 * message. Both branches read the same properties from the VisitorAccess given to the constructor:
 * site ids, access point ids, floor count and ids, unit ids, the time zone name, and start and end
 * times as strings. Null floor and unit lists become empty lists, and a null time zone name or
 * time becomes an empty string.
 */
package app.callbacks6;

import com.elleria.app.analytics.AnalyticsConstant;
import com.elleria.app.analytics.AnalyticsTracker;
import com.elleria.appcomponent.interfaces.Analytic;
import com.elleria.persistence.Site;
import com.elleria.persistence.UnitModel;
import com.elleria.persistence.VisitorAccess;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import maps.MapUtils;
import sites.SiteIdUtils;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AccessAnalyticsCallback implements Function1 {
    /**
     * Chooses the branch in invoke. 0 is the success path; every other value, negatives included,
     * takes the error path.
     */
    public final int kind;
    public final String workspaceName;
    /**
     * The getters of this object are called each time invoke runs, not at construction.
     */
    public final VisitorAccess access;

    public AccessAnalyticsCallback(String workspaceName, VisitorAccess access, int kind) {
        this.kind = kind;
        this.workspaceName = workspaceName;
        this.access = access;
    }

    /**
     * Both branches return Unit.INSTANCE, which a Kotlin Function1 returning Unit expects. The
     * value must match the kind: a Long for 0, a Throwable otherwise, or the cast throws
     * ClassCastException.
     */
    @Override public final Object invoke(Object value) {
        switch(kind) {
            case 0: {
                Long id = (Long)value;
                AnalyticsTracker.Companion companion = AnalyticsTracker.Companion;
                Analytic.Tag visitors = AnalyticsConstant.INSTANCE.getVisitors();
                Pair idPair = TuplesKt.to("id", id);
                VisitorAccess access = this.access;
                // getSites() and getAccessPoints() must return non-null collections, because only
                // floors and units are null-checked before iterating.
                Iterable<Site> sites = (Iterable)access.getSites();
                // collectionSizeOrDefault uses the collection's size as the initial capacity, or
                // 10 when the Iterable is not a Collection. It only affects sizing, not contents.
                ArrayList siteIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(sites, 10));
                for (Site site : sites) {
                    // SiteIdUtils.addSiteId does the appending, so what ends up in siteIds for
                    // each site is decided by that helper.
                    SiteIdUtils.addSiteId(site, siteIds);
                }
                Pair siteIdsPair = TuplesKt.to("site_ids", siteIds);
                Iterable<VisitorAccess.AccessPoint> accessPoints = (Iterable)access.getAccessPoints();
                ArrayList accessPointIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(accessPoints, 10));
                for (VisitorAccess.AccessPoint point : accessPoints) {
                    // Ids are boxed to Long so the list holds objects that can sit in the map.
                    accessPointIds.add(Long.valueOf(point.getId()));
                }
                Pair accessPointsPair = TuplesKt.to("access_points", accessPointIds);
                List<VisitorAccess.Floor> floors = access.getFloors();
                // floor_number is the floor count, or 0 when getFloors() is null. For example,
                // three floors give 3, which matches the length of the floors list built next.
                Pair floorNumberPair = TuplesKt.to("floor_number", floors != null ? floors.size() : 0);
                // getFloors() is read a second time here, so this null check and the one above
                // must stay in step.
                List<VisitorAccess.Floor> floorItems = access.getFloors();
                List floorIds;
                if (floorItems != null) {
                    Iterable<VisitorAccess.Floor> floorIterable = (Iterable)floorItems;
                    ArrayList floorIdList = new ArrayList(CollectionsKt.collectionSizeOrDefault(floorIterable, 10));
                    floorIds = floorIdList;
                    for (VisitorAccess.Floor floor : floorIterable) {
                        floorIds.add(Long.valueOf(floor.getId()));
                    }
                } else {
                    floorIds = null;
                }
                // A null floor list left floorIds null, and that is replaced here by an empty
                // list, so the floors key always holds a list.
                Pair floorsPair = TuplesKt.to(
                    "floors", floorIds != null ? floorIds : CollectionsKt.emptyList()
                );
                List<UnitModel> units = access.getUnits();
                List unitIds;
                if (units != null) {
                    Iterable<UnitModel> unitIterable = (Iterable)units;
                    ArrayList unitIdList = new ArrayList(CollectionsKt.collectionSizeOrDefault(unitIterable, 10));
                    unitIds = unitIdList;
                    for (UnitModel unit : unitIterable) {
                        unitIds.add(Long.valueOf(unit.getId()));
                    }
                } else {
                    // Units fall back to an empty list directly, giving the same shape as the
                    // floors path.
                    unitIds = CollectionsKt.emptyList();
                }
                Pair unitsPair = TuplesKt.to("units", unitIds);
                // getTimeZone() is dereferenced without a check, so the access must carry a time
                // zone. Only its name may be null, and that is sent as an empty string.
                String timeZoneName = access.getTimeZone().getName();
                Pair timezonePair = TuplesKt.to(
                  "timezone", timeZoneName != null ? timeZoneName : ""
                );
                // Start and end times are sent as the decimal text of the Long, so 1500 becomes
                // "1500". A missing time is sent as an empty string, never as null.
                Long startDateTime = access.getStartDateTime();
                String activationDate;
                if (startDateTime != null) {
                    activationDate = startDateTime.toString();
                    if (activationDate == null) {
                        activationDate = "";
                    }
                } else {
                    activationDate = "";
                }
                Pair activationDatePair = TuplesKt.to("activation_date", activationDate);
                Long endDateTime = access.getEndDateTime();
                String deactivationDate;
                if (endDateTime != null) {
                    deactivationDate = endDateTime.toString();
                    if (deactivationDate == null) {
                        deactivationDate = "";
                    }
                } else {
                    deactivationDate = "";
                }
                Pair deactivationDatePair = TuplesKt.to("deactivation_date", deactivationDate);
                // The nine keys are all distinct, so no pair overwrites another in the map.
                Map map = MapUtils.mapOf(
                    idPair,
                    siteIdsPair,
                    accessPointsPair,
                    floorNumberPair,
                    floorsPair,
                    unitsPair,
                    timezonePair,
                    activationDatePair,
                    deactivationDatePair
                );
                // Sends the success event with the workspace name captured at construction.
                companion.trackAction(visitors, workspaceName, map);
                return Unit.INSTANCE;
            }
            default: {
                // Non-zero kinds expect a Throwable. A null value passes the cast but throws
                // NullPointerException at getMessage().
                Throwable error = (Throwable)value;
                AnalyticsTracker.Companion companion = AnalyticsTracker.Companion;
                Analytic.Tag visitors = AnalyticsConstant.INSTANCE.getVisitors();
                // Throwable.getMessage() can be null for errors created without a message; it is
                // handed to the tracker unchanged.
                String message = error.getMessage();
                Pair idPair = TuplesKt.to("id", error);
                VisitorAccess access = this.access;
                // This collection repeats the success branch step by step. A change to keys or
                // fallbacks in one branch has to be copied to the other, or success and error
                // events will carry different properties.
                Iterable<Site> sites = (Iterable)access.getSites();
                ArrayList siteIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(sites, 10));
                for (Site site : sites) {
                    SiteIdUtils.addSiteId(site, siteIds);
                }
                Pair siteIdsPair = TuplesKt.to("site_ids", siteIds);
                Iterable<VisitorAccess.AccessPoint> accessPoints = (Iterable)access.getAccessPoints();
                ArrayList accessPointIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(accessPoints, 10));
                for (VisitorAccess.AccessPoint point : accessPoints) {
                    accessPointIds.add(Long.valueOf(point.getId()));
                }
                Pair accessPointsPair = TuplesKt.to("access_points", accessPointIds);
                List<VisitorAccess.Floor> floors = access.getFloors();
                Pair floorNumberPair = TuplesKt.to("floor_number", floors != null ? floors.size() : 0);
                List<VisitorAccess.Floor> floorItems = access.getFloors();
                List floorIds;
                if (floorItems != null) {
                    Iterable<VisitorAccess.Floor> floorIterable = (Iterable)floorItems;
                    ArrayList floorIdList = new ArrayList(CollectionsKt.collectionSizeOrDefault(floorIterable, 10));
                    floorIds = floorIdList;
                    for (VisitorAccess.Floor floor : floorIterable) {
                        floorIds.add(Long.valueOf(floor.getId()));
                    }
                } else {
                    floorIds = null;
                }
                Pair floorsPair = TuplesKt.to(
                    "floors", floorIds != null ? floorIds : CollectionsKt.emptyList()
                );
                List<UnitModel> units = access.getUnits();
                List unitIds;
                if (units != null) {
                    Iterable<UnitModel> unitIterable = (Iterable)units;
                    ArrayList unitIdList = new ArrayList(CollectionsKt.collectionSizeOrDefault(unitIterable, 10));
                    unitIds = unitIdList;
                    for (UnitModel unit : unitIterable) {
                        unitIds.add(Long.valueOf(unit.getId()));
                    }
                } else {
                    unitIds = CollectionsKt.emptyList();
                }
                Pair unitsPair = TuplesKt.to("units", unitIds);
                String timeZoneName = access.getTimeZone().getName();
                Pair timezonePair = TuplesKt.to(
                  "timezone", timeZoneName != null ? timeZoneName : ""
                );
                Long startDateTime = access.getStartDateTime();
                String activationDate;
                if (startDateTime != null) {
                    activationDate = startDateTime.toString();
                    if (activationDate == null) {
                        activationDate = "";
                    }
                } else {
                    activationDate = "";
                }
                Pair activationDatePair = TuplesKt.to("activation_date", activationDate);
                Long endDateTime = access.getEndDateTime();
                String deactivationDate;
                if (endDateTime != null) {
                    deactivationDate = endDateTime.toString();
                    if (deactivationDate == null) {
                        deactivationDate = "";
                    }
                } else {
                    deactivationDate = "";
                }
                Pair deactivationDatePair = TuplesKt.to("deactivation_date", deactivationDate);
                Map map = MapUtils.mapOf(
                    idPair,
                    siteIdsPair,
                    accessPointsPair,
                    floorNumberPair,
                    floorsPair,
                    unitsPair,
                    timezonePair,
                    activationDatePair,
                    deactivationDatePair
                );
                // Reports the failure, with the message as its own argument alongside the same
                // property map.
                companion.trackErrorAction(visitors, workspaceName, message, map);
                return Unit.INSTANCE;
            }
        }
    }
}
