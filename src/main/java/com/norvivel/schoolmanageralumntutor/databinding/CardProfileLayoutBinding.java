/*
 * Binds the card_profile_layout resource. inflate builds the tree and passes its root to bind,
 * which fetches eight child views by id and stores them, with the root, in final fields. Besides
 * the avatar image and three TextViews, the tree holds a MaterialCardView and a CardView, each
 * looked up with its own concrete type. A missing child ends bind with a NullPointerException
 * naming that id, so a returned binding always has every field set.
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
import com.norvivel.schoolmanageralumntutor.R;

public final class CardProfileLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView crdvwAvatar;

  /**
   * Typed as MaterialCardView so its Material methods are available; bind's generic lookup assigns
   * the found view to this type, so a view of another class with this id fails with
   * ClassCastException.
   */
  @NonNull
  public final MaterialCardView cvListItemView;

  @NonNull
  public final ConstraintLayout grpInformatioProfile;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final TextView lblDetail;

  @NonNull
  public final TextView lblSubtitle;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final View view;

  private CardProfileLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView crdvwAvatar, @NonNull MaterialCardView cvListItemView,
      @NonNull ConstraintLayout grpInformatioProfile, @NonNull ImageView imgAvatar,
      @NonNull TextView lblDetail, @NonNull TextView lblSubtitle, @NonNull TextView lblTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.crdvwAvatar = crdvwAvatar;
    this.cvListItemView = cvListItemView;
    this.grpInformatioProfile = grpInformatioProfile;
    this.imgAvatar = imgAvatar;
    this.lblDetail = lblDetail;
    this.lblSubtitle = lblSubtitle;
    this.lblTitle = lblTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_profile_layout, parent, false);
    // attachToParent true requires a non-null parent; the root is added after inflating so that
    // bind still receives the card's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardProfileLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Checks run in field order and the first lookup that returns null skips the rest: a tree
    // lacking both lblDetail and view reports lblDetail.
    missingId: {
      id = R.id.crdvwAvatar;
      CardView crdvwAvatar = ViewBindings.findChildViewById(rootView, id);
      if (crdvwAvatar == null) {
        break missingId;
      }

      id = R.id.cvListItemView;
      MaterialCardView cvListItemView = ViewBindings.findChildViewById(rootView, id);
      if (cvListItemView == null) {
        break missingId;
      }

      id = R.id.grpInformatioProfile;
      ConstraintLayout grpInformatioProfile = ViewBindings.findChildViewById(rootView, id);
      if (grpInformatioProfile == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.lblDetail;
      TextView lblDetail = ViewBindings.findChildViewById(rootView, id);
      if (lblDetail == null) {
        break missingId;
      }

      id = R.id.lblSubtitle;
      TextView lblSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (lblSubtitle == null) {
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

      // The cast comes only after all eight lookups have passed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new CardProfileLayoutBinding((ConstraintLayout) rootView, crdvwAvatar, cvListItemView,
          grpInformatioProfile, imgAvatar, lblDetail, lblSubtitle, lblTitle, view);
    }
    // id holds whichever lookup failed last before the break, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
