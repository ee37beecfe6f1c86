/*
 * Holds typed references to the card, the two groups, the four labels and the list of
 * payment_dialog_detail_layout. The inflate overloads build the tree and pass it to bind. bind
 * finds each of the eight views by id and calls the private constructor only when all of them are
 * present. The first absent id is named in a NullPointerException.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvivel.schoolmanageralumntutor.R;

public final class PaymentDialogDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvItem;

  @NonNull
  public final ConstraintLayout grpPayment;

  @NonNull
  public final ConstraintLayout grpTotal;

  @NonNull
  public final TextView lblAmount;

  @NonNull
  public final TextView lblAmountPayment;

  @NonNull
  public final TextView lblPayment;

  @NonNull
  public final TextView lblTotal;

  /**
   * Only the RecyclerView itself is bound, and no adapter or layout manager is set here. The list
   * shows nothing until the caller supplies them.
   */
  @NonNull
  public final RecyclerView rvList;

  /**
   * Only stores the views; the argument order must match the call in bind, because several
   * parameters share a type.
   */
  private PaymentDialogDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvItem, @NonNull ConstraintLayout grpPayment,
      @NonNull ConstraintLayout grpTotal, @NonNull TextView lblAmount,
      @NonNull TextView lblAmountPayment, @NonNull TextView lblPayment, @NonNull TextView lblTotal,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.cvItem = cvItem;
    this.grpPayment = grpPayment;
    this.grpTotal = grpTotal;
    this.lblAmount = lblAmount;
    this.lblAmountPayment = lblAmountPayment;
    this.lblPayment = lblPayment;
    this.lblTotal = lblTotal;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentDialogDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to build the root's layout params. Attaching, when requested, happens
   * through addView afterwards and needs a non-null parent.
   */
  @NonNull
  public static PaymentDialogDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_dialog_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentDialogDetailLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The id is set before each search, so on a break it names the first missing view in this
    // order, for example grpPayment ahead of lblTotal.
    missingId: {
      id = R.id.cvItem;
      MaterialCardView cvItem = ViewBindings.findChildViewById(rootView, id);
      if (cvItem == null) {
        break missingId;
      }

      id = R.id.grpPayment;
      ConstraintLayout grpPayment = ViewBindings.findChildViewById(rootView, id);
      if (grpPayment == null) {
        break missingId;
      }

      id = R.id.grpTotal;
      ConstraintLayout grpTotal = ViewBindings.findChildViewById(rootView, id);
      if (grpTotal == null) {
        break missingId;
      }

      id = R.id.lblAmount;
      TextView lblAmount = ViewBindings.findChildViewById(rootView, id);
      if (lblAmount == null) {
        break missingId;
      }

      id = R.id.lblAmountPayment;
      TextView lblAmountPayment = ViewBindings.findChildViewById(rootView, id);
      if (lblAmountPayment == null) {
        break missingId;
      }

      id = R.id.lblPayment;
      TextView lblPayment = ViewBindings.findChildViewById(rootView, id);
      if (lblPayment == null) {
        break missingId;
      }

      id = R.id.lblTotal;
      TextView lblTotal = ViewBindings.findChildViewById(rootView, id);
      if (lblTotal == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here, after all the lookups have succeeded.
      return new PaymentDialogDetailLayoutBinding((ConstraintLayout) rootView, cvItem, grpPayment,
          grpTotal, lblAmount, lblAmountPayment, lblPayment, lblTotal, rvList);
    }
    // Converts the id into its resource name, so the message names the view instead of showing a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
