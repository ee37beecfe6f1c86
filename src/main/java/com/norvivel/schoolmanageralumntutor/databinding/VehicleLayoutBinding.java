/*
 * Wraps the vehicle_layout view tree with typed references to an AppBarLayout, a MaterialToolbar,
 * a floating action button, a SwipeRefreshLayout, a RecyclerView and a nested LoadLayoutBinding
 * for the included layout. inflate builds the tree and passes the root to bind, which finds each
 * child by id in a fixed order and builds the instance. main is the root object itself, not a
 * looked-up child.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norvivel.schoolmanageralumntutor.R;

public final class VehicleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FloatingActionButton fabCreate;

  /**
   * A binding, not a view; it wraps whatever view bind finds under R.id.includeLoad.
   */
  @NonNull
  public final LoadLayoutBinding includeLoad;

  /**
   * Same object as rootView, because bind passes the cast root in for both.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialToolbar tbrApp;

  private VehicleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FloatingActionButton fabCreate,
      @NonNull LoadLayoutBinding includeLoad, @NonNull ConstraintLayout main,
      @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull MaterialToolbar tbrApp) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.fabCreate = fabCreate;
    this.includeLoad = includeLoad;
    this.main = main;
    this.rvList = rvList;
    this.swipeRefresh = swipeRefresh;
    this.tbrApp = tbrApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout parameters without attaching; addView does the attaching only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.vehicle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as appBarLayout, fabCreate, includeLoad, rvList, swipeRefresh, tbrApp, and each
    // sets id first. A break therefore leaves id on the first missing view, such as R.id.rvList
    // when only the list is absent.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.fabCreate;
      FloatingActionButton fabCreate = ViewBindings.findChildViewById(rootView, id);
      if (fabCreate == null) {
        break missingId;
      }

      id = R.id.includeLoad;
      View includeLoad = ViewBindings.findChildViewById(rootView, id);
      if (includeLoad == null) {
        break missingId;
      }
      // The nested binding is built as soon as the included view is found; if rvList, swipeRefresh
      // or tbrApp is missing afterwards, it is discarded with the rest.
      LoadLayoutBinding binding_includeLoad = LoadLayoutBinding.bind(includeLoad);

      // The root is cast only after three lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only once those children were found.
      ConstraintLayout main = (ConstraintLayout) rootView;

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

      id = R.id.tbrApp;
      MaterialToolbar tbrApp = ViewBindings.findChildViewById(rootView, id);
      if (tbrApp == null) {
        break missingId;
      }

      return new VehicleLayoutBinding((ConstraintLayout) rootView, appBarLayout, fabCreate,
          binding_includeLoad, main, rvList, swipeRefresh, tbrApp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
