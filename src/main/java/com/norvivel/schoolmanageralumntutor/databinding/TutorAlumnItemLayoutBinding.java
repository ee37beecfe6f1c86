/*
 * Wraps the tutor_alumn_item_layout view tree with typed references to a MaterialCardView, two
 * images and three labels. inflate builds the tree and passes the root to bind, which finds each
 * child by id and calls the private constructor. bind also serves a view that is already inflated.
 * grpItem is not looked up; it is the root object itself.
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
import com.norvivel.schoolmanageralumntutor.R;

public final class TutorAlumnItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvItem;

  /**
   * Same object as rootView and as the value getRoot returns.
   */
  @NonNull
  public final ConstraintLayout grpItem;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView lblCampus;

  @NonNull
  public final TextView lblInstitution;

  @NonNull
  public final TextView lblTitle;

  private TutorAlumnItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvItem, @NonNull ConstraintLayout grpItem,
      @NonNull ImageView imgArrow, @NonNull ImageView imgIcon, @NonNull TextView lblCampus,
      @NonNull TextView lblInstitution, @NonNull TextView lblTitle) {
    this.rootView = rootView;
    this.cvItem = cvItem;
    this.grpItem = grpItem;
    this.imgArrow = imgArrow;
    this.imgIcon = imgIcon;
    this.lblCampus = lblCampus;
    this.lblInstitution = lblInstitution;
    this.lblTitle = lblTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorAlumnItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorAlumnItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; attachment happens through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.tutor_alumn_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorAlumnItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Checks run as cvItem, imgArrow, imgIcon, lblCampus, lblInstitution, lblTitle, each setting
    // id before its lookup. If lblCampus is absent, id stays R.id.lblCampus and the last two are
    // never searched.
    missingId: {
      id = R.id.cvItem;
      MaterialCardView cvItem = ViewBindings.findChildViewById(rootView, id);
      if (cvItem == null) {
        break missingId;
      }

      // Unlike the children, grpItem is the root cast directly; a root of another type throws
      // ClassCastException here, after cvItem has already been found.
      ConstraintLayout grpItem = (ConstraintLayout) rootView;

      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.lblCampus;
      TextView lblCampus = ViewBindings.findChildViewById(rootView, id);
      if (lblCampus == null) {
        break missingId;
      }

      id = R.id.lblInstitution;
      TextView lblInstitution = ViewBindings.findChildViewById(rootView, id);
      if (lblInstitution == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      return new TutorAlumnItemLayoutBinding((ConstraintLayout) rootView, cvItem, grpItem, imgArrow,
          imgIcon, lblCampus, lblInstitution, lblTitle);
    }
    // getResourceName gives the package:id/name form, so the message carries the readable id of
    // the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
