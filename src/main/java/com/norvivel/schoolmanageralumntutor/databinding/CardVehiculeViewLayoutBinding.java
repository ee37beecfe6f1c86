/*
 * Holds the views of an inflated card_vehicule_view_layout tree as fourteen public final fields,
 * each resolved once by id. The inflate overloads create the tree detached, add it to the given
 * parent if asked, and hand it to bind; bind can also be called directly on an existing root. bind
 * checks the ids in field order and stops at the first absent one with a NullPointerException
 * naming it, so an instance exists only once every view was found. The root must be a
 * ConstraintLayout, and grpItem is that same root.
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

public final class CardVehiculeViewLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot() and set from the same cast as grpItem, so both fields refer to one
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final CardView crdvwAvatar;

  @NonNull
  public final CardView crdvwAvatarActive;

  @NonNull
  public final MaterialCardView cvListItemView;

  @NonNull
  public final ConstraintLayout grpInformatioProfile;

  @NonNull
  public final ConstraintLayout grpItem;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgAvatarAlumn;

  @NonNull
  public final TextView lblDelete;

  @NonNull
  public final TextView lblModel;

  @NonNull
  public final TextView lblProperty;

  @NonNull
  public final TextView lblRegistre;

  @NonNull
  public final TextView txtCountAlumn;

  /**
   * Typed as plain View, so any view class under R.id.viewH is accepted and bind only checks that
   * it is present.
   */
  @NonNull
  public final View viewH;

  private CardVehiculeViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout4, @NonNull CardView crdvwAvatar,
      @NonNull CardView crdvwAvatarActive, @NonNull MaterialCardView cvListItemView,
      @NonNull ConstraintLayout grpInformatioProfile, @NonNull ConstraintLayout grpItem,
      @NonNull ImageView imgAvatar, @NonNull ImageView imgAvatarAlumn, @NonNull TextView lblDelete,
      @NonNull TextView lblModel, @NonNull TextView lblProperty, @NonNull TextView lblRegistre,
      @NonNull TextView txtCountAlumn, @NonNull View viewH) {
    this.rootView = rootView;
    this.constraintLayout4 = constraintLayout4;
    this.crdvwAvatar = crdvwAvatar;
    this.crdvwAvatarActive = crdvwAvatarActive;
    this.cvListItemView = cvListItemView;
    this.grpInformatioProfile = grpInformatioProfile;
    this.grpItem = grpItem;
    this.imgAvatar = imgAvatar;
    this.imgAvatarAlumn = imgAvatarAlumn;
    this.lblDelete = lblDelete;
    this.lblModel = lblModel;
    this.lblProperty = lblProperty;
    this.lblRegistre = lblRegistre;
    this.txtCountAlumn = txtCountAlumn;
    this.viewH = viewH;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardVehiculeViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes a null parent and no attach, so no parent is available to build layout
    // params for the root, and the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardVehiculeViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_vehicule_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardVehiculeViewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, so when several ids are absent only the first is reported; with
    // both constraintLayout4 and viewH absent, the message names constraintLayout4.
    missingId: {
      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.crdvwAvatar;
      // CardView is the requested type here, so a MaterialCardView, which extends CardView, also
      // satisfies this lookup; a view of an unrelated class under this id throws
      // ClassCastException at the assignment instead of the missing-view message.
      CardView crdvwAvatar = ViewBindings.findChildViewById(rootView, id);
      if (crdvwAvatar == null) {
        break missingId;
      }

      id = R.id.crdvwAvatarActive;
      CardView crdvwAvatarActive = ViewBindings.findChildViewById(rootView, id);
      if (crdvwAvatarActive == null) {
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

      // grpItem takes the root itself, not a child; if the root is not a ConstraintLayout, this
      // cast throws ClassCastException before imgAvatar is looked up.
      ConstraintLayout grpItem = (ConstraintLayout) rootView;

      id = R.id.imgAvatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgAvatarAlumn;
      ImageView imgAvatarAlumn = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarAlumn == null) {
        break missingId;
      }

      id = R.id.lblDelete;
      TextView lblDelete = ViewBindings.findChildViewById(rootView, id);
      if (lblDelete == null) {
        break missingId;
      }

      id = R.id.lblModel;
      TextView lblModel = ViewBindings.findChildViewById(rootView, id);
      if (lblModel == null) {
        break missingId;
      }

      id = R.id.lblProperty;
      TextView lblProperty = ViewBindings.findChildViewById(rootView, id);
      if (lblProperty == null) {
        break missingId;
      }

      id = R.id.lblRegistre;
      TextView lblRegistre = ViewBindings.findChildViewById(rootView, id);
      if (lblRegistre == null) {
        break missingId;
      }

      id = R.id.txtCountAlumn;
      TextView txtCountAlumn = ViewBindings.findChildViewById(rootView, id);
      if (txtCountAlumn == null) {
        break missingId;
      }

      id = R.id.viewH;
      View viewH = ViewBindings.findChildViewById(rootView, id);
      if (viewH == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail, because the same object already passed the cast
      // made for grpItem.
      return new CardVehiculeViewLayoutBinding((ConstraintLayout) rootView, constraintLayout4,
          crdvwAvatar, crdvwAvatarActive, cvListItemView, grpInformatioProfile, grpItem, imgAvatar,
          imgAvatarAlumn, lblDelete, lblModel, lblProperty, lblRegistre, txtCountAlumn, viewH);
    }
    // id is whatever was assigned last before the break, so the name reported is exactly the
    // lookup that failed, e.g. "com.norvivel.schoolmanageralumntutor:id/viewH".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
