/*
 * Binds the list_item_title_subtitle_chip_layout resource: a ConstraintLayout root holding a
 * status Chip, a title and a subtitle. inflate builds the tree and calls bind. bind looks up each
 * child by id and throws at the first one missing, or builds the holder. The root is exposed both
 * through getRoot and as grpItem.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.norvivel.schoolmanageralumntutor.R;

public final class ListItemTitleSubtitleChipLayoutBinding implements ViewBinding {
  /**
   * The same object as grpItem.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip cpStatus;

  @NonNull
  public final ConstraintLayout grpItem;

  @NonNull
  public final TextView lblSubtitle;

  @NonNull
  public final TextView lblTitle;

  private ListItemTitleSubtitleChipLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chip cpStatus, @NonNull ConstraintLayout grpItem, @NonNull TextView lblSubtitle,
      @NonNull TextView lblTitle) {
    this.rootView = rootView;
    this.cpStatus = cpStatus;
    this.grpItem = grpItem;
    this.lblSubtitle = lblSubtitle;
    this.lblTitle = lblTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTitleSubtitleChipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTitleSubtitleChipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params, but attaching waits for the addView below. That call
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_title_subtitle_chip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTitleSubtitleChipLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // cpStatus is checked first, so it is reported if it and a label are both missing.
      id = R.id.cpStatus;
      Chip cpStatus = ViewBindings.findChildViewById(rootView, id);
      if (cpStatus == null) {
        break missingId;
      }

      // grpItem is the root itself, so it is cast between lookups rather than found by id. A root
      // of another type throws ClassCastException here.
      ConstraintLayout grpItem = (ConstraintLayout) rootView;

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

      return new ListItemTitleSubtitleChipLayoutBinding((ConstraintLayout) rootView, cpStatus,
          grpItem, lblSubtitle, lblTitle);
    }
    // getResourceName turns the stored id into a readable name, so the NullPointerException says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
