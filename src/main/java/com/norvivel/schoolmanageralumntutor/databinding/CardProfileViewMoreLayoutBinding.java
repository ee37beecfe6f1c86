/*
 * Binds card_profile_view_more_layout, a card whose fields add a lblViewMore TextView and a nested
 * constraintLayout4 to the fields of the plain profile card. The flow matches the other bindings:
 * inflate produces a tree, and bind resolves ten descendant views by id and passes them, with the
 * root, to the private constructor. Unlike the others, one public field, grpItem, is not looked up
 * but is the root itself, so it and getRoot() return the same object. A missing child ends bind
 * with a NullPointerException naming the id.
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

public final class CardProfileViewMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final CardView crdvwAvatar;

  @NonNull
  public final MaterialCardView cvListItemView;

  @NonNull
  public final ConstraintLayout grpInformatioProfile;

  /**
   * Same object as rootView, so changes made through grpItem, such as visibility or padding, apply
   * to the whole card.
   */
  @NonNull
  public final ConstraintLayout grpItem;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final TextView lblDetail;

  @NonNull
  public final TextView lblSubtitle;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final TextView lblViewMore;

  @NonNull
  public final View view;

  /**
   * Private; only bind calls it, passing grpItem for both rootView and grpItem.
   */
  private CardProfileViewMoreLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout4, @NonNull CardView crdvwAvatar,
      @NonNull MaterialCardView cvListItemView, @NonNull ConstraintLayout grpInformatioProfile,
      @NonNull ConstraintLayout grpItem, @NonNull ImageView imgAvatar, @NonNull TextView lblDetail,
      @NonNull TextView lblSubtitle, @NonNull TextView lblTitle, @NonNull TextView lblViewMore,
      @NonNull View view) {
    this.rootView = rootView;
    this.constraintLayout4 = constraintLayout4;
    this.crdvwAvatar = crdvwAvatar;
    this.cvListItemView = cvListItemView;
    this.grpInformatioProfile = grpInformatioProfile;
    this.grpItem = grpItem;
    this.imgAvatar = imgAvatar;
    this.lblDetail = lblDetail;
    this.lblSubtitle = lblSubtitle;
    this.lblTitle = lblTitle;
    this.lblViewMore = lblViewMore;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardProfileViewMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardProfileViewMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent while
    // the inflater still returns the card's own root.
    View root = inflater.inflate(R.layout.card_profile_view_more_layout, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers must pass a parent
    // whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardProfileViewMoreLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Only the first missing id in field order is reported: a tree lacking constraintLayout4 is
    // reported for that id, whatever else is absent.
    missingId: {
      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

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

      // grpItem is the layout's root view itself.
      ConstraintLayout grpItem = (ConstraintLayout) rootView;

      // Because rootView is cast just above, a root of the wrong type throws ClassCastException
      // before this and the later lookups run, unlike the other bindings, which cast last.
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

      id = R.id.lblViewMore;
      TextView lblViewMore = ViewBindings.findChildViewById(rootView, id);
      if (lblViewMore == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // grpItem is passed twice, once as the root and once as its own field, so both names point
      // to the same view.
      return new CardProfileViewMoreLayoutBinding(grpItem, constraintLayout4,
          crdvwAvatar, cvListItemView, grpInformatioProfile, grpItem, imgAvatar, lblDetail,
          lblSubtitle, lblTitle, lblViewMore, view);
    }
    // Reached only after a break, with id set to the failed lookup; getResourceName turns it into
    // the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
