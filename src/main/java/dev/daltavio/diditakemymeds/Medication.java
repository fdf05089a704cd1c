package dev.daltavio.diditakemymeds;

import android.text.format.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * One medication: the row of table medication. startMonth is java.util.Calendar's MONTH (0-11).
 * typeId and doseUnitId index the med_types and dose_units arrays.
 *
 * <p>Schedule: a dose at hour:minute on the start date, then again every yearsBetween years +
 * monthsBetween months + weeksBetween weeks + daysBetween days, and at each moreDosesPerDay time
 * on those days. All four 0 means as needed: no scheduled dose. A birth-control cycle is stored as
 * daysBetween 1 and weeksBetween -3 (21/7) or -9 (63/7): a dose each day for 21 (63) days, then 7
 * days without.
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

  public boolean isAsNeeded() {
    return daysBetween == 0 && weeksBetween == 0 && monthsBetween == 0 && yearsBetween == 0;
  }

  /** The scheduled dose nearest to time, before or after it; -1 when as needed. */
  public long closestDose(long time) {
    long[] around = dosesAround(time);
    if (around[0] < 0 || around[1] < 0) {
      return Math.max(around[0], around[1]);
    }
    return time - around[0] <= around[1] - time ? around[0] : around[1];
  }

  /** The first scheduled dose after time; -1 when as needed. */
  public long nextDose(long time) {
    return dosesAround(time)[1];
  }

  /** Whether one of the dose records counts for the dose closest to time. */
  public boolean closestDoseTaken(long time) {
    long closest = closestDose(time);
    for (DoseRecord record : doseRecord) {
      if (record.getClosestDose() == closest) {
        return true;
      }
    }
    return false;
  }

  /** Records a dose taken at time, for its closest scheduled dose, and counts down what is left. */
  public void takeDose(long time) {
    doseRecord.add(new DoseRecord(time, closestDose(time)));
    if (remainingDoses > 0) {
      remainingDoses--;
    }
  }

  /** The last scheduled dose at or before time and the first after it, -1 where there is none. */
  private long[] dosesAround(long time) {
    long[] around = {-1, -1};
    if (isAsNeeded()) {
      return around;
    }
    boolean cycle = weeksBetween < 0;
    int onDays = -7 * weeksBetween;
    // Longest possible step, so that this first guess never passes the dose before time; a cycle
    // goes back 8 days more, over its pause.
    long stepMillis = (cycle ? daysBetween : 366L * yearsBetween + 31L * monthsBetween
        + 7L * weeksBetween + daysBetween) * DateUtils.DAY_IN_MILLIS;
    Calendar day = Calendar.getInstance();
    day.clear();
    day.set(startYear, startMonth, startDay);
    long k = Math.max(0, (time - day.getTimeInMillis()) / stepMillis - (cycle ? 8 : 1));
    List<TimeOfDay> times = new ArrayList<>(moreDosesPerDay);
    times.add(new TimeOfDay(hour, minute));
    for (; around[1] < 0; k++) {
      day.clear();
      day.set(startYear, startMonth, startDay);
      if (cycle) {
        if (k % (onDays + 7) >= onDays) {
          continue;
        }
        day.add(Calendar.DAY_OF_MONTH, (int) k * daysBetween);
      } else {
        day.add(Calendar.YEAR, (int) k * yearsBetween);
        day.add(Calendar.MONTH, (int) k * monthsBetween);
        day.add(Calendar.DAY_OF_MONTH, (int) k * (7 * weeksBetween + daysBetween));
      }
      for (TimeOfDay t : times) {
        day.set(Calendar.HOUR_OF_DAY, t.getHour());
        day.set(Calendar.MINUTE, t.getMinute());
        long dose = day.getTimeInMillis();
        if (dose <= time) {
          around[0] = Math.max(around[0], dose);
        } else if (around[1] < 0 || dose < around[1]) {
          around[1] = dose;
        }
      }
    }
    return around;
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
