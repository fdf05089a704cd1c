/*
 * Keeps one Room database named medications for the whole process and hands out its two DAOs.
 * getInstance builds it on the first call, from the application context, with main-thread queries
 * allowed.
 */
package dev.daltavio.diditakemymeds;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/** The app's database. Room's builder loads its hand-written implementation, MedicationDB_Impl. */
public abstract class MedicationDB extends RoomDatabase {
  /**
   * Volatile, so a thread that skips the lock in getInstance still sees a fully built database.
   */
  private static volatile MedicationDB instance;

  public abstract MedicationDao medicationDao();

  public abstract ProofImageDao proofImageDao();

  public static MedicationDB getInstance(Context context) {
    if (instance == null) {
      synchronized (MedicationDB.class) {
        if (instance == null) {
          instance = Room.databaseBuilder(context.getApplicationContext(), MedicationDB.class,
              "medications").allowMainThreadQueries().build();
        }
      }
    }
    return instance;
  }
}
