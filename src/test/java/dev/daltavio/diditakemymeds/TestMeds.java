/*
 * Builds each test's database and the medications that the tests insert into it. freshDb swaps
 * Room's background and main-thread executors for ones that run at once on the calling thread,
 * then clears the database singleton so the next getInstance opens a new database on the current
 * test's application. The medication builders fix every field a test does not vary, so the labels
 * and counts the tests expect come from here.
 */
package dev.daltavio.diditakemymeds;

import android.content.Context;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;

import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * Test helpers: a fresh database for each test, whose queries and LiveData run at once on the
 * test's thread, and medications with a given schedule.
 */
final class TestMeds {
  static MedicationDB freshDb() {
    // Running each task in place makes queries and LiveData updates finish before the call
    // returns, so tests can assert right after a click or an insert.
    ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
      @Override
      public void executeOnDiskIO(Runnable runnable) {
        runnable.run();
      }

      @Override
      public void postToMainThread(Runnable runnable) {
        runnable.run();
      }

      @Override
      public boolean isMainThread() {
        // Always reporting the main thread lets LiveData accept values set from any thread the
        // test uses.
        return true;
      }
    });
    // Without clearing the static field, getInstance would keep returning the database opened for
    // an earlier test.
    ReflectionHelpers.setStaticField(MedicationDB.class, "instance", null);
    return MedicationDB.getInstance(context());
  }

  static Context context() {
    return RuntimeEnvironment.getApplication();
  }

  /** Starts on year-month(0-11)-day at hour:minute, repeating every days+weeks+months+years. */
  static Medication med(String name, int hour, int minute, int year, int month, int day, int days,
      int weeks, int months, int years) {
    // The constructor takes day, month, year, while this helper takes year, month, day. The fixed
    // values supply what the tests read back, such as "1.5 mg" and 10 remaining doses.
    return new Medication(name, hour, minute, name + " detail", day, month, year, days, weeks,
        months, years, true, false, true, 1, "RX-" + name, "Main St", 2, 1.5, 10, true);
  }

  static Medication daily(String name) {
    return med(name, 8, 30, 2026, 0, 1, 1, 0, 0, 0);
  }

  static Medication withPhotoProof(String name) {
    // Also daily at 8:30 from 1 January 2026, but with different flags and numbers; the tests
    // depend on this medication sending the dose button to the camera.
    return new Medication(name, 8, 30, "", 1, 0, 2026, 1, 0, 0, 0, true, true, true, 0, "", "", 0,
        1, 5, false);
  }

  static long insert(MedicationDao dao, Medication med) {
    dao.insertAll(med);
    List<Medication> all = dao.getAllRaw();
    // Takes the id of the last row returned, which the tests use as the id of the medication just
    // inserted.
    return all.get(all.size() - 1).getId();
  }
}
