/*
 * Binds the app bar and tab layout of payment_layout. The inflate overloads build the tree and
 * pass it to bind, which needs both ids under a ConstraintLayout root before the private
 * constructor runs. The first missing id is reported by name in a NullPointerException.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.norvivel.schoolmanageralumntutor.R;

public final class PaymentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout2;

  /**
   * No tabs or listeners are added here, so the TabLayout holds only what the layout declares
   * until the caller changes it.
   */
  @NonNull
  public final TabLayout tabPaymentLayout;

  private PaymentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout2, @NonNull TabLayout tabPaymentLayout) {
    this.rootView = rootView;
    this.appBarLayout2 = appBarLayout2;
    this.tabPaymentLayout = tabPaymentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attach set to false. Attaching happens
    // through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.payment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The lookup order decides which id is reported: appBarLayout2 is named ahead of
    // tabPaymentLayout when both are absent.
    missingId: {
      id = R.id.appBarLayout2;
      AppBarLayout appBarLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout2 == null) {
        break missingId;
      }

      id = R.id.tabPaymentLayout;
      TabLayout tabPaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabPaymentLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new PaymentLayoutBinding((ConstraintLayout) rootView, appBarLayout2, tabPaymentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
