package dev.daltavio.diditakemymeds;

/**
 * One dose taken: doseTime is the moment it was taken, closestDose the scheduled dose time it
 * counts for, both in epoch milliseconds.
 */
public class DoseRecord {
  private long doseTime;
  private final long closestDose;

  public DoseRecord(long doseTime, long closestDose) {
    this.doseTime = doseTime;
    this.closestDose = closestDose;
  }

  public long getDoseTime() {
    return doseTime;
  }

  public void setDoseTime(long doseTime) {
    this.doseTime = doseTime;
  }

  public long getClosestDose() {
    return closestDose;
  }
}
