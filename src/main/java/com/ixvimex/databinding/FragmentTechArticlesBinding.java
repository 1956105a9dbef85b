/*
 * Gives typed access to the views of the fragment_tech_articles layout: a toggle group, the
 * documents filter buttons, and the list, loading indicator and error text. The inflate overloads
 * inflate that layout and pass the root to bind; bind can also be called on a view that is already
 * inflated. bind resolves all nine ids under the root and stops at the first one that is absent.
 * Only when all are present does it build the instance, whose fields are final and never null.
 */
package com.ixvimex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvimex.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public final class FragmentTechArticlesBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete FrameLayout type, so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton documentsFilterAll;

  @NonNull
  public final MaterialButton documentsFilterEvinrude;

  @NonNull
  public final MaterialButton documentsFilterMercury;

  @NonNull
  public final MaterialButton documentsFilterSuzuki;

  @NonNull
  public final MaterialButtonToggleGroup documentsFilterToggleGroup;

  @NonNull
  public final MaterialButton documentsFilterYamaha;

  @NonNull
  public final TextView techArticlesError;

  @NonNull
  public final RecyclerView techArticlesList;

  @NonNull
  public final ProgressBar techArticlesLoading;

  /**
   * Only bind calls this, after each argument has passed its null check.
   */
  private FragmentTechArticlesBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton documentsFilterAll,
      @NonNull MaterialButton documentsFilterEvinrude,
      @NonNull MaterialButton documentsFilterMercury,
      @NonNull MaterialButton documentsFilterSuzuki,
      @NonNull MaterialButtonToggleGroup documentsFilterToggleGroup,
      @NonNull MaterialButton documentsFilterYamaha, @NonNull TextView techArticlesError,
      @NonNull RecyclerView techArticlesList, @NonNull ProgressBar techArticlesLoading) {
    this.rootView = rootView;
    this.documentsFilterAll = documentsFilterAll;
    this.documentsFilterEvinrude = documentsFilterEvinrude;
    this.documentsFilterMercury = documentsFilterMercury;
    this.documentsFilterSuzuki = documentsFilterSuzuki;
    this.documentsFilterToggleGroup = documentsFilterToggleGroup;
    this.documentsFilterYamaha = documentsFilterYamaha;
    this.techArticlesError = techArticlesError;
    this.techArticlesList = techArticlesList;
    this.techArticlesLoading = techArticlesLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with no parent and no attaching.
   */
  @NonNull
  public static FragmentTechArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTechArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the return value is the inflated root and not the parent; the
    // parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_tech_articles, parent, false);
    // A null parent combined with attachToParent true fails at addView, so callers that attach
    // must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FrameLayout holding every id below; anything else ends in an exception, not
   * a partial binding.
   */
  @NonNull
  public static FragmentTechArticlesBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Lookups go in field-name order, and the first failure breaks out with id still set to the
    // failing id. For example, if the list and the error text are both missing,
    // tech_articles_error is reported, because it is checked first.
    missingId: {
      id = R.id.documents_filter_all;
      MaterialButton documentsFilterAll = ViewBindings.findChildViewById(rootView, id);
      if (documentsFilterAll == null) {
        break missingId;
      }

      id = R.id.documents_filter_evinrude;
      MaterialButton documentsFilterEvinrude = ViewBindings.findChildViewById(rootView, id);
      if (documentsFilterEvinrude == null) {
        break missingId;
      }

      id = R.id.documents_filter_mercury;
      MaterialButton documentsFilterMercury = ViewBindings.findChildViewById(rootView, id);
      if (documentsFilterMercury == null) {
        break missingId;
      }

      id = R.id.documents_filter_suzuki;
      MaterialButton documentsFilterSuzuki = ViewBindings.findChildViewById(rootView, id);
      if (documentsFilterSuzuki == null) {
        break missingId;
      }

      id = R.id.documents_filter_toggle_group;
      MaterialButtonToggleGroup documentsFilterToggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (documentsFilterToggleGroup == null) {
        break missingId;
      }

      id = R.id.documents_filter_yamaha;
      MaterialButton documentsFilterYamaha = ViewBindings.findChildViewById(rootView, id);
      if (documentsFilterYamaha == null) {
        break missingId;
      }

      id = R.id.tech_articles_error;
      TextView techArticlesError = ViewBindings.findChildViewById(rootView, id);
      if (techArticlesError == null) {
        break missingId;
      }

      id = R.id.tech_articles_list;
      RecyclerView techArticlesList = ViewBindings.findChildViewById(rootView, id);
      if (techArticlesList == null) {
        break missingId;
      }

      id = R.id.tech_articles_loading;
      ProgressBar techArticlesLoading = ViewBindings.findChildViewById(rootView, id);
      if (techArticlesLoading == null) {
        break missingId;
      }

      // The FrameLayout cast is checked only after all children are found, so a wrong root type
      // shows up as ClassCastException rather than as a missing id.
      return new FragmentTechArticlesBinding((FrameLayout) rootView, documentsFilterAll,
          documentsFilterEvinrude, documentsFilterMercury, documentsFilterSuzuki,
          documentsFilterToggleGroup, documentsFilterYamaha, techArticlesError, techArticlesList,
          techArticlesLoading);
    }
    // id still holds the id of the lookup that broke out, and its full resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
