/*
 * Gives typed access to family_layout: an app bar with toolbar, a lock container, a RecyclerView
 * list, a swipe-refresh container, and two included layouts wrapped as LoadLayoutBinding and
 * LockLayoutBinding. inflate creates the tree and hands its root to bind. bind resolves the seven
 * children in field order and turns each include into its nested binding as soon as it is found.
 * It throws a NullPointerException naming the first absent id.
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

public final class FamilyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A ConstraintLayout found directly by its own id, separate from the included lock layout that
   * includeLock wraps.
   */
  @NonNull
  public final ConstraintLayout clLock;

  @NonNull
  public final LoadLayoutBinding includeLoad;

  @NonNull
  public final LockLayoutBinding includeLock;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialToolbar tbrListAlumn;

  private FamilyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clLock,
      @NonNull LoadLayoutBinding includeLoad, @NonNull LockLayoutBinding includeLock,
      @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull MaterialToolbar tbrListAlumn) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clLock = clLock;
    this.includeLoad = includeLoad;
    this.includeLock = includeLock;
    this.rvList = rvList;
    this.swipeRefresh = swipeRefresh;
    this.tbrListAlumn = tbrListAlumn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives this layout's root. addView attaches it afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.family_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyLayoutBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.clLock;
      ConstraintLayout clLock = ViewBindings.findChildViewById(rootView, id);
      if (clLock == null) {
        break missingId;
      }

      id = R.id.includeLoad;
      View includeLoad = ViewBindings.findChildViewById(rootView, id);
      if (includeLoad == null) {
        break missingId;
      }
      LoadLayoutBinding binding_includeLoad = LoadLayoutBinding.bind(includeLoad);

      id = R.id.includeLock;
      // Looked up as a plain View and passed to LockLayoutBinding.bind, which runs before rvList,
      // swipeRefresh and tbrListAlumn are checked.
      View includeLock = ViewBindings.findChildViewById(rootView, id);
      if (includeLock == null) {
        break missingId;
      }
      LockLayoutBinding binding_includeLock = LockLayoutBinding.bind(includeLock);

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

      id = R.id.tbrListAlumn;
      MaterialToolbar tbrListAlumn = ViewBindings.findChildViewById(rootView, id);
      if (tbrListAlumn == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast requires a ConstraintLayout root and
      // throws ClassCastException otherwise.
      return new FamilyLayoutBinding((ConstraintLayout) rootView, appBarLayout, clLock,
          binding_includeLoad, binding_includeLock, rvList, swipeRefresh, tbrListAlumn);
    }
    // If includeLock is found but rvList is missing, id holds R.id.rvList and the message ends
    // with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
