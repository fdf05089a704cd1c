package dev.daltavio.diditakemymeds;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import dev.daltavio.diditakemymeds.databinding.ActivityDoseDetailBinding;

import java.util.Calendar;

/** One dose (MED_ID and DOSE_TIME): its times, its proof image, and editing its taken time. */
public class DoseDetailActivity extends AppCompatActivity {
  static final String DOSE_TIME = "doseTime";

  private ActivityDoseDetailBinding binding;

  private MedicationDB db;

  private Medication med;

  private DoseRecord dose;

  private final Calendar takenTime = Calendar.getInstance();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ActivityDoseDetailBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    setSupportActionBar(binding.toolbar);
    db = MedicationDB.getInstance(this);
    // A recreated screen finds its dose by the taken time it saved, which an edit may have changed.
    read(savedInstanceState == null ? getIntent().getLongExtra(DOSE_TIME, 0)
        : savedInstanceState.getLong(DOSE_TIME));
    show();
    binding.startTakenTimeEditButton.setOnClickListener(v -> {
      takenTime.setTimeInMillis(dose.getDoseTime());
      showTakenTime();
      binding.takenTimeEditLayout.setVisibility(View.VISIBLE);
    });
    binding.takenDateButton.setOnClickListener(v -> new DatePickerDialog(this,
        (picker, year, month, day) -> {
          takenTime.set(year, month, day);
          showTakenTime();
        }, takenTime.get(Calendar.YEAR), takenTime.get(Calendar.MONTH),
        takenTime.get(Calendar.DAY_OF_MONTH)).show());
    binding.takenTimeButton.setOnClickListener(v -> new TimePickerDialog(this,
        (picker, hour, minute) -> {
          takenTime.set(Calendar.HOUR_OF_DAY, hour);
          takenTime.set(Calendar.MINUTE, minute);
          showTakenTime();
        }, takenTime.get(Calendar.HOUR_OF_DAY), takenTime.get(Calendar.MINUTE),
        DateFormat.is24HourFormat(this)).show());
    binding.takenTimeConfirmButton.setOnClickListener(v -> {
      // The edit goes to a fresh read, so that doses taken since this screen opened stay.
      read(dose.getDoseTime());
      ProofImage image = db.proofImageDao().get(med.getId(), dose.getDoseTime());
      dose.setDoseTime(takenTime.getTimeInMillis());
      db.medicationDao().updateMedications(med);
      if (image != null) {
        // The dose time is part of the image's key: it moves by delete, then insert.
        db.proofImageDao().delete(image);
        db.proofImageDao().insertAll(
            new ProofImage(med.getId(), dose.getDoseTime(), image.getFilePath()));
      }
      binding.takenTimeEditLayout.setVisibility(View.GONE);
      show();
    });
    binding.takenTimeCancelButton.setOnClickListener(
        v -> binding.takenTimeEditLayout.setVisibility(View.GONE));
  }

  /** Reads the medication, and in its records the dose taken at doseTime. */
  private void read(long doseTime) {
    med = db.medicationDao().get(getIntent().getLongExtra(AddOrEditMedActivity.MED_ID, 0));
    for (DoseRecord record : med.getDoseRecord()) {
      if (record.getDoseTime() == doseTime) {
        dose = record;
      }
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putLong(DOSE_TIME, dose.getDoseTime());
  }

  private void show() {
    binding.doseTakenTimeLabel.setText(MedDetailActivity.takenText(this, dose));
    binding.closestDoseTimeLabel.setText(MedDetailActivity.scheduledText(this, dose));
    ProofImage image = db.proofImageDao().get(med.getId(), dose.getDoseTime());
    if (image != null) {
      binding.proofImageView.setImageBitmap(BitmapFactory.decodeFile(image.getFilePath()));
    }
    binding.proofImageView.setVisibility(image != null ? View.VISIBLE : View.GONE);
    binding.noImageLabel.setVisibility(image != null ? View.GONE : View.VISIBLE);
  }

  private void showTakenTime() {
    long time = takenTime.getTimeInMillis();
    binding.takenDateButton.setText(
        DateUtils.formatDateTime(this, time, DateUtils.FORMAT_SHOW_DATE));
    binding.takenTimeButton.setText(
        DateUtils.formatDateTime(this, time, DateUtils.FORMAT_SHOW_TIME));
  }
}
