package dev.daltavio.diditakemymeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import dev.daltavio.diditakemymeds.R;

/**
 * A view binding for layout {@code "R.layout.extra_dose_template"}.
 *
 * <p>To get an instance of the view binding, use {@link ExtraDoseTemplateBinding#inflate} or one of
 * the other {@code inflate()} methods.
 *
 * <p>Note: Fields in this class are final and will be populated when the binding is created.
 */
public final class ExtraDoseTemplateBinding implements ViewBinding {
  /**
   * The root must be a LinearLayoutCompat. extraTimesTemplate refers to this same view.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageButton deleteDoseButton;

  /**
   * This is the root itself, not a separate child. It always equals rootView.
   */
  @NonNull
  public final LinearLayoutCompat extraTimesTemplate;

  @NonNull
  public final MaterialButton scheduleDoseButton;

  private ExtraDoseTemplateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton deleteDoseButton,
      @NonNull LinearLayoutCompat extraTimesTemplate, @NonNull MaterialButton scheduleDoseButton) {
    this.rootView = rootView;
    this.deleteDoseButton = deleteDoseButton;
    this.extraTimesTemplate = extraTimesTemplate;
    this.scheduleDoseButton = scheduleDoseButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtraDoseTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtraDoseTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.extra_dose_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Two children are found by id. The template view is the root, so it cannot be missing.
   */
  @NonNull
  public static ExtraDoseTemplateBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.delete_dose_button;
      AppCompatImageButton deleteDoseButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteDoseButton == null) {
        break missingId;
      }

      // The root needs no lookup, so id is left unchanged. A root of the wrong type fails here
      // with ClassCastException, before the second lookup.
      LinearLayoutCompat extraTimesTemplate = (LinearLayoutCompat) rootView;

      id = R.id.schedule_dose_button;
      MaterialButton scheduleDoseButton = ViewBindings.findChildViewById(rootView, id);
      if (scheduleDoseButton == null) {
        break missingId;
      }

      return new ExtraDoseTemplateBinding((LinearLayoutCompat) rootView, deleteDoseButton,
          extraTimesTemplate, scheduleDoseButton);
    }
    // id is either delete_dose_button or schedule_dose_button, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
