package dev.daltavio.diditakemymeds;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import dev.daltavio.diditakemymeds.databinding.MedListItemBinding;

import java.math.BigDecimal;
import java.util.Calendar;

/** Medications as med_list_item rows: the main list and the widget's configure list. */
public class MedListAdapter extends ArrayAdapter<Medication> {
  public MedListAdapter(Context context) {
    super(context, 0);
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    MedListItemBinding binding = convertView == null
        ? MedListItemBinding.inflate(LayoutInflater.from(getContext()), parent, false)
        : MedListItemBinding.bind(convertView);
    Medication med = getItem(position);
    Context context = getContext();
    binding.nameLabel.setText(med.getName());
    binding.timeLabel.setText(timeText(context, med));
    binding.typeLabel.setText(typeText(context, med));
    binding.takenLabel.setText(med.isAsNeeded() ? "" : context.getString(
        med.closestDoseTaken(System.currentTimeMillis()) ? R.string.taken : R.string.not_taken));
    return binding.getRoot();
  }

  /** The medication's dose time of day, or "as needed". */
  static String timeText(Context context, Medication med) {
    return med.isAsNeeded() ? context.getString(R.string.as_needed)
        : timeOfDayText(context, med.getHour(), med.getMinute());
  }

  static String timeOfDayText(Context context, int hour, int minute) {
    Calendar time = Calendar.getInstance();
    time.set(Calendar.HOUR_OF_DAY, hour);
    time.set(Calendar.MINUTE, minute);
    return DateUtils.formatDateTime(context, time.getTimeInMillis(), DateUtils.FORMAT_SHOW_TIME);
  }

  static String amountText(double amount) {
    return BigDecimal.valueOf(amount).stripTrailingZeros().toPlainString();
  }

  static String typeText(Context context, Medication med) {
    return context.getResources().getStringArray(R.array.med_types)[(int) med.getTypeId()];
  }

  static String dateTimeText(Context context, long time) {
    return DateUtils.formatDateTime(context, time,
        DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME);
  }
}
