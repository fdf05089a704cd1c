/*
 * Tests the detail screen of one medication and the detail screen of one dose, driving them
 * through clicks, menu items, dialogs and faked activity results, then checking the stored rows.
 * The medication id travels in the MED_ID extra, and the dose screen also takes the dose time.
 * Proof images are stored in their own table, keyed by medication id and dose time, so the tests
 * check that those rows follow a dose when it is deleted, moved or has its medication removed.
 * Several tests recreate a screen to check that restored state and stored data agree.
 */
package dev.daltavio.diditakemymeds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MedDetailTest {
  /**
   * Kept beside the DAO because proof images are reached through db.proofImageDao().
   */
  private MedicationDB db;

  private MedicationDao dao;

  @Before
  public void setUp() {
    db = TestMeds.freshDb();
    dao = db.medicationDao();
  }

  /**
   * Runs the full create, start and resume setup, so onResume has already loaded the medication
   * when the test begins.
   */
  private static MedDetailActivity detail(long id) {
    return Robolectric.buildActivity(MedDetailActivity.class,
        new Intent().putExtra(AddOrEditMedActivity.MED_ID, id)).setup().get();
  }

  private static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  @Test
  public void aMainRowOpensItsDetailWhereJustTookItRecordsADose() {
    long id = TestMeds.insert(dao, TestMeds.daily("Aspirin"));
    MainActivity main = Robolectric.setupActivity(MainActivity.class);
    ListView list = main.findViewById(R.id.med_list_view);
    // Position 0 is the only row; no row view is needed to fire the item click listener.
    list.performItemClick(null, 0, 0);
    Intent opened = shadowOf(main).getNextStartedActivity();
    assertEquals(id, opened.getLongExtra(AddOrEditMedActivity.MED_ID, 0));
    // Built from the intent the main screen started, so the id passes through the same extra the
    // app uses.
    MedDetailActivity activity =
        Robolectric.buildActivity(MedDetailActivity.class, opened).setup().get();
    assertEquals("Aspirin", text(activity, R.id.name_label));
    // The 1.5 dose amount and the 10 remaining doses are the values TestMeds.med fills in.
    assertEquals("1.5 mg", text(activity, R.id.dose_amount_label));
    assertEquals("Remaining doses: 10", text(activity, R.id.remaining_doses_label));
    assertEquals("No doses yet", text(activity, R.id.time_since_dose_label));

    // One click stores a dose stamped with the current time and counts down the supply from 10 to
    // 9.
    activity.findViewById(R.id.just_took_it_button).performClick();
    Medication med = dao.get(id);
    DoseRecord dose = med.getDoseRecord().get(0);
    // The stored closest dose must equal the one the medication computes from the recorded dose
    // time.
    assertEquals(med.closestDose(dose.getDoseTime()), dose.getClosestDose());
    assertEquals(9, med.getRemainingDoses());
    assertEquals(1, ((ListView) activity.findViewById(R.id.previous_doses_list)).getCount());
    assertTrue(text(activity, R.id.closest_dose_label).endsWith("(Taken)"));
  }

  @Test
  public void photoProofStoresTheDoseWithItsImageAndACancelledPhotoNothing() {
    // With photo proof, the button starts the camera for a result instead of recording a dose.
    long id = TestMeds.insert(dao, TestMeds.withPhotoProof("Iron"));
    MedDetailActivity activity = detail(id);
    View button = activity.findViewById(R.id.just_took_it_button);
    button.performClick();
    Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
    assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
    // A cancelled capture with null data must leave the dose list empty.
    shadowOf(activity).receiveResult(camera, Activity.RESULT_CANCELED, null);
    assertTrue(dao.get(id).getDoseRecord().isEmpty());

    button.performClick();
    // A 4 by 4 bitmap in the "data" extra stands in for the camera's thumbnail result.
    Bitmap photo = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
    shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
        Activity.RESULT_OK, new Intent().putExtra("data", photo));
    long doseTime = dao.get(id).getDoseRecord().get(0).getDoseTime();
    // The image row is found by medication id and the dose's own time, and its file must exist on
    // disk.
    ProofImage image = db.proofImageDao().get(id, doseTime);
    assertTrue(new File(image.getFilePath()).exists());

    // A screen that the system destroyed while the camera was open gets the photo before onResume.
    button.performClick();
    // The request code is kept so the result can be handed to a second screen that was only
    // created and started, never resumed.
    int request = shadowOf(activity).getNextStartedActivityForResult().requestCode;
    Robolectric.buildActivity(MedDetailActivity.class, activity.getIntent()).create().start().get()
        .onActivityResult(request, Activity.RESULT_OK, new Intent().putExtra("data", photo));
    // One dose from the earlier OK result plus this one.
    assertEquals(2, dao.get(id).getDoseRecord().size());
  }

  @Test
  public void switchesSaveAndALongPressDeletesADose() {
    Medication med = TestMeds.daily("Aspirin");
    // The first argument is the dose time (1000) and the second the closest dose (900), matching
    // how getDoseTime is read below.
    med.getDoseRecord().add(new DoseRecord(1000, 900));
    long id = TestMeds.insert(dao, med);
    // Only the row is needed; the file path does not have to exist.
    db.proofImageDao().insertAll(new ProofImage(id, 1000, "x.png"));
    // Turning the phone restores the switches before onResume reads the medication.
    MedDetailActivity activity = Robolectric.buildActivity(MedDetailActivity.class,
        new Intent().putExtra(AddOrEditMedActivity.MED_ID, id)).setup().recreate().get();
    // Both switches start on, so one click each turns active and notify off; the asserts read the
    // database, not the views.
    activity.findViewById(R.id.active_switch).performClick();
    activity.findViewById(R.id.notification_switch).performClick();
    assertFalse(dao.get(id).getActive());
    assertFalse(dao.get(id).getNotify());
    ListView list = activity.findViewById(R.id.previous_doses_list);
    // Calls the long-click listener directly for position 0; the view argument is not needed.
    list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
    assertTrue(dao.get(id).getDoseRecord().isEmpty());
    // Deleting the dose must also delete the image row keyed by its time.
    assertFalse(db.proofImageDao().proofImageExists(id, 1000));
  }

  @Test
  public void deletingTheMedicationRemovesItsProofImages() {
    long id = TestMeds.insert(dao, TestMeds.daily("Aspirin"));
    db.proofImageDao().insertAll(new ProofImage(id, 1000, "x.png"));
    MedDetailActivity activity = detail(id);
    // Delete asks first; the medication is removed only after the dialog's positive button.
    shadowOf(activity).clickMenuItem(R.id.delete_item);
    ((AlertDialog) ShadowDialog.getLatestDialog())
        .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Runs work posted to the main looper before the database is checked.
    shadowOf(Looper.getMainLooper()).idle();
    assertNull(dao.get(id));
    // With no medication left, the image table must be empty too.
    assertTrue(db.proofImageDao().getAllRaw().isEmpty());
    assertTrue(activity.isFinishing());
  }

  @Test
  public void doseDetailShowsTheImageAndSavesOnlyAConfirmedTakenTime() {
    Medication med = TestMeds.daily("Aspirin");
    med.getDoseRecord().add(new DoseRecord(1000, 900));
    long id = TestMeds.insert(dao, med);
    Intent intent = new Intent().putExtra(AddOrEditMedActivity.MED_ID, id)
        .putExtra(DoseDetailActivity.DOSE_TIME, 1000L);
    // Opens the dose recorded at time 1000, which has no image row yet.
    DoseDetailActivity activity =
        Robolectric.buildActivity(DoseDetailActivity.class, intent).setup().get();
    assertEquals(View.VISIBLE, activity.findViewById(R.id.no_image_label).getVisibility());

    db.proofImageDao().insertAll(new ProofImage(id, 1000, "x.png"));
    // A new screen is built after the image row is inserted, and its setup reads that row; the
    // controller is kept for the recreate at the end.
    ActivityController<DoseDetailActivity> screen =
        Robolectric.buildActivity(DoseDetailActivity.class, intent).setup();
    activity = screen.get();
    assertEquals(View.GONE, activity.findViewById(R.id.no_image_label).getVisibility());
    assertEquals(View.VISIBLE, activity.findViewById(R.id.proof_image_view).getVisibility());

    // Picking a time and then cancelling must leave the stored dose time at 1000.
    activity.findViewById(R.id.start_taken_time_edit_button).performClick();
    activity.findViewById(R.id.taken_time_button).performClick();
    TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
    picker.updateTime(6, 0);
    AddOrEditMedTest.confirm(picker);
    activity.findViewById(R.id.taken_time_cancel_button).performClick();
    assertEquals(1000, dao.get(id).getDoseRecord().get(0).getDoseTime());

    activity.findViewById(R.id.start_taken_time_edit_button).performClick();
    activity.findViewById(R.id.taken_time_button).performClick();
    picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
    picker.updateTime(6, 0);
    AddOrEditMedTest.confirm(picker);
    // A second dose recorded at time 5000 while the edit is open must not stop the confirm from
    // moving the dose being shown.
    MedDetailActivity.recordDose(activity, dao.get(id), 5000);
    activity.findViewById(R.id.taken_time_confirm_button).performClick();
    assertEquals(2, dao.get(id).getDoseRecord().size());
    // The first record has left time 1000 after the confirm.
    long newTime = dao.get(id).getDoseRecord().get(0).getDoseTime();
    assertTrue(newTime != 1000);
    // The image row moves with the dose: it is found under the new time and nothing is left under
    // 1000.
    assertEquals("x.png", db.proofImageDao().get(id, newTime).getFilePath());
    assertFalse(db.proofImageDao().proofImageExists(id, 1000));
    assertEquals(View.GONE, activity.findViewById(R.id.taken_time_edit_layout).getVisibility());
    // Turning the phone shows the same dose at its new time.
    activity = screen.recreate().get();
    assertEquals(MedDetailActivity.takenText(activity, new DoseRecord(newTime, 900)),
        text(activity, R.id.dose_taken_time_label));
  }
}
