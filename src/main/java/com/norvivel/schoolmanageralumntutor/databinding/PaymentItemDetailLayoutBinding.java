/*
 * Binds the two labels of payment_item_detail_layout, lblAmount and lblCharge, to the fields of
 * one object. A root from inflate or from elsewhere goes through bind, which needs both ids
 * present and a ConstraintLayout root before the private constructor runs.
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

import com.norvivel.schoolmanageralumntutor.R;

public final class PaymentItemDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lblAmount;

  @NonNull
  public final TextView lblCharge;

  private PaymentItemDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lblAmount, @NonNull TextView lblCharge) {
    this.rootView = rootView;
    this.lblAmount = lblAmount;
    this.lblCharge = lblCharge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentItemDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentItemDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. addView attaches the root afterwards when requested,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.payment_item_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentItemDetailLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // lblAmount is checked first, so if both labels are absent, the exception names lblAmount.
    missingId: {
      id = R.id.lblAmount;
      TextView lblAmount = ViewBindings.findChildViewById(rootView, id);
      if (lblAmount == null) {
        break missingId;
      }

      id = R.id.lblCharge;
      TextView lblCharge = ViewBindings.findChildViewById(rootView, id);
      if (lblCharge == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a ConstraintLayout, even when both
      // labels were found.
      return new PaymentItemDetailLayoutBinding((ConstraintLayout) rootView, lblAmount, lblCharge);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
