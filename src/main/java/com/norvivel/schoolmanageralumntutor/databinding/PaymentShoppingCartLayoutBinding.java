/*
 * Gives typed access to the views of the payment shopping cart layout: an app bar, a toolbar, a
 * list, a group view, two labels, a continue button and a card. Callers get an instance from
 * inflate, which builds R.layout.payment_shopping_cart_layout and passes its root to bind, or by
 * calling bind themselves on a root inflated elsewhere. bind resolves all eight children in a
 * fixed order and throws a NullPointerException naming the first absent ID, so a returned binding
 * never carries a null field.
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

public final class PaymentShoppingCartLayoutBinding implements ViewBinding {
  /**
   * Private; getRoot returns it. It is bind's argument cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final CardView cardView2;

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
   * Reached only from bind once every lookup has returned a view, so all arguments are non-null.
   */
  private PaymentShoppingCartLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static PaymentShoppingCartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentShoppingCartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the view is attached below instead, so
    // bind always sees this layout's root, and parent still determines the root's layout params.
    View root = inflater.inflate(R.layout.payment_shopping_cart_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentShoppingCartLayoutBinding bind(@NonNull View rootView) {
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

      // Throws ClassCastException if rootView is not a ConstraintLayout, so pass the root of this
      // layout, not one of its children.
      return new PaymentShoppingCartLayoutBinding((ConstraintLayout) rootView, appBarLayout,
          btnContinue, cardView2, grpTotal, lblAmount, lblTotal, rvList, tbrShoppingCart);
    }
    // Reached only via a break, so id still holds the failed ID; with lblAmount and rvList both
    // missing, the search stops at lblAmount and only it is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
