/*
 * Binds check_in_out_layout, a tree with a CoordinatorLayout root that holds an AppBarLayout, a
 * MaterialToolbar, two RecyclerViews, four TextViews and an included section exposed as its own
 * LoadLayoutBinding. inflate creates the tree detached, adds it to a parent if asked, and calls
 * bind. bind looks up each id in field order, builds the nested binding from the included view
 * before continuing, and returns a complete instance or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.norvivel.schoolmanageralumntutor.R;

public final class CheckInOutLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Holds a nested binding rather than a View; bind builds it from the view found under
   * R.id.includeLoad.
   */
  @NonNull
  public final LoadLayoutBinding includeLoad;

  @NonNull
  public final TextView lblCheckIn;

  @NonNull
  public final TextView lblCheckInNoData;

  @NonNull
  public final TextView lblCheckOut;

  @NonNull
  public final TextView lblCheckOutNoData;

  @NonNull
  public final RecyclerView rvCheckIn;

  @NonNull
  public final RecyclerView rvCheckOut;

  @NonNull
  public final MaterialToolbar tbrCheckInOut;

  private CheckInOutLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LoadLayoutBinding includeLoad,
      @NonNull TextView lblCheckIn, @NonNull TextView lblCheckInNoData, @NonNull TextView lblCheckOut,
      @NonNull TextView lblCheckOutNoData, @NonNull RecyclerView rvCheckIn,
      @NonNull RecyclerView rvCheckOut, @NonNull MaterialToolbar tbrCheckInOut) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.includeLoad = includeLoad;
    this.lblCheckIn = lblCheckIn;
    this.lblCheckInNoData = lblCheckInNoData;
    this.lblCheckOut = lblCheckOut;
    this.lblCheckOutNoData = lblCheckOutNoData;
    this.rvCheckIn = rvCheckIn;
    this.rvCheckOut = rvCheckOut;
    this.tbrCheckInOut = tbrCheckInOut;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, no parent is available to build the root's layout params, so the caller
   * attaches getRoot() to a hierarchy itself.
   */
  @NonNull
  public static CheckInOutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckInOutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root of this layout must be a CoordinatorLayout, because bind casts it when it builds
    // the instance.
    View root = inflater.inflate(R.layout.check_in_out_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckInOutLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.includeLoad;
      // Looked up as a plain View because only its presence is checked here; its own children are
      // resolved by LoadLayoutBinding.bind on the next line.
      View includeLoad = ViewBindings.findChildViewById(rootView, id);
      if (includeLoad == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception thrown by the nested bind leaves this
      // method before lblCheckIn and the later views are checked, and without the message built
      // below.
      LoadLayoutBinding binding_includeLoad = LoadLayoutBinding.bind(includeLoad);

      id = R.id.lblCheckIn;
      TextView lblCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (lblCheckIn == null) {
        break missingId;
      }

      id = R.id.lblCheckInNoData;
      TextView lblCheckInNoData = ViewBindings.findChildViewById(rootView, id);
      if (lblCheckInNoData == null) {
        break missingId;
      }

      id = R.id.lblCheckOut;
      TextView lblCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (lblCheckOut == null) {
        break missingId;
      }

      id = R.id.lblCheckOutNoData;
      TextView lblCheckOutNoData = ViewBindings.findChildViewById(rootView, id);
      if (lblCheckOutNoData == null) {
        break missingId;
      }

      id = R.id.rvCheckIn;
      RecyclerView rvCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (rvCheckIn == null) {
        break missingId;
      }

      id = R.id.rvCheckOut;
      RecyclerView rvCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (rvCheckOut == null) {
        break missingId;
      }

      id = R.id.tbrCheckInOut;
      MaterialToolbar tbrCheckInOut = ViewBindings.findChildViewById(rootView, id);
      if (tbrCheckInOut == null) {
        break missingId;
      }

      // The root is cast only here, after all nine lookups and the nested bind, so a root that is
      // not a CoordinatorLayout throws ClassCastException only once every child has been found.
      return new CheckInOutLayoutBinding((CoordinatorLayout) rootView, appBarLayout,
          binding_includeLoad, lblCheckIn, lblCheckInNoData, lblCheckOut, lblCheckOutNoData,
          rvCheckIn, rvCheckOut, tbrCheckInOut);
    }
    // id names the failed lookup, e.g. "com.norvivel.schoolmanageralumntutor:id/rvCheckOut".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
