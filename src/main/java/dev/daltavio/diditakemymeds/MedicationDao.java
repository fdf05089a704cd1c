/*
 * Declares the medication table's operations, reading all rows either as a plain list or as
 * LiveData that emits again after each write.
 */
package dev.daltavio.diditakemymeds;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface MedicationDao {
  void insertAll(Medication... medications);

  void delete(Medication medication);

  void updateMedications(Medication... medications);

  Medication get(long medId);

  LiveData<List<Medication>> getAll();

  List<Medication> getAllRaw();

  boolean medicationExists(long medId);
}
