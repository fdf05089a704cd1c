/*
 * Edits a nine-int schedule array in a dialog and hands it back to the parent fragment manager.
 * The time and date pickers write into the array and redraw the two buttons at once. The interval
 * pickers and the birth-control switch are read only on confirm. A negative weeksBetween marks
 * birth control: -3 weeks is 21 days and -9 weeks is 63 days, each followed by the 7-day break.
 */
package dev.daltavio.diditakemymeds;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import dev.daltavio.diditakemymeds.databinding.FragmentRepeatScheduleDialogBinding;

import it.sephiroth.android.library.numberpicker.NumberPicker;

import java.util.Calendar;

/**
 * Picks a medication's schedule: {hour, minute, startDay, startMonth, startYear, daysBetween,
 * weeksBetween, monthsBetween, yearsBetween}. Confirm hands it back as the fragment result
 * SCHEDULE; cancel drops it.
 */
public class RepeatScheduleDialog extends DialogFragment {
  /**
   * The same key serves for the argument, the fragment result and the fragment tag the test looks
   * up.
   */
  static final String SCHEDULE = "schedule";

  /**
   * Indexes: 0 hour, 1 minute, 2 day, 3 zero-based month, 4 year, 5 days, 6 weeks, 7 months and 8
   * years between.
   */
  private int[] schedule;

  private FragmentRepeatScheduleDialogBinding binding;

  static RepeatScheduleDialog newInstance(int[] schedule) {
    RepeatScheduleDialog dialog = new RepeatScheduleDialog();
    Bundle args = new Bundle();
    // The dialog writes into its array, so cloning keeps the caller's array unchanged until
    // confirm.
    args.putIntArray(SCHEDULE, schedule.clone());
    dialog.setArguments(args);
    return dialog;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    schedule = requireArguments().getIntArray(SCHEDULE);
    binding = FragmentRepeatScheduleDialogBinding.inflate(inflater, container, false);
    NumberPicker[] pickers = {binding.daysBetweenPicker, binding.weeksBetweenPicker,
        binding.monthsBetweenPicker, binding.yearsBetweenPicker};
    for (int i = 0; i < pickers.length; i++) {
      // The days picker goes to 365 and the other three go to 100.
      pickers[i].setMaxValue(i == 0 ? 365 : 100);
      // Math.max shows a negative birth-control marker as 0. For example, weeksBetween -9 shows as
      // 0 weeks.
      pickers[i].setValue(Math.max(0, schedule[5 + i]));
    }
    // The listener is registered before setChecked below, so opening a birth-control schedule
    // already swaps the interval pickers for the option group.
    binding.birthControlSwitch.setOnCheckedChangeListener((button, checked) -> {
      binding.birthControlGroup.setVisibility(checked ? View.VISIBLE : View.GONE);
      binding.timeBetweenPickers.setVisibility(checked ? View.GONE : View.VISIBLE);
    });
    // Any negative weeksBetween turns the switch on. Only -9 selects the 63-day option.
    binding.birthControlSwitch.setChecked(schedule[6] < 0);
    binding.radioButton637.setChecked(schedule[6] == -9);
    showSchedule();
    binding.timePickerButton.setOnClickListener(v -> new TimePickerDialog(requireContext(),
        (picker, hour, minute) -> {
          schedule[0] = hour;
          schedule[1] = minute;
          showSchedule();
        }, schedule[0], schedule[1], DateFormat.is24HourFormat(requireContext())).show());
    binding.startDateButton.setOnClickListener(v -> new DatePickerDialog(requireContext(),
        (picker, year, month, day) -> {
          // DatePickerDialog reports zero-based months, and the array keeps them that way, since
          // Calendar.set in showSchedule expects the same.
          schedule[2] = day;
          schedule[3] = month;
          schedule[4] = year;
          showSchedule();
        }, schedule[4], schedule[3], schedule[2]).show());
    binding.cancelButton.setOnClickListener(v -> dismiss());
    binding.confirmButton.setOnClickListener(v -> {
      for (int i = 0; i < pickers.length; i++) {
        // The pickers are copied first, and birth control then overwrites all four intervals.
        schedule[5 + i] = pickers[i].getValue();
      }
      if (binding.birthControlSwitch.isChecked()) {
        // A daily dose for 21 (63) days, then 7 days without: see Medication.
        schedule[5] = 1;
        // -9 weeks is 63 days and -3 weeks is 21 days.
        schedule[6] = binding.radioButton637.isChecked() ? -9 : -3;
        schedule[7] = 0;
        schedule[8] = 0;
      }
      Bundle result = new Bundle();
      result.putIntArray(SCHEDULE, schedule);
      // Only a listener registered under SCHEDULE on the parent fragment manager receives the
      // result. Cancel posts nothing.
      getParentFragmentManager().setFragmentResult(SCHEDULE, result);
      dismiss();
    });
    return binding.getRoot();
  }

  private void showSchedule() {
    binding.timePickerButton.setText(
        MedListAdapter.timeOfDayText(requireContext(), schedule[0], schedule[1]));
    Calendar start = Calendar.getInstance();
    // Only the date fields are set, since the time fields stay at now and only the date is
    // formatted.
    start.set(schedule[4], schedule[3], schedule[2]);
    binding.startDateButton.setText(DateUtils.formatDateTime(requireContext(),
        start.getTimeInMillis(), DateUtils.FORMAT_SHOW_DATE));
  }
}
