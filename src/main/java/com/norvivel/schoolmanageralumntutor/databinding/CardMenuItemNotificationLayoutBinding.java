/*
 * Gives typed access to the views of a menu row with a notification chip. It has a Chip, a card,
 * two images and two labels, and the root is also exposed as grpItem. inflate loads
 * card_menu_item_notification_layout and hands the root to bind. bind searches six children in
 * order, starting with the chip, and casts the root for the group field. Only a complete set
 * reaches the private constructor. Otherwise the first missing id ends in an exception.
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

public final class CardMenuItemNotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every Chip found under this id is kept as is; a view of another type under the id throws
   * ClassCastException during bind.
   */
  @NonNull
  public final Chip cpNotification;

  @NonNull
  public final MaterialCardView cvItem;

  /**
   * Same object as rootView, assigned from the root cast in bind.
   */
  @NonNull
  public final ConstraintLayout grpItem;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView lblSubtitle;

  @NonNull
  public final TextView lblTitle;

  private CardMenuItemNotificationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chip cpNotification, @NonNull MaterialCardView cvItem,
      @NonNull ConstraintLayout grpItem, @NonNull ImageView imgArrow, @NonNull ImageView imgIcon,
      @NonNull TextView lblSubtitle, @NonNull TextView lblTitle) {
    this.rootView = rootView;
    this.cpNotification = cpNotification;
    this.cvItem = cvItem;
    this.grpItem = grpItem;
    this.imgArrow = imgArrow;
    this.imgIcon = imgIcon;
    this.lblSubtitle = lblSubtitle;
    this.lblTitle = lblTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMenuItemNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMenuItemNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads layout params from parent. Attaching is done by addView, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.card_menu_item_notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMenuItemNotificationLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The chip is checked first, so a layout lacking both the chip and cvItem reports only
    // cpNotification. If instead imgIcon is missing, id ends as R.id.imgIcon and both labels go
    // unchecked.
    missingId: {
      id = R.id.cpNotification;
      Chip cpNotification = ViewBindings.findChildViewById(rootView, id);
      if (cpNotification == null) {
        break missingId;
      }

      id = R.id.cvItem;
      MaterialCardView cvItem = ViewBindings.findChildViewById(rootView, id);
      if (cvItem == null) {
        break missingId;
      }

      // The root doubles as grpItem without a search; a root of another type fails this cast.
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

      return new CardMenuItemNotificationLayoutBinding((ConstraintLayout) rootView, cpNotification,
          cvItem, grpItem, imgArrow, imgIcon, lblSubtitle, lblTitle);
    }
    // The message carries the resource name that getResourceName derives from the saved id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
