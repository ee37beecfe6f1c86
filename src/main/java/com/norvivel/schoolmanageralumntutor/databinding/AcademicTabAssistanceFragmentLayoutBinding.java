/*
 * Binds academic_tab_assistance_fragment_layout, whose children are a list, a pull-to-refresh
 * container and two included sections. The inflate overloads create the tree and call bind. bind
 * resolves the academic profile include and then the loading include, and turns each into its own
 * binding class. It then finds the list and the refresh container. Construction happens only when
 * all four are present, and the first absent id is reported in a NullPointerException.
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

import com.norvivel.schoolmanageralumntutor.R;

public final class AcademicTabAssistanceFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included academic profile card, reached through its own fields rather
   * than by id lookups on this root.
   */
  @NonNull
  public final CardProfileAlumnAcademicSubjectLayoutBinding includeAcademicProfile;

  @NonNull
  public final LoadLayoutBinding includeLoad;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private AcademicTabAssistanceFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardProfileAlumnAcademicSubjectLayoutBinding includeAcademicProfile,
      @NonNull LoadLayoutBinding includeLoad, @NonNull RecyclerView rvList,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.includeAcademicProfile = includeAcademicProfile;
    this.includeLoad = includeLoad;
    this.rvList = rvList;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcademicTabAssistanceFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcademicTabAssistanceFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.academic_tab_assistance_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcademicTabAssistanceFragmentLayoutBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.includeAcademicProfile;
      View includeAcademicProfile = ViewBindings.findChildViewById(rootView, id);
      if (includeAcademicProfile == null) {
        break missingId;
      }
      // Created right after its include view is confirmed non-null; any exception from this nested
      // call propagates directly instead of reaching the missingId handler below.
      CardProfileAlumnAcademicSubjectLayoutBinding binding_includeAcademicProfile = CardProfileAlumnAcademicSubjectLayoutBinding.bind(includeAcademicProfile);

      id = R.id.includeLoad;
      View includeLoad = ViewBindings.findChildViewById(rootView, id);
      if (includeLoad == null) {
        break missingId;
      }
      // The loading include is wrapped after the profile include, so when both are missing the
      // error names includeAcademicProfile.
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

      // Both include bindings are passed in, not the raw include views, so callers never need to
      // bind them again.
      return new AcademicTabAssistanceFragmentLayoutBinding((ConstraintLayout) rootView,
          binding_includeAcademicProfile, binding_includeLoad, rvList, swipeRefresh);
    }
    // id holds whichever of the four lookups failed; getResourceName converts it to a full name,
    // such as "package:id/rvList", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
