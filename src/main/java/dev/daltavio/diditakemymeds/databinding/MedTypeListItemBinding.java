/*
 * Binds the med_type_list_item layout, whose root MaterialTextView is also its only labelled view.
 * bind does no ID lookup; it checks for null and casts the root, so typeNameLabel and getRoot
 * return the same object.
 */
package dev.daltavio.diditakemymeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import dev.daltavio.diditakemymeds.R;

public final class MedTypeListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView typeNameLabel;

  private MedTypeListItemBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView typeNameLabel) {
    this.rootView = rootView;
    this.typeNameLabel = typeNameLabel;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MedTypeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedTypeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.med_type_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedTypeListItemBinding bind(@NonNull View rootView) {
    // This explicit check gives a NullPointerException that names the parameter, instead of a
    // later failure.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields refer to one view because there are no children to search; a root of any other
    // type fails here with ClassCastException.
    MaterialTextView typeNameLabel = (MaterialTextView) rootView;

    return new MedTypeListItemBinding((MaterialTextView) rootView, typeNameLabel);
  }
}
