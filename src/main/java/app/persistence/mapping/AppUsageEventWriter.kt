/*
 * When invoked, inserts one usage record into the repository's DAO. The record is stamped with the
 * current time, and its event name is chosen by caseIndex.
 */
package app.persistence.mapping

import com.elleria.persistence.AppUsageRepository
import com.elleria.persistence.room.AppUsageRecordEntity
import java.util.Date

/** Records an app usage event whose type is chosen by [caseIndex]. */
internal class AppUsageEventWriter(
    private val repository: AppUsageRepository,
    private val caseIndex: Int
) : Function0<Unit> {

    override fun invoke() {
        repository.dao.insert(
            AppUsageRecordEntity.create(
                Date(),
                when (caseIndex) {
                    // Indexes 0 to 4 pick a named event. Any other index, including negative ones,
                    // records internal_feedback.
                    0 -> "app_crash"
                    1 -> "terminated_face_registration"
                    2 -> "intercom_unlock"
                    3 -> "user_happiness_reached"
                    4 -> "app_rated"
                    else -> "internal_feedback"
                }
            )
        )
    }
}
