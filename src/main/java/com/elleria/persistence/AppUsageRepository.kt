/*
 * Stores app usage events as typed rows through a DAO and answers count and existence queries over
 * them. Each event kind has a fixed type string. Each insert stamps the current time, and each
 * read filters by type and by a Date converted to epoch milliseconds. Most inserts go through
 * runInBackground, which starts the write at once and swallows errors. insertUnlock and
 * insertVisitorAccessCreated instead return a Completable that does nothing until the caller
 * subscribes. The is...Since checks reduce a count to whether it is above zero.
 */
package com.elleria.persistence

import android.util.Log
import com.elleria.persistence.room.AppUsageRecordDao
import com.elleria.persistence.room.AppUsageRecordEntity
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.util.Date

/**
 * These type strings are stored in every row and used to filter every query, so renaming one hides
 * rows already written under the old value.
 */
private const val UNLOCK = "unlock"
private const val INTERCOM_UNLOCK = "intercom_unlock"
private const val VISITOR_ACCESS_CREATED = "visitor_access_created"
private const val APP_CRASH = "app_crash"
private const val APP_RATED = "app_rated"
private const val INTERNAL_FEEDBACK = "internal_feedback"
private const val TERMINATED_FACE_REGISTRATION = "terminated_face_registration"
private const val USER_HAPPINESS_REACHED = "user_happiness_reached"

class AppUsageRepository(@JvmField internal val dao: AppUsageRecordDao) {

    companion object {
        // Fire-and-forget write on the io scheduler; errors are logged and swallowed
        private fun runInBackground(runnable: () -> Any) {
            // onErrorComplete turns any failure into completion, so the bare subscribe() never
            // sends an error to RxJava's global error handler.
            Completable
                    .fromCallable { runnable() }
                    .subscribeOn(Schedulers.io())
                    .doOnError { Log.e("AppUsageRepository", "app usage record not saved", it) }
                    .onErrorComplete()
                    .subscribe()
        }
    }

    fun getIntercomUnlocksCountSince(date: Date): Int {
        // The date is sent as epoch milliseconds, and no success filter is applied.
        return dao.getCountSince(date.time, INTERCOM_UNLOCK)
    }

    fun getRecentSuccessUnlocks(count: Int): List<UnlockRecord> {
        // Asks the DAO's recent-items query for up to count successful unlock rows and maps each
        // one to a successful UnlockRecord. duration!! throws for any returned row whose duration
        // is null.
        return dao.getSuccessRecentItems(UNLOCK, count, true).map {
            UnlockRecord(true, it.duration!!.toFloat(), Date(it.date))
        }
    }

    fun getSuccessUnlocksCountSince(date: Date): Int {
        return dao.getSuccessfulCountSince(date.time, UNLOCK, true)
    }

    fun getTotalSuccessUnlocksCount(): Int {
        return dao.getSuccessfulCount(UNLOCK, true)
    }

    fun getTotalUnlocksCount(): Int {
        // Counts unlock rows without a success filter, unlike getTotalSuccessUnlocksCount.
        return dao.getCount(UNLOCK)
    }

    fun getUnlocksCountSince(date: Date): Int {
        return dao.getCountSince(date.time, UNLOCK)
    }

    fun getVisitorAccessCountSince(date: Date): Int {
        return dao.getCountSince(date.time, VISITOR_ACCESS_CREATED)
    }

    /**
     * The call returns before the write finishes, so an is...Since check made right after it can
     * miss the new row.
     */
    fun insertAppCrash() = runInBackground {
        dao.insert(AppUsageRecordEntity.create(Date(), APP_CRASH))
    }

    fun insertAppRated() = runInBackground {
        dao.insert(AppUsageRecordEntity.create(Date(), APP_RATED))
    }

    fun insertIntercomUnlock() = runInBackground {
        dao.insert(AppUsageRecordEntity.create(Date(), INTERCOM_UNLOCK))
    }

    fun insertInternalFeedbackGiven() = runInBackground {
        dao.insert(AppUsageRecordEntity.create(Date(), INTERNAL_FEEDBACK))
    }

    /**
     * Writes under TERMINATED_FACE_REGISTRATION, the same type that isTerminatedDordaVelSince
     * reads.
     */
    fun insertTerminatedDordaVel() = runInBackground {
        dao.insert(AppUsageRecordEntity.create(Date(), TERMINATED_FACE_REGISTRATION))
    }

    /**
     * The row is written only when the caller subscribes, and errors reach that subscriber. The
     * row carries the success flag and the duration that getRecentSuccessUnlocks and the success
     * counts read back.
     */
    fun insertUnlock(isSuccessful: Boolean, duration: Float): Completable = Completable
        .fromCallable {
            dao.insert(AppUsageRecordEntity.create(Date(), UNLOCK, isSuccessful, duration))
        }
        .subscribeOn(Schedulers.io())

    fun insertUserHappinessReached() = runInBackground {
        dao.insert(AppUsageRecordEntity.create(Date(), USER_HAPPINESS_REACHED))
    }

    /**
     * This write is also deferred until subscription, and its rows feed
     * getVisitorAccessCountSince.
     */
    fun insertVisitorAccessCreated(): Completable = Completable
        .fromCallable {
            dao.insert(AppUsageRecordEntity.create(Date(), VISITOR_ACCESS_CREATED))
        }
        .subscribeOn(Schedulers.io())

    /**
     * A single stored crash record since the date is enough to return true.
     */
    fun isAppCrashSince(date: Date): Boolean {
        return dao.getCountSince(date.time, APP_CRASH) > 0
    }

    fun isAppRatedSince(date: Date): Boolean {
        return dao.getCountSince(date.time, APP_RATED) > 0
    }

    fun isInternalFeedbackGivenSince(date: Date): Boolean {
        return dao.getCountSince(date.time, INTERNAL_FEEDBACK) > 0
    }

    fun isTerminatedDordaVelSince(date: Date): Boolean {
        return dao.getCountSince(date.time, TERMINATED_FACE_REGISTRATION) > 0
    }

    fun isUserHappinessReachedSince(date: Date): Boolean {
        return dao.getCountSince(date.time, USER_HAPPINESS_REACHED) > 0
    }
}
