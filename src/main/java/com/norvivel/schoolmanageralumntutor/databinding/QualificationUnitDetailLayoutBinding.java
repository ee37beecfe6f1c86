/*
 * Binds the qualification-unit detail layout. The inflate methods inflate
 * R.layout.qualification_unit_detail_layout and pass its root to bind, which finds the app bar,
 * title label, toolbar and two included layouts by id and returns a binding that holds them. The
 * two included layouts are exposed as their own binding objects, so their inner views are reached
 * through those objects. A missing id stops bind with an exception that names it.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.norvivel.schoolmanageralumntutor.R;

public final class QualificationUnitDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Binding of the included criteria card, built by CardEvalutaionCriteriaLayoutBinding.bind from
   * the view found under includeEvaluationCriteria.
   */
  @NonNull
  public final CardEvalutaionCriteriaLayoutBinding includeEvaluationCriteria;

  @NonNull
  public final LoadLayoutBinding includeLoad;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final MaterialToolbar tbrEvaluationCriteria;

  private QualificationUnitDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull CardEvalutaionCriteriaLayoutBinding includeEvaluationCriteria,
      @NonNull LoadLayoutBinding includeLoad, @NonNull TextView lblTitle,
      @NonNull MaterialToolbar tbrEvaluationCriteria) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.includeEvaluationCriteria = includeEvaluationCriteria;
    this.includeLoad = includeLoad;
    this.lblTitle = lblTitle;
    this.tbrEvaluationCriteria = tbrEvaluationCriteria;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QualificationUnitDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QualificationUnitDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done here with addView rather than by the inflater, so root stays the layout's
    // own top view that bind expects; a true attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.qualification_unit_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QualificationUnitDetailLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.includeEvaluationCriteria;
      // The lookups run in this order, so when several ids are absent the error names the earliest
      // one, with appBarLayout reported before includeEvaluationCriteria.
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

      id = R.id.tbrEvaluationCriteria;
      MaterialToolbar tbrEvaluationCriteria = ViewBindings.findChildViewById(rootView, id);
      if (tbrEvaluationCriteria == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here, so a tree whose root is another type passes
      // every lookup and then fails with ClassCastException at this point.
      return new QualificationUnitDetailLayoutBinding((ConstraintLayout) rootView, appBarLayout,
          binding_includeEvaluationCriteria, binding_includeLoad, lblTitle, tbrEvaluationCriteria);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
