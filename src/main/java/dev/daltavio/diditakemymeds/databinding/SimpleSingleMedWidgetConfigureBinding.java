/*
 * Gives typed access to the simple_single_med_widget_configure layout: a LinearLayout root holding
 * a ListView and a MaterialToolbar. inflate builds the view tree and passes it to bind. bind
 * resolves the list first, then the toolbar, and builds the binding only when both exist.
 * Otherwise it throws with the ID of whichever is missing.
 */
package dev.daltavio.diditakemymeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import dev.daltavio.diditakemymeds.R;

public final class SimpleSingleMedWidgetConfigureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView medListView;

  @NonNull
  public final MaterialToolbar toolbar;

  private SimpleSingleMedWidgetConfigureBinding(@NonNull LinearLayout rootView,
      @NonNull ListView medListView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.medListView = medListView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleSingleMedWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleSingleMedWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the root rather than the parent; addView
    // attaches the root when asked.
    View root = inflater.inflate(R.layout.simple_single_med_widget_configure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleSingleMedWidgetConfigureBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    // If the list exists but the toolbar does not, id is left at R.id.toolbar and the message
    // names toolbar.
    missingId: {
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

      // The cast runs only after both lookups succeed; a root that is not a LinearLayout fails
      // here with ClassCastException.
      return new SimpleSingleMedWidgetConfigureBinding((LinearLayout) rootView, medListView,
          toolbar);
    }
    // The full resource name makes the error readable, and throwing keeps bind from ever returning
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
