/*
 * Tests reminder alarms and the notification they post, using Robolectric's shadows of
 * AlarmManager and NotificationManager. Alarms are set when an active medication with
 * notifications on is saved, and when a fired reminder reschedules itself. They are removed when
 * either switch on the detail screen is turned off. The expected trigger time is always the
 * medication's nextDose computed from the current time.
 */
package dev.daltavio.diditakemymeds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import dev.daltavio.diditakemymeds.databinding.ActivityAddOrEditMedBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {
  private MedicationDao dao;

  /**
   * Shadow of the app context's AlarmManager, where scheduled alarms can be read back without
   * firing.
   */
  private ShadowAlarmManager alarms;

  @Before
  public void setUp() {
    dao = TestMeds.freshDb().medicationDao();
    alarms = shadowOf(TestMeds.context().getSystemService(AlarmManager.class));
  }

  @Test
  public void savingAnActiveMedicationWithNotificationSetsItsNextAlarm() {
    AddOrEditMedActivity activity = Robolectric.setupActivity(AddOrEditMedActivity.class);
    // Binding needs the layout root; the toolbar's parent view is taken as that root.
    ActivityAddOrEditMedBinding form = ActivityAddOrEditMedBinding.bind(
        (View) activity.findViewById(R.id.toolbar).getParent());
    form.medName.setText("Aspirin");
    // The save must find notifications on, or no alarm is set.
    form.notificationSwitch.setChecked(true);
    shadowOf(activity).clickMenuItem(R.id.save_item);
    Medication med = dao.getAllRaw().get(0);
    assertEquals(med.nextDose(System.currentTimeMillis()),
        alarms.getNextScheduledAlarm().getTriggerAtMs());
  }

  @Test
  public void switchingNotificationOrActiveOffCancelsTheAlarm() {
    long id = TestMeds.insert(dao, TestMeds.daily("Aspirin"));
    // The same check runs for each switch in turn, starting from an alarm scheduled by hand.
    for (int switchId : new int[] {R.id.notification_switch, R.id.active_switch}) {
      ReminderReceiver.schedule(TestMeds.context(), dao.get(id));
      // Exactly one alarm before the click, so the null below comes from cancelling it.
      assertEquals(1, alarms.getScheduledAlarms().size());
      MedDetailActivity activity = Robolectric.buildActivity(MedDetailActivity.class,
          new Intent().putExtra(AddOrEditMedActivity.MED_ID, id)).setup().get();
      activity.findViewById(switchId).performClick();
      assertNull(alarms.getNextScheduledAlarm());
      // Turns the switch back on, so the next pass starts with the medication active and notifying
      // again.
      activity.findViewById(switchId).performClick();
    }
  }

  @Test
  public void theFiredAlarmPostsANotificationThatOpensTheDetailAndSetsTheNextAlarm() {
    long id = TestMeds.insert(dao, TestMeds.daily("Aspirin"));
    Context context = TestMeds.context();
    // Called directly with the MED_ID extra, as the alarm's broadcast would carry it.
    new ReminderReceiver().onReceive(context,
        new Intent().putExtra(AddOrEditMedActivity.MED_ID, id));
    Notification notification = shadowOf(context.getSystemService(NotificationManager.class))
        .getAllNotifications().get(0);
    assertEquals("Aspirin", notification.extras.getString(Notification.EXTRA_TITLE));
    // Reads back the intent stored in the notification's PendingIntent, which must open this
    // medication's detail screen.
    Intent open = shadowOf(notification.contentIntent).getSavedIntent();
    assertEquals(MedDetailActivity.class.getName(), open.getComponent().getClassName());
    assertEquals(id, open.getLongExtra(AddOrEditMedActivity.MED_ID, 0));
    // Handling the reminder must also schedule the next one.
    assertEquals(dao.get(id).nextDose(System.currentTimeMillis()),
        alarms.getNextScheduledAlarm().getTriggerAtMs());
  }
}
