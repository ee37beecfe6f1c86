/*
 * Gives typed access to the views of the payment reference layout. Callers get an instance from
 * inflate, which builds R.layout.payment_reference_layout and passes its root to bind, or by
 * calling bind on a root inflated elsewhere. bind looks up each required child in a fixed order
 * and throws a NullPointerException naming the first absent ID, so a returned binding has every
 * field set. The included load layout is exposed as its own binding.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.norvivel.schoolmanageralumntutor.R;

public final class PaymentReferenceLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view handed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CardView cvTransactions;

  @NonNull
  public final ImageView imgTransactions;

  /**
   * Built by bind from the view found under R.id.includeLoad; the raw view is not kept.
   */
  @NonNull
  public final LoadLayoutBinding includeLoad;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialToolbar tbrAppBar;

  /**
   * Private, so bind is the only way to create an instance.
   */
  private PaymentReferenceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CardView cvTransactions,
      @NonNull ImageView imgTransactions, @NonNull LoadLayoutBinding includeLoad,
      @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull MaterialToolbar tbrAppBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cvTransactions = cvTransactions;
    this.imgTransactions = imgTransactions;
    this.includeLoad = includeLoad;
    this.rvList = rvList;
    this.swipeRefresh = swipeRefresh;
    this.tbrAppBar = tbrAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentReferenceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentReferenceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below, so bind
    // receives the layout's own root rather than the parent; parent still lets the root's layout
    // params be generated.
    View root = inflater.inflate(R.layout.payment_reference_layout, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentReferenceLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cvTransactions;
      CardView cvTransactions = ViewBindings.findChildViewById(rootView, id);
      if (cvTransactions == null) {
        break missingId;
      }

      id = R.id.imgTransactions;
      ImageView imgTransactions = ViewBindings.findChildViewById(rootView, id);
      if (imgTransactions == null) {
        break missingId;
      }

      id = R.id.includeLoad;
      View includeLoad = ViewBindings.findChildViewById(rootView, id);
      if (includeLoad == null) {
        break missingId;
      }
      LoadLayoutBinding binding_includeLoad = LoadLayoutBinding.bind(includeLoad);

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tbrAppBar;
      MaterialToolbar tbrAppBar = ViewBindings.findChildViewById(rootView, id);
      if (tbrAppBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a ConstraintLayout, so bind must get
      // this layout's root, not a child.
      return new PaymentReferenceLayoutBinding((ConstraintLayout) rootView, appBarLayout,
          cvTransactions, imgTransactions, binding_includeLoad, rvList, swipeRefresh, tbrAppBar);
    }
    // Reached only through a break, so id holds the ID whose lookup returned null; if rvList were
    // absent, the swipeRefresh and tbrAppBar lookups never run and the message names rvList's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
