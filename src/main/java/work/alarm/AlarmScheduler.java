/*
 * Schedules and cancels exact wake-up alarms that start SystemAlarmService with a delay-met action
 * for one piece of work. Each work id is tied to an alarm id stored in the database, and that id
 * is the PendingIntent request code. The public setAlarm and cancelAlarm reach the same alarm only
 * because both build the intent the same way.
 */
package work.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.work.Logger;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.CommandHandler;
import androidx.work.impl.background.systemalarm.SystemAlarmService;
import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.model.SystemIdInfoDao;
import androidx.work.impl.model.SystemIdInfoKt;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.utils.IdGenerator;

public abstract class AlarmScheduler {
    public static final String TAG = Logger.tagWithPrefix("Alarms");


    public static void setAlarm(Context context,
                                WorkDatabase database,
                                WorkGenerationalId id,
                                long triggerAt) {
        SystemIdInfoDao systemIdInfoDao = database.systemIdInfoDao();
        // An existing mapping means an alarm may already be set under that id, so it is cancelled
        // first and the same id is reused.
        SystemIdInfo systemIdInfo = systemIdInfoDao.getSystemIdInfo(id);
        if (systemIdInfo != null) {
            cancelAlarm(context, id, systemIdInfo.systemId);
            setAlarm(context, id, systemIdInfo.systemId, triggerAt);
        } else {
            IdGenerator idGenerator = new IdGenerator(database);
            int alarmId = idGenerator.nextAlarmManagerId();
            // The mapping is stored before scheduling, so a later call for the same work finds
            // this alarm id and reuses it.
            systemIdInfoDao.insertSystemIdInfo(SystemIdInfoKt.systemIdInfo(id, alarmId));
            setAlarm(context, id, alarmId, triggerAt);
        }
    }

    /**
     * FLAG_UPDATE_CURRENT lets a repeat call with the same alarm id replace the pending intent's
     * extras instead of keeping the old ones.
     */
    private static void setAlarm(
            Context context,
            WorkGenerationalId id,
            int alarmId,
            long triggerAt
    ) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, SystemAlarmService.class);
        intent.setAction("ACTION_DELAY_MET");
        CommandHandler.c(intent, id);
        PendingIntent pendingIntent = PendingIntent.getService(
                context,
                alarmId,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );
        // With no AlarmManager service nothing is scheduled and no error is raised.
        if (alarmManager != null) {
            // RTC_WAKEUP reads triggerAt as wall-clock milliseconds and wakes the device when it
            // fires.
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent);
        }
    }

    /**
     * Cancels the existing delay-met alarm for the given work id and system id, if there is one.
     *
     * @param context           The {@link Context} which holds the {@link AlarmManager}
     * @param id                The {@link WorkGenerationalId}
     * @param systemJobId The system id the alarm was registered with
     */
    public static void cancelAlarm(
            Context context,
            WorkGenerationalId id,
            int systemJobId) {

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, SystemAlarmService.class);
        intent.setAction("ACTION_DELAY_MET");
        CommandHandler.c(intent, id);
        // FLAG_NO_CREATE returns null when no matching pending intent exists, so a work id never
        // scheduled is neither logged nor cancelled.
        PendingIntent pendingIntent = PendingIntent.getService(
                context,
                systemJobId,
                intent,
                /* flags */ PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);

        if (pendingIntent != null && alarmManager != null) {
            Logger.get().debug(TAG,
                    "Cancelling existing alarm with (workSpecId, systemId) (" + id + ", "
                            + systemJobId + ")");
            alarmManager.cancel(pendingIntent);
        }
    }
}
