/*
 * Binds the views of card_alumn_bus_track_status_layout: a status Chip, an avatar image inside a
 * CardView, a MaterialCardView, a profile group, a title text and a plain View. Both inflate
 * methods and direct calls all end in bind. bind looks up each child by id, fails on the first one
 * absent, and returns one instance whose final fields point to the views it found. The root
 * ConstraintLayout is exposed twice, through getRoot and through grpItem.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.norvivel.schoolmanageralumntutor.R;

public final class CardAlumnBusTrackStatusLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip cpStatus;

  @NonNull
  public final CardView crdvwAvatar;

  @NonNull
  public final MaterialCardView cvItem;

  @NonNull
  public final ConstraintLayout grpInformatioProfile;

  /**
   * This is the same object as the root and not a child found by lookup. grpItem == getRoot()
   * holds for every instance.
   */
  @NonNull
  public final ConstraintLayout grpItem;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final View view;

  private CardAlumnBusTrackStatusLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chip cpStatus, @NonNull CardView crdvwAvatar, @NonNull MaterialCardView cvItem,
      @NonNull ConstraintLayout grpInformatioProfile, @NonNull ConstraintLayout grpItem,
      @NonNull ImageView imgAvatar, @NonNull TextView lblTitle, @NonNull View view) {
    this.rootView = rootView;
    this.cpStatus = cpStatus;
    this.crdvwAvatar = crdvwAvatar;
    this.cvItem = cvItem;
    this.grpInformatioProfile = grpInformatioProfile;
    this.grpItem = grpItem;
    this.imgAvatar = imgAvatar;
    this.lblTitle = lblTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardAlumnBusTrackStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to give the root its layout parameters. Attaching is done afterwards
   * with addView, so attachToParent set to true needs a non-null parent.
   */
  @NonNull
  public static CardAlumnBusTrackStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_alumn_bus_track_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up cpStatus, crdvwAvatar, cvItem, grpInformatioProfile, imgAvatar, lblTitle and view, in
   * that order. The first null ends the labelled block, so only that id is reported and the views
   * after it are never checked. rootView must be a ConstraintLayout for the casts to succeed.
   */
  @NonNull
  public static CardAlumnBusTrackStatusLayoutBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cpStatus;
      Chip cpStatus = ViewBindings.findChildViewById(rootView, id);
      if (cpStatus == null) {
        break missingId;
      }

      id = R.id.crdvwAvatar;
      CardView crdvwAvatar = ViewBindings.findChildViewById(rootView, id);
      if (crdvwAvatar == null) {
        break missingId;
      }

      id = R.id.cvItem;
      MaterialCardView cvItem = ViewBindings.findChildViewById(rootView, id);
      if (cvItem == null) {
        break missingId;
      }

      id = R.id.grpInformatioProfile;
      ConstraintLayout grpInformatioProfile = ViewBindings.findChildViewById(rootView, id);
      if (grpInformatioProfile == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so id keeps its previous value and no missing-view
      // error can ever name grpItem.
      ConstraintLayout grpItem = (ConstraintLayout) rootView;

      id = R.id.imgAvatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new CardAlumnBusTrackStatusLayoutBinding((ConstraintLayout) rootView, cpStatus,
          crdvwAvatar, cvItem, grpInformatioProfile, grpItem, imgAvatar, lblTitle, view);
    }
    // If lblTitle were absent, id would still hold R.id.lblTitle here, and the message would end
    // with that resource's full name, such as a name ending in id/lblTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
