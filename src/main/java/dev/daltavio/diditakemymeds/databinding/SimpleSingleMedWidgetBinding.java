/*
 * Gives typed access to the simple_single_med_widget layout: a LinearLayout root with one Button
 * and two TextView labels. It follows the same path as the other bindings: inflate the layout,
 * find the three children by ID in order, then build the binding, failing on the first missing ID.
 * Its fields use plain framework widget classes rather than Material or AppCompat ones.
 */
package dev.daltavio.diditakemymeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.daltavio.diditakemymeds.R;

public final class SimpleSingleMedWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button justTookItButton;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView timeSinceDoseLabel;

  private SimpleSingleMedWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull Button justTookItButton, @NonNull TextView nameLabel,
      @NonNull TextView timeSinceDoseLabel) {
    this.rootView = rootView;
    this.justTookItButton = justTookItButton;
    this.nameLabel = nameLabel;
    this.timeSinceDoseLabel = timeSinceDoseLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleSingleMedWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleSingleMedWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; addView attaches the root, so the returned
    // view is the widget root itself.
    View root = inflater.inflate(R.layout.simple_single_med_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleSingleMedWidgetBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    // With three lookups, id ends at the first one that is absent. If only time_since_dose_label
    // is missing, the button and name label are found and the message names time_since_dose_label.
    missingId: {
      id = R.id.just_took_it_button;
      Button justTookItButton = ViewBindings.findChildViewById(rootView, id);
      if (justTookItButton == null) {
        break missingId;
      }

      id = R.id.name_label;
      // name_label also appears in the list item binding. Each lookup searches only under the
      // given root, so the same ID in different layouts does not clash.
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.time_since_dose_label;
      TextView timeSinceDoseLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeSinceDoseLabel == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root that is not a
      // LinearLayout fails with ClassCastException.
      return new SimpleSingleMedWidgetBinding((LinearLayout) rootView, justTookItButton, nameLabel,
          timeSinceDoseLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
