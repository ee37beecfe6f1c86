/*
 * Holds the views of an inflated card_subject_item_layout tree as eight public final fields, so
 * callers look each one up by id only once. The inflate overloads build the tree without attaching
 * it, add it to the given parent if asked, and pass it to bind. bind can also be called directly
 * on a tree that already exists. It resolves each child by id and builds the instance through the
 * private constructor, or throws a NullPointerException that names the first id it could not find.
 * The root must be a ConstraintLayout.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.norvivel.schoolmanageralumntutor.R;

public final class CardSubjectItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip cpAverage;

  @NonNull
  public final MaterialCardView cvItemView;

  @NonNull
  public final ConstraintLayout grpDescription;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root rather than by
   * looking up an id.
   */
  @NonNull
  public final ConstraintLayout grpItem;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView lblDescription;

  @NonNull
  public final TextView lblPoints;

  @NonNull
  public final TextView lblSubject;

  private CardSubjectItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chip cpAverage, @NonNull MaterialCardView cvItemView,
      @NonNull ConstraintLayout grpDescription, @NonNull ConstraintLayout grpItem,
      @NonNull ImageView imgArrow, @NonNull TextView lblDescription, @NonNull TextView lblPoints,
      @NonNull TextView lblSubject) {
    this.rootView = rootView;
    this.cpAverage = cpAverage;
    this.cvItemView = cvItemView;
    this.grpDescription = grpDescription;
    this.grpItem = grpItem;
    this.imgArrow = imgArrow;
    this.lblDescription = lblDescription;
    this.lblPoints = lblPoints;
    this.lblSubject = lblSubject;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSubjectItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; passing
   * a parent while attachToParent is false still lets the inflater build layout params for the
   * root from it.
   */
  @NonNull
  public static CardSubjectItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding by hand keeps the returned view as the card's
    // own root; with attach true the inflater would return the parent instead, and bind would then
    // cast and search the wrong view.
    View root = inflater.inflate(R.layout.card_subject_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSubjectItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cpAverage;
      Chip cpAverage = ViewBindings.findChildViewById(rootView, id);
      if (cpAverage == null) {
        break missingId;
      }

      id = R.id.cvItemView;
      MaterialCardView cvItemView = ViewBindings.findChildViewById(rootView, id);
      if (cvItemView == null) {
        break missingId;
      }

      id = R.id.grpDescription;
      ConstraintLayout grpDescription = ViewBindings.findChildViewById(rootView, id);
      if (grpDescription == null) {
        break missingId;
      }

      // This step has no lookup and no null check: the root itself is used, so a root that is not
      // a ConstraintLayout throws ClassCastException here, before imgArrow is checked, rather than
      // the missing-view exception.
      ConstraintLayout grpItem = (ConstraintLayout) rootView;

      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.lblDescription;
      TextView lblDescription = ViewBindings.findChildViewById(rootView, id);
      if (lblDescription == null) {
        break missingId;
      }

      id = R.id.lblPoints;
      TextView lblPoints = ViewBindings.findChildViewById(rootView, id);
      if (lblPoints == null) {
        break missingId;
      }

      id = R.id.lblSubject;
      TextView lblSubject = ViewBindings.findChildViewById(rootView, id);
      if (lblSubject == null) {
        break missingId;
      }

      return new CardSubjectItemLayoutBinding((ConstraintLayout) rootView, cpAverage, cvItemView,
          grpDescription, grpItem, imgArrow, lblDescription, lblPoints, lblSubject);
    }
    // Reached only through a break; id still holds the failed lookup, giving a message such as
    // "Missing required view with ID: com.norvivel.schoolmanageralumntutor:id/lblPoints".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
