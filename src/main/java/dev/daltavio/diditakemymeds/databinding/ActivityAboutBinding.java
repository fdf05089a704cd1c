/*
 * Gives typed access to the views of the about screen layout. inflate builds the layout and passes
 * its root to bind, which finds five required child views by id and stores them together with the
 * root. Any missing child stops construction with an exception that names the missing view's
 * resource.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import dev.daltavio.diditakemymeds.R;

@SuppressWarnings("deprecation")
public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView appDescriptionView;

  @NonNull
  public final MaterialButton supportButton;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView translationCreditsView;

  @NonNull
  public final MaterialButton viewGithubButton;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private ActivityAboutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView appDescriptionView, @NonNull MaterialButton supportButton,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialTextView translationCreditsView,
      @NonNull MaterialButton viewGithubButton) {
    this.rootView = rootView;
    this.appDescriptionView = appDescriptionView;
    this.supportButton = supportButton;
    this.toolbar = toolbar;
    this.translationCreditsView = translationCreditsView;
    this.viewGithubButton = viewGithubButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated without a container to resolve its root layout
    // parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, because attaching there would return the
    // parent, while bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup sets id before it is checked, so breaking out of the block leaves id holding the
    // first view that is missing.
    missingId: {
      id = R.id.app_description_view;
      MaterialTextView appDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (appDescriptionView == null) {
        break missingId;
      }

      id = R.id.support_button;
      MaterialButton supportButton = ViewBindings.findChildViewById(rootView, id);
      if (supportButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.translation_credits_view;
      MaterialTextView translationCreditsView = ViewBindings.findChildViewById(rootView, id);
      if (translationCreditsView == null) {
        break missingId;
      }

      id = R.id.view_github_button;
      MaterialButton viewGithubButton = ViewBindings.findChildViewById(rootView, id);
      if (viewGithubButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayoutCompat.
      return new ActivityAboutBinding((LinearLayoutCompat) rootView, appDescriptionView,
          supportButton, toolbar, translationCreditsView, viewGithubButton);
    }
    // getResourceName turns the numeric id into its package, type and entry name, which makes the
    // error message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
