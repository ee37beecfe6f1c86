/*
 * Binds the dialog_add_payment_layout layout, whose ConstraintLayout root contains a
 * MaterialCardView, a nested ConstraintLayout, two TextView labels, a TextInputEditText and a
 * TextInputLayout. Callers reach it through either inflate overload, both of which end in bind, or
 * call bind on an existing view. bind looks up the six children by id in field order and passes
 * them, with the cast root, to the private constructor, so a returned instance never holds a null
 * view.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norvivel.schoolmanageralumntutor.R;

public final class DialogAddPaymentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvItem;

  /**
   * A ConstraintLayout found by id under the root, separate from rootView even though both have
   * that type.
   */
  @NonNull
  public final ConstraintLayout grpPayment;

  @NonNull
  public final TextView lblAmountPayment;

  @NonNull
  public final TextView lblPayment;

  @NonNull
  public final TextInputEditText txtPayment;

  @NonNull
  public final TextInputLayout txtPaymentLayout;

  /**
   * Private; bind is its only caller and has already rejected every null argument.
   */
  private DialogAddPaymentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvItem, @NonNull ConstraintLayout grpPayment,
      @NonNull TextView lblAmountPayment, @NonNull TextView lblPayment,
      @NonNull TextInputEditText txtPayment, @NonNull TextInputLayout txtPaymentLayout) {
    this.rootView = rootView;
    this.cvItem = cvItem;
    this.grpPayment = grpPayment;
    this.lblAmountPayment = lblAmountPayment;
    this.lblPayment = lblPayment;
    this.txtPayment = txtPayment;
    this.txtPaymentLayout = txtPaymentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root stays the layout's own root view; passing parent still
    // lets the inflater give root layout params that fit that parent.
    View root = inflater.inflate(R.layout.dialog_add_payment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddPaymentLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cvItem;
      MaterialCardView cvItem = ViewBindings.findChildViewById(rootView, id);
      if (cvItem == null) {
        break missingId;
      }

      // The local is typed ConstraintLayout, so the view under this id must be one. A view of
      // another class fails with ClassCastException at this assignment rather than with the
      // missing-view error.
      id = R.id.grpPayment;
      ConstraintLayout grpPayment = ViewBindings.findChildViewById(rootView, id);
      if (grpPayment == null) {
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

      id = R.id.txtPayment;
      TextInputEditText txtPayment = ViewBindings.findChildViewById(rootView, id);
      if (txtPayment == null) {
        break missingId;
      }

      id = R.id.txtPaymentLayout;
      TextInputLayout txtPaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentLayout == null) {
        break missingId;
      }

      // The root cast likewise needs the view passed to bind to be a ConstraintLayout.
      return new DialogAddPaymentLayoutBinding((ConstraintLayout) rootView, cvItem, grpPayment,
          lblAmountPayment, lblPayment, txtPayment, txtPaymentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
