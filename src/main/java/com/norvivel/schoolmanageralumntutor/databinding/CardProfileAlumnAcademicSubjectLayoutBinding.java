/*
 * Holds typed references to the views of the card_profile_alumn_academic_subject_layout resource,
 * whose root is a ConstraintLayout. Either inflate overload builds the view tree and passes its
 * root to bind. bind can also be called directly on a tree inflated elsewhere. It looks up each
 * child by id in a fixed order and hands them all to the private constructor. Every field is final
 * and set once, so an instance describes exactly one view tree and none of its references is null.
 * A child missing from the tree stops bind with a NullPointerException rather than producing a
 * partly filled binding.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.schoolmanageralumntutor.R;

/**
 * Fields are public and final, so callers read the views directly; there are no setters and no way
 * to point an instance at another tree.
 */
public final class CardProfileAlumnAcademicSubjectLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView crdvwAvatar;

  @NonNull
  public final ConstraintLayout grpSection;

  @NonNull
  public final ConstraintLayout grpSectionOne;

  @NonNull
  public final ConstraintLayout grpSectionThree;

  @NonNull
  public final ConstraintLayout grpSectionTwo;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final TextView lblAlumn;

  @NonNull
  public final TextView lblSectionOne;

  @NonNull
  public final TextView lblSectionOneDetail;

  @NonNull
  public final TextView lblSectionThree;

  @NonNull
  public final TextView lblSectionThreeDetail;

  @NonNull
  public final TextView lblSectionTwo;

  @NonNull
  public final TextView lblSectionTwoDetail;

  /**
   * view and view2 are kept as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private CardProfileAlumnAcademicSubjectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView crdvwAvatar, @NonNull ConstraintLayout grpSection,
      @NonNull ConstraintLayout grpSectionOne, @NonNull ConstraintLayout grpSectionThree,
      @NonNull ConstraintLayout grpSectionTwo, @NonNull ImageView imgAvatar,
      @NonNull TextView lblAlumn, @NonNull TextView lblSectionOne,
      @NonNull TextView lblSectionOneDetail, @NonNull TextView lblSectionThree,
      @NonNull TextView lblSectionThreeDetail, @NonNull TextView lblSectionTwo,
      @NonNull TextView lblSectionTwoDetail, @NonNull View view, @NonNull View view2) {
    this.rootView = rootView;
    this.crdvwAvatar = crdvwAvatar;
    this.grpSection = grpSection;
    this.grpSectionOne = grpSectionOne;
    this.grpSectionThree = grpSectionThree;
    this.grpSectionTwo = grpSectionTwo;
    this.imgAvatar = imgAvatar;
    this.lblAlumn = lblAlumn;
    this.lblSectionOne = lblSectionOne;
    this.lblSectionOneDetail = lblSectionOneDetail;
    this.lblSectionThree = lblSectionThree;
    this.lblSectionThreeDetail = lblSectionThreeDetail;
    this.lblSectionTwo = lblSectionTwo;
    this.lblSectionTwoDetail = lblSectionTwoDetail;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardProfileAlumnAcademicSubjectLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to produce
    // layout params from; use the three-argument overload when the card's container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardProfileAlumnAcademicSubjectLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the card's own root, which bind needs as its starting point.
    View root = inflater.inflate(R.layout.card_profile_alumn_academic_subject_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardProfileAlumnAcademicSubjectLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Lookups run in the constructor's parameter order and only the first missing child is
    // reported: if lblSectionTwo and view2 are both absent, id still holds R.id.lblSectionTwo when
    // the block is left, and view2 is never searched.
    missingId: {
      id = R.id.crdvwAvatar;
      CardView crdvwAvatar = ViewBindings.findChildViewById(rootView, id);
      if (crdvwAvatar == null) {
        break missingId;
      }

      id = R.id.grpSection;
      ConstraintLayout grpSection = ViewBindings.findChildViewById(rootView, id);
      if (grpSection == null) {
        break missingId;
      }

      id = R.id.grpSectionOne;
      ConstraintLayout grpSectionOne = ViewBindings.findChildViewById(rootView, id);
      if (grpSectionOne == null) {
        break missingId;
      }

      id = R.id.grpSectionThree;
      ConstraintLayout grpSectionThree = ViewBindings.findChildViewById(rootView, id);
      if (grpSectionThree == null) {
        break missingId;
      }

      id = R.id.grpSectionTwo;
      ConstraintLayout grpSectionTwo = ViewBindings.findChildViewById(rootView, id);
      if (grpSectionTwo == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.lblAlumn;
      TextView lblAlumn = ViewBindings.findChildViewById(rootView, id);
      if (lblAlumn == null) {
        break missingId;
      }

      id = R.id.lblSectionOne;
      TextView lblSectionOne = ViewBindings.findChildViewById(rootView, id);
      if (lblSectionOne == null) {
        break missingId;
      }

      id = R.id.lblSectionOneDetail;
      TextView lblSectionOneDetail = ViewBindings.findChildViewById(rootView, id);
      if (lblSectionOneDetail == null) {
        break missingId;
      }

      id = R.id.lblSectionThree;
      TextView lblSectionThree = ViewBindings.findChildViewById(rootView, id);
      if (lblSectionThree == null) {
        break missingId;
      }

      id = R.id.lblSectionThreeDetail;
      TextView lblSectionThreeDetail = ViewBindings.findChildViewById(rootView, id);
      if (lblSectionThreeDetail == null) {
        break missingId;
      }

      id = R.id.lblSectionTwo;
      TextView lblSectionTwo = ViewBindings.findChildViewById(rootView, id);
      if (lblSectionTwo == null) {
        break missingId;
      }

      id = R.id.lblSectionTwoDetail;
      TextView lblSectionTwoDetail = ViewBindings.findChildViewById(rootView, id);
      if (lblSectionTwoDetail == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // rootView is cast only here, after all fifteen lookups have passed, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view exception.
      return new CardProfileAlumnAcademicSubjectLayoutBinding((ConstraintLayout) rootView,
          crdvwAvatar, grpSection, grpSectionOne, grpSectionThree, grpSectionTwo, imgAvatar,
          lblAlumn, lblSectionOne, lblSectionOneDetail, lblSectionThree, lblSectionThreeDetail,
          lblSectionTwo, lblSectionTwoDetail, view, view2);
    }
    // Reached only through a break; getResourceName turns the stored int into its
    // package:type/entry name, which forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
