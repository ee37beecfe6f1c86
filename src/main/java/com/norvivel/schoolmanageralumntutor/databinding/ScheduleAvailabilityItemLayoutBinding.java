/*
 * Binds schedule_availability_item_layout to typed references for its root and four child views.
 * The inflate methods build the tree and pass it to bind. bind takes the root itself as
 * grpItemAvailability, then looks up the remaining ids in order, throwing with the name of the
 * first one that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.schoolmanageralumntutor.R;

public final class ScheduleAvailabilityItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, not a separate child; bind assigns it by casting the root.
   */
  @NonNull
  public final ConstraintLayout grpItemAvailability;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView lblDayAvailability;

  @NonNull
  public final TextView lblInstitueAvailibility;

  @NonNull
  public final TextView lblTitleHourAvailability;

  private ScheduleAvailabilityItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout grpItemAvailability, @NonNull ImageView imgArrow,
      @NonNull TextView lblDayAvailability, @NonNull TextView lblInstitueAvailibility,
      @NonNull TextView lblTitleHourAvailability) {
    this.rootView = rootView;
    this.grpItemAvailability = grpItemAvailability;
    this.imgArrow = imgArrow;
    this.lblDayAvailability = lblDayAvailability;
    this.lblInstitueAvailibility = lblInstitueAvailibility;
    this.lblTitleHourAvailability = lblTitleHourAvailability;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleAvailabilityItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleAvailabilityItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attaching is done by addView below and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.schedule_availability_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleAvailabilityItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be named in the exception.
    int id;
    missingId: {
      // Runs before id is first assigned, which compiles because every break below follows an
      // assignment, so id is always set when the throw is reached. The cast throws
      // ClassCastException if the root is not a ConstraintLayout, before any child is checked.
      ConstraintLayout grpItemAvailability = (ConstraintLayout) rootView;

      // Example: a tree lacking imgArrow breaks here with id = R.id.imgArrow, and the three label
      // lookups never run.
      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.lblDayAvailability;
      TextView lblDayAvailability = ViewBindings.findChildViewById(rootView, id);
      if (lblDayAvailability == null) {
        break missingId;
      }

      id = R.id.lblInstitueAvailibility;
      TextView lblInstitueAvailibility = ViewBindings.findChildViewById(rootView, id);
      if (lblInstitueAvailibility == null) {
        break missingId;
      }

      id = R.id.lblTitleHourAvailability;
      TextView lblTitleHourAvailability = ViewBindings.findChildViewById(rootView, id);
      if (lblTitleHourAvailability == null) {
        break missingId;
      }

      // rootView appears twice in the call, as the private root and as grpItemAvailability.
      return new ScheduleAvailabilityItemLayoutBinding((ConstraintLayout) rootView,
          grpItemAvailability, imgArrow, lblDayAvailability, lblInstitueAvailibility,
          lblTitleHourAvailability);
    }
    // Names the id of the first failed lookup in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
