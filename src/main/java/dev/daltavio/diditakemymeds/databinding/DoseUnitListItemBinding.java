package dev.daltavio.diditakemymeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import dev.daltavio.diditakemymeds.R;

/**
 * A view binding for layout {@code "R.layout.dose_unit_list_item"}.
 *
 * <p>To get an instance of the view binding, use {@link DoseUnitListItemBinding#inflate} or one of
 * the other {@code inflate()} methods.
 *
 * <p>Note: Fields in this class are final and will be populated when the binding is created.
 */
public final class DoseUnitListItemBinding implements ViewBinding {
  /**
   * The root view is itself the unit label. rootView and unitNameLabel always hold the same
   * object.
   */
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView unitNameLabel;

  /**
   * Private, so instances come only from bind.
   */
  private DoseUnitListItemBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView unitNameLabel) {
    this.rootView = rootView;
    this.unitNameLabel = unitNameLabel;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DoseUnitListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoseUnitListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below when requested.
    View root = inflater.inflate(R.layout.dose_unit_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoseUnitListItemBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only null check. The message names the parameter instead
    // of a view id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup by id happens. A root that is not a MaterialTextView throws ClassCastException
    // here.
    MaterialTextView unitNameLabel = (MaterialTextView) rootView;

    return new DoseUnitListItemBinding((MaterialTextView) rootView, unitNameLabel);
  }
}
