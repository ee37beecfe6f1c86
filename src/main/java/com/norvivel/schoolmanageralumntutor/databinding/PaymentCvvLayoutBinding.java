/*
 * Inflates the payment_cvv_layout resource and keeps typed, final references to its views,
 * including the CVV input field and its TextInputLayout wrapper. Both inflate overloads lead into
 * bind, which resolves every child by id before the private constructor runs, so a returned
 * binding has no null fields. A missing view makes bind throw a NullPointerException naming the
 * first id that could not be found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norvivel.schoolmanageralumntutor.R;

public final class PaymentCvvLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout; bind casts the inflated root to that type.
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
  public final TextView lblTitle;

  @NonNull
  public final TextView lblTotal;

  @NonNull
  public final MaterialToolbar tbrShoppingCart;

  @NonNull
  public final TextInputLayout txtCvvLayout;

  @NonNull
  public final TextInputEditText txtCvvv;

  /**
   * Only bind calls this, after every view has been found, so no argument reaches it as null.
   */
  private PaymentCvvLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnContinue,
      @NonNull CardView cardView2, @NonNull ConstraintLayout grpTotal, @NonNull TextView lblAmount,
      @NonNull TextView lblTitle, @NonNull TextView lblTotal,
      @NonNull MaterialToolbar tbrShoppingCart, @NonNull TextInputLayout txtCvvLayout,
      @NonNull TextInputEditText txtCvvv) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnContinue = btnContinue;
    this.cardView2 = cardView2;
    this.grpTotal = grpTotal;
    this.lblAmount = lblAmount;
    this.lblTitle = lblTitle;
    this.lblTotal = lblTotal;
    this.tbrShoppingCart = tbrShoppingCart;
    this.txtCvvLayout = txtCvvLayout;
    this.txtCvvv = txtCvvv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentCvvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller is responsible for placing getRoot() into a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentCvvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false so the parent only supplies layout params; a true attachToParent
    // adds the root below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.payment_cvv_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentCvvLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and the first miss breaks out. id keeps the id of that miss so
    // the error after the block can name it.
    missingId: {
      id = R.id.appBarLayout;
      // Only rootView's descendants are searched, never rootView itself.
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

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.lblTotal;
      TextView lblTotal = ViewBindings.findChildViewById(rootView, id);
      if (lblTotal == null) {
        break missingId;
      }

      id = R.id.tbrShoppingCart;
      MaterialToolbar tbrShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (tbrShoppingCart == null) {
        break missingId;
      }

      id = R.id.txtCvvLayout;
      TextInputLayout txtCvvLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtCvvLayout == null) {
        break missingId;
      }

      id = R.id.txtCvvv;
      // The edit text and its TextInputLayout are looked up separately by their own ids, so both
      // must exist in the layout for binding to succeed.
      TextInputEditText txtCvvv = ViewBindings.findChildViewById(rootView, id);
      if (txtCvvv == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new PaymentCvvLayoutBinding((ConstraintLayout) rootView, appBarLayout, btnContinue,
          cardView2, grpTotal, lblAmount, lblTitle, lblTotal, tbrShoppingCart, txtCvvLayout,
          txtCvvv);
    }
    // Runs only after a break. id is the id of the view that was not found, and getResourceName
    // turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
