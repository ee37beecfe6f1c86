/*
 * Wraps the views of the list_item_payment_group_layout resource in typed final fields, so callers
 * reach them without repeated lookups. Both inflate overloads create the view tree and pass it to
 * bind. bind finds each required child by id and throws, naming the first one missing, or builds
 * the holder through the private constructor. The root, typed as ConstraintLayout, is held twice:
 * as rootView for getRoot and as the public grpItem. No field changes after construction, so one
 * holder stays tied to one inflated tree.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.norvivel.schoolmanageralumntutor.R;

public final class ListItemPaymentGroupLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this. It is the same object as grpItem, because bind passes the cast root for
   * both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnStore;

  @NonNull
  public final Chip chipGroup;

  @NonNull
  public final ConstraintLayout grpDetail;

  @NonNull
  public final ConstraintLayout grpItem;

  @NonNull
  public final ConstraintLayout grpParent;

  @NonNull
  public final ImageView imgCollapse;

  @NonNull
  public final TextView lblComision;

  @NonNull
  public final TextView lblComisionAmount;

  @NonNull
  public final TextView lblIva;

  @NonNull
  public final TextView lblIvaAmount;

  @NonNull
  public final TextView lblTitleGroup;

  @NonNull
  public final TextView lblTotal;

  @NonNull
  public final TextView lblTotoalAmount;

  @NonNull
  public final RecyclerView rvChild;

  /**
   * Only bind calls this, and only after every lookup has found its view, so no argument arrives
   * here as null.
   */
  private ListItemPaymentGroupLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnStore, @NonNull Chip chipGroup, @NonNull ConstraintLayout grpDetail,
      @NonNull ConstraintLayout grpItem, @NonNull ConstraintLayout grpParent,
      @NonNull ImageView imgCollapse, @NonNull TextView lblComision,
      @NonNull TextView lblComisionAmount, @NonNull TextView lblIva, @NonNull TextView lblIvaAmount,
      @NonNull TextView lblTitleGroup, @NonNull TextView lblTotal, @NonNull TextView lblTotoalAmount,
      @NonNull RecyclerView rvChild) {
    this.rootView = rootView;
    this.btnStore = btnStore;
    this.chipGroup = chipGroup;
    this.grpDetail = grpDetail;
    this.grpItem = grpItem;
    this.grpParent = grpParent;
    this.imgCollapse = imgCollapse;
    this.lblComision = lblComision;
    this.lblComisionAmount = lblComisionAmount;
    this.lblIva = lblIva;
    this.lblIvaAmount = lblIvaAmount;
    this.lblTitleGroup = lblTitleGroup;
    this.lblTotal = lblTotal;
    this.lblTotoalAmount = lblTotoalAmount;
    this.rvChild = rvChild;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPaymentGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPaymentGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply, but the inflater is never told to attach.
    // The add happens below, and only when asked. parent must be non-null when attachToParent is
    // true, or addView is called on null.
    View root = inflater.inflate(R.layout.list_item_payment_group_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPaymentGroupLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed. The checks
    // run in this order, so if btnStore and rvChild are both missing, only btnStore is reported.
    missingId: {
      id = R.id.btnStore;
      Button btnStore = ViewBindings.findChildViewById(rootView, id);
      if (btnStore == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      Chip chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.grpDetail;
      ConstraintLayout grpDetail = ViewBindings.findChildViewById(rootView, id);
      if (grpDetail == null) {
        break missingId;
      }

      // grpItem is the root view itself, not one of its children, so it is cast instead of looked
      // up. A root of another type fails this cast with ClassCastException before the later
      // lookups run.
      ConstraintLayout grpItem = (ConstraintLayout) rootView;

      id = R.id.grpParent;
      ConstraintLayout grpParent = ViewBindings.findChildViewById(rootView, id);
      if (grpParent == null) {
        break missingId;
      }

      id = R.id.imgCollapse;
      ImageView imgCollapse = ViewBindings.findChildViewById(rootView, id);
      if (imgCollapse == null) {
        break missingId;
      }

      id = R.id.lblComision;
      TextView lblComision = ViewBindings.findChildViewById(rootView, id);
      if (lblComision == null) {
        break missingId;
      }

      id = R.id.lblComisionAmount;
      TextView lblComisionAmount = ViewBindings.findChildViewById(rootView, id);
      if (lblComisionAmount == null) {
        break missingId;
      }

      id = R.id.lblIva;
      TextView lblIva = ViewBindings.findChildViewById(rootView, id);
      if (lblIva == null) {
        break missingId;
      }

      id = R.id.lblIvaAmount;
      TextView lblIvaAmount = ViewBindings.findChildViewById(rootView, id);
      if (lblIvaAmount == null) {
        break missingId;
      }

      id = R.id.lblTitleGroup;
      TextView lblTitleGroup = ViewBindings.findChildViewById(rootView, id);
      if (lblTitleGroup == null) {
        break missingId;
      }

      id = R.id.lblTotal;
      TextView lblTotal = ViewBindings.findChildViewById(rootView, id);
      if (lblTotal == null) {
        break missingId;
      }

      id = R.id.lblTotoalAmount;
      TextView lblTotoalAmount = ViewBindings.findChildViewById(rootView, id);
      if (lblTotoalAmount == null) {
        break missingId;
      }

      id = R.id.rvChild;
      RecyclerView rvChild = ViewBindings.findChildViewById(rootView, id);
      if (rvChild == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so rootView and grpItem point to one view.
      return new ListItemPaymentGroupLayoutBinding((ConstraintLayout) rootView, btnStore, chipGroup,
          grpDetail, grpItem, grpParent, imgCollapse, lblComision, lblComisionAmount, lblIva,
          lblIvaAmount, lblTitleGroup, lblTotal, lblTotoalAmount, rvChild);
    }
    // getResourceName turns the numeric id into its full resource name for the message. Callers
    // see a NullPointerException, not an exception type specific to binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
