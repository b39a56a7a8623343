/*
 * Runs one of several unrelated jobs as a Callable, picked by the kind field. Kind 0 reads a
 * WorkManager work spec and its tags. Kind 1 submits a callable to an executor. Kind 2 invokes a
 * reflected method and unwraps its exception. Kind 3 stores a read-announcement row, and kind 4
 * reloads a cache entry. Any other kind runs the in-app review eligibility check. The receiver,
 * argument and extra fields mean something different for each kind, and call() casts them without
 * checking, so the constructor values must match the kind.
 */
package app.bridge;

import androidx.work.impl.Processor;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkTagDao;

import com.google.common.cache.CacheLoader;
import com.elleria.app.analytics.AnalyticsConstant;
import com.elleria.app.analytics.AnalyticsTracker;
import com.elleria.app.announcement.data.model.Announcement;
import com.elleria.app.announcement.data.service.AnnouncementService;
import com.elleria.app.inappreview.Measurement;
import com.elleria.appcomponent.interfaces.Analytic;
import com.elleria.appcomponent.interfaces.InAppReviewSettings;
import com.elleria.persistence.AppUsageRepository;
import com.elleria.persistence.ReadAnnouncementRepository;
import com.elleria.persistence.UnlockRecord;
import com.elleria.persistence.backward_compatibility.Optional;
import com.elleria.persistence.room.ReadAnnouncement;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.lang.reflect.Field;
import java.util.concurrent.ExecutorService;

/** Callable that runs one of several small tasks, selected by {@code kind}. */
public final class ReviewEligibilityTask implements Callable {
    /**
     * Kinds 0 to 4 have their own cases in call(). Every other value, including the 5 set by the
     * first constructor, falls to the default eligibility branch.
     */
    public final int kind;
    public final Object receiver;
    public final Object extra;
    public final Object argument;

    /**
     * Session id goes into extra and settings into argument, which is where the default branch
     * reads them.
     */
    public ReviewEligibilityTask(Measurement measurement, String sessionId, InAppReviewSettings inAppReviewSettings) {
        this.kind = 5;
        this.receiver = measurement;
        this.extra = sessionId;
        this.argument = inAppReviewSettings;
    }

