/*
 * Inflates or wraps the medication detail layout and exposes its LinearLayoutCompat root plus
 * twenty required child views: fourteen text labels, two switches, a button, a nested scroll view,
 * a list and a toolbar. Both inflate overloads route into bind, which fetches the children one id
 * at a time and stops at the first absent one. It turns that id into a resource name for a
 * NullPointerException message. Instances come only from bind, through the private constructor, so
 * any binding a caller holds has passed every lookup, and its fields never change.
 */
package dev.daltavio.diditakemymeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import dev.daltavio.diditakemymeds.R;

/**
 * A view binding for layout {@code "R.layout.activity_med_detail"}.
 *
 * <p>To get an instance of the view binding, use {@link ActivityMedDetailBinding#inflate} or one
 * of the other {@code inflate()} methods.
 *
 * <p>Note: Fields in this class are final and will be populated when the binding is created.
 */
public final class ActivityMedDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SwitchMaterial activeSwitch;

  @NonNull
  public final MaterialTextView closestDoseLabel;

  @NonNull
  public final MaterialTextView deleteHintLabel;

  @NonNull
  public final MaterialTextView detailHintLabel;

  @NonNull
  public final MaterialTextView detailLabel;

  @NonNull
  public final MaterialTextView doseAmountLabel;

  @NonNull
  public final MaterialButton justTookItButton;

  @NonNull
  public final MaterialTextView nameLabel;

  @NonNull
  public final SwitchMaterial notificationSwitch;

  /**
   * Found by id like the other children, so it is a descendant of the root and not the root
   * itself, which stays a LinearLayoutCompat.
   */
  @NonNull
  public final NestedScrollView outerScroll;

  @NonNull
  public final MaterialTextView pharmacyLabel;

  @NonNull
  public final MaterialTextView previousDosesLabel;

  @NonNull
  public final ListView previousDosesList;

  @NonNull
  public final MaterialTextView remainingDosesLabel;

  @NonNull
  public final MaterialTextView rxNumberLabel;

  @NonNull
  public final MaterialTextView takeWithFoodLabel;

  @NonNull
  public final MaterialTextView timeLabel;

  @NonNull
  public final MaterialTextView timeSinceDoseLabel;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView typeLabel;

  /**
   * Takes the views by position, in the same alphabetical order as the fields. Many neighbouring
   * parameters are MaterialTextView, so swapping two of them in bind's argument list would still
   * compile but bind the wrong labels; the call must keep this order.
   */
  private ActivityMedDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SwitchMaterial activeSwitch, @NonNull MaterialTextView closestDoseLabel,
      @NonNull MaterialTextView deleteHintLabel, @NonNull MaterialTextView detailHintLabel,
      @NonNull MaterialTextView detailLabel, @NonNull MaterialTextView doseAmountLabel,
      @NonNull MaterialButton justTookItButton, @NonNull MaterialTextView nameLabel,
      @NonNull SwitchMaterial notificationSwitch, @NonNull NestedScrollView outerScroll,
      @NonNull MaterialTextView pharmacyLabel, @NonNull MaterialTextView previousDosesLabel,
      @NonNull ListView previousDosesList, @NonNull MaterialTextView remainingDosesLabel,
      @NonNull MaterialTextView rxNumberLabel, @NonNull MaterialTextView takeWithFoodLabel,
      @NonNull MaterialTextView timeLabel, @NonNull MaterialTextView timeSinceDoseLabel,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialTextView typeLabel) {
    this.rootView = rootView;
    this.activeSwitch = activeSwitch;
    this.closestDoseLabel = closestDoseLabel;
    this.deleteHintLabel = deleteHintLabel;
    this.detailHintLabel = detailHintLabel;
    this.detailLabel = detailLabel;
    this.doseAmountLabel = doseAmountLabel;
    this.justTookItButton = justTookItButton;
    this.nameLabel = nameLabel;
    this.notificationSwitch = notificationSwitch;
    this.outerScroll = outerScroll;
    this.pharmacyLabel = pharmacyLabel;
    this.previousDosesLabel = previousDosesLabel;
    this.previousDosesList = previousDosesList;
    this.remainingDosesLabel = remainingDosesLabel;
    this.rxNumberLabel = rxNumberLabel;
    this.takeWithFoodLabel = takeWithFoodLabel;
    this.timeLabel = timeLabel;
    this.timeSinceDoseLabel = timeSinceDoseLabel;
    this.toolbar = toolbar;
    this.typeLabel = typeLabel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // The covariant return type hands callers the root as a LinearLayoutCompat without a cast from
    // View.
    return rootView;
  }

  @NonNull
  public static ActivityMedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, there is no ViewGroup to build LayoutParams from, so
    // layout_ attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, even when attachToParent is true, so that the returned
    // view is the layout root for bind and not the parent. The parent still supplies the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_med_detail, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so passing a null parent with attachment
      // requested throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedDetailBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id set for the error message.
    int id;
    // Ids are tried in field order, active_switch first and type_label last. If both
    // pharmacy_label and type_label are missing, the block exits at pharmacy_label, the eleventh
    // lookup, and type_label is never searched.
    missingId: {
      id = R.id.active_switch;
      SwitchMaterial activeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (activeSwitch == null) {
        break missingId;
      }

      id = R.id.closest_dose_label;
      MaterialTextView closestDoseLabel = ViewBindings.findChildViewById(rootView, id);
      if (closestDoseLabel == null) {
        break missingId;
      }

      id = R.id.delete_hint_label;
      MaterialTextView deleteHintLabel = ViewBindings.findChildViewById(rootView, id);
      if (deleteHintLabel == null) {
        break missingId;
      }

      id = R.id.detail_hint_label;
      MaterialTextView detailHintLabel = ViewBindings.findChildViewById(rootView, id);
      if (detailHintLabel == null) {
        break missingId;
      }

      id = R.id.detail_label;
      MaterialTextView detailLabel = ViewBindings.findChildViewById(rootView, id);
      if (detailLabel == null) {
        break missingId;
      }

      id = R.id.dose_amount_label;
      MaterialTextView doseAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (doseAmountLabel == null) {
        break missingId;
      }

      id = R.id.just_took_it_button;
      MaterialButton justTookItButton = ViewBindings.findChildViewById(rootView, id);
      if (justTookItButton == null) {
        break missingId;
      }

      id = R.id.name_label;
      MaterialTextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.notification_switch;
      SwitchMaterial notificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationSwitch == null) {
        break missingId;
      }

      id = R.id.outer_scroll;
      NestedScrollView outerScroll = ViewBindings.findChildViewById(rootView, id);
      if (outerScroll == null) {
        break missingId;
      }

      id = R.id.pharmacy_label;
      MaterialTextView pharmacyLabel = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyLabel == null) {
        break missingId;
      }

      id = R.id.previous_doses_label;
      MaterialTextView previousDosesLabel = ViewBindings.findChildViewById(rootView, id);
      if (previousDosesLabel == null) {
        break missingId;
      }

      id = R.id.previous_doses_list;
      ListView previousDosesList = ViewBindings.findChildViewById(rootView, id);
      if (previousDosesList == null) {
        break missingId;
      }

      id = R.id.remaining_doses_label;
      MaterialTextView remainingDosesLabel = ViewBindings.findChildViewById(rootView, id);
      if (remainingDosesLabel == null) {
        break missingId;
      }

      id = R.id.rx_number_label;
      MaterialTextView rxNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (rxNumberLabel == null) {
        break missingId;
      }

      id = R.id.take_with_food_label;
      MaterialTextView takeWithFoodLabel = ViewBindings.findChildViewById(rootView, id);
      if (takeWithFoodLabel == null) {
        break missingId;
      }

      id = R.id.time_label;
      MaterialTextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.time_since_dose_label;
      MaterialTextView timeSinceDoseLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeSinceDoseLabel == null) {
        break missingId;
      }

      // The toolbar id is the same R.id.toolbar used by other layouts. The lookup is confined to
      // this rootView, so only a toolbar inside this layout counts.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.type_label;
      MaterialTextView typeLabel = ViewBindings.findChildViewById(rootView, id);
      if (typeLabel == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The cast still throws a ClassCastException
      // if the view given to bind is not a LinearLayoutCompat.
      return new ActivityMedDetailBinding((LinearLayoutCompat) rootView, activeSwitch,
          closestDoseLabel, deleteHintLabel, detailHintLabel, detailLabel, doseAmountLabel,
          justTookItButton, nameLabel, notificationSwitch, outerScroll, pharmacyLabel,
          previousDosesLabel, previousDosesList, remainingDosesLabel, rxNumberLabel,
          takeWithFoodLabel, timeLabel, timeSinceDoseLabel, toolbar, typeLabel);
    }
    // Converts the integer id into its package:type/entry name, so a missing time_label gives a
    // message ending in ":id/time_label".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException although no null was dereferenced, so code that wants to
    // recover from a missing view must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
