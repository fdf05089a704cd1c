/*
 * Declares the proof-image table's operations. A row is found by the pair of medication id and
 * dose time, and getProofImagesByMedId lists every photo of one medication.
 */
package dev.daltavio.diditakemymeds;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface ProofImageDao {
  void insertAll(ProofImage... proofImages);

  void delete(ProofImage proofImage);

  void updateProofImages(ProofImage... proofImages);

  ProofImage get(long medId, long doseTime);

  LiveData<List<ProofImage>> getAll();

  List<ProofImage> getAllRaw();

  List<ProofImage> getProofImagesByMedId(long medId);

  boolean proofImageExists(long medId, long doseTime);
}
