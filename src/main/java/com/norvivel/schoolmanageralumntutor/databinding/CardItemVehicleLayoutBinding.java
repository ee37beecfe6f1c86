/*
 * Gives typed access to the views of one vehicle card: an outer card, an inner ConstraintLayout, a
 * car image and two text views. inflate loads card_item_vehicle_layout and delegates to bind,
 * which checks five children in a fixed order. Unlike the other bindings shown, no field here
 * aliases the root; each one is a separate child found by id. Only the private rootView field
 * holds the root. If any lookup fails, bind reports the first missing id instead of returning a
 * partly filled binding.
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

public final class CardItemVehicleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView crdCardItem;

  /**
   * A separate ConstraintLayout inside the root, not the root itself, so it can be laid out
   * independently of getRoot().
   */
  @NonNull
  public final ConstraintLayout ctrItemCard;

  @NonNull
  public final ImageView imgCar;

  @NonNull
  public final TextView txtInfoCard;

  @NonNull
  public final TextView txtRegistreCar;

  private CardItemVehicleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView crdCardItem, @NonNull ConstraintLayout ctrItemCard,
      @NonNull ImageView imgCar, @NonNull TextView txtInfoCard,
      @NonNull TextView txtRegistreCar) {
    this.rootView = rootView;
    this.crdCardItem = crdCardItem;
    this.ctrItemCard = ctrItemCard;
    this.imgCar = imgCar;
    this.txtInfoCard = txtInfoCard;
    this.txtRegistreCar = txtRegistreCar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemVehicleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no parent layout params until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemVehicleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView after inflation rather than by the inflater. A
    // true flag with a null parent throws at that call.
    View root = inflater.inflate(R.layout.card_item_vehicle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemVehicleLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookups run in declaration order. If txtInfoCard is missing, crdCardItem, ctrItemCard
    // and imgCar have already been found, id is left at R.id.txtInfoCard, and txtRegistreCar is
    // never looked up.
    missingId: {
      id = R.id.crdCardItem;
      MaterialCardView crdCardItem = ViewBindings.findChildViewById(rootView, id);
      if (crdCardItem == null) {
        break missingId;
      }

      id = R.id.ctrItemCard;
      // The found view is cast to ConstraintLayout on assignment, so a different widget with this
      // id throws ClassCastException rather than breaking out.
      ConstraintLayout ctrItemCard = ViewBindings.findChildViewById(rootView, id);
      if (ctrItemCard == null) {
        break missingId;
      }

      id = R.id.imgCar;
      ImageView imgCar = ViewBindings.findChildViewById(rootView, id);
      if (imgCar == null) {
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

      // The root is cast only here, after all five children are found, so a wrong root type
      // surfaces last.
      return new CardItemVehicleLayoutBinding((ConstraintLayout) rootView, crdCardItem, ctrItemCard,
          imgCar, txtInfoCard, txtRegistreCar);
    }
    // Reached only through a break, with id naming the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