    /**
     * Parameter order differs from field order: argument comes before kind, and extra comes last.
     * Swapping extra and argument gives a ClassCastException in call().
     */
    public ReviewEligibilityTask(Object receiver, Object argument, int kind, Object extra) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final Object call() throws Exception {
        switch (this.kind) {
            case 0: {
                // The processor keeps its database in a private field that Java can only read by
                // reflection.
                Field databaseField = Processor.class.getDeclaredField("mWorkDatabase");
                databaseField.setAccessible(true);
                // Field.get throws IllegalArgumentException unless receiver is a Processor.
                WorkDatabase workDatabase = (WorkDatabase) databaseField.get(this.receiver);
                WorkTagDao workTagDao = workDatabase.workTagDao();
                String workSpecId = (String) this.extra;
                List<String> tagsForWorkSpecId = workTagDao.getTagsForWorkSpecId(workSpecId);
                ((ArrayList) this.argument).addAll(tagsForWorkSpecId);
                return workDatabase.workSpecDao().getWorkSpec(workSpecId);
            }
            case 1: {
                // The executor's owner and its task wrapper are library classes that no served
                // version has, and nothing builds this kind: the executor stands for its owner.
                ExecutorService executor = (ExecutorService) this.receiver;
                Callable callable = (Callable) this.argument;
                // Returns the Future from submit, not the callable's result; the caller must call
                // get on it to wait.
                return executor.submit(callable);
            }
            case 2: {
                Method method = (Method) this.receiver;
                Object target = this.argument;
                Object[] args = (Object[]) this.extra;
                try {
                    // A null target works only for static methods, and a null args array is taken
                    // as no arguments.
                    return method.invoke(target, args);
                } catch (InvocationTargetException e) {
                    // What the time limiter's private throwCause does: rethrow the cause.
                    Throwable cause = e.getCause();
                    if (cause instanceof Exception) {
                        throw (Exception) cause;
                    }
                    if (cause instanceof Error) {
                        throw (Error) cause;
                    }
                    // Reached when the cause is null or is a Throwable that is neither an
                    // Exception nor an Error; the wrapper itself is then thrown.
                    throw e;
                }
            }
            case 3: {
                ReadAnnouncementRepository readAnnouncementRepository = ((AnnouncementService) this.receiver).repository;
                Announcement announcement = (Announcement) this.argument;
                long id = announcement.getId();
                long date = announcement.getDate();
                // Extra holds an Optional whose value is read as a Number, so any boxed numeric
                // type works as the read time.
                long readAt = ((Number) ((Optional) this.extra).get()).longValue();
                readAnnouncementRepository.insert(new ReadAnnouncement(id, date, readAt));
                return Unit.INSTANCE;
            }
            case 4:
                // Receiver is the loader, argument the key and extra the old value; get blocks
                // until the reload future finishes and rethrows its failure.
                return ((CacheLoader) this.receiver).reload(this.argument, this.extra).get();
            default: {
                Measurement measurement = (Measurement) this.receiver;
                InAppReviewSettings settings = (InAppReviewSettings) this.argument;
                // The three components are day windows, used in order for the happiness check, the
                // rating check and the internal feedback check.
                InAppReviewSettings.RepeatMeasurementInDays repeatMeasurementInDays = settings.getRepeatMeasurementInDays();
                int component1 = repeatMeasurementInDays.component1();
                int component2 = repeatMeasurementInDays.component2();
                int component3 = repeatMeasurementInDays.component3();
                // Only this first window is computed up front; the later dates are built only if
                // the earlier checks pass.
                Date dateDaysAgo = Measurement.dateDaysAgo(component1);
                AppUsageRepository appUsageRepository = measurement.repository;
                boolean userHappinessReachedSince = appUsageRepository.isUserHappinessReachedSince(dateDaysAgo);
                String sessionId = (String) this.extra;
                // Stays false unless all seven checks pass. The first check that hits logs a skip
                // with its reason and the session id, and no later check runs.
                boolean eligible = false;
                if (userHappinessReachedSince) {
                    AnalyticsTracker.Companion companion = AnalyticsTracker.Companion;
                    Pair[] pairArr = new Pair[2];
                    AnalyticsConstant analyticsConstant = AnalyticsConstant.INSTANCE;
                    Analytic.Tag inAppReview = analyticsConstant.getInAppReview();
                    String a_skipping = analyticsConstant.getA_SKIPPING();
                    // The reason names the window, for example "user happiness reached in last 30
                    // days" when component1 is 30.
                    pairArr[0] = TuplesKt.to(analyticsConstant.getREASON(), "user happiness reached in last " + component1 + " days");
                    pairArr[1] = TuplesKt.to(analyticsConstant.getSESSION_ID(), sessionId);
                    companion.trackAction(inAppReview, a_skipping, MapsKt.mapOf(pairArr));
                } else if (appUsageRepository.isAppRatedSince(Measurement.dateDaysAgo(component2))) {
                    AnalyticsTracker.Companion companion2 = AnalyticsTracker.Companion;
                    Pair[] pairArr2 = new Pair[2];
                    AnalyticsConstant analyticsConstant2 = AnalyticsConstant.INSTANCE;
                    Analytic.Tag inAppReview2 = analyticsConstant2.getInAppReview();
                    String a_skipping2 = analyticsConstant2.getA_SKIPPING();
                    pairArr2[0] = TuplesKt.to(analyticsConstant2.getREASON(), "app has been rated in last " + component2 + " days");
                    pairArr2[1] = TuplesKt.to(analyticsConstant2.getSESSION_ID(), sessionId);
                    companion2.trackAction(inAppReview2, a_skipping2, MapsKt.mapOf(pairArr2));
                } else if (appUsageRepository.isInternalFeedbackGivenSince(Measurement.dateDaysAgo(component3))) {
                    AnalyticsTracker.Companion companion3 = AnalyticsTracker.Companion;
                    Pair[] pairArr3 = new Pair[2];
                    AnalyticsConstant analyticsConstant3 = AnalyticsConstant.INSTANCE;
                    Analytic.Tag inAppReview3 = analyticsConstant3.getInAppReview();
                    String a_skipping3 = analyticsConstant3.getA_SKIPPING();
                    pairArr3[0] = TuplesKt.to(analyticsConstant3.getREASON(), "internal feedback has been given in last " + component3 + " days");
                    pairArr3[1] = TuplesKt.to(analyticsConstant3.getSESSION_ID(), sessionId);
                    companion3.trackAction(inAppReview3, a_skipping3, MapsKt.mapOf(pairArr3));
                } else {
                    // Reached only after the three date-window checks have all passed.
                    int totalSuccessUnlocksCount = appUsageRepository.getTotalSuccessUnlocksCount();
                    int totalUnlocksCount = appUsageRepository.getTotalUnlocksCount();
                    // Integer percentage of failed unlocks. For example, 7 successes out of 9
                    // unlocks gives 700 / 9 = 77, so 23% failed. With no unlocks recorded the value
                    // is 0.
                    int i2 = totalUnlocksCount > 0 ? 100 - ((totalSuccessUnlocksCount * 100) / totalUnlocksCount) : 0;
                    int maxPercentageOfFailedUnlocksFromTotal = settings.getBadExperience().getMaxPercentageOfFailedUnlocksFromTotal();
                    // The comparison is strict: with a max of 20, a 23% failure rate skips and
                    // exactly 20% does not. The count guard skips this check when no unlocks were
                    // recorded, whatever the threshold is.
                    if (totalUnlocksCount > 0 && i2 > maxPercentageOfFailedUnlocksFromTotal) {
                        AnalyticsTracker.Companion companion4 = AnalyticsTracker.Companion;
                        Pair[] pairArr4 = new Pair[2];
                        AnalyticsConstant analyticsConstant4 = AnalyticsConstant.INSTANCE;
                        Analytic.Tag inAppReview4 = analyticsConstant4.getInAppReview();
                        String a_skipping4 = analyticsConstant4.getA_SKIPPING();
                        pairArr4[0] = TuplesKt.to(analyticsConstant4.getREASON(), "total failed unlocks " + i2 + "% is over max acceptable " + maxPercentageOfFailedUnlocksFromTotal + '%');
                        pairArr4[1] = TuplesKt.to(analyticsConstant4.getSESSION_ID(), sessionId);
                        companion4.trackAction(inAppReview4, a_skipping4, MapsKt.mapOf(pairArr4));
                    } else {
                        float maxDurationInSecondsOfRecentDoorUnlocks = settings.getBadExperience().getMaxDurationInSecondsOfRecentDoorUnlocks();
                        // Fetches at most this many of the latest successful unlocks; the duration
                        // limit is in seconds, as the log reason says.
                        List<UnlockRecord> recentSuccessUnlocks = appUsageRepository.getRecentSuccessUnlocks(settings.getBadExperience().getMaxNumberOfRecentDoorUnlocksToValidate());
                        // true when at least one recent unlock took longer than acceptable
                        boolean hasLongUnlock = true;
                        if (recentSuccessUnlocks.isEmpty()) {
                            hasLongUnlock = false;
                        } else {
                            Iterator<UnlockRecord> it2 = recentSuccessUnlocks.iterator();
                            // Stops at the first record whose duration exceeds the limit, leaving
                            // the flag true. Running off the end of the list sets it false. For
                            // example, durations 2.0 and 5.5 with a limit of 4.0 end on the second
                            // record with the flag true.
                            do {
                                if (!it2.hasNext()) {
                                    hasLongUnlock = false;
                                    break;
                                }
                            } while (!(it2.next().getDuration() > maxDurationInSecondsOfRecentDoorUnlocks));
                        }
                        if (hasLongUnlock) {
                            // Splits the records into passed (at or under the limit, so equal
                            // counts as passed) and long, keeping only their durations for the
                            // log.
                            ArrayList<UnlockRecord> passedUnlocks = new ArrayList<>();
                            for (UnlockRecord record : recentSuccessUnlocks) {
                                if (record.getDuration() <= maxDurationInSecondsOfRecentDoorUnlocks) {
                                    passedUnlocks.add(record);
                                }
                            }
                            ArrayList<Float> passedDurations = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(passedUnlocks, 10));
                            for (UnlockRecord record : passedUnlocks) {
                                passedDurations.add(Float.valueOf(record.getDuration()));
                            }
                            ArrayList<UnlockRecord> longUnlocks = new ArrayList<>();
                            for (UnlockRecord record : recentSuccessUnlocks) {
                                if (record.getDuration() > maxDurationInSecondsOfRecentDoorUnlocks) {
                                    longUnlocks.add(record);
                                }
                            }
                            ArrayList<Float> longDurations = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(longUnlocks, 10));
                            for (UnlockRecord record : longUnlocks) {
                                longDurations.add(Float.valueOf(record.getDuration()));
                            }
                            passedDurations.size();
                            longDurations.size();
                            passedDurations.toString();
                            longDurations.toString();
                            AnalyticsTracker.Companion companion5 = AnalyticsTracker.Companion;
                            Pair[] pairArr5 = new Pair[3];
                            AnalyticsConstant analyticsConstant5 = AnalyticsConstant.INSTANCE;
                            Analytic.Tag inAppReview5 = analyticsConstant5.getInAppReview();
                            String a_skipping5 = analyticsConstant5.getA_SKIPPING();
                            pairArr5[0] = TuplesKt.to(analyticsConstant5.getREASON(), "there are unlocks with duration longer than acceptable " + maxDurationInSecondsOfRecentDoorUnlocks + " seconds");
                            // With the example above this reads "passed unlocks=(count=1,
                            // items=[2.0]), long unlocks=(count=1, items=[5.5])", using
                            // ArrayList's bracketed toString.
                            pairArr5[1] = TuplesKt.to("data", "passed unlocks=(count=" + passedDurations.size() + ", items=" + passedDurations + "), long unlocks=(count=" + longDurations.size() + ", items=" + longDurations + ")");
                            pairArr5[2] = TuplesKt.to(analyticsConstant5.getSESSION_ID(), sessionId);
                            companion5.trackAction(inAppReview5, a_skipping5, MapsKt.mapOf(pairArr5));
                            // Returns early with false, skipping the registration and crash
                            // checks.
                            return eligible;
                        }
                        // Day window for the uncompleted face registration check; the log text
                        // uses that wording for isTerminatedDordaVelSince.
                        int maxNumberOfDaysToValidateForNotCompletedDordaVel = settings.getBadExperience().getMaxNumberOfDaysToValidateForNotCompletedDordaVel();
                        if (appUsageRepository.isTerminatedDordaVelSince(Measurement.dateDaysAgo(maxNumberOfDaysToValidateForNotCompletedDordaVel))) {
                            AnalyticsTracker.Companion companion6 = AnalyticsTracker.Companion;
                            Pair[] pairArr6 = new Pair[2];
                            AnalyticsConstant analyticsConstant6 = AnalyticsConstant.INSTANCE;
                            Analytic.Tag inAppReview6 = analyticsConstant6.getInAppReview();
                            String a_skipping6 = analyticsConstant6.getA_SKIPPING();
                            pairArr6[0] = TuplesKt.to(analyticsConstant6.getREASON(), "has uncompleted face registration in last " + maxNumberOfDaysToValidateForNotCompletedDordaVel + " days");
                            pairArr6[1] = TuplesKt.to(analyticsConstant6.getSESSION_ID(), sessionId);
                            companion6.trackAction(inAppReview6, a_skipping6, MapsKt.mapOf(pairArr6));
                        } else {
                            // Last check: a crash inside this many days blocks the review.
                            int maxCrashFreeDays = settings.getBadExperience().getMaxCrashFreeDays();
                            if (appUsageRepository.isAppCrashSince(Measurement.dateDaysAgo(maxCrashFreeDays))) {
                                AnalyticsTracker.Companion companion7 = AnalyticsTracker.Companion;
                                Pair[] pairArr7 = new Pair[2];
                                AnalyticsConstant analyticsConstant7 = AnalyticsConstant.INSTANCE;
                                Analytic.Tag inAppReview7 = analyticsConstant7.getInAppReview();
                                String a_skipping7 = analyticsConstant7.getA_SKIPPING();
                                pairArr7[0] = TuplesKt.to(analyticsConstant7.getREASON(), "app has crashed at least once in last " + maxCrashFreeDays + " days");
                                pairArr7[1] = TuplesKt.to(analyticsConstant7.getSESSION_ID(), sessionId);
                                companion7.trackAction(inAppReview7, a_skipping7, MapsKt.mapOf(pairArr7));
                            } else {
                                // Reached only when none of the seven checks hit.
                                eligible = true;
                            }
                        }
                    }
                }
                return eligible;
            }
        }
    }
}
