/*
 * Gives typed access to the med_list_item layout: a LinearLayoutCompat root holding four
 * MaterialTextView labels. inflate builds the view from the layout and passes it to bind, which
 * resolves the labels by ID and builds the binding. Calling bind on an existing item view repeats
 * the lookups without inflating again.
 */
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
 * Because it holds all four label references, callers can set text directly instead of looking up
 * IDs each time.
 */
public final class MedListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView nameLabel;

  @NonNull
  public final MaterialTextView takenLabel;

  @NonNull
  public final MaterialTextView timeLabel;

  @NonNull
  public final MaterialTextView typeLabel;

  private MedListItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView nameLabel, @NonNull MaterialTextView takenLabel,
      @NonNull MaterialTextView timeLabel, @NonNull MaterialTextView typeLabel) {
    this.rootView = rootView;
    this.nameLabel = nameLabel;
    this.takenLabel = takenLabel;
    this.timeLabel = timeLabel;
    this.typeLabel = typeLabel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MedListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; addView does the attaching, so the returned
    // root is the item itself.
    View root = inflater.inflate(R.layout.med_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in field order. If taken_label is missing, name_label has already been found, id
    // stays at R.id.taken_label, and the exception names that view.
    missingId: {
      id = R.id.name_label;
      MaterialTextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.taken_label;
      MaterialTextView takenLabel = ViewBindings.findChildViewById(rootView, id);
      if (takenLabel == null) {
        break missingId;
      }

      id = R.id.time_label;
      MaterialTextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.type_label;
      MaterialTextView typeLabel = ViewBindings.findChildViewById(rootView, id);
      if (typeLabel == null) {
        break missingId;
      }

      // The cast comes after the label checks, so a root that is not a LinearLayoutCompat fails
      // with ClassCastException, not the missing-view message.
      return new MedListItemBinding((LinearLayoutCompat) rootView, nameLabel, takenLabel, timeLabel,
          typeLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
