/*
 * Posts a medication's dose reminder when its alarm fires, then arms the alarm for the following
 * dose. The alarm carries only the medication id, and onReceive reloads the row so that edits made
 * since scheduling count. schedule is the one place that sets or cancels a medication's alarm, and
 * scheduleAll runs it for every stored medication.
 */
package dev.daltavio.diditakemymeds;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

/** A medication's reminder: its alarm fires at each scheduled dose and posts a notification. */
public class ReminderReceiver extends BroadcastReceiver {
  private static final String CHANNEL = "reminders";

  @Override
  public void onReceive(Context context, Intent intent) {
    // A missing extra reads as id 0. get returns null when no row has the id, as for a deleted
    // medication, and the check below then stops here.
    Medication med = MedicationDB.getInstance(context).medicationDao()
        .get(intent.getLongExtra(AddOrEditMedActivity.MED_ID, 0));
    if (med == null || !med.getActive() || !med.getNotify()) {
      return;
    }
    NotificationManager manager = context.getSystemService(NotificationManager.class);
    // Recreating an existing channel is harmless, so this runs on every reminder.
    manager.createNotificationChannel(new NotificationChannel(CHANNEL,
        context.getString(R.string.reminder_channel), NotificationManager.IMPORTANCE_HIGH));
    // The medication id serves as the request code, so each medication keeps its own tap intent,
    // and FLAG_UPDATE_CURRENT refreshes its extras.
    PendingIntent open = PendingIntent.getActivity(context, (int) med.getId(),
        new Intent(context, MedDetailActivity.class)
            .putExtra(AddOrEditMedActivity.MED_ID, med.getId()),
        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    // Using the medication id as the notification id makes a new reminder replace that
    // medication's previous one.
    manager.notify((int) med.getId(), new NotificationCompat.Builder(context, CHANNEL)
        .setSmallIcon(R.drawable.ic_notification)
        .setContentTitle(med.getName())
        .setContentText(context.getString(R.string.reminder_text, med.getName()))
        .setContentIntent(open)
        .setAutoCancel(true)
        .build());
    // An alarm set with set() fires once, so each reminder arms the next.
    schedule(context, med);
  }

  /** Sets med's alarm at its next dose, or cancels it when med is inactive, silent or as needed. */
  static void schedule(Context context, Medication med) {
    AlarmManager alarms = context.getSystemService(AlarmManager.class);
    // The same request code and component as when the alarm was set make this PendingIntent match
    // it, so cancel reaches the existing alarm.
    PendingIntent alarm = PendingIntent.getBroadcast(context, (int) med.getId(),
        new Intent(context, ReminderReceiver.class)
            .putExtra(AddOrEditMedActivity.MED_ID, med.getId()),
        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    long next = med.nextDose(System.currentTimeMillis());
    if (med.getActive() && med.getNotify() && next >= 0) {
      // RTC_WAKEUP takes wall-clock milliseconds and may wake the device.
      alarms.set(AlarmManager.RTC_WAKEUP, next, alarm);
    } else {
      alarms.cancel(alarm);
    }
  }

  /**
   * Walks every row from getAllRaw and sets or cancels each alarm in turn.
   */
  static void scheduleAll(Context context) {
    for (Medication med : MedicationDB.getInstance(context).medicationDao().getAllRaw()) {
      schedule(context, med);
    }
  }
}
