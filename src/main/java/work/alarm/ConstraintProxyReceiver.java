/*
 * Turns any broadcast it receives into a constraints-changed command for SystemAlarmService; the
 * received intent is only logged, not forwarded, so every broadcast leads to the same service
 * start.
 */
package work.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.Logger;
import androidx.work.impl.background.systemalarm.SystemAlarmService;

public abstract class ConstraintProxyReceiver extends BroadcastReceiver {
  public static final String TAG = Logger.tagWithPrefix("ConstraintProxy");

  @Override
  public void onReceive(Context context, Intent intent) {
    Logger.get().debug(TAG, "onReceive : " + intent);

    Intent constraintChangedIntent =
            new Intent(context, SystemAlarmService.class).setAction("ACTION_CONSTRAINTS_CHANGED");
    context.startService(constraintChangedIntent);
  }
}
