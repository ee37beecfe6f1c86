/*
 * Binds the delivery_item_articule_layout tree to typed fields: a button, a card, an image and
 * three text labels under a ConstraintLayout root. Callers either inflate the layout or pass an
 * already inflated root to bind. Both paths end in bind, which resolves every field once so later
 * code reads them without searching the tree. The binding only holds view references and keeps no
 * other state.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvivel.schoolmanageralumntutor.R;

public final class DeliveryItemArticuleLayoutBinding implements ViewBinding {
  /**
   * This is the same object as the view passed to bind, exposed through getRoot with the
   * ConstraintLayout type.
   */
  private final ConstraintLayout rootView;

  public final Button btnArticle;

  public final MaterialCardView cvView;

  public final ImageView imgArticule;

  public final TextView lblDelivery;

  public final TextView lblProduct;

  public final TextView lblQuantity;

  private DeliveryItemArticuleLayoutBinding(ConstraintLayout rootView,
      Button btnArticle, MaterialCardView cvView, ImageView imgArticule,
      TextView lblDelivery, TextView lblProduct, TextView lblQuantity) {
    this.rootView = rootView;
    this.btnArticle = btnArticle;
    this.cvView = cvView;
    this.imgArticule = imgArticule;
    this.lblDelivery = lblDelivery;
    this.lblProduct = lblProduct;
    this.lblQuantity = lblQuantity;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DeliveryItemArticuleLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DeliveryItemArticuleLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attach stays false here and the explicit
    // addView below does the attaching, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.delivery_item_articule_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DeliveryItemArticuleLayoutBinding bind(View rootView) {
    int id;
    // Views are looked up in this fixed order and the first null leaves the block, so id then
    // names that first missing view. For example, if lblDelivery and lblQuantity are both absent,
    // the message names only lblDelivery.
    missingId: {
      id = R.id.btnArticle;
      Button btnArticle = ViewBindings.findChildViewById(rootView, id);
      if (btnArticle == null) {
        break missingId;
      }

      id = R.id.cvView;
      MaterialCardView cvView = ViewBindings.findChildViewById(rootView, id);
      if (cvView == null) {
        break missingId;
      }

      id = R.id.imgArticule;
      ImageView imgArticule = ViewBindings.findChildViewById(rootView, id);
      if (imgArticule == null) {
        break missingId;
      }

      id = R.id.lblDelivery;
      TextView lblDelivery = ViewBindings.findChildViewById(rootView, id);
      if (lblDelivery == null) {
        break missingId;
      }

      id = R.id.lblProduct;
      TextView lblProduct = ViewBindings.findChildViewById(rootView, id);
      if (lblProduct == null) {
        break missingId;
      }

      id = R.id.lblQuantity;
      TextView lblQuantity = ViewBindings.findChildViewById(rootView, id);
      if (lblQuantity == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups succeed, so a root of another type
      // throws ClassCastException rather than the missing-view error.
      return new DeliveryItemArticuleLayoutBinding((ConstraintLayout) rootView, btnArticle, cvView,
          imgArticule, lblDelivery, lblProduct, lblQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
