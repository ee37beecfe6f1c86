/*
 * Wraps the view tree of the payment_mehod_card_layout resource in an object with one final field
 * per required child view, so callers reach those views without repeated lookups. Either inflate
 * overload builds the tree and hands its root to bind, and bind can also be called directly on a
 * tree that already exists. bind looks up the eight child views in a fixed order and either builds
 * the binding from all of them or throws on the first that is absent, so a returned binding never
 * holds a null view.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norvivel.schoolmanageralumntutor.R;

public final class PaymentMehodCardLayoutBinding implements ViewBinding {
  /**
   * The root of the tree, kept private and exposed only through getRoot, which narrows the
   * ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialCardView cvTax;

  @NonNull
  public final FloatingActionButton fabCreate;

  @NonNull
  public final ConstraintLayout grpAdd;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialToolbar tbrPayment;

  /**
   * Private, so bind is the only way to create an instance, and bind has already checked every
   * argument for null.
   */
  private PaymentMehodCardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialCardView cvTax,
      @NonNull FloatingActionButton fabCreate, @NonNull ConstraintLayout grpAdd,
      @NonNull TextView lblTitle, @NonNull RecyclerView rvList,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull MaterialToolbar tbrPayment) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cvTax = cvTax;
    this.fabCreate = fabCreate;
    this.grpAdd = grpAdd;
    this.lblTitle = lblTitle;
    this.rvList = rvList;
    this.swipeRefresh = swipeRefresh;
    this.tbrPayment = tbrPayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMehodCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMehodCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here and the root is added by hand below, because with
    // true LayoutInflater would return the parent instead of the layout's root, and bind needs the
    // root; passing parent still lets the inflater build layout params suited to it.
    View root = inflater.inflate(R.layout.payment_mehod_card_layout, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMehodCardLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, when a break leaves the block, it holds the view
      // that was not found; for example, if appBarLayout is found but cvTax is not, id ends as
      // R.id.cvTax and the later views are never looked up.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cvTax;
      MaterialCardView cvTax = ViewBindings.findChildViewById(rootView, R.id.cvTax);
      if (cvTax == null) {
        break missingId;
      }

      id = R.id.fabCreate;
      FloatingActionButton fabCreate = ViewBindings.findChildViewById(rootView, R.id.fabCreate);
      if (fabCreate == null) {
        break missingId;
      }

      id = R.id.grpAdd;
      ConstraintLayout grpAdd = ViewBindings.findChildViewById(rootView, R.id.grpAdd);
      if (grpAdd == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, R.id.lblTitle);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, R.id.rvList);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, R.id.swipeRefresh);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tbrPayment;
      MaterialToolbar tbrPayment = ViewBindings.findChildViewById(rootView, R.id.tbrPayment);
      if (tbrPayment == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new PaymentMehodCardLayoutBinding((ConstraintLayout) rootView, appBarLayout, cvTax,
          fabCreate, grpAdd, lblTitle, rvList, swipeRefresh, tbrPayment);
    }
    // getResourceName gives a name of the form package:id/entry, so the message names the first
    // absent view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
