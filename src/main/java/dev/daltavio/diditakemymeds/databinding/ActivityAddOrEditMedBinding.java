/*
 * Gives typed access to the views of the add-or-edit medication layout. inflate builds the layout
 * and passes its root to bind. bind finds sixteen required child views by id in a fixed order,
 * including a nested schedule button layout and two AutoCompleteTextView inputs, and only then
 * constructs the binding. If any lookup fails, the method stops at that view and throws a
 * NullPointerException naming its resource, so a binding that exists always holds non-null
 * references.
 */
package dev.daltavio.diditakemymeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;

import dev.daltavio.diditakemymeds.R;

@SuppressWarnings("deprecation")
public final class ActivityAddOrEditMedBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, while the child views are public final fields.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SwitchMaterial asNeededSwitch;

  @NonNull
  public final TextInputEditText doseAmountInput;

  @NonNull
  public final AutoCompleteTextView doseUnitInput;

  @NonNull
  public final MaterialButton extraDoseButton;

  @NonNull
  public final TextInputEditText medDetail;

  @NonNull
  public final TextInputEditText medName;

  @NonNull
  public final AutoCompleteTextView medTypeInput;

  @NonNull
  public final SwitchMaterial notificationSwitch;

  @NonNull
  public final TextInputEditText pharmacyInput;

  @NonNull
  public final TextInputEditText remainingDosesInput;

  @NonNull
  public final MaterialButton repeatScheduleButton;

  @NonNull
  public final SwitchMaterial requirePhotoProofSwitch;

  @NonNull
  public final TextInputEditText rxNumberInput;

  /**
   * A nested layout inside the root, separate from the root view that getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat scheduleButtonsLayout;

  @NonNull
  public final SwitchMaterial takeWithFoodSwitch;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from bind, after all sixteen lookups have succeeded.
   */
  private ActivityAddOrEditMedBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SwitchMaterial asNeededSwitch, @NonNull TextInputEditText doseAmountInput,
      @NonNull AutoCompleteTextView doseUnitInput, @NonNull MaterialButton extraDoseButton,
      @NonNull TextInputEditText medDetail, @NonNull TextInputEditText medName,
      @NonNull AutoCompleteTextView medTypeInput, @NonNull SwitchMaterial notificationSwitch,
      @NonNull TextInputEditText pharmacyInput, @NonNull TextInputEditText remainingDosesInput,
      @NonNull MaterialButton repeatScheduleButton,
      @NonNull SwitchMaterial requirePhotoProofSwitch, @NonNull TextInputEditText rxNumberInput,
      @NonNull LinearLayoutCompat scheduleButtonsLayout, @NonNull SwitchMaterial takeWithFoodSwitch,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.asNeededSwitch = asNeededSwitch;
    this.doseAmountInput = doseAmountInput;
    this.doseUnitInput = doseUnitInput;
    this.extraDoseButton = extraDoseButton;
    this.medDetail = medDetail;
    this.medName = medName;
    this.medTypeInput = medTypeInput;
    this.notificationSwitch = notificationSwitch;
    this.pharmacyInput = pharmacyInput;
    this.remainingDosesInput = remainingDosesInput;
    this.repeatScheduleButton = repeatScheduleButton;
    this.requirePhotoProofSwitch = requirePhotoProofSwitch;
    this.rxNumberInput = rxNumberInput;
    this.scheduleButtonsLayout = scheduleButtonsLayout;
    this.takeWithFoodSwitch = takeWithFoodSwitch;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddOrEditMedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller is responsible for placing the
    // root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddOrEditMedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching even when a parent is given, because attaching during inflation
    // would return the parent rather than the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_add_or_edit_med, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddOrEditMedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in the order below, and each one sets id before it is checked. If both med_name
    // and toolbar are missing, the error names med_name, because it is checked earlier.
    missingId: {
      id = R.id.as_needed_switch;
      // findChildViewById is generic, so if the view with this id has a different class, the
      // implied cast on assignment throws ClassCastException rather than returning null.
      SwitchMaterial asNeededSwitch = ViewBindings.findChildViewById(rootView, id);
      if (asNeededSwitch == null) {
        break missingId;
      }

      id = R.id.dose_amount_input;
      TextInputEditText doseAmountInput = ViewBindings.findChildViewById(rootView, id);
      if (doseAmountInput == null) {
        break missingId;
      }

      id = R.id.dose_unit_input;
      // This lookup and the medication type one below expect AutoCompleteTextView, so the layout
      // must use that class or a subclass for both ids.
      AutoCompleteTextView doseUnitInput = ViewBindings.findChildViewById(rootView, id);
      if (doseUnitInput == null) {
        break missingId;
      }

      id = R.id.extra_dose_button;
      MaterialButton extraDoseButton = ViewBindings.findChildViewById(rootView, id);
      if (extraDoseButton == null) {
        break missingId;
      }

      id = R.id.med_detail;
      TextInputEditText medDetail = ViewBindings.findChildViewById(rootView, id);
      if (medDetail == null) {
        break missingId;
      }

      id = R.id.med_name;
      TextInputEditText medName = ViewBindings.findChildViewById(rootView, id);
      if (medName == null) {
        break missingId;
      }

      id = R.id.med_type_input;
      AutoCompleteTextView medTypeInput = ViewBindings.findChildViewById(rootView, id);
      if (medTypeInput == null) {
        break missingId;
      }

      id = R.id.notification_switch;
      SwitchMaterial notificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationSwitch == null) {
        break missingId;
      }

      id = R.id.pharmacy_input;
      TextInputEditText pharmacyInput = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyInput == null) {
        break missingId;
      }

      id = R.id.remaining_doses_input;
      TextInputEditText remainingDosesInput = ViewBindings.findChildViewById(rootView, id);
      if (remainingDosesInput == null) {
        break missingId;
      }

      id = R.id.repeat_schedule_button;
      MaterialButton repeatScheduleButton = ViewBindings.findChildViewById(rootView, id);
      if (repeatScheduleButton == null) {
        break missingId;
      }

      id = R.id.require_photo_proof_switch;
      SwitchMaterial requirePhotoProofSwitch = ViewBindings.findChildViewById(rootView, id);
      if (requirePhotoProofSwitch == null) {
        break missingId;
      }

      id = R.id.rx_number_input;
      TextInputEditText rxNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (rxNumberInput == null) {
        break missingId;
      }

      id = R.id.schedule_buttons_layout;
      // Only the presence of this nested layout is checked; the buttons inside it are not looked
      // up here.
      LinearLayoutCompat scheduleButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (scheduleButtonsLayout == null) {
        break missingId;
      }

      id = R.id.take_with_food_switch;
      SwitchMaterial takeWithFoodSwitch = ViewBindings.findChildViewById(rootView, id);
      if (takeWithFoodSwitch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view, and the root is cast to
      // LinearLayoutCompat, which throws if the layout root has another type.
      return new ActivityAddOrEditMedBinding((LinearLayoutCompat) rootView, asNeededSwitch,
          doseAmountInput, doseUnitInput, extraDoseButton, medDetail, medName, medTypeInput,
          notificationSwitch, pharmacyInput, remainingDosesInput, repeatScheduleButton,
          requirePhotoProofSwitch, rxNumberInput, scheduleButtonsLayout, takeWithFoodSwitch,
          toolbar);
    }
    // getResourceName gives the full resource name for the id left by the failed lookup, so the
    // message names the missing view rather than printing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
