package dev.daltavio.diditakemymeds;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import dev.daltavio.diditakemymeds.databinding.ActivityAddOrEditMedBinding;
import dev.daltavio.diditakemymeds.databinding.DoseUnitListItemBinding;
import dev.daltavio.diditakemymeds.databinding.ExtraDoseTemplateBinding;
import dev.daltavio.diditakemymeds.databinding.MedTypeListItemBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.function.Function;

/** Adds a medication, or edits the one whose id is given as MED_ID. */
public class AddOrEditMedActivity extends AppCompatActivity {
  static final String MED_ID = "medId";

  private ActivityAddOrEditMedBinding binding;

  private Medication med;

  /** The schedule in RepeatScheduleDialog's form. */
  private int[] schedule;

  private String[] types;

  private String[] units;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ActivityAddOrEditMedBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    setSupportActionBar(binding.toolbar);
    types = getResources().getStringArray(R.array.med_types);
    units = getResources().getStringArray(R.array.dose_units);
    binding.medTypeInput.setAdapter(dropDown(types,
        parent -> MedTypeListItemBinding.inflate(getLayoutInflater(), parent, false).typeNameLabel));
    binding.doseUnitInput.setAdapter(dropDown(units,
        parent -> DoseUnitListItemBinding.inflate(getLayoutInflater(), parent, false).unitNameLabel));
    binding.asNeededSwitch.setOnCheckedChangeListener((button, checked) ->
        binding.scheduleButtonsLayout.setVisibility(checked ? View.GONE : View.VISIBLE));
    binding.repeatScheduleButton.setOnClickListener(v -> RepeatScheduleDialog.newInstance(schedule)
        .show(getSupportFragmentManager(), RepeatScheduleDialog.SCHEDULE));
    getSupportFragmentManager().setFragmentResultListener(RepeatScheduleDialog.SCHEDULE, this,
        (key, result) -> schedule = result.getIntArray(key));
    binding.extraDoseButton.setOnClickListener(
        v -> addExtraDose(new TimeOfDay(schedule[0], schedule[1])));

