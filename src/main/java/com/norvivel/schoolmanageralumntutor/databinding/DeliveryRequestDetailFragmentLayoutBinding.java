/*
 * Exposes the delivery_request_detail_fragment_layout tree as typed fields: a confirm button, a
 * card and a ConstraintLayout, two images, a RecyclerView, a text input layout with a dropdown,
 * two text labels, and a nested binding for an included layout. The inflate overloads produce the
 * root and pass it to bind. bind resolves each field in declaration order and hands the included
 * part to LoadLayoutBinding.bind. It either returns a complete binding or throws, naming the first
 * missing view.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.norvivel.schoolmanageralumntutor.R;

public final class DeliveryRequestDetailFragmentLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btnConfirm;

  public final MaterialCardView crdCardItem;

  public final ConstraintLayout ctrItemCard;

  public final ImageView imgCar;

  public final ImageView imgCheck;

  /**
   * This is a binding object for the included layout rather than a raw view, and the included
   * views are reached through it.
   */
  public final LoadLayoutBinding includeLoad;

  public final ConstraintLayout main;

  public final RecyclerView rvList;

  public final TextInputLayout txtDoor;

  /**
   * This is a separate view from txtDoor. bind finds each by its own ID, and both must exist.
   */
  public final AutoCompleteTextView txtDoorDropdown;

  public final TextView txtInfoCard;

  public final TextView txtRegistreCar;

  private DeliveryRequestDetailFragmentLayoutBinding(ConstraintLayout rootView,
      Button btnConfirm, MaterialCardView crdCardItem,
      ConstraintLayout ctrItemCard, ImageView imgCar, ImageView imgCheck,
      LoadLayoutBinding includeLoad, ConstraintLayout main,
      RecyclerView rvList, TextInputLayout txtDoor,
      AutoCompleteTextView txtDoorDropdown, TextView txtInfoCard,
      TextView txtRegistreCar) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.crdCardItem = crdCardItem;
    this.ctrItemCard = ctrItemCard;
    this.imgCar = imgCar;
    this.imgCheck = imgCheck;
    this.includeLoad = includeLoad;
    this.main = main;
    this.rvList = rvList;
    this.txtDoor = txtDoor;
    this.txtDoorDropdown = txtDoorDropdown;
    this.txtInfoCard = txtInfoCard;
    this.txtRegistreCar = txtRegistreCar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DeliveryRequestDetailFragmentLayoutBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DeliveryRequestDetailFragmentLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always receives the inflated root. Attaching happens
    // afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.delivery_request_detail_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DeliveryRequestDetailFragmentLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.crdCardItem;
      MaterialCardView crdCardItem = ViewBindings.findChildViewById(rootView, id);
      if (crdCardItem == null) {
        break missingId;
      }

      id = R.id.ctrItemCard;
      ConstraintLayout ctrItemCard = ViewBindings.findChildViewById(rootView, id);
      if (ctrItemCard == null) {
        break missingId;
      }

      id = R.id.imgCar;
      ImageView imgCar = ViewBindings.findChildViewById(rootView, id);
      if (imgCar == null) {
        break missingId;
      }

      id = R.id.imgCheck;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      // The included root is checked first like any other view, so a missing include reports
      // includeLoad. Only after that check is it wrapped.
      id = R.id.includeLoad;
      View includeLoad = ViewBindings.findChildViewById(rootView, id);
      if (includeLoad == null) {
        break missingId;
      }
      // Any exception from the nested bind leaves this method unchanged and does not pass through
      // the missing-view message below.
      LoadLayoutBinding binding_includeLoad = LoadLayoutBinding.bind(includeLoad);

      // main is the root again, so main and getRoot() give the same ConstraintLayout. The cast
      // fails with ClassCastException if the root is another type.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.txtDoor;
      TextInputLayout txtDoor = ViewBindings.findChildViewById(rootView, id);
      if (txtDoor == null) {
        break missingId;
      }

      id = R.id.txtDoorDropdown;
      AutoCompleteTextView txtDoorDropdown = ViewBindings.findChildViewById(rootView, id);
      if (txtDoorDropdown == null) {
        break missingId;
      }

      id = R.id.txtInfoCard;
      TextView txtInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (txtInfoCard == null) {
        break missingId;
      }

      id = R.id.txtRegistreCar;
      TextView txtRegistreCar = ViewBindings.findChildViewById(rootView, id);
      if (txtRegistreCar == null) {
        break missingId;
      }

      return new DeliveryRequestDetailFragmentLayoutBinding((ConstraintLayout) rootView, btnConfirm,
          crdCardItem, ctrItemCard, imgCar, imgCheck, binding_includeLoad, main, rvList, txtDoor,
          txtDoorDropdown, txtInfoCard, txtRegistreCar);
    }
    // This point is reached only through break, with id set to the lookup that returned null.
    // getResourceName turns that ID into the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
