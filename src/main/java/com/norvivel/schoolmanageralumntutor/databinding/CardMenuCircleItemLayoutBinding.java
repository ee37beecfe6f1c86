/*
 * Gives typed access to the views of one circular menu tile: a CardView, an image and a title. The
 * root layout is also exposed as grpTeacherTeachesItem. inflate loads card_menu_circle_item_layout
 * and passes the root to bind. bind looks up three children by id and reuses the root for the
 * group field. The resulting binding holds references only and adds no behaviour of its own.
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

public final class CardMenuCircleItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView crdMenuItem;

  /**
   * Refers to the root layout itself, the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout grpTeacherTeachesItem;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final TextView lblTitle;

  private CardMenuCircleItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView crdMenuItem, @NonNull ConstraintLayout grpTeacherTeachesItem,
      @NonNull ImageView imgMenu, @NonNull TextView lblTitle) {
    this.rootView = rootView;
    this.crdMenuItem = crdMenuItem;
    this.grpTeacherTeachesItem = grpTeacherTeachesItem;
    this.imgMenu = imgMenu;
    this.lblTitle = lblTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMenuCircleItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so placing the root is the caller's job.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMenuCircleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a true attachToParent adds the root afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.card_menu_circle_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMenuCircleItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If imgMenu is missing, crdMenuItem is already found, id holds R.id.imgMenu, and lblTitle is
    // never searched.
    missingId: {
      id = R.id.crdMenuItem;
      CardView crdMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (crdMenuItem == null) {
        break missingId;
      }

      // Casting rather than searching means this step cannot break out; a non-ConstraintLayout
      // root throws ClassCastException here instead.
      ConstraintLayout grpTeacherTeachesItem = (ConstraintLayout) rootView;

      id = R.id.imgMenu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      return new CardMenuCircleItemLayoutBinding((ConstraintLayout) rootView, crdMenuItem,
          grpTeacherTeachesItem, imgMenu, lblTitle);
    }
    // The resource name, not the raw integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