    med = MedicationDB.getInstance(this).medicationDao().get(getIntent().getLongExtra(MED_ID, 0));
    if (med == null) {
      Calendar now = Calendar.getInstance();
      schedule = new int[] {now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE),
          now.get(Calendar.DAY_OF_MONTH), now.get(Calendar.MONTH), now.get(Calendar.YEAR), 1, 0, 0, 0};
      return;
    }
    // Turning off as needed starts from the same daily schedule that a new medication has.
    schedule = new int[] {med.getHour(), med.getMinute(), med.getStartDay(), med.getStartMonth(),
        med.getStartYear(), med.isAsNeeded() ? 1 : med.getDaysBetween(), med.getWeeksBetween(),
        med.getMonthsBetween(), med.getYearsBetween()};
    binding.medName.setText(med.getName());
    binding.medDetail.setText(med.getDescription());
    binding.medTypeInput.setText(types[(int) med.getTypeId()], false);
    binding.doseAmountInput.setText(MedListAdapter.amountText(med.getAmountPerDose()));
    binding.doseUnitInput.setText(units[(int) med.getDoseUnitId()], false);
    binding.remainingDosesInput.setText(String.valueOf(med.getRemainingDoses()));
    binding.rxNumberInput.setText(med.getRxNumber());
    binding.pharmacyInput.setText(med.getPharmacy());
    binding.asNeededSwitch.setChecked(med.isAsNeeded());
    binding.notificationSwitch.setChecked(med.getNotify());
    binding.requirePhotoProofSwitch.setChecked(med.getRequirePhotoProof());
    binding.takeWithFoodSwitch.setChecked(med.getTakeWithFood());
    for (TimeOfDay time : med.getMoreDosesPerDay()) {
      addExtraDose(time);
    }
  }

  /** A drop-down of items, each in the row that newRow inflates. */
  private ArrayAdapter<String> dropDown(String[] items, Function<ViewGroup, TextView> newRow) {
    return new ArrayAdapter<String>(this, 0, items) {
      @Override
      public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = newRow.apply(parent);
        row.setText(getItem(position));
        return row;
      }
    };
  }

  /** One more dose a day: an extra_dose_template row in schedule_buttons_layout, its time as tag. */
  private void addExtraDose(TimeOfDay time) {
    ExtraDoseTemplateBinding row = ExtraDoseTemplateBinding.inflate(getLayoutInflater(),
        binding.scheduleButtonsLayout, true);
    showExtraTime(row, time);
    row.scheduleDoseButton.setOnClickListener(v -> {
      TimeOfDay shown = (TimeOfDay) row.extraTimesTemplate.getTag();
      new TimePickerDialog(this, (picker, hour, minute) ->
          showExtraTime(row, new TimeOfDay(hour, minute)), shown.getHour(), shown.getMinute(),
          DateFormat.is24HourFormat(this)).show();
    });
    row.deleteDoseButton.setOnClickListener(
        v -> binding.scheduleButtonsLayout.removeView(row.getRoot()));
  }

  private void showExtraTime(ExtraDoseTemplateBinding row, TimeOfDay time) {
    row.extraTimesTemplate.setTag(time);
    row.scheduleDoseButton.setText(
        MedListAdapter.timeOfDayText(this, time.getHour(), time.getMinute()));
  }

  /** The schedule is in no view, so it is kept here when the screen is recreated. */
  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putIntArray(RepeatScheduleDialog.SCHEDULE, schedule);
  }

  @Override
  protected void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    schedule = savedInstanceState.getIntArray(RepeatScheduleDialog.SCHEDULE);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.add_or_edit_med_menu, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.save_item) {
      save();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  private static String text(TextView view) {
    return view.getText().toString().trim();
  }

  private void save() {
    String name = text(binding.medName);
    if (name.isEmpty()) {
      binding.medName.setError(getString(R.string.name_required));
      return;
    }
    boolean asNeeded = binding.asNeededSwitch.isChecked();
    String amount = text(binding.doseAmountInput);
    String remaining = text(binding.remainingDosesInput);
    Medication saved = new Medication(name, schedule[0], schedule[1], text(binding.medDetail),
        schedule[2], schedule[3], schedule[4], asNeeded ? 0 : schedule[5],
        asNeeded ? 0 : schedule[6], asNeeded ? 0 : schedule[7], asNeeded ? 0 : schedule[8],
        binding.notificationSwitch.isChecked(), binding.requirePhotoProofSwitch.isChecked(),
        med == null || med.getActive(),
        Math.max(0, Arrays.asList(types).indexOf(text(binding.medTypeInput))),
        text(binding.rxNumberInput), text(binding.pharmacyInput),
        Math.max(0, Arrays.asList(units).indexOf(text(binding.doseUnitInput))),
        amount.isEmpty() ? 0 : Double.parseDouble(amount),
        remaining.isEmpty() ? 0 : Integer.parseInt(remaining), binding.takeWithFoodSwitch.isChecked());
    List<TimeOfDay> times = new ArrayList<>();
    for (int i = 0; i < binding.scheduleButtonsLayout.getChildCount() && !asNeeded; i++) {
      Object tag = binding.scheduleButtonsLayout.getChildAt(i).getTag();
      if (tag instanceof TimeOfDay) {
        times.add((TimeOfDay) tag);
      }
    }
    saved.setMoreDosesPerDay(times);
    MedicationDao dao = MedicationDB.getInstance(this).medicationDao();
    if (med == null) {
      dao.insertAll(saved);
    } else {
      saved.setId(med.getId());
      // Read again, so that doses taken while the form was open stay.
      saved.setDoseRecord(dao.get(med.getId()).getDoseRecord());
      dao.updateMedications(saved);
    }
    ReminderReceiver.scheduleAll(this);
    finish();
  }
}
