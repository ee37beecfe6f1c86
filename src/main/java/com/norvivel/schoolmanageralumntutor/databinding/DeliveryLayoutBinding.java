/*
 * Gives typed access to the delivery_layout tree: the image view imgQr, the label lblFolio and a
 * RecyclerView, plus the root itself as main. inflate turns the layout resource into views and
 * hands the root to bind. bind finds each child once and refuses to build a binding if any of them
 * is absent.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.schoolmanageralumntutor.R;

public final class DeliveryLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView imgQr;

  public final TextView lblFolio;

  /**
   * Holds the root view itself, so main and getRoot() return the same object.
   */
  public final ConstraintLayout main;

  public final RecyclerView rvList;

  private DeliveryLayoutBinding(ConstraintLayout rootView, ImageView imgQr,
      TextView lblFolio, ConstraintLayout main, RecyclerView rvList) {
    this.rootView = rootView;
    this.imgQr = imgQr;
    this.lblFolio = lblFolio;
    this.main = main;
    this.rvList = rvList;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DeliveryLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DeliveryLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delivery_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DeliveryLayoutBinding bind(View rootView) {
    int id;
    // Checks run imgQr, then lblFolio, then rvList. id keeps the last one tried, so the thrown
    // message names the first absent view.
    missingId: {
      id = R.id.imgQr;
      ImageView imgQr = ViewBindings.findChildViewById(rootView, id);
      if (imgQr == null) {
        break missingId;
      }

      id = R.id.lblFolio;
      TextView lblFolio = ViewBindings.findChildViewById(rootView, id);
      if (lblFolio == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a ConstraintLayout passes the first two
      // checks, then fails with ClassCastException before rvList is searched.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new DeliveryLayoutBinding((ConstraintLayout) rootView, imgQr, lblFolio, main, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
