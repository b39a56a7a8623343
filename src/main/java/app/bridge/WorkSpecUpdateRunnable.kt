/*
 * Writes an update of existing work into the WorkManager database. It merges the new spec with the
 * run state of the old one, raises the generation, replaces the tag set and, when markScheduled is
 * false, clears the schedule mark and any stored progress.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bridge

import androidx.work.impl.Scheduler
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.wrapWorkSpecIfNeeded

class WorkSpecUpdateRunnable(
    val database: WorkDatabase,
    val oldSpec: WorkSpec,
    val newSpec: WorkSpec,
    val schedulers: List<Scheduler>,
    val workSpecId: String,
    val tags: Set<String>,
    val markScheduled: Boolean,
) : Runnable {

    override fun run() {
        val dao = database.workSpecDao()
        val dao2 = database.workTagDao()
        // Run state comes from the old spec; generation + 1 makes the stored row distinguishable
        // from the generation being replaced.
        val workSpec = newSpec.copy(
            state = oldSpec.state,
            runAttemptCount = oldSpec.runAttemptCount,
            lastEnqueueTime = oldSpec.lastEnqueueTime,
            periodCount = oldSpec.periodCount,
            generation = oldSpec.generation + 1,
            nextScheduleTimeOverride = oldSpec.nextScheduleTimeOverride,
            nextScheduleTimeOverrideGeneration = oldSpec.nextScheduleTimeOverrideGeneration,
        )
        // A new spec with override generation 1 carries a fresh override. It replaces the old
        // override and the counter moves one past the old one, for example from 3 to 4.
        if (newSpec.nextScheduleTimeOverrideGeneration == 1) {
            workSpec.nextScheduleTimeOverride = newSpec.nextScheduleTimeOverride
            workSpec.nextScheduleTimeOverrideGeneration = 1 + workSpec.nextScheduleTimeOverrideGeneration
        }
        dao.updateWorkSpec(wrapWorkSpecIfNeeded(schedulers, workSpec))
        dao2.deleteByWorkSpecId(workSpecId)
        dao2.insertTags(workSpecId, tags)
        if (!markScheduled) {
            // -1 resets the schedule request time to its not-yet-requested value.
            dao.markWorkSpecScheduled(workSpecId, -1)
            database.workProgressDao().delete(workSpecId)
        }
    }
}
