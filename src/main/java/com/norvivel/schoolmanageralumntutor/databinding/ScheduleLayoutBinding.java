/*
 * Holds the schedule screen's view tree and exposes each required child as a typed final field.
 * Both inflate overloads end in bind. bind looks up every child by id beneath the root, wraps the
 * included loading layout in its own binding, and stops at the first id it cannot find. Once
 * built, an instance never changes, and getRoot returns the same ConstraintLayout that bind
 * received.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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

public final class ScheduleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout grpCalendar;

  @NonNull
  public final ImageView imgClaendar;

  /**
   * Holds the binding of the included loading layout rather than its root view, so that layout's
   * children are reached through this object.
   */
  @NonNull
  public final LoadLayoutBinding includeLoad;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialToolbar tbrSchedule;

  @NonNull
  public final TextView txtCalendarDateTitle;

  @NonNull
  public final View view;

  /**
   * Private, so the only way to build an instance is through bind, which has already found every
   * argument.
   */
  private ScheduleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout grpCalendar,
      @NonNull ImageView imgClaendar, @NonNull LoadLayoutBinding includeLoad,
      @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull MaterialToolbar tbrSchedule, @NonNull TextView txtCalendarDateTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.grpCalendar = grpCalendar;
    this.imgClaendar = imgClaendar;
    this.includeLoad = includeLoad;
    this.rvList = rvList;
    this.swipeRefresh = swipeRefresh;
    this.tbrSchedule = tbrSchedule;
    this.txtCalendarDateTitle = txtCalendarDateTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot resolve the layout_ attributes on the layout's root
    // and drops them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so LayoutInflater returns the layout's own root instead of the
    // parent, while a non-null parent still supplies layout params; a caller passing true must
    // also pass a parent, since it is dereferenced next.
    View root = inflater.inflate(R.layout.schedule_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still set to the missing view: if appBarLayout and
    // grpCalendar are found but imgClaendar is not, id ends as R.id.imgClaendar and the later
    // lookups never run.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.grpCalendar;
      ConstraintLayout grpCalendar = ViewBindings.findChildViewById(rootView, id);
      if (grpCalendar == null) {
        break missingId;
      }

      id = R.id.imgClaendar;
      ImageView imgClaendar = ViewBindings.findChildViewById(rootView, id);
      if (imgClaendar == null) {
        break missingId;
      }

      id = R.id.includeLoad;
      View includeLoad = ViewBindings.findChildViewById(rootView, id);
      if (includeLoad == null) {
        break missingId;
      }
      // A view missing inside the included layout makes LoadLayoutBinding.bind fail here, before
      // rvList and the rest are checked.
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

      id = R.id.tbrSchedule;
      MaterialToolbar tbrSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tbrSchedule == null) {
        break missingId;
      }

      id = R.id.txtCalendarDateTitle;
      TextView txtCalendarDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCalendarDateTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // with a ClassCastException rather than the missing-view error.
      return new ScheduleLayoutBinding((ConstraintLayout) rootView, appBarLayout, grpCalendar,
          imgClaendar, binding_includeLoad, rvList, swipeRefresh, tbrSchedule,
          txtCalendarDateTitle, view);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
