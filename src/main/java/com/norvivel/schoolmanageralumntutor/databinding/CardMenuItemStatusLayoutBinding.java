/*
 * Gives typed access to the views of a menu row with a status chip: a Chip, a card, two images and
 * a title label. The root is also exposed as grpItem. inflate loads card_menu_item_status_layout
 * and passes the root to bind. bind finds five children by id, in the order of the fields, and
 * reuses the root for the group. Unlike the notification row, there is no subtitle label. An
 * absent child makes bind throw rather than return a partly filled binding.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.norvivel.schoolmanageralumntutor.R;

public final class CardMenuItemStatusLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip cpStatus;

  @NonNull
  public final MaterialCardView cvItem;

  /**
   * Aliases rootView, so grpItem and getRoot() are the same layout.
   */
  @NonNull
  public final ConstraintLayout grpItem;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView lblTitle;

  private CardMenuItemStatusLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chip cpStatus, @NonNull MaterialCardView cvItem, @NonNull ConstraintLayout grpItem,
      @NonNull ImageView imgArrow, @NonNull ImageView imgIcon, @NonNull TextView lblTitle) {
    this.rootView = rootView;
    this.cpStatus = cpStatus;
    this.cvItem = cvItem;
    this.grpItem = grpItem;
    this.imgArrow = imgArrow;
    this.imgIcon = imgIcon;
    this.lblTitle = lblTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMenuItemStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMenuItemStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView afterwards, so passing true with a null parent throws
    // at that call.
    View root = inflater.inflate(R.layout.card_menu_item_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMenuItemStatusLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Order is cpStatus, cvItem, imgArrow, imgIcon, lblTitle. If cvItem is missing, only the chip
    // has been found, id holds R.id.cvItem, and the remaining lookups are skipped.
    missingId: {
      id = R.id.cpStatus;
      Chip cpStatus = ViewBindings.findChildViewById(rootView, id);
      if (cpStatus == null) {
        break missingId;
      }

      id = R.id.cvItem;
      MaterialCardView cvItem = ViewBindings.findChildViewById(rootView, id);
      if (cvItem == null) {
        break missingId;
      }

      // Cast instead of a lookup; a root that is not a ConstraintLayout throws ClassCastException
      // here.
      ConstraintLayout grpItem = (ConstraintLayout) rootView;

      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      return new CardMenuItemStatusLayoutBinding((ConstraintLayout) rootView, cpStatus, cvItem,
          grpItem, imgArrow, imgIcon, lblTitle);
    }
    // Reached only by a break, so id always names a view that was searched and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
