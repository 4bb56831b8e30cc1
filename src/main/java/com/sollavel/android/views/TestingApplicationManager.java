/*
 * Restarts the app into a chosen activity. It first schedules that activity through AlarmManager
 * and then finishes the current task and ends the process. The order matters because nothing runs
 * after System.exit.
 */
package com.sollavel.android.views;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Objects;

public class TestingApplicationManager {
  public void restartApplicationToActivity(Activity currentActivityToFinish,
                                           Class newActivityToStart)
  {
    queueUpActivityForRestart(currentActivityToFinish, newActivityToStart);
    shutDownCurrentApp(currentActivityToFinish);
  }

  private void queueUpActivityForRestart(Activity currentActivity, Class newActivityToStart) {
    Context appContext = currentActivity.getApplicationContext();
    final int PENDING_ID = 123456;
    // FLAG_CANCEL_CURRENT drops any earlier pending intent with the same request code, so only the
    // newest target activity gets launched.
    PendingIntent restartIntent = PendingIntent.getActivity(appContext,
            PENDING_ID,
            new Intent(appContext, newActivityToStart),
            PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

    AlarmManager alarmManager = (AlarmManager)appContext.getSystemService(Context.ALARM_SERVICE);
    Objects.requireNonNull(alarmManager);
    // RTC uses wall-clock time and does not wake the device. The activity fires about 100 ms
    // later, after the process has exited.
    alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + 100, restartIntent);
  }

  private void shutDownCurrentApp(Activity currentActivity) {
    // finishAffinity closes this activity and the ones below it in the task before the process is
    // killed.
    currentActivity.finishAffinity();
    System.exit(0);
  }

}
