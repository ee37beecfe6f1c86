/*
 * Gives typed access to the views of a standard menu row: a card, an icon, an arrow image and
 * title and subtitle labels. The root layout is also exposed as grpItem. inflate loads
 * card_menu_item_layout and passes the root to bind. bind resolves five children in a fixed order
 * and reuses the root for the group. A binding is returned only when every child is found;
 * otherwise bind throws with the missing view's resource name.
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
import com.norvivel.schoolmanageralumntutor.R;

public final class CardMenuItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvItem;

  /**
   * Aliases rootView, so grpItem and getRoot() refer to the same layout.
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

  private CardMenuItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvItem, @NonNull ConstraintLayout grpItem,
      @NonNull ImageView imgArrow, @NonNull ImageView imgIcon, @NonNull TextView lblSubtitle,
      @NonNull TextView lblTitle) {
    this.rootView = rootView;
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
  public static CardMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false; the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView after inflation, so a true flag with a null parent
    // throws there.
    View root = inflater.inflate(R.layout.card_menu_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMenuItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Searches run cvItem, imgArrow, imgIcon, lblSubtitle, lblTitle. If lblSubtitle is absent,
    // three views are already set, id is R.id.lblSubtitle, and lblTitle is never searched.
    missingId: {
      id = R.id.cvItem;
      MaterialCardView cvItem = ViewBindings.findChildViewById(rootView, id);
      if (cvItem == null) {
        break missingId;
      }

      // Not looked up: the root is cast and reused, so a non-ConstraintLayout root throws
      // ClassCastException at this point.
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

      return new CardMenuItemLayoutBinding((ConstraintLayout) rootView, cvItem, grpItem, imgArrow,
          imgIcon, lblSubtitle, lblTitle);
    }
    // getResourceName converts the saved id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
