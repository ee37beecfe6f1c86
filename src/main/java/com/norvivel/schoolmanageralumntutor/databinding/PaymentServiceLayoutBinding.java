/*
 * Gives typed access to the views of the payment service layout: an app bar, a toolbar, a list, a
 * group view, two labels, a continue button and a card. inflate builds
 * R.layout.payment_service_layout and hands its root to bind, which can also be called on a root
 * inflated elsewhere. bind resolves the eight children in a fixed order and throws a
 * NullPointerException naming the first absent ID, so every public field of a returned binding is
 * non-null.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.norvivel.schoolmanageralumntutor.R;

public final class PaymentServiceLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final CardView cardView2;

  /**
   * A ConstraintLayout found under the root by R.id.grpTotal, separate from rootView itself.
   */
  @NonNull
  public final ConstraintLayout grpTotal;

  @NonNull
  public final TextView lblAmount;

  @NonNull
  public final TextView lblTotal;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final MaterialToolbar tbrShoppingCart;

  /**
   * Private, so instances come only from bind, after all eight lookups succeed.
   */
  private PaymentServiceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnContinue, @NonNull CardView cardView2,
      @NonNull ConstraintLayout grpTotal, @NonNull TextView lblAmount, @NonNull TextView lblTotal,
      @NonNull RecyclerView rvList, @NonNull MaterialToolbar tbrShoppingCart) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnContinue = btnContinue;
    this.cardView2 = cardView2;
    this.grpTotal = grpTotal;
    this.lblAmount = lblAmount;
    this.lblTotal = lblTotal;
    this.rvList = rvList;
    this.tbrShoppingCart = tbrShoppingCart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens below so bind always receives this layout's
    // root instead of the parent, while parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.payment_service_layout, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentServiceLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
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

      id = R.id.tbrShoppingCart;
      MaterialToolbar tbrShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (tbrShoppingCart == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a ConstraintLayout, so bind needs
      // this layout's root, not a child.
      return new PaymentServiceLayoutBinding((ConstraintLayout) rootView, appBarLayout, btnContinue,
          cardView2, grpTotal, lblAmount, lblTotal, rvList, tbrShoppingCart);
    }
    // Only a break reaches this line, so id names the failed lookup; if cardView2 is absent,
    // grpTotal and the later views are never looked up and only cardView2 is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
