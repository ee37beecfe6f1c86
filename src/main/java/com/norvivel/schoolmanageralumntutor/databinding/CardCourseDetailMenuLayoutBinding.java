/*
 * Binds the views of card_course_detail_menu_layout: a MaterialCardView, a menu group, six
 * TextViews and three included items, each wrapped in its own CardMenuCircleItemLayoutBinding.
 * Every creation path runs through bind. bind checks each child in field order; for an included
 * item it first finds the item's root here and then hands it to
 * CardMenuCircleItemLayoutBinding.bind. The result is one object that reaches both this card's
 * views and the views inside each included item.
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

import com.google.android.material.card.MaterialCardView;
import com.norvivel.schoolmanageralumntutor.R;

public final class CardCourseDetailMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvListItemView;

  @NonNull
  public final ConstraintLayout grpMenu;

  @NonNull
  public final TextView lblCampus;

  @NonNull
  public final TextView lblDate;

  @NonNull
  public final TextView lblInstitute;

  @NonNull
  public final TextView lblPlace;

  @NonNull
  public final TextView lblTeacherTeachesStatus;

  @NonNull
  public final TextView lblTitleTeacherTeaches;

  /**
   * Binding for the view with id menuAssistance. menuCriteria and menuQualification below are
   * separate instances of the same type, one for each included view.
   */
  @NonNull
  public final CardMenuCircleItemLayoutBinding menuAssistance;

  @NonNull
  public final CardMenuCircleItemLayoutBinding menuCriteria;

  @NonNull
  public final CardMenuCircleItemLayoutBinding menuQualification;

  /**
   * Private, so instances come only from bind, after all eleven lookups and the three nested binds
   * have succeeded.
   */
  private CardCourseDetailMenuLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvListItemView, @NonNull ConstraintLayout grpMenu,
      @NonNull TextView lblCampus, @NonNull TextView lblDate, @NonNull TextView lblInstitute,
      @NonNull TextView lblPlace, @NonNull TextView lblTeacherTeachesStatus,
      @NonNull TextView lblTitleTeacherTeaches,
      @NonNull CardMenuCircleItemLayoutBinding menuAssistance,
      @NonNull CardMenuCircleItemLayoutBinding menuCriteria,
      @NonNull CardMenuCircleItemLayoutBinding menuQualification) {
    this.rootView = rootView;
    this.cvListItemView = cvListItemView;
    this.grpMenu = grpMenu;
    this.lblCampus = lblCampus;
    this.lblDate = lblDate;
    this.lblInstitute = lblInstitute;
    this.lblPlace = lblPlace;
    this.lblTeacherTeachesStatus = lblTeacherTeachesStatus;
    this.lblTitleTeacherTeaches = lblTitleTeacherTeaches;
    this.menuAssistance = menuAssistance;
    this.menuCriteria = menuCriteria;
    this.menuQualification = menuQualification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and does not attach, so the caller places the root itself.
   */
  @NonNull
  public static CardCourseDetailMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout parameters; attaching is a separate addView call.
   * Passing attachToParent as true therefore requires a non-null parent.
   */
  @NonNull
  public static CardCourseDetailMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_course_detail_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks eleven ids in order, from cvListItemView to menuQualification, and throws for the first
   * one missing. rootView must be a ConstraintLayout for the final cast to work.
   */
  @NonNull
  public static CardCourseDetailMenuLayoutBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cvListItemView;
      MaterialCardView cvListItemView = ViewBindings.findChildViewById(rootView, id);
      if (cvListItemView == null) {
        break missingId;
      }

      id = R.id.grpMenu;
      ConstraintLayout grpMenu = ViewBindings.findChildViewById(rootView, id);
      if (grpMenu == null) {
        break missingId;
      }

      id = R.id.lblCampus;
      TextView lblCampus = ViewBindings.findChildViewById(rootView, id);
      if (lblCampus == null) {
        break missingId;
      }

      id = R.id.lblDate;
      TextView lblDate = ViewBindings.findChildViewById(rootView, id);
      if (lblDate == null) {
        break missingId;
      }

      id = R.id.lblInstitute;
      TextView lblInstitute = ViewBindings.findChildViewById(rootView, id);
      if (lblInstitute == null) {
        break missingId;
      }

      id = R.id.lblPlace;
      TextView lblPlace = ViewBindings.findChildViewById(rootView, id);
      if (lblPlace == null) {
        break missingId;
      }

      id = R.id.lblTeacherTeachesStatus;
      TextView lblTeacherTeachesStatus = ViewBindings.findChildViewById(rootView, id);
      if (lblTeacherTeachesStatus == null) {
        break missingId;
      }

      id = R.id.lblTitleTeacherTeaches;
      TextView lblTitleTeacherTeaches = ViewBindings.findChildViewById(rootView, id);
      if (lblTitleTeacherTeaches == null) {
        break missingId;
      }

      // An included item is looked up as a plain View, because only its presence is checked here.
      // Typed access to its contents comes from the nested binding made next.
      id = R.id.menuAssistance;
      View menuAssistance = ViewBindings.findChildViewById(rootView, id);
      if (menuAssistance == null) {
        break missingId;
      }
      // The nested bind runs before menuCriteria is looked up. A problem inside the first included
      // item therefore shows up before the later items are checked, and whatever that call throws
      // is not caught here.
      CardMenuCircleItemLayoutBinding binding_menuAssistance = CardMenuCircleItemLayoutBinding.bind(menuAssistance);

      id = R.id.menuCriteria;
      View menuCriteria = ViewBindings.findChildViewById(rootView, id);
      if (menuCriteria == null) {
        break missingId;
      }
      CardMenuCircleItemLayoutBinding binding_menuCriteria = CardMenuCircleItemLayoutBinding.bind(menuCriteria);

      id = R.id.menuQualification;
      View menuQualification = ViewBindings.findChildViewById(rootView, id);
      if (menuQualification == null) {
        break missingId;
      }
      CardMenuCircleItemLayoutBinding binding_menuQualification = CardMenuCircleItemLayoutBinding.bind(menuQualification);

      return new CardCourseDetailMenuLayoutBinding((ConstraintLayout) rootView, cvListItemView,
          grpMenu, lblCampus, lblDate, lblInstitute, lblPlace, lblTeacherTeachesStatus,
          lblTitleTeacherTeaches, binding_menuAssistance, binding_menuCriteria,
          binding_menuQualification);
    }
    // For example, if lblPlace were absent, id would still hold R.id.lblPlace, and the message
    // would give its full resource name, ending in id/lblPlace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
