/*
 * Binds the five required views of the payment transaction layout to typed fields; one of them is
 * an included load layout, which is wrapped in its own binding. Callers inflate the layout
 * resource, which hands its root to bind, or call bind on an existing root. bind checks the ids in
 * a fixed order and throws a NullPointerException naming the first one that is absent.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.norvivel.schoolmanageralumntutor.R;

public final class PaymentTransactionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A nested binding, not a View: bind passes the included root to LoadLayoutBinding.bind and
   * stores the result.
   */
  @NonNull
  public final LoadLayoutBinding includeLoad;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialToolbar tbrAppBar;

  private PaymentTransactionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LoadLayoutBinding includeLoad,
      @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull MaterialToolbar tbrAppBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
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
  public static PaymentTransactionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentTransactionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching depends solely on
    // attachToParent, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.payment_transaction_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentTransactionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the missing view.
    int id;
    // The first lookup that returns null jumps past the return to the error path below this block.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.includeLoad;
      View includeLoad = ViewBindings.findChildViewById(rootView, id);
      if (includeLoad == null) {
        break missingId;
      }
      // Built immediately, so an id missing inside the include makes LoadLayoutBinding.bind fail
      // before rvList is ever looked up.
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

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new PaymentTransactionLayoutBinding((ConstraintLayout) rootView, appBarLayout,
          binding_includeLoad, rvList, swipeRefresh, tbrAppBar);
    }
    // id names the failing lookup. For example, if only tbrAppBar is absent, the four earlier
    // lookups succeed and the message names tbrAppBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
