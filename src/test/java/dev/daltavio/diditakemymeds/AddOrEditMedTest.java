/*
 * Drives the add-or-edit medication screen under Robolectric and checks the rows it saves in the
 * database that TestMeds.freshDb returns before each test. The helpers find the form through the
 * toolbar's parent and find the repeat-schedule dialog by its fragment tag. They confirm platform
 * pickers through their positive button and idle the main looper after clicks, so queued fragment
 * and dialog work finishes before the next step. The tests cover a fully filled new medication, an
 * edit that keeps doses recorded meanwhile, a refused empty name, and the birth-control and
 * as-needed schedules.
 */
package dev.daltavio.diditakemymeds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import dev.daltavio.diditakemymeds.databinding.ActivityAddOrEditMedBinding;
import dev.daltavio.diditakemymeds.databinding.FragmentRepeatScheduleDialogBinding;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AddOrEditMedTest {
  private MedicationDao dao;

  @Before
  public void setUp() {
    // Each test starts from its own database, so getAllRaw().get(0) is the row the test saved.
    dao = TestMeds.freshDb().medicationDao();
  }

  private static AddOrEditMedActivity open(Intent intent) {
    // setup() runs create, start and resume, so the form is laid out and its menu exists.
    return Robolectric.buildActivity(AddOrEditMedActivity.class, intent).setup().get();
  }

  private static ActivityAddOrEditMedBinding form(AddOrEditMedActivity activity) {
    // Binds the whole form from the toolbar's parent, which assumes the toolbar sits directly in
    // the layout's root view.
    return ActivityAddOrEditMedBinding.bind((View) activity.findViewById(R.id.toolbar).getParent());
  }

  private static FragmentRepeatScheduleDialogBinding openDialog(AddOrEditMedActivity activity) {
    activity.findViewById(R.id.repeat_schedule_button).performClick();
    // Showing a DialogFragment is queued on the main looper, so the tag lookup below finds it only
    // after idling.
    shadowOf(Looper.getMainLooper()).idle();
    DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager()
        .findFragmentByTag(RepeatScheduleDialog.SCHEDULE);
    return FragmentRepeatScheduleDialogBinding.bind(dialog.requireView());
  }

  private static void pickTime(View button, int hour, int minute) {
    button.performClick();
    // The picker the button just opened is the latest dialog Robolectric has seen.
    TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
    picker.updateTime(hour, minute);
    confirm(picker);
  }

  static void confirm(AlertDialog dialog) {
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Idling lets the picker's callback update the form or dialog before the test reads it.
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static void save(AddOrEditMedActivity activity) {
    // Goes through the options menu, as a user's tap on save would.
    shadowOf(activity).clickMenuItem(R.id.save_item);
  }

  @Test
  public void aNewMedicationIsSavedWithEveryField() {
    MainActivity main = Robolectric.setupActivity(MainActivity.class);
    main.findViewById(R.id.add_med_button).performClick();
    // Opens the intent MainActivity started, so the test also covers how the add button launches
    // the form.
    AddOrEditMedActivity activity = open(shadowOf(main).getNextStartedActivity());
    ActivityAddOrEditMedBinding form = form(activity);
    form.medName.setText("Aspirin");
    form.medDetail.setText("After lunch");
    // Passing false sets the dropdown text without opening its filter list.
    form.medTypeInput.setText("Liquid", false);
    form.doseAmountInput.setText("2.5");
    form.doseUnitInput.setText("mg", false);
    form.remainingDosesInput.setText("30");
    form.rxNumberInput.setText("RX1");
    form.pharmacyInput.setText("Main St");
    form.notificationSwitch.setChecked(true);
    form.requirePhotoProofSwitch.setChecked(true);
    form.takeWithFoodSwitch.setChecked(true);
    form.extraDoseButton.performClick();
    form.extraDoseButton.performClick();
    // Children 0 and 1 come before the extra-dose rows, so the two rows just added are children 2
    // and 3.
    pickTime(form.scheduleButtonsLayout.getChildAt(2).findViewById(R.id.schedule_dose_button), 13, 0);
    pickTime(form.scheduleButtonsLayout.getChildAt(3).findViewById(R.id.schedule_dose_button), 20, 5);
    FragmentRepeatScheduleDialogBinding dialog = openDialog(activity);
    pickTime(dialog.timePickerButton, 7, 45);
    dialog.startDateButton.performClick();
    DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
    // Month 2 is zero-based, and it is stored that way: the assertion below expects startMonth 2
    // and startDay 4.
    datePicker.updateDate(2026, 2, 4);
    confirm(datePicker);
    dialog.weeksBetweenPicker.setValue(2);
    // Zeroing days leaves weeks as the only interval, so the row repeats every 2 weeks.
    dialog.daysBetweenPicker.setValue(0);
    dialog.confirmButton.performClick();
    save(activity);

    assertTrue(activity.isFinishing());
    Medication med = dao.getAllRaw().get(0);
    assertEquals("Aspirin", med.getName());
    assertEquals("After lunch", med.getDescription());
    assertEquals(1, med.getTypeId());
    assertEquals(2.5, med.getAmountPerDose(), 0);
    assertEquals(2, med.getDoseUnitId());
    assertEquals(30, med.getRemainingDoses());
    assertEquals("RX1", med.getRxNumber());
    assertEquals("Main St", med.getPharmacy());
    assertTrue(med.getNotify() && med.getRequirePhotoProof() && med.getTakeWithFood());
    assertTrue(med.getActive());
    // Follows the dialog's array order: time 7:45, start 4/2/2026, then days, weeks, months and
    // years between.
    assertEquals(Arrays.asList(7, 45, 4, 2, 2026, 0, 2, 0, 0), Arrays.asList(med.getHour(),
        med.getMinute(), med.getStartDay(), med.getStartMonth(), med.getStartYear(),
        med.getDaysBetween(), med.getWeeksBetween(), med.getMonthsBetween(), med.getYearsBetween()));
    // The two extra-dose rows become moreDosesPerDay in row order, at 13:00 and 20:05.
    assertEquals(2, med.getMoreDosesPerDay().size());
    assertEquals(13, med.getMoreDosesPerDay().get(0).getHour());
    assertEquals(5, med.getMoreDosesPerDay().get(1).getMinute());
  }

  @Test
  @Config(qualifiers = "de")
  public void editingChangesTheMedicationInPlace() {
    Medication old = TestMeds.daily("Aspirin");
    // One stored record, so the dose recorded below makes two.
    old.setDoseRecord(new ArrayList<>(Arrays.asList(new DoseRecord(5, 4))));
    old.setMoreDosesPerDay(new ArrayList<>(Arrays.asList(new TimeOfDay(21, 0))));
    dao.insertAll(old);
    long id = dao.getAllRaw().get(0).getId();
    AddOrEditMedActivity activity = open(
        new Intent().putExtra(AddOrEditMedActivity.MED_ID, id));
    ActivityAddOrEditMedBinding form = form(activity);
    assertEquals("Liquid", form.medTypeInput.getText().toString());
    assertEquals("1.5", form.doseAmountInput.getText().toString());
    // Two fixed rows plus the one extra dose at 21:00.
    assertEquals(3, form.scheduleButtonsLayout.getChildCount());
    form.medName.setText("Ibuprofen");
    // Removes the only extra dose, so moreDosesPerDay saves empty.
    form.scheduleButtonsLayout.getChildAt(2).findViewById(R.id.delete_dose_button).performClick();
    // A dose taken from a reminder or the widget while the form is open is kept.
    MedDetailActivity.recordDose(activity, dao.get(id), 7);
    save(activity);
    assertEquals(1, dao.getAllRaw().size());
    Medication med = dao.get(id);
    assertEquals("Ibuprofen", med.getName());
    assertEquals(1.5, med.getAmountPerDose(), 0);
    // The saved row holds the old record and the one written while the form was open.
    assertEquals(2, med.getDoseRecord().size());
    assertTrue(med.getMoreDosesPerDay().isEmpty());
    assertEquals(1, med.getDaysBetween());
  }

  @Test
  public void anEmptyNameIsRefused() {
    // An intent without MED_ID opens the form for a new medication.
    AddOrEditMedActivity activity = open(new Intent());
    save(activity);
    // The error sits on the name field, the activity stays open and nothing is inserted.
    assertNotNull(((TextView) activity.findViewById(R.id.med_name)).getError());
    assertFalse(activity.isFinishing());
    assertTrue(dao.getAllRaw().isEmpty());
  }

  @Test
  public void birthControlAndAsNeededAreStoredAsTheirIntervals() {
    // The controller is kept so that recreate() can rebuild the same activity below.
    ActivityController<AddOrEditMedActivity> screen =
        Robolectric.buildActivity(AddOrEditMedActivity.class, new Intent()).setup();
    AddOrEditMedActivity activity = screen.get();
    ActivityAddOrEditMedBinding form = form(activity);
    form.medName.setText("Pill");
    FragmentRepeatScheduleDialogBinding dialog = openDialog(activity);
    dialog.birthControlSwitch.setChecked(true);
    assertEquals(View.GONE, dialog.timeBetweenPickers.getVisibility());
    dialog.radioButton637.setChecked(true);
    // With the 63-day option checked, confirm hands back weeksBetween -9.
    dialog.confirmButton.performClick();
    // Turning the phone keeps the schedule that the dialog handed back.
    activity = screen.recreate().get();
    dialog = openDialog(activity);
    assertTrue(dialog.birthControlSwitch.isChecked() && dialog.radioButton637.isChecked());
    // Cancelling the reopened dialog posts nothing, so the schedule from the first confirm is the
    // one saved.
    dialog.cancelButton.performClick();
    save(activity);
    Medication med = dao.getAllRaw().get(0);
    assertEquals(1, med.getDaysBetween());
    // Birth control is stored as a daily interval with the negative weeks marker, here -9 for the
    // 63-day option.
    assertEquals(-9, med.getWeeksBetween());

    activity = open(new Intent().putExtra(AddOrEditMedActivity.MED_ID, med.getId()));
    form = form(activity);
    form.asNeededSwitch.setChecked(true);
    // As needed hides the dose rows, since there are no fixed times to pick.
    assertEquals(View.GONE, form.scheduleButtonsLayout.getVisibility());
    save(activity);
    assertTrue(dao.get(med.getId()).isAsNeeded());

    // Turned off again, as needed gives way to the same daily schedule that a new one starts with.
    activity = open(new Intent().putExtra(AddOrEditMedActivity.MED_ID, med.getId()));
    form(activity).asNeededSwitch.setChecked(false);
    save(activity);
    assertEquals(1, dao.get(med.getId()).getDaysBetween());
  }
}
