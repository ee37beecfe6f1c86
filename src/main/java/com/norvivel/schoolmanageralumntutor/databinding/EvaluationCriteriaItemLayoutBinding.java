/*
 * Gives typed access to evaluation_criteria_item_layout: two text labels under a ConstraintLayout
 * root. inflate creates the tree and hands its root to bind. bind looks up both labels and throws
 * a NullPointerException naming the first absent id, so a returned instance always holds two
 * non-null labels.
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

import com.norvivel.schoolmanageralumntutor.R;

public final class EvaluationCriteriaItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lblEvaluationCriteria;

  @NonNull
  public final TextView lblEvaluationCriteriaPoint;

  private EvaluationCriteriaItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lblEvaluationCriteria, @NonNull TextView lblEvaluationCriteriaPoint) {
    this.rootView = rootView;
    this.lblEvaluationCriteria = lblEvaluationCriteria;
    this.lblEvaluationCriteriaPoint = lblEvaluationCriteriaPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationCriteriaItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationCriteriaItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives this layout's root. Any parent only supplies layout
    // params until addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.evaluation_criteria_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationCriteriaItemLayoutBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // If lblEvaluationCriteria is found but lblEvaluationCriteriaPoint is not, id still holds the
    // second id and its resource name ends the message.
    missingId: {
      id = R.id.lblEvaluationCriteria;
      TextView lblEvaluationCriteria = ViewBindings.findChildViewById(rootView, id);
      if (lblEvaluationCriteria == null) {
        break missingId;
      }

      id = R.id.lblEvaluationCriteriaPoint;
      TextView lblEvaluationCriteriaPoint = ViewBindings.findChildViewById(rootView, id);
      if (lblEvaluationCriteriaPoint == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout at the top of the layout and throws
      // ClassCastException for any other root.
      return new EvaluationCriteriaItemLayoutBinding((ConstraintLayout) rootView,
          lblEvaluationCriteria, lblEvaluationCriteriaPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
