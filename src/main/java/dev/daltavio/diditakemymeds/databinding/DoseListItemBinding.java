package dev.daltavio.diditakemymeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import dev.daltavio.diditakemymeds.R;

/**
 * A view binding for layout {@code "R.layout.dose_list_item"}.
 *
 * <p>To get an instance of the view binding, use {@link DoseListItemBinding#inflate} or one of
 * the other {@code inflate()} methods.
 *
 * <p>Note: Fields in this class are final and will be populated when the binding is created.
 */
public final class DoseListItemBinding implements ViewBinding {
  /**
   * The root must be a LinearLayoutCompat. The cast in bind requires that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView closestDoseTimeLabel;

  @NonNull
  public final MaterialTextView doseTakenTimeLabel;

  /**
   * Private, so instances come only from bind after both labels are found.
   */
  private DoseListItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView closestDoseTimeLabel, @NonNull MaterialTextView doseTakenTimeLabel) {
    this.rootView = rootView;
    this.closestDoseTimeLabel = closestDoseTimeLabel;
    this.doseTakenTimeLabel = doseTakenTimeLabel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DoseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. With attachToParent false, the root is returned
    // detached.
    View root = inflater.inflate(R.layout.dose_list_item, parent, false);
    // A true flag with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires both labels under rootView. The first one missing, in this order, is named in the
   * error.
   */
  @NonNull
  public static DoseListItemBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.closest_dose_time_label;
      MaterialTextView closestDoseTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (closestDoseTimeLabel == null) {
        break missingId;
      }

      id = R.id.dose_taken_time_label;
      MaterialTextView doseTakenTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (doseTakenTimeLabel == null) {
        break missingId;
      }

      // The cast comes after both lookups. A root of another type throws ClassCastException.
      return new DoseListItemBinding((LinearLayoutCompat) rootView, closestDoseTimeLabel,
          doseTakenTimeLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
