/*
 * Gives typed access to the six child views of R.layout.profile_list_alumn_layout, among them a
 * RecyclerView, its SwipeRefreshLayout container and an included loading layout. The inflate
 * overloads create the tree and delegate to bind. bind resolves each id in field order, wraps
 * includeLoad in a LoadLayoutBinding and passes the results to the private constructor. A missing
 * id ends in a NullPointerException that names it.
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
import com.google.android.material.card.MaterialCardView;
import com.norvivel.schoolmanageralumntutor.R;

public final class ProfileListAlumnLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialCardView cvListAlumn;

  @NonNull
  public final LoadLayoutBinding includeLoad;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialToolbar tbrListAlumn;

  /**
   * Only bind calls this, so every argument has already passed a null check.
   */
  private ProfileListAlumnLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialCardView cvListAlumn,
      @NonNull LoadLayoutBinding includeLoad, @NonNull RecyclerView rvList,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull MaterialToolbar tbrListAlumn) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cvListAlumn = cvListAlumn;
    this.includeLoad = includeLoad;
    this.rvList = rvList;
    this.swipeRefresh = swipeRefresh;
    this.tbrListAlumn = tbrListAlumn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Typed as ConstraintLayout because bind casts the root to that class.
    return rootView;
  }

  @NonNull
  public static ProfileListAlumnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileListAlumnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.profile_list_alumn_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileListAlumnLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // cvListAlumn is checked before includeLoad, so when both are missing the error names
      // cvListAlumn.
      id = R.id.cvListAlumn;
      MaterialCardView cvListAlumn = ViewBindings.findChildViewById(rootView, id);
      if (cvListAlumn == null) {
        break missingId;
      }

      id = R.id.includeLoad;
      // Looked up as a plain View because it is the root of an included layout, which
      // LoadLayoutBinding.bind then wraps in its own binding.
      View includeLoad = ViewBindings.findChildViewById(rootView, id);
      if (includeLoad == null) {
        break missingId;
      }
      LoadLayoutBinding includeLoadBinding = LoadLayoutBinding.bind(includeLoad);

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

      // If rootView is not a ConstraintLayout, this cast throws ClassCastException even though
      // every lookup succeeded.
      return new ProfileListAlumnLayoutBinding((ConstraintLayout) rootView, appBarLayout,
          cvListAlumn, includeLoadBinding, rvList, swipeRefresh, tbrListAlumn);
    }
    // Reached only by a break. For example, with rvList missing the message reads Missing required
    // view with ID: com.norvivel.schoolmanageralumntutor:id/rvList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
