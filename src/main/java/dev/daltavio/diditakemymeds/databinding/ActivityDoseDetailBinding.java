/*
 * Inflates or wraps the dose detail layout and returns one object holding its root and eleven
 * required child views. Both inflate overloads end in bind, which looks up each child by id in a
 * fixed order. If one is absent, bind throws a NullPointerException naming the first id it could
 * not find. The root must be a LinearLayoutCompat, because bind casts it before the private
 * constructor sets every field once.
 */
package dev.daltavio.diditakemymeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import dev.daltavio.diditakemymeds.R;

/**
 * A view binding for layout {@code "R.layout.activity_dose_detail"}.
 *
 * <p>To get an instance of the view binding, use {@link ActivityDoseDetailBinding#inflate} or one
 * of the other {@code inflate()} methods.
 *
 * <p>Note: Fields in this class are final and will be populated when the binding is created.
 */
public final class ActivityDoseDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView closestDoseTimeLabel;

  @NonNull
  public final MaterialTextView doseTakenTimeLabel;

  @NonNull
  public final MaterialTextView noImageLabel;

  @NonNull
  public final AppCompatImageView proofImageView;

  @NonNull
  public final AppCompatImageButton startTakenTimeEditButton;

  @NonNull
  public final MaterialButton takenDateButton;

  @NonNull
  public final MaterialButton takenTimeButton;

  @NonNull
  public final AppCompatImageButton takenTimeCancelButton;

  @NonNull
  public final AppCompatImageButton takenTimeConfirmButton;

  @NonNull
  public final LinearLayoutCompat takenTimeEditLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private so that instances come only from bind, which passes in views it has already checked
   * for null; this keeps the NonNull annotations on the fields true.
   */
  private ActivityDoseDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView closestDoseTimeLabel, @NonNull MaterialTextView doseTakenTimeLabel,
      @NonNull MaterialTextView noImageLabel, @NonNull AppCompatImageView proofImageView,
      @NonNull AppCompatImageButton startTakenTimeEditButton,
      @NonNull MaterialButton takenDateButton, @NonNull MaterialButton takenTimeButton,
      @NonNull AppCompatImageButton takenTimeCancelButton,
      @NonNull AppCompatImageButton takenTimeConfirmButton,
      @NonNull LinearLayoutCompat takenTimeEditLayout, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.closestDoseTimeLabel = closestDoseTimeLabel;
    this.doseTakenTimeLabel = doseTakenTimeLabel;
    this.noImageLabel = noImageLabel;
    this.proofImageView = proofImageView;
    this.startTakenTimeEditButton = startTakenTimeEditButton;
    this.takenDateButton = takenDateButton;
    this.takenTimeButton = takenTimeButton;
    this.takenTimeCancelButton = takenTimeCancelButton;
    this.takenTimeConfirmButton = takenTimeConfirmButton;
    this.takenTimeEditLayout = takenTimeEditLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // The covariant return type lets callers use the root as a LinearLayoutCompat without casting
    // from View.
    return rootView;
  }

  @NonNull
  public static ActivityDoseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing from which to build LayoutParams, so layout_
    // attributes on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always passed as false, even when attachToParent is true, because an attaching
    // inflate returns the parent rather than the layout root, and bind needs the root. The parent
    // is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_dose_detail, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a null parent with attachment requested
      // throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoseDetailBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id set for the error message.
    int id;
    // Lookups run in alphabetical field order, from closest_dose_time_label to toolbar. If both
    // no_image_label and toolbar are absent, the block exits at no_image_label and toolbar is
    // never searched, so only that first gap is reported.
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

      id = R.id.no_image_label;
      MaterialTextView noImageLabel = ViewBindings.findChildViewById(rootView, id);
      if (noImageLabel == null) {
        break missingId;
      }

      id = R.id.proof_image_view;
      AppCompatImageView proofImageView = ViewBindings.findChildViewById(rootView, id);
      if (proofImageView == null) {
        break missingId;
      }

      id = R.id.start_taken_time_edit_button;
      AppCompatImageButton startTakenTimeEditButton = ViewBindings.findChildViewById(rootView, id);
      if (startTakenTimeEditButton == null) {
        break missingId;
      }

      id = R.id.taken_date_button;
      MaterialButton takenDateButton = ViewBindings.findChildViewById(rootView, id);
      if (takenDateButton == null) {
        break missingId;
      }

      id = R.id.taken_time_button;
      MaterialButton takenTimeButton = ViewBindings.findChildViewById(rootView, id);
      if (takenTimeButton == null) {
        break missingId;
      }

      id = R.id.taken_time_cancel_button;
      AppCompatImageButton takenTimeCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (takenTimeCancelButton == null) {
        break missingId;
      }

      id = R.id.taken_time_confirm_button;
      AppCompatImageButton takenTimeConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (takenTimeConfirmButton == null) {
        break missingId;
      }

      id = R.id.taken_time_edit_layout;
      LinearLayoutCompat takenTimeEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (takenTimeEditLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view. The cast still throws a
      // ClassCastException if the bound root is not a LinearLayoutCompat.
      return new ActivityDoseDetailBinding((LinearLayoutCompat) rootView, closestDoseTimeLabel,
          doseTakenTimeLabel, noImageLabel, proofImageView, startTakenTimeEditButton, takenDateButton,
          takenTimeButton, takenTimeCancelButton, takenTimeConfirmButton, takenTimeEditLayout,
          toolbar);
    }
    // getResourceName gives the full package:type/entry name, so a missing toolbar is reported
    // with text ending in ":id/toolbar" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing null was dereferenced, so a
    // caller that wants to catch a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
