package dev.daltavio.diditakemymeds;

/** The photo taken as proof of one dose, keyed by its medication and the dose's taken time. */
public class ProofImage {
  private final long medId;
  private final long doseTime;
  private final String filePath;

  public ProofImage(long medId, long doseTime, String filePath) {
    this.medId = medId;
    this.doseTime = doseTime;
    this.filePath = filePath;
  }

  public long getMedId() {
    return medId;
  }

  public long getDoseTime() {
    return doseTime;
  }

  public String getFilePath() {
    return filePath;
  }
}
