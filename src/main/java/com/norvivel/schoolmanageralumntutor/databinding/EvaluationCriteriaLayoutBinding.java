/*
 * Gives typed access to evaluation_criteria_layout: an app bar with toolbar, a title label, a
 * swipe-refresh container and two included layouts, one wrapped as
 * CardEvalutaionCriteriaLayoutBinding and one as LoadLayoutBinding. inflate creates the tree and
 * hands its root to bind. bind resolves the six children in field order and turns each include
 * into its nested binding as soon as it is found. It throws a NullPointerException naming the
 * first absent id.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.norvivel.schoolmanageralumntutor.R;

public final class EvaluationCriteriaLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A nested binding rather than a View; the included card's inner views are reached through it,
   * not on this class.
   */
  @NonNull
  public final CardEvalutaionCriteriaLayoutBinding includeEvaluationCriteria;

  @NonNull
  public final LoadLayoutBinding includeLoad;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialToolbar tbrEvaluationCriteria;

  private EvaluationCriteriaLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull CardEvalutaionCriteriaLayoutBinding includeEvaluationCriteria,
      @NonNull LoadLayoutBinding includeLoad, @NonNull TextView lblTitle,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull MaterialToolbar tbrEvaluationCriteria) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.includeEvaluationCriteria = includeEvaluationCriteria;
    this.includeLoad = includeLoad;
    this.lblTitle = lblTitle;
    this.swipeRefresh = swipeRefresh;
    this.tbrEvaluationCriteria = tbrEvaluationCriteria;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationCriteriaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationCriteriaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives this layout's root. addView attaches it afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.evaluation_criteria_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationCriteriaLayoutBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.includeEvaluationCriteria;
      // Found as a plain View since only the include's id is known here.
      // CardEvalutaionCriteriaLayoutBinding.bind resolves its inner views, and it runs before
      // includeLoad and the later ids are checked.
      View includeEvaluationCriteria = ViewBindings.findChildViewById(rootView, id);
      if (includeEvaluationCriteria == null) {
        break missingId;
      }
      CardEvalutaionCriteriaLayoutBinding binding_includeEvaluationCriteria = CardEvalutaionCriteriaLayoutBinding.bind(includeEvaluationCriteria);

      id = R.id.includeLoad;
      View includeLoad = ViewBindings.findChildViewById(rootView, id);
      if (includeLoad == null) {
        break missingId;
      }
      LoadLayoutBinding binding_includeLoad = LoadLayoutBinding.bind(includeLoad);

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tbrEvaluationCriteria;
      MaterialToolbar tbrEvaluationCriteria = ViewBindings.findChildViewById(rootView, id);
      if (tbrEvaluationCriteria == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast requires a ConstraintLayout root and
      // throws ClassCastException otherwise.
      return new EvaluationCriteriaLayoutBinding((ConstraintLayout) rootView, appBarLayout,
          binding_includeEvaluationCriteria, binding_includeLoad, lblTitle, swipeRefresh,
          tbrEvaluationCriteria);
    }
    // If both includes are found but lblTitle is missing, id holds R.id.lblTitle and the message
    // ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
