/*
 * Gives typed access to the views of the fragment_repeat_schedule_dialog layout: a RelativeLayout
 * root and fifteen child views, including four NumberPicker fields, a switch, a radio group and
 * the dialog buttons. Both inflate overloads build the view tree from the layout resource and hand
 * it to bind. bind finds every child by ID and passes them all to the private constructor. bind
 * can also wrap a tree that was inflated elsewhere. Every field is final and set once, so a
 * binding refers to the same views for its whole life.
 */
package dev.daltavio.diditakemymeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import dev.daltavio.diditakemymeds.R;

import it.sephiroth.android.library.numberpicker.NumberPicker;

/**
 * The constructor is private, so instances come only from bind, and every field is non-null
 * whenever a caller holds a binding.
 */
public final class FragmentRepeatScheduleDialogBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot; its declared type decides which layout
   * root bind accepts.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioGroup birthControlGroup;

  @NonNull
  public final SwitchMaterial birthControlSwitch;

  @NonNull
  public final LinearLayoutCompat bottomButtons;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final NumberPicker daysBetweenPicker;

  @NonNull
  public final NumberPicker monthsBetweenPicker;

  @NonNull
  public final MaterialRadioButton radioButton217;

  @NonNull
  public final MaterialRadioButton radioButton637;

  @NonNull
  public final MaterialButton startDateButton;

  @NonNull
  public final LinearLayoutCompat timeBetweenPickers;

  @NonNull
  public final MaterialButton timePickerButton;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final NumberPicker weeksBetweenPicker;

  @NonNull
  public final NumberPicker yearsBetweenPicker;

  /**
   * Only stores the references; all lookups and null checks happen in bind before this runs.
   */
  private FragmentRepeatScheduleDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioGroup birthControlGroup, @NonNull SwitchMaterial birthControlSwitch,
      @NonNull LinearLayoutCompat bottomButtons, @NonNull MaterialButton cancelButton,
      @NonNull MaterialButton confirmButton, @NonNull NumberPicker daysBetweenPicker,
      @NonNull NumberPicker monthsBetweenPicker, @NonNull MaterialRadioButton radioButton217,
      @NonNull MaterialRadioButton radioButton637, @NonNull MaterialButton startDateButton,
      @NonNull LinearLayoutCompat timeBetweenPickers, @NonNull MaterialButton timePickerButton,
      @NonNull MaterialTextView title, @NonNull NumberPicker weeksBetweenPicker,
      @NonNull NumberPicker yearsBetweenPicker) {
    this.rootView = rootView;
    this.birthControlGroup = birthControlGroup;
    this.birthControlSwitch = birthControlSwitch;
    this.bottomButtons = bottomButtons;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.daysBetweenPicker = daysBetweenPicker;
    this.monthsBetweenPicker = monthsBetweenPicker;
    this.radioButton217 = radioButton217;
    this.radioButton637 = radioButton637;
    this.startDateButton = startDateButton;
    this.timeBetweenPickers = timeBetweenPickers;
    this.timePickerButton = timePickerButton;
    this.title = title;
    this.weeksBetweenPicker = weeksBetweenPicker;
    this.yearsBetweenPicker = yearsBetweenPicker;
  }

  /**
   * Returns the view a caller adds to the screen; every public field is a descendant of it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRepeatScheduleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRepeatScheduleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because true would make inflate return the parent
    // instead of the new root. The parent is still used to build the root's layout parameters, and
    // addView does the attaching afterwards.
    View root = inflater.inflate(R.layout.fragment_repeat_schedule_dialog, parent, false);
    if (attachToParent) {
      // Attaching needs a real parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRepeatScheduleDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block past the return and lands on the throw,
    // with id still holding the ID that failed. If confirm_button is absent, the first four
    // lookups succeed, id stays at R.id.confirm_button, and the message names that view.
    missingId: {
      id = R.id.birth_control_group;
      // The result is cast to RadioGroup on assignment, so a view with this ID but another type
      // fails with ClassCastException, not the missing-view error.
      RadioGroup birthControlGroup = ViewBindings.findChildViewById(rootView, id);
      if (birthControlGroup == null) {
        break missingId;
      }

      id = R.id.birth_control_switch;
      SwitchMaterial birthControlSwitch = ViewBindings.findChildViewById(rootView, id);
      if (birthControlSwitch == null) {
        break missingId;
      }

      id = R.id.bottom_buttons;
      LinearLayoutCompat bottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtons == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.days_between_picker;
      NumberPicker daysBetweenPicker = ViewBindings.findChildViewById(rootView, id);
      if (daysBetweenPicker == null) {
        break missingId;
      }

      id = R.id.months_between_picker;
      NumberPicker monthsBetweenPicker = ViewBindings.findChildViewById(rootView, id);
      if (monthsBetweenPicker == null) {
        break missingId;
      }

      id = R.id.radio_button_21_7;
      MaterialRadioButton radioButton217 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton217 == null) {
        break missingId;
      }

      id = R.id.radio_button_63_7;
      MaterialRadioButton radioButton637 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton637 == null) {
        break missingId;
      }

      id = R.id.start_date_button;
      MaterialButton startDateButton = ViewBindings.findChildViewById(rootView, id);
      if (startDateButton == null) {
        break missingId;
      }

      id = R.id.time_between_pickers;
      LinearLayoutCompat timeBetweenPickers = ViewBindings.findChildViewById(rootView, id);
      if (timeBetweenPickers == null) {
        break missingId;
      }

      id = R.id.time_picker_button;
      MaterialButton timePickerButton = ViewBindings.findChildViewById(rootView, id);
      if (timePickerButton == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.weeks_between_picker;
      NumberPicker weeksBetweenPicker = ViewBindings.findChildViewById(rootView, id);
      if (weeksBetweenPicker == null) {
        break missingId;
      }

      id = R.id.years_between_picker;
      NumberPicker yearsBetweenPicker = ViewBindings.findChildViewById(rootView, id);
      if (yearsBetweenPicker == null) {
        break missingId;
      }

      // The root is cast only after all fifteen lookups pass, so a layout whose root is not a
      // RelativeLayout fails here with ClassCastException.
      return new FragmentRepeatScheduleDialogBinding((RelativeLayout) rootView, birthControlGroup,
          birthControlSwitch, bottomButtons, cancelButton, confirmButton, daysBetweenPicker,
          monthsBetweenPicker, radioButton217, radioButton637, startDateButton, timeBetweenPickers,
          timePickerButton, title, weeksBetweenPicker, yearsBetweenPicker);
    }
    // getResourceName gives the full package:type/entry form, so the message shows a readable ID
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
