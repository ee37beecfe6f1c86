/*
 * Binds a payment-service item whose ConstraintLayout root holds a card, a check image, an icon
 * image, and title and description texts. The inflate overloads load item_payment_service_layout
 * and pass the view to bind, which alone calls the private constructor. bind looks up the children
 * in a fixed order, card first, and stops at the first one missing, so a returned binding has all
 * six references set.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvivel.schoolmanageralumntutor.R;

public final class ItemPaymentServiceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView crdItem;

  @NonNull
  public final ConstraintLayout grpItem;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  private ItemPaymentServiceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView crdItem, @NonNull ConstraintLayout grpItem,
      @NonNull ImageView imgCheck, @NonNull ImageView imgIcon, @NonNull TextView txtDescription,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.crdItem = crdItem;
    this.grpItem = grpItem;
    this.imgCheck = imgCheck;
    this.imgIcon = imgIcon;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps one path into bind; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_payment_service_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentServiceLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Looked up before the root is cast, so a layout lacking crdItem reports that id rather than
      // failing on the cast.
      id = R.id.crdItem;
      MaterialCardView crdItem = ViewBindings.findChildViewById(rootView, id);
      if (crdItem == null) {
        break missingId;
      }

      // grpItem is the root under another name, so grpItem and getRoot() give the same view.
      ConstraintLayout grpItem = (ConstraintLayout) rootView;

      id = R.id.imgCheck;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; it is the same object as grpItem.
      return new ItemPaymentServiceLayoutBinding((ConstraintLayout) rootView, crdItem, grpItem,
          imgCheck, imgIcon, txtDescription, txtTitle);
    }
    // Example: with crdItem, imgCheck and imgIcon found but txtDescription absent, id was last set
    // to R.id.txtDescription and that name is reported; txtTitle is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
