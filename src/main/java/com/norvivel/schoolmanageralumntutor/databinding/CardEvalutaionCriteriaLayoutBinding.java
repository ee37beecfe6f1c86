/*
 * Binds the views of card_evalutaion_criteria_layout: a MaterialCardView, a totals group with two
 * TextViews, and a RecyclerView for the list. Both inflate methods pass the inflated root to bind.
 * bind finds each child by id, throws on the first one missing, and otherwise returns one instance
 * holding them all. The root ConstraintLayout is reachable both through getRoot and through
 * grpItem.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvivel.schoolmanageralumntutor.R;

public final class CardEvalutaionCriteriaLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvItem;

  @NonNull
  public final ConstraintLayout grpEvaluationCriteriaTotal;

  /**
   * This is the root itself, not a child, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout grpItem;

  @NonNull
  public final TextView lblTotal;

  @NonNull
  public final TextView lblTotalPoints;

  @NonNull
  public final RecyclerView rvList;

  private CardEvalutaionCriteriaLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvItem, @NonNull ConstraintLayout grpEvaluationCriteriaTotal,
      @NonNull ConstraintLayout grpItem, @NonNull TextView lblTotal,
      @NonNull TextView lblTotalPoints, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.cvItem = cvItem;
    this.grpEvaluationCriteriaTotal = grpEvaluationCriteriaTotal;
    this.grpItem = grpItem;
    this.lblTotal = lblTotal;
    this.lblTotalPoints = lblTotalPoints;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardEvalutaionCriteriaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only gives the root suitable layout parameters; attaching happens through addView.
   * Passing attachToParent as true needs a non-null parent.
   */
  @NonNull
  public static CardEvalutaionCriteriaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_evalutaion_criteria_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up cvItem, grpEvaluationCriteriaTotal, lblTotal, lblTotalPoints and rvList, in that
   * order, and stops at the first null. rootView must be a ConstraintLayout, because it is cast
   * both for grpItem and for the root field.
   */
  @NonNull
  public static CardEvalutaionCriteriaLayoutBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cvItem;
      MaterialCardView cvItem = ViewBindings.findChildViewById(rootView, id);
      if (cvItem == null) {
        break missingId;
      }

      id = R.id.grpEvaluationCriteriaTotal;
      ConstraintLayout grpEvaluationCriteriaTotal = ViewBindings.findChildViewById(rootView, id);
      if (grpEvaluationCriteriaTotal == null) {
        break missingId;
      }

      // Assigned without a lookup, so id is not changed here and a missing-view message can never
      // name grpItem.
      ConstraintLayout grpItem = (ConstraintLayout) rootView;

      id = R.id.lblTotal;
      TextView lblTotal = ViewBindings.findChildViewById(rootView, id);
      if (lblTotal == null) {
        break missingId;
      }

      id = R.id.lblTotalPoints;
      TextView lblTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalPoints == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new CardEvalutaionCriteriaLayoutBinding((ConstraintLayout) rootView, cvItem,
          grpEvaluationCriteriaTotal, grpItem, lblTotal, lblTotalPoints, rvList);
    }
    // If rvList were the only view absent, id would hold R.id.rvList, and the message would end
    // with a resource name ending in id/rvList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
