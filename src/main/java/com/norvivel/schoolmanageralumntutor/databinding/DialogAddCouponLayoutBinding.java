/*
 * Wraps the dialog_add_coupon_layout layout, a ConstraintLayout root holding a TextInputEditText
 * and a TextInputLayout, in a binding with typed fields. Both inflate overloads end in bind, which
 * finds the two children and builds the instance only when both exist. Otherwise it throws
 * NullPointerException naming the first absent id.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norvivel.schoolmanageralumntutor.R;

public final class DialogAddCouponLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText txtCoupon;

  @NonNull
  public final TextInputLayout txtCouponLayout;

  private DialogAddCouponLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText txtCoupon, @NonNull TextInputLayout txtCouponLayout) {
    this.rootView = rootView;
    this.txtCoupon = txtCoupon;
    this.txtCouponLayout = txtCouponLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root and not the parent. The
    // parent only supplies layout params, and attaching is done by addView when requested.
    View root = inflater.inflate(R.layout.dialog_add_coupon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddCouponLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.txtCoupon;
      TextInputEditText txtCoupon = ViewBindings.findChildViewById(rootView, id);
      if (txtCoupon == null) {
        break missingId;
      }

      // Reached only after txtCoupon was found; if this lookup fails, the message names a resource
      // ending in id/txtCouponLayout.
      id = R.id.txtCouponLayout;
      TextInputLayout txtCouponLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponLayout == null) {
        break missingId;
      }

      // The cast needs the root passed to bind to be a ConstraintLayout.
      return new DialogAddCouponLayoutBinding((ConstraintLayout) rootView, txtCoupon,
          txtCouponLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
