/*
 * Gives callers typed references to the views of the check item layout, so they avoid repeated id
 * lookups. Both inflate overloads build the view tree from R.layout.check_item_layout and hand it
 * to bind. bind finds each required child by id and either returns a binding holding them all or
 * throws an exception naming the first id it could not find. Every field is final and set once in
 * the private constructor.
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

/**
 * Clase CheckItemLayoutBinding. Esta clase representa el contenedor con el control CheckItem.
 */
public final class CheckItemLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns. grpItem refers to this same object,
   * because bind casts the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip cpStatus;

  @NonNull
  public final MaterialCardView cvItem;

  @NonNull
  public final ConstraintLayout grpItem;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView lblCampus;

  @NonNull
  public final TextView lblInstitution;

  @NonNull
  public final TextView lblTitle;

  /**
   * Private, so instances come only from bind, which has already checked every lookup for null.
   */
  private CheckItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Chip cpStatus,
      @NonNull MaterialCardView cvItem, @NonNull ConstraintLayout grpItem,
      @NonNull ImageView imgIcon, @NonNull TextView lblCampus, @NonNull TextView lblInstitution,
      @NonNull TextView lblTitle) {
    this.rootView = rootView;
    this.cpStatus = cpStatus;
    this.cvItem = cvItem;
    this.grpItem = grpItem;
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
  public static CheckItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach the view. Passing parent still lets it build
    // layout params for that container. When attachToParent is true, the root is added afterwards
    // by addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.check_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckItemLayoutBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id that was not found.
    int id;
    // Each step sets id before searching, so a break leaves id on the view that failed. Checks run
    // in field order: with cpStatus present and cvItem absent, the exception names cvItem even if
    // later views are also absent.
    missingId: {
      id = R.id.cpStatus;
      Chip cpStatus = ViewBindings.findChildViewById(rootView, id);
      if (cpStatus == null) {
        break missingId;
      }

      id = R.id.cvItem;
      MaterialCardView cvItem = ViewBindings.findChildViewById(rootView, id);
      if (cvItem == null) {
        break missingId;
      }

      // There is no lookup here because grpItem is the root itself. A root that is not a
      // ConstraintLayout fails with a ClassCastException, not with the missing-view exception.
      ConstraintLayout grpItem = (ConstraintLayout) rootView;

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

      return new CheckItemLayoutBinding((ConstraintLayout) rootView, cpStatus, cvItem, grpItem,
          imgIcon, lblCampus, lblInstitution, lblTitle);
    }
    // getResourceName turns the numeric id into its full resource name. If lblTitle was missing,
    // for example, the name ends in "id/lblTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
