/*
 * Binds the views of card_item_alumn_delivery_layout: an avatar CardView holding an image, a
 * MaterialCardView, a check image and four TextViews under a ConstraintLayout root. Both inflate
 * methods pass the inflated root to bind. bind finds each child by id in field order and throws at
 * the first absent one; otherwise it returns one instance whose final fields point to the views.
 * grpItem is the root itself, so it and getRoot give the same object.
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

public final class CardItemAlumnDeliveryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView avatarAlumn;

  @NonNull
  public final MaterialCardView cvItemDeliveryAlumn;

  /**
   * The root layout, assigned in bind without any lookup.
   */
  @NonNull
  public final ConstraintLayout grpItem;

  @NonNull
  public final ImageView imgAvatarAlumn;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final TextView txtAlumn;

  @NonNull
  public final TextView txtDegree;

  @NonNull
  public final TextView txtGrade;

  @NonNull
  public final TextView txtInfoStatus;

  /**
   * Private, so bind is the only caller and has already checked each view for null.
   */
  private CardItemAlumnDeliveryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView avatarAlumn, @NonNull MaterialCardView cvItemDeliveryAlumn,
      @NonNull ConstraintLayout grpItem, @NonNull ImageView imgAvatarAlumn,
      @NonNull ImageView imgCheck, @NonNull TextView txtAlumn, @NonNull TextView txtDegree,
      @NonNull TextView txtGrade, @NonNull TextView txtInfoStatus) {
    this.rootView = rootView;
    this.avatarAlumn = avatarAlumn;
    this.cvItemDeliveryAlumn = cvItemDeliveryAlumn;
    this.grpItem = grpItem;
    this.imgAvatarAlumn = imgAvatarAlumn;
    this.imgCheck = imgCheck;
    this.txtAlumn = txtAlumn;
    this.txtDegree = txtDegree;
    this.txtGrade = txtGrade;
    this.txtInfoStatus = txtInfoStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemAlumnDeliveryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout parameters; attaching is done afterwards with
   * addView. Passing attachToParent as true therefore needs a non-null parent.
   */
  @NonNull
  public static CardItemAlumnDeliveryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_item_alumn_delivery_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up avatarAlumn, cvItemDeliveryAlumn, imgAvatarAlumn, imgCheck, txtAlumn, txtDegree,
   * txtGrade and txtInfoStatus, in that order, and stops at the first null. For example, if
   * imgCheck is absent, the exception names imgCheck and none of the four TextViews is checked.
   * rootView must be a ConstraintLayout for the casts.
   */
  @NonNull
  public static CardItemAlumnDeliveryLayoutBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.avatarAlumn;
      CardView avatarAlumn = ViewBindings.findChildViewById(rootView, id);
      if (avatarAlumn == null) {
        break missingId;
      }

      id = R.id.cvItemDeliveryAlumn;
      MaterialCardView cvItemDeliveryAlumn = ViewBindings.findChildViewById(rootView, id);
      if (cvItemDeliveryAlumn == null) {
        break missingId;
      }

      // Comes from the root without a lookup, so id keeps its previous value and grpItem can never
      // be reported as missing.
      ConstraintLayout grpItem = (ConstraintLayout) rootView;

      id = R.id.imgAvatarAlumn;
      ImageView imgAvatarAlumn = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarAlumn == null) {
        break missingId;
      }

      id = R.id.imgCheck;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.txtAlumn;
      TextView txtAlumn = ViewBindings.findChildViewById(rootView, id);
      if (txtAlumn == null) {
        break missingId;
      }

      id = R.id.txtDegree;
      TextView txtDegree = ViewBindings.findChildViewById(rootView, id);
      if (txtDegree == null) {
        break missingId;
      }

      id = R.id.txtGrade;
      TextView txtGrade = ViewBindings.findChildViewById(rootView, id);
      if (txtGrade == null) {
        break missingId;
      }

      id = R.id.txtInfoStatus;
      TextView txtInfoStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtInfoStatus == null) {
        break missingId;
      }

      return new CardItemAlumnDeliveryLayoutBinding((ConstraintLayout) rootView, avatarAlumn,
          cvItemDeliveryAlumn, grpItem, imgAvatarAlumn, imgCheck, txtAlumn, txtDegree, txtGrade,
          txtInfoStatus);
    }
    // If txtGrade were absent, id would still hold R.id.txtGrade here, and the message would end
    // with a resource name ending in id/txtGrade.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
