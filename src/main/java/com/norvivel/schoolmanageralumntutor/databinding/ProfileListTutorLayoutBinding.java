/*
 * Gives typed access to the child views of R.layout.profile_list_tutor_layout. It holds the same
 * kinds of list, refresh, toolbar and loading views as the alumn list, plus a FloatingActionButton
 * and an included profile card. inflate builds the tree and calls bind. bind checks eight ids in
 * order, wraps the two includes in LoadLayoutBinding and CardProfileViewMoreLayoutBinding, and
 * passes the results to the private constructor. The first id not found is reported in a
 * NullPointerException.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norvivel.schoolmanageralumntutor.R;

/**
 * Holds the views of profile_list_tutor_layout. The card field is named cvListAlumn, the same id
 * name the alumn list uses. Both classes resolve it through R.id.cvListAlumn, each within its
 * own root.
 */
public final class ProfileListTutorLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialCardView cvListAlumn;

  @NonNull
  public final FloatingActionButton fabCreate;

  @NonNull
  public final LoadLayoutBinding includeLoad;

  @NonNull
  public final CardProfileViewMoreLayoutBinding includeProfile;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialToolbar tbrListTutor;

  /**
   * Private and unchecked, because bind is the only caller and has already rejected nulls.
   */
  private ProfileListTutorLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialCardView cvListAlumn,
      @NonNull FloatingActionButton fabCreate, @NonNull LoadLayoutBinding includeLoad,
      @NonNull CardProfileViewMoreLayoutBinding includeProfile, @NonNull RecyclerView rvList,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull MaterialToolbar tbrListTutor) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cvListAlumn = cvListAlumn;
    this.fabCreate = fabCreate;
    this.includeLoad = includeLoad;
    this.includeProfile = includeProfile;
    this.rvList = rvList;
    this.swipeRefresh = swipeRefresh;
    this.tbrListTutor = tbrListTutor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileListTutorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileListTutorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params without
    // attaching. The addView below attaches only when asked for and fails on a null parent.
    View root = inflater.inflate(R.layout.profile_list_tutor_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileListTutorLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cvListAlumn;
      MaterialCardView cvListAlumn = ViewBindings.findChildViewById(rootView, id);
      if (cvListAlumn == null) {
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
      LoadLayoutBinding includeLoadBinding = LoadLayoutBinding.bind(includeLoad);

      // includeProfile is looked up after includeLoad, so a layout missing both is reported as
      // missing includeLoad.
      id = R.id.includeProfile;
      View includeProfile = ViewBindings.findChildViewById(rootView, id);
      if (includeProfile == null) {
        break missingId;
      }
      // The card's binding receives only the included root, not the whole list screen.
      CardProfileViewMoreLayoutBinding includeProfileBinding = CardProfileViewMoreLayoutBinding.bind(includeProfile);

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

      id = R.id.tbrListTutor;
      MaterialToolbar tbrListTutor = ViewBindings.findChildViewById(rootView, id);
      if (tbrListTutor == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout happens last, so a wrong root type throws
      // ClassCastException only after all eight lookups pass.
      return new ProfileListTutorLayoutBinding((ConstraintLayout) rootView, appBarLayout,
          cvListAlumn, fabCreate, includeLoadBinding, includeProfileBinding, rvList, swipeRefresh,
          tbrListTutor);
    }
    // id still holds the value of the lookup that failed, for example R.id.fabCreate when the
    // button is missing. getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
