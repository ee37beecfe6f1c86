/*
 * Binds a list row made of a status chip, an arrow image, a title and a subtitle inside a
 * ConstraintLayout root. inflate creates the hierarchy and bind resolves each child by ID. If a
 * child is not found, bind throws NullPointerException with the resource name of the first missing
 * one.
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

import com.google.android.material.chip.Chip;
import com.norvivel.schoolmanageralumntutor.R;

public final class ListItemTitleSubtitleStatusIconLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Chip from the Material library; bind requires it like any other child, so a layout without
   * it cannot be bound.
   */
  @NonNull
  public final Chip cpStatus;

  @NonNull
  public final ConstraintLayout grpItem;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView lblSubtitle;

  @NonNull
  public final TextView lblTitle;

  private ListItemTitleSubtitleStatusIconLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chip cpStatus, @NonNull ConstraintLayout grpItem, @NonNull ImageView imgArrow,
      @NonNull TextView lblSubtitle, @NonNull TextView lblTitle) {
    this.rootView = rootView;
    this.cpStatus = cpStatus;
    this.grpItem = grpItem;
    this.imgArrow = imgArrow;
    this.lblSubtitle = lblSubtitle;
    this.lblTitle = lblTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTitleSubtitleStatusIconLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTitleSubtitleStatusIconLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies LayoutParams for the root, while false defers attachment to the
    // explicit addView below; that call throws if parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_title_subtitle_status_icon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTitleSubtitleStatusIconLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Looked up before the root cast on the next step, so a layout missing cpStatus reports the
      // missing chip even if its root type is also wrong.
      id = R.id.cpStatus;
      Chip cpStatus = ViewBindings.findChildViewById(rootView, id);
      if (cpStatus == null) {
        break missingId;
      }

      ConstraintLayout grpItem = (ConstraintLayout) rootView;

      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.lblSubtitle;
      TextView lblSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (lblSubtitle == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      // rootView and grpItem receive the same object; the cast is repeated because the constructor
      // takes a typed root and the parameter is a plain View.
      return new ListItemTitleSubtitleStatusIconLayoutBinding((ConstraintLayout) rootView, cpStatus,
          grpItem, imgArrow, lblSubtitle, lblTitle);
    }
    // id still holds the last ID tried, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
