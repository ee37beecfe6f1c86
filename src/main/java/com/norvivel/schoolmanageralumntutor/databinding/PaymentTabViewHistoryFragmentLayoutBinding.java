/*
 * Gives typed access to the views of the payment history tab layout: two lists, a name label, a
 * filter card and button, a ConstraintLayout named clLock and a swipe-refresh container. inflate
 * builds R.layout.payment_tab_view_history_fragment_layout and passes its root to bind, which also
 * works on a root inflated elsewhere. bind resolves the nine children in a fixed order, wraps the
 * two included layouts in their own bindings, and throws a NullPointerException naming the first
 * absent ID, so a returned binding has no null field.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norvivel.schoolmanageralumntutor.R;

public final class PaymentTabViewHistoryFragmentLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A separate ConstraintLayout found under the root by R.id.clLock, not the root itself.
   */
  @NonNull
  public final ConstraintLayout clLock;

  @NonNull
  public final CardView crdFilter;

  @NonNull
  public final FloatingActionButton fabFilter;

  /**
   * includeLoad and includeLock hold bindings for included layouts, built from the views found
   * under their IDs; the raw views are not kept.
   */
  @NonNull
  public final LoadLayoutBinding includeLoad;

  @NonNull
  public final LockLayoutBinding includeLock;

  @NonNull
  public final TextView lblName;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvListAvatar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Private; bind constructs it only after all nine lookups succeed.
   */
  private PaymentTabViewHistoryFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLock, @NonNull CardView crdFilter,
      @NonNull FloatingActionButton fabFilter, @NonNull LoadLayoutBinding includeLoad,
      @NonNull LockLayoutBinding includeLock, @NonNull TextView lblName,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvListAvatar,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.clLock = clLock;
    this.crdFilter = crdFilter;
    this.fabFilter = fabFilter;
    this.includeLoad = includeLoad;
    this.includeLock = includeLock;
    this.lblName = lblName;
    this.rvList = rvList;
    this.rvListAvatar = rvListAvatar;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentTabViewHistoryFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentTabViewHistoryFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; that is done below so bind gets this layout's own
    // root, while parent still lets the root's layout params be built. A true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.payment_tab_view_history_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentTabViewHistoryFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.clLock;
      ConstraintLayout clLock = ViewBindings.findChildViewById(rootView, id);
      if (clLock == null) {
        break missingId;
      }

      id = R.id.crdFilter;
      CardView crdFilter = ViewBindings.findChildViewById(rootView, id);
      if (crdFilter == null) {
        break missingId;
      }

      id = R.id.fabFilter;
      FloatingActionButton fabFilter = ViewBindings.findChildViewById(rootView, id);
      if (fabFilter == null) {
        break missingId;
      }

      id = R.id.includeLoad;
      View includeLoad = ViewBindings.findChildViewById(rootView, id);
      if (includeLoad == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives a null view.
      LoadLayoutBinding binding_includeLoad = LoadLayoutBinding.bind(includeLoad);

      id = R.id.includeLock;
      View includeLock = ViewBindings.findChildViewById(rootView, id);
      if (includeLock == null) {
        break missingId;
      }
      LockLayoutBinding binding_includeLock = LockLayoutBinding.bind(includeLock);

      id = R.id.lblName;
      TextView lblName = ViewBindings.findChildViewById(rootView, id);
      if (lblName == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rvListAvatar;
      RecyclerView rvListAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rvListAvatar == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a ConstraintLayout, so bind must
      // receive this layout's root.
      return new PaymentTabViewHistoryFragmentLayoutBinding((ConstraintLayout) rootView, clLock,
          crdFilter, fabFilter, binding_includeLoad, binding_includeLock, lblName, rvList,
          rvListAvatar, swipeRefresh);
    }
    // Only a break reaches here, so id is the failed lookup's ID; if includeLock is missing,
    // binding_includeLoad has already been built but is dropped, and the message names
    // includeLock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
