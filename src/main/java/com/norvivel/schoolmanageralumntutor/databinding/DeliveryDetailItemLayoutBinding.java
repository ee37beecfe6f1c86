/*
 * Gives typed access to the views of one delivery detail item: a MaterialCardView and four text
 * views. inflate builds the tree from R.layout.delivery_detail_item_layout and hands it to bind.
 * bind finds each child by id in declaration order and returns a binding, or throws naming the
 * first id missing. The fields are final and set once, so a binding holds the same view references
 * for its whole life.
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

/**
 * Clase DeliveryDetailItemLayoutBinding. Esta clase representa el contenedor para cada item de las listas.
 */
public final class DeliveryDetailItemLayoutBinding implements ViewBinding {
  /**
   * Root of the item tree, returned by getRoot. bind casts it to ConstraintLayout without a
   * lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvView;

  @NonNull
  public final TextView lblFecha;

  @NonNull
  public final TextView lblFechaValue;

  @NonNull
  public final TextView lblQuantity;

  @NonNull
  public final TextView lblQuantityValue;

  /**
   * Private, so only bind creates instances, after checking every view.
   */
  private DeliveryDetailItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvView, @NonNull TextView lblFecha,
      @NonNull TextView lblFechaValue, @NonNull TextView lblQuantity,
      @NonNull TextView lblQuantityValue) {
    this.rootView = rootView;
    this.cvView = cvView;
    this.lblFecha = lblFecha;
    this.lblFechaValue = lblFechaValue;
    this.lblQuantity = lblQuantity;
    this.lblQuantityValue = lblQuantityValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. When attachToParent is true, parent receives the
    // root through addView and must be non-null.
    View root = inflater.inflate(R.layout.delivery_detail_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryDetailItemLayoutBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id that was not found.
    int id;
    // The card is checked first and lblQuantityValue last. Each lookup sets id before searching,
    // so if lblFecha and lblQuantity are both absent, only lblFecha is reported.
    missingId: {
      id = R.id.cvView;
      MaterialCardView cvView = ViewBindings.findChildViewById(rootView, id);
      if (cvView == null) {
        break missingId;
      }

      id = R.id.lblFecha;
      TextView lblFecha = ViewBindings.findChildViewById(rootView, id);
      if (lblFecha == null) {
        break missingId;
      }

      id = R.id.lblFechaValue;
      TextView lblFechaValue = ViewBindings.findChildViewById(rootView, id);
      if (lblFechaValue == null) {
        break missingId;
      }

      id = R.id.lblQuantity;
      TextView lblQuantity = ViewBindings.findChildViewById(rootView, id);
      if (lblQuantity == null) {
        break missingId;
      }

      id = R.id.lblQuantityValue;
      TextView lblQuantityValue = ViewBindings.findChildViewById(rootView, id);
      if (lblQuantityValue == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here. A root of any other type raises a
      // ClassCastException even though every child was found.
      return new DeliveryDetailItemLayoutBinding((ConstraintLayout) rootView, cvView, lblFecha,
          lblFechaValue, lblQuantity, lblQuantityValue);
    }
    // Resource name of the failed id, for example one ending in "id/lblQuantityValue", appended to
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
