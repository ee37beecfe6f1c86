/*
 * Gives typed access to the views of tutor_alumn_fragment_layout, including a nested
 * LoadLayoutBinding for the included layout with id includeLoad. inflate builds the tree and hands
 * its root to bind, which looks up each child by id in a fixed order and builds the instance. bind
 * also accepts a view that is already inflated.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.schoolmanageralumntutor.R;

public final class TutorAlumnFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding object, not a view; it wraps the view found under R.id.includeLoad.
   */
  @NonNull
  public final LoadLayoutBinding includeLoad;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private TutorAlumnFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadLayoutBinding includeLoad, @NonNull TextView lblTitle,
      @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.includeLoad = includeLoad;
    this.lblTitle = lblTitle;
    this.rvList = rvList;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorAlumnFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorAlumnFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater apply parent's layout parameters without
    // attaching; addView attaches only when asked.
    View root = inflater.inflate(R.layout.tutor_alumn_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorAlumnFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // includeLoad is checked first; if it is missing, the break keeps id at R.id.includeLoad, so
      // the message names it.
      id = R.id.includeLoad;
      View includeLoad = ViewBindings.findChildViewById(rootView, id);
      if (includeLoad == null) {
        break missingId;
      }
      // The nested binding is created as soon as the included view is found, before lblTitle,
      // rvList and swipeRefresh are checked, so a later missing view discards it along with the
      // rest.
      LoadLayoutBinding binding_includeLoad = LoadLayoutBinding.bind(includeLoad);

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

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

      // The root cast throws ClassCastException when the view passed to bind is not a
      // ConstraintLayout, even after all children were found.
      return new TutorAlumnFragmentLayoutBinding((ConstraintLayout) rootView, binding_includeLoad,
          lblTitle, rvList, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
