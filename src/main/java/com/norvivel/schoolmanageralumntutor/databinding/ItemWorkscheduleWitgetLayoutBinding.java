/*
 * Binds a schedule panel made of a Material card, a RecyclerView list, a no-schedule message text
 * and a title, all under a ConstraintLayout root. The views are only exposed: nothing here sets an
 * adapter, items or visibility, so callers must fill rvList and show or hide tvNoScheduleMessage.
 * bind resolves the four children in order and throws on the first missing one, so inflate either
 * returns a full binding or fails.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvivel.schoolmanageralumntutor.R;

public final class ItemWorkscheduleWitgetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView crdToDay;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvNoScheduleMessage;

  @NonNull
  public final TextView txtTitle;

  private ItemWorkscheduleWitgetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView crdToDay, @NonNull RecyclerView rvList,
      @NonNull TextView tvNoScheduleMessage, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.crdToDay = crdToDay;
    this.rvList = rvList;
    this.tvNoScheduleMessage = tvNoScheduleMessage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkscheduleWitgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; use the other overload to get container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkscheduleWitgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the branch below does, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_workschedule_witget_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkscheduleWitgetLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.crdToDay;
      MaterialCardView crdToDay = ViewBindings.findChildViewById(rootView, id);
      if (crdToDay == null) {
        break missingId;
      }

      id = R.id.rvList;
      // Only found, not set up: this class gives the list no adapter or layout manager.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvNoScheduleMessage;
      TextView tvNoScheduleMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNoScheduleMessage == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when the card, the list and both texts were all found.
      return new ItemWorkscheduleWitgetLayoutBinding((ConstraintLayout) rootView, crdToDay, rvList,
          tvNoScheduleMessage, txtTitle);
    }
    // If rvList is absent, id holds R.id.rvList, and the two text views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
