/*
 * Binds schedule_item_layout to typed references for its root and six child views, including a
 * Chip and a CardView. The inflate methods produce the tree and hand it to bind. bind checks each
 * id in a fixed order, treats the root itself as grpItemSchedule, and throws naming the first id
 * whose lookup returns null. Instances exist only after all six children are found.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.norvivel.schoolmanageralumntutor.R;

public final class ScheduleItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip cpStatusSchedule;

  @NonNull
  public final CardView crdColorSchedule;

  /**
   * Same object as rootView; bind casts the root rather than searching for a child.
   */
  @NonNull
  public final ConstraintLayout grpItemSchedule;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView lblScheduleLine1;

  @NonNull
  public final TextView lblScheduleLine2;

  @NonNull
  public final TextView lblTitleSchedule;

  private ScheduleItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chip cpStatusSchedule, @NonNull CardView crdColorSchedule,
      @NonNull ConstraintLayout grpItemSchedule, @NonNull ImageView imgArrow,
      @NonNull TextView lblScheduleLine1, @NonNull TextView lblScheduleLine2,
      @NonNull TextView lblTitleSchedule) {
    this.rootView = rootView;
    this.cpStatusSchedule = cpStatusSchedule;
    this.crdColorSchedule = crdColorSchedule;
    this.grpItemSchedule = grpItemSchedule;
    this.imgArrow = imgArrow;
    this.lblScheduleLine1 = lblScheduleLine1;
    this.lblScheduleLine2 = lblScheduleLine2;
    this.lblTitleSchedule = lblTitleSchedule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params, while attachment is left to the
    // addView below.
    View root = inflater.inflate(R.layout.schedule_item_layout, parent, false);
    // attachToParent true with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be named in the exception.
    int id;
    // The order is cpStatusSchedule, crdColorSchedule, the root cast, then imgArrow and the three
    // labels; a layout missing only lblTitleSchedule passes five lookups and the cast before
    // failing at the last check.
    missingId: {
      id = R.id.cpStatusSchedule;
      Chip cpStatusSchedule = ViewBindings.findChildViewById(rootView, id);
      if (cpStatusSchedule == null) {
        break missingId;
      }

      id = R.id.crdColorSchedule;
      CardView crdColorSchedule = ViewBindings.findChildViewById(rootView, id);
      if (crdColorSchedule == null) {
        break missingId;
      }

      // Sits between lookups, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after cpStatusSchedule and crdColorSchedule were found; if either
      // of those is missing, the NullPointerException for it comes first.
      ConstraintLayout grpItemSchedule = (ConstraintLayout) rootView;

      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.lblScheduleLine1;
      TextView lblScheduleLine1 = ViewBindings.findChildViewById(rootView, id);
      if (lblScheduleLine1 == null) {
        break missingId;
      }

      id = R.id.lblScheduleLine2;
      TextView lblScheduleLine2 = ViewBindings.findChildViewById(rootView, id);
      if (lblScheduleLine2 == null) {
        break missingId;
      }

      id = R.id.lblTitleSchedule;
      TextView lblTitleSchedule = ViewBindings.findChildViewById(rootView, id);
      if (lblTitleSchedule == null) {
        break missingId;
      }

      // rootView is passed both as the private root and, through grpItemSchedule, as a public
      // field.
      return new ScheduleItemLayoutBinding((ConstraintLayout) rootView, cpStatusSchedule,
          crdColorSchedule, grpItemSchedule, imgArrow, lblScheduleLine1, lblScheduleLine2,
          lblTitleSchedule);
    }
    // id is the one whose lookup failed, and getResourceName makes it readable for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
