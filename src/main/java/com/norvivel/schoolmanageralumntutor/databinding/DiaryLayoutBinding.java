/*
 * Gives typed access to the diary_layout screen: an app bar and toolbar, a filter card, a name
 * label, two RecyclerViews, a swipe-refresh container, a no-schedule message and an included
 * loading layout. inflate creates the tree and passes its root to bind. bind resolves the nine
 * children in field order and throws a NullPointerException naming the first absent id. The
 * loading include is wrapped in its own LoadLayoutBinding, so its inner views are reached through
 * includeLoad rather than directly on this class.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.norvivel.schoolmanageralumntutor.R;

public final class DiaryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CardView crdFilter;

  /**
   * A nested binding rather than a View, built by LoadLayoutBinding.bind from the view that
   * carries the includeLoad id.
   */
  @NonNull
  public final LoadLayoutBinding includeLoad;

  @NonNull
  public final TextView lblName;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvListAvatar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialToolbar tbrApp;

  @NonNull
  public final TextView tvNoScheduleMessage;

  private DiaryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CardView crdFilter,
      @NonNull LoadLayoutBinding includeLoad, @NonNull TextView lblName, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvListAvatar, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull MaterialToolbar tbrApp, @NonNull TextView tvNoScheduleMessage) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.crdFilter = crdFilter;
    this.includeLoad = includeLoad;
    this.lblName = lblName;
    this.rvList = rvList;
    this.rvListAvatar = rvListAvatar;
    this.swipeRefresh = swipeRefresh;
    this.tbrApp = tbrApp;
    this.tvNoScheduleMessage = tvNoScheduleMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind sees the layout's own root. When a parent is given,
    // it only provides layout params until addView attaches the view, and attachToParent true
    // needs that parent to be non-null.
    View root = inflater.inflate(R.layout.diary_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryLayoutBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.crdFilter;
      CardView crdFilter = ViewBindings.findChildViewById(rootView, id);
      if (crdFilter == null) {
        break missingId;
      }

      id = R.id.includeLoad;
      // The include is first found as a plain View because only its id is known at this level.
      // LoadLayoutBinding.bind then resolves its inner views, and it runs before lblName and the
      // later ids are checked.
      View includeLoad = ViewBindings.findChildViewById(rootView, id);
      if (includeLoad == null) {
        break missingId;
      }
      LoadLayoutBinding binding_includeLoad = LoadLayoutBinding.bind(includeLoad);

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

      id = R.id.tbrApp;
      MaterialToolbar tbrApp = ViewBindings.findChildViewById(rootView, id);
      if (tbrApp == null) {
        break missingId;
      }

      id = R.id.tvNoScheduleMessage;
      TextView tvNoScheduleMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNoScheduleMessage == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast requires the layout's top element to
      // be a ConstraintLayout and throws ClassCastException otherwise.
      return new DiaryLayoutBinding((ConstraintLayout) rootView, appBarLayout, crdFilter,
          binding_includeLoad, lblName, rvList, rvListAvatar, swipeRefresh, tbrApp,
          tvNoScheduleMessage);
    }
    // If every view through rvList is found but rvListAvatar is missing, id still holds
    // R.id.rvListAvatar from its assignment, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
