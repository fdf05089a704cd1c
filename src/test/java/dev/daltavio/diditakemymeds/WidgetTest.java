/*
 * Tests the single-medication home screen widget through Robolectric's AppWidgetManager shadow.
 * configure creates a widget and runs its configure screen to bind it to a medication; getViewFor
 * then gives the widget as drawn. Clicks on the widget's button go through its pending intent, so
 * the main looper is idled before the database is read. The tests cover recording a dose, a button
 * drawn before photo proof was turned on, and opening the detail screen when photo proof is on.
 */
package dev.daltavio.diditakemymeds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class WidgetTest {
  private MedicationDao dao;

  /**
   * Shadow that creates widgets and renders their current views.
   */
  private ShadowAppWidgetManager widgets;

  @Before
  public void setUp() {
    dao = TestMeds.freshDb().medicationDao();
    widgets = shadowOf(AppWidgetManager.getInstance(TestMeds.context()));
  }

  /** Adds a widget and picks the last medication in its configure screen. */
  private int configure() {
    // Creates a widget with this provider and layout, and returns its id.
    int widgetId = widgets.createWidget(SimpleSingleMedWidget.class,
        R.layout.simple_single_med_widget);
    // The widget id travels in the same extra the launcher puts on the configure intent.
    SimpleSingleMedWidgetConfigureActivity activity = Robolectric.buildActivity(
        SimpleSingleMedWidgetConfigureActivity.class,
        new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)).setup().get();
    ListView list = activity.findViewById(R.id.med_list_view);
    // The last row is the medication inserted last: Iron in both tests.
    list.performItemClick(null, list.getCount() - 1, 0);
    // The host keeps the widget only when the result is OK and carries the same widget id.
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    assertEquals(widgetId, shadowOf(activity).getResultIntent()
        .getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
    return widgetId;
  }

  private static String text(View widget, int id) {
    return ((TextView) widget.findViewById(id)).getText().toString();
  }

  @Test
  public void aConfiguredWidgetShowsItsMedicationAndItsButtonRecordsADose() {
    TestMeds.insert(dao, TestMeds.daily("Aspirin"));
    long id = TestMeds.insert(dao, TestMeds.daily("Iron"));
    int widgetId = configure();
    View widget = widgets.getViewFor(widgetId);
    assertEquals("Iron", text(widget, R.id.name_label));
    // Kept so the label can be checked for a change after the dose.
    String before = text(widget, R.id.time_since_dose_label);
    widget.findViewById(R.id.just_took_it_button).performClick();
    // Runs the broadcast the button's pending intent sent before the dose is checked.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, dao.get(id).getDoseRecord().size());
    assertEquals(9, dao.get(id).getRemainingDoses());
    // Read from a freshly rendered view, since recording the dose redraws the widget.
    assertNotEquals(before, text(widgets.getViewFor(widgetId), R.id.time_since_dose_label));

    // Photo proof switched on after the widget was drawn: its old button records no dose.
    Medication proof = TestMeds.withPhotoProof("Iron");
    // Giving the replacement the stored id makes the update overwrite the existing row.
    proof.setId(id);
    dao.updateMedications(proof);
    // The old view's button still carries the intent from before the change.
    widget.findViewById(R.id.just_took_it_button).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(dao.get(id).getDoseRecord().isEmpty());
  }

  @Test
  public void withPhotoProofTheButtonOpensTheDetailScreen() {
    TestMeds.insert(dao, TestMeds.daily("Aspirin"));
    long id = TestMeds.insert(dao, TestMeds.withPhotoProof("Iron"));
    int widgetId = configure();
    // A reminder for the medication whose id is the widget's id leaves the widget's button alone.
    new ReminderReceiver().onReceive(TestMeds.context(),
        new Intent().putExtra(AddOrEditMedActivity.MED_ID, (long) widgetId));
    widgets.getViewFor(widgetId).findViewById(R.id.just_took_it_button).performClick();
    // The widget's button starts an activity from the application context, so the intent is read
    // from the application's shadow.
    Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(MedDetailActivity.class.getName(), opened.getComponent().getClassName());
    assertEquals(id, opened.getLongExtra(AddOrEditMedActivity.MED_ID, 0));
  }
}
