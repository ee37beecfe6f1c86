/*
 * Gives typed access to evaluation_criteria_custom_item_layout: an icon, a criteria label and an
 * editable text field under a ConstraintLayout root. inflate creates the tree and hands its root
 * to bind. bind resolves the three views in field order and throws a NullPointerException naming
 * the first absent id, so any returned instance holds three non-null views.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.schoolmanageralumntutor.R;

public final class EvaluationCriteriaCustomItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIconItem;

  @NonNull
  public final TextView lblEvaluationCriteria;

  /**
   * Typed as EditText, unlike the criteria label, which is a plain TextView.
   */
  @NonNull
  public final EditText txtPonintCustom;

  private EvaluationCriteriaCustomItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgIconItem, @NonNull TextView lblEvaluationCriteria,
      @NonNull EditText txtPonintCustom) {
    this.rootView = rootView;
    this.imgIconItem = imgIconItem;
    this.lblEvaluationCriteria = lblEvaluationCriteria;
    this.txtPonintCustom = txtPonintCustom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationCriteriaCustomItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationCriteriaCustomItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the parent supply layout params while bind still
    // receives this layout's root. attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.evaluation_criteria_custom_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationCriteriaCustomItemLayoutBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // A break leaves id on the failed lookup. For example, with imgIconItem and
    // lblEvaluationCriteria found but txtPonintCustom missing, the message ends with the resource
    // name of txtPonintCustom.
    missingId: {
      id = R.id.imgIconItem;
      ImageView imgIconItem = ViewBindings.findChildViewById(rootView, id);
      if (imgIconItem == null) {
        break missingId;
      }

      id = R.id.lblEvaluationCriteria;
      TextView lblEvaluationCriteria = ViewBindings.findChildViewById(rootView, id);
      if (lblEvaluationCriteria == null) {
        break missingId;
      }

      id = R.id.txtPonintCustom;
      EditText txtPonintCustom = ViewBindings.findChildViewById(rootView, id);
      if (txtPonintCustom == null) {
        break missingId;
      }

      return new EvaluationCriteriaCustomItemLayoutBinding((ConstraintLayout) rootView, imgIconItem,
          lblEvaluationCriteria, txtPonintCustom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
