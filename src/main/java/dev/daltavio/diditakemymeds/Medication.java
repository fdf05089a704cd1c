package dev.daltavio.diditakemymeds;

import java.util.ArrayList;
import java.util.List;

/**
 * One medication: the row of table medication. startMonth is java.util.Calendar's MONTH (0-11).
 * typeId and doseUnitId index the med_types and dose_units arrays.
 */
public class Medication {
  private final String name;
  private final int hour;
  private final int minute;
  private final String description;
  private final int startDay;
  private final int startMonth;
  private final int startYear;
  private final int daysBetween;
  private final int weeksBetween;
  private final int monthsBetween;
  private final int yearsBetween;
  private boolean notify;
  private final boolean requirePhotoProof;
  private boolean active;
  private final long typeId;
  private final String rxNumber;
  private final String pharmacy;
  private final long doseUnitId;
  private final double amountPerDose;
  private int remainingDoses;
  private final boolean takeWithFood;
  private long id;
  private List<DoseRecord> doseRecord = new ArrayList<>();
  private List<TimeOfDay> moreDosesPerDay = new ArrayList<>();

  public Medication(String name, int hour, int minute, String description, int startDay,
      int startMonth, int startYear, int daysBetween, int weeksBetween, int monthsBetween,
      int yearsBetween, boolean notify, boolean requirePhotoProof, boolean active, long typeId,
      String rxNumber, String pharmacy, long doseUnitId, double amountPerDose, int remainingDoses,
      boolean takeWithFood) {
    this.name = name;
    this.hour = hour;
    this.minute = minute;
    this.description = description;
    this.startDay = startDay;
    this.startMonth = startMonth;
    this.startYear = startYear;
    this.daysBetween = daysBetween;
    this.weeksBetween = weeksBetween;
    this.monthsBetween = monthsBetween;
    this.yearsBetween = yearsBetween;
    this.notify = notify;
    this.requirePhotoProof = requirePhotoProof;
    this.active = active;
    this.typeId = typeId;
    this.rxNumber = rxNumber;
    this.pharmacy = pharmacy;
    this.doseUnitId = doseUnitId;
    this.amountPerDose = amountPerDose;
    this.remainingDoses = remainingDoses;
    this.takeWithFood = takeWithFood;
  }

  public String getName() {
    return name;
  }

  public int getHour() {
    return hour;
  }

  public int getMinute() {
    return minute;
  }

  public String getDescription() {
    return description;
  }

  public int getStartDay() {
    return startDay;
  }

  public int getStartMonth() {
    return startMonth;
  }

  public int getStartYear() {
    return startYear;
  }

  public int getDaysBetween() {
    return daysBetween;
  }

  public int getWeeksBetween() {
    return weeksBetween;
  }

  public int getMonthsBetween() {
    return monthsBetween;
  }

  public int getYearsBetween() {
    return yearsBetween;
  }

  public boolean getNotify() {
    return notify;
  }

  public boolean getRequirePhotoProof() {
    return requirePhotoProof;
  }

  public boolean getActive() {
    return active;
  }

  public long getTypeId() {
    return typeId;
  }

  public String getRxNumber() {
    return rxNumber;
  }

  public String getPharmacy() {
    return pharmacy;
  }

  public long getDoseUnitId() {
    return doseUnitId;
  }

  public double getAmountPerDose() {
    return amountPerDose;
  }

  public int getRemainingDoses() {
    return remainingDoses;
  }

  public boolean getTakeWithFood() {
    return takeWithFood;
  }

  public long getId() {
    return id;
  }

  public List<DoseRecord> getDoseRecord() {
    return doseRecord;
  }

  public List<TimeOfDay> getMoreDosesPerDay() {
    return moreDosesPerDay;
  }

  public void setId(long id) {
    this.id = id;
  }

  public void setDoseRecord(List<DoseRecord> doseRecord) {
    this.doseRecord = doseRecord;
  }

  public void setMoreDosesPerDay(List<TimeOfDay> moreDosesPerDay) {
    this.moreDosesPerDay = moreDosesPerDay;
  }

  public void setNotify(boolean notify) {
    this.notify = notify;
  }

  public void setActive(boolean active) {
    this.active = active;
  }
}
