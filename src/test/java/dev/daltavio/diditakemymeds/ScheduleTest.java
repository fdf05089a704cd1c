package dev.daltavio.diditakemymeds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import org.junit.Test;

/**
 * Plain JUnit tests of the schedule arithmetic in Medication, with no Android runtime. Each case
 * builds a medication with TestMeds.med (start time, start date and a repeat of days, weeks,
 * months and years) and checks closestDose, the nearest scheduled dose before or after a moment,
 * and nextDose, the first one after it. Times are built in local time with zero seconds, so the
 * expected values are exact.
 */
public class ScheduleTest {
  /**
   * clear() zeroes the seconds and milliseconds that getInstance would take from the clock; months
   * count from 0, so 0 is January.
   */
  private static long at(int year, int month, int day, int hour, int minute) {
    Calendar c = Calendar.getInstance();
    c.clear();
    c.set(year, month, day, hour, minute);
    return c.getTimeInMillis();
  }

  @Test
  public void dailyDoseIsTheNearestBeforeOrAfter() {
    // Daily at 8:30 from 1 January 2026.
    Medication med = TestMeds.med("A", 8, 30, 2026, 0, 1, 1, 0, 0, 0);
    // At 10:00 the 8:30 dose that day is 1.5 hours back and the next is 22.5 hours ahead, so the
    // earlier one wins.
    assertEquals(at(2026, 0, 10, 8, 30), med.closestDose(at(2026, 0, 10, 10, 0)));
    // At 22:00 the next day's 8:30 is 10.5 hours ahead, closer than the 14 hours back to that
    // morning's dose.
    assertEquals(at(2026, 0, 11, 8, 30), med.closestDose(at(2026, 0, 10, 22, 0)));
    assertEquals(at(2026, 0, 11, 8, 30), med.nextDose(at(2026, 0, 10, 10, 0)));
    // A moment before the start date gives the first dose, not one before it.
    assertEquals(at(2026, 0, 1, 8, 30), med.closestDose(at(2025, 11, 1, 0, 0)));
  }

  @Test
  public void intervalsAddWeeksDaysAndMonths() {
    // Two days plus one week is nine days: doses on 1, 10 and 19 January. On the 12th, the 10th is
    // 2 days back against 7 ahead; on the 16th, the 19th is 3 days ahead against 6 back.
    Medication nineDays = TestMeds.med("B", 9, 0, 2026, 0, 1, 2, 1, 0, 0);
    assertEquals(at(2026, 0, 10, 9, 0), nineDays.closestDose(at(2026, 0, 12, 9, 0)));
    assertEquals(at(2026, 0, 19, 9, 0), nineDays.closestDose(at(2026, 0, 16, 9, 0)));
    // Monthly from 31 January: February 2026 has 28 days, so that dose falls on the 28th, while
    // March's returns to the 31st.
    Medication monthly = TestMeds.med("C", 9, 0, 2026, 0, 31, 0, 0, 1, 0);
    assertEquals(at(2026, 1, 28, 9, 0), monthly.closestDose(at(2026, 2, 1, 9, 0)));
    assertEquals(at(2026, 2, 31, 9, 0), monthly.nextDose(at(2026, 2, 1, 9, 0)));
  }

  @Test
  public void extraDailyTimesAreDosesToo() {
    Medication med = TestMeds.med("D", 8, 0, 2026, 0, 1, 1, 0, 0, 0);
    // A second daily time at 20:00 beside the 8:00 start time.
    med.setMoreDosesPerDay(new ArrayList<>(Arrays.asList(new TimeOfDay(20, 0))));
    assertEquals(at(2026, 0, 5, 20, 0), med.closestDose(at(2026, 0, 5, 19, 0)));
    assertEquals(at(2026, 0, 5, 20, 0), med.nextDose(at(2026, 0, 5, 9, 0)));
  }

  @Test
  public void birthControlCycleSkipsItsSevenDays() {
    // A weeks value of -3 selects the cycle: 21 daily doses from 1 January, then the pause.
    Medication med = TestMeds.med("E", 9, 0, 2026, 0, 1, 1, -3, 0, 0);
    assertEquals(at(2026, 0, 10, 9, 0), med.closestDose(at(2026, 0, 10, 10, 0)));
    // Days 22 to 28 of January are the pause.
    assertEquals(at(2026, 0, 29, 9, 0), med.closestDose(at(2026, 0, 26, 12, 0)));
    // On the 23rd at noon, the 21st is 2 days 3 hours back, closer than the 29th, 5 days 21 hours
    // ahead.
    assertEquals(at(2026, 0, 21, 9, 0), med.closestDose(at(2026, 0, 23, 12, 0)));
    assertEquals(at(2026, 0, 29, 9, 0), med.nextDose(at(2026, 0, 22, 0, 0)));
  }

  @Test
  public void asNeededHasNoScheduledDose() {
    // With every interval zero the medication is as-needed, and both lookups return -1.
    Medication med = TestMeds.med("F", 9, 0, 2026, 0, 1, 0, 0, 0, 0);
    assertTrue(med.isAsNeeded());
    assertEquals(-1, med.closestDose(at(2026, 0, 5, 9, 0)));
    assertEquals(-1, med.nextDose(at(2026, 0, 5, 9, 0)));
  }

  @Test
  public void closestDoseIsTakenWhenARecordCountsForIt() {
    Medication med = TestMeds.med("G", 8, 30, 2026, 0, 1, 1, 0, 0, 0);
    long now = at(2026, 0, 10, 9, 0);
    // The record counts only if its stored closest dose is the current one; a dose taken now but
    // marked for the 9th does not count for the 10th.
    med.getDoseRecord().add(new DoseRecord(now, at(2026, 0, 9, 8, 30)));
    assertFalse(med.closestDoseTaken(now));
    med.getDoseRecord().add(new DoseRecord(now, at(2026, 0, 10, 8, 30)));
    assertTrue(med.closestDoseTaken(now));
  }
}
