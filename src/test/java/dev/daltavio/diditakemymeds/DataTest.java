/*
 * Checks that both tables store and return their rows through the DAOs. It also checks that
 * LiveData reads emit again after an update, that null list columns convert to empty lists, and
 * that every view binding inflates under the app theme. Each test starts from TestMeds.freshDb.
 */
package dev.daltavio.diditakemymeds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.lifecycle.LiveData;

import dev.daltavio.diditakemymeds.databinding.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataTest {
  private MedicationDB db;

  @Before
  public void setUp() {
    db = TestMeds.freshDb();
  }

  @Test
  public void medicationsRoundTripThroughTheDatabase() {
    MedicationDao dao = db.medicationDao();
    Medication a = TestMeds.daily("Aspirin");
    a.setDoseRecord(new ArrayList<>(Arrays.asList(new DoseRecord(1000, 900))));
    a.setMoreDosesPerDay(new ArrayList<>(Arrays.asList(new TimeOfDay(20, 15))));
    Medication b = TestMeds.med("Iron", 9, 0, 2025, 5, 3, 0, 2, 1, 0);
    dao.insertAll(a, b);

    List<Medication> all = dao.getAllRaw();
    assertEquals(2, all.size());
    // The rows come back in insertion order, so index 0 is Aspirin and index 1 is Iron.
    Medication readA = all.get(0);
    // Compares the JSON forms, so the test needs no equals on DoseRecord.
    assertEquals(Converters.toJson(a.getDoseRecord()), Converters.toJson(readA.getDoseRecord()));
    assertEquals(20, readA.getMoreDosesPerDay().get(0).getHour());
    assertEquals("Aspirin detail", readA.getDescription());
    assertEquals(1.5, readA.getAmountPerDose(), 0);
    assertTrue(readA.getTakeWithFood() && readA.getNotify() && readA.getActive());
    Medication readB = dao.get(all.get(1).getId());
    assertEquals("Iron", readB.getName());
    assertEquals(2, readB.getWeeksBetween());
    assertEquals(5, readB.getStartMonth());
    // A medication saved with no doses reads back as an empty list.
    assertTrue(readB.getDoseRecord().isEmpty());

    LiveData<List<Medication>> live = dao.getAll();
    List<List<Medication>> seen = new ArrayList<>();
    // observeForever delivers the current list first, and the update below adds the second list.
    live.observeForever(seen::add);
    readB.setActive(false);
    dao.updateMedications(readB);
    assertFalse(dao.get(readB.getId()).getActive());
    assertEquals(2, seen.size());
    // The second emission already holds Iron inactive, at index 1.
    assertFalse(seen.get(1).get(1).getActive());

    dao.delete(readA);
    // Deleting by object removes Aspirin only and leaves Iron.
    assertFalse(dao.medicationExists(readA.getId()));
    assertTrue(dao.medicationExists(readB.getId()));
    assertNull(dao.get(readA.getId()));
  }

  @Test
  public void proofImagesAreKeyedByMedicationAndDoseTime() {
    ProofImageDao dao = db.proofImageDao();
    dao.insertAll(new ProofImage(1, 100, "a.png"), new ProofImage(1, 200, "b.png"),
        new ProofImage(2, 100, "c.png"));
    // Medication 1 owns two photos and medication 2 owns one.
    assertEquals(2, dao.getProofImagesByMedId(1).size());
    assertEquals("c.png", dao.get(2, 100).getFilePath());
    // The update finds the row by medId and doseTime and replaces only the file path.
    dao.updateProofImages(new ProofImage(1, 200, "d.png"));
    assertEquals("d.png", dao.get(1, 200).getFilePath());
    // Delete matches on the key alone, so the null file path does not matter.
    dao.delete(new ProofImage(1, 100, null));
    assertFalse(dao.proofImageExists(1, 100));
    assertTrue(dao.proofImageExists(1, 200));
    assertEquals(2, dao.getAllRaw().size());
    List<List<ProofImage>> seen = new ArrayList<>();
    dao.getAll().observeForever(seen::add);
    // The first emission holds the two rows left after the delete.
    assertEquals(2, seen.get(0).size());
  }

  @Test
  public void nullListColumnsReadBackEmpty() {
    // Both converters turn a null column into an empty list.
    assertTrue(Converters.fromJson(null).isEmpty());
    assertTrue(Converters.timeOfDayListFromJson(null).isEmpty());
  }

  @Test
  public void everyBindingInflatesUnderTheAppTheme() {
    // Inflating under the app theme fails if a layout refers to a theme attribute that Theme_Meds
    // does not define.
    LayoutInflater inflater = LayoutInflater.from(
        new ContextThemeWrapper(TestMeds.context(), R.style.Theme_Meds));
    ActivityAboutBinding.inflate(inflater);
    ActivityAddOrEditMedBinding.inflate(inflater);
    ActivityDoseDetailBinding.inflate(inflater);
    ActivityMainBinding.inflate(inflater);
    ActivityMedDetailBinding.inflate(inflater);
    DoseListItemBinding.inflate(inflater);
    DoseUnitListItemBinding.inflate(inflater);
    ExtraDoseTemplateBinding.inflate(inflater);
    FragmentRepeatScheduleDialogBinding.inflate(inflater);
    MedListItemBinding.inflate(inflater);
    MedTypeListItemBinding.inflate(inflater);
    SimpleSingleMedWidgetBinding.inflate(inflater);
    SimpleSingleMedWidgetConfigureBinding.inflate(inflater);
  }
}
