/*
 * Inflates or wraps the main screen layout and bundles its RelativeLayout root with four required
 * children: the add button, the empty-list label, the list view and the toolbar. Both inflate
 * overloads end in bind, which checks each child by id and throws a NullPointerException naming
 * the first one absent, so every field of a returned instance is non-null.
 */
package dev.daltavio.diditakemymeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dev.daltavio.diditakemymeds.R;

/**
 * A view binding for layout {@code "R.layout.activity_main"}.
 *
 * <p>To get an instance of the view binding, use {@link ActivityMainBinding#inflate} or one
 * of the other {@code inflate()} methods.
 *
 * <p>Note: Fields in this class are final and will be populated when the binding is created.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton addMedButton;

  @NonNull
  public final AppCompatTextView listEmptyLabel;

  @NonNull
  public final ListView medListView;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton addMedButton, @NonNull AppCompatTextView listEmptyLabel,
      @NonNull ListView medListView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.addMedButton = addMedButton;
    this.listEmptyLabel = listEmptyLabel;
    this.medListView = medListView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Typed as RelativeLayout so that callers get the root's concrete class without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment and adds the view itself below, so bind receives the layout root
    // and not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id set for the error message.
    int id;
    // The ids are tried in the order add_med_button, list_empty_label, med_list_view, toolbar.
    // When several are missing, only the earliest in that order appears in the error.
    missingId: {
      id = R.id.add_med_button;
      FloatingActionButton addMedButton = ViewBindings.findChildViewById(rootView, id);
      if (addMedButton == null) {
        break missingId;
      }

      id = R.id.list_empty_label;
      AppCompatTextView listEmptyLabel = ViewBindings.findChildViewById(rootView, id);
      if (listEmptyLabel == null) {
        break missingId;
      }

      id = R.id.med_list_view;
      ListView medListView = ViewBindings.findChildViewById(rootView, id);
      if (medListView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root passed to bind is not a RelativeLayout, even after
      // all four children were found.
      return new ActivityMainBinding((RelativeLayout) rootView, addMedButton, listEmptyLabel,
          medListView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
