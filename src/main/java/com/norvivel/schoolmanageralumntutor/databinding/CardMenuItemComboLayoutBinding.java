/*
 * Gives typed access to the views of one menu row that holds a drop-down: a card, two images and a
 * Spinner. The root layout is also exposed as grpItemA. inflate loads card_menu_item_combo_layout
 * and hands the root to bind. bind checks each child by id, aliases the root for the group field,
 * and calls the private constructor. Any absent child ends bind with an exception naming it.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvivel.schoolmanageralumntutor.R;

public final class CardMenuItemComboLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvItemA;

  /**
   * Same instance as rootView, set from the root cast in bind.
   */
  @NonNull
  public final ConstraintLayout grpItemA;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgIcon;

  /**
   * Holds a Spinner despite its prefix. bind casts whatever view carries this id to Spinner, so
   * another widget type there throws ClassCastException.
   */
  @NonNull
  public final Spinner txtComboSelect;

  private CardMenuItemComboLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvItemA, @NonNull ConstraintLayout grpItemA,
      @NonNull ImageView imgArrow, @NonNull ImageView imgIcon, @NonNull Spinner txtComboSelect) {
    this.rootView = rootView;
    this.cvItemA = cvItemA;
    this.grpItemA = grpItemA;
    this.imgArrow = imgArrow;
    this.imgIcon = imgIcon;
    this.txtComboSelect = txtComboSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMenuItemComboLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot() where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMenuItemComboLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attaching happens through addView below and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.card_menu_item_combo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMenuItemComboLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If imgIcon is missing, cvItemA, grpItemA and imgArrow are already set, id equals
    // R.id.imgIcon, and the Spinner lookup is skipped.
    missingId: {
      id = R.id.cvItemA;
      MaterialCardView cvItemA = ViewBindings.findChildViewById(rootView, id);
      if (cvItemA == null) {
        break missingId;
      }

      // The root doubles as grpItemA without any lookup; a root of another type fails this cast.
      ConstraintLayout grpItemA = (ConstraintLayout) rootView;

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

      id = R.id.txtComboSelect;
      Spinner txtComboSelect = ViewBindings.findChildViewById(rootView, id);
      if (txtComboSelect == null) {
        break missingId;
      }

      return new CardMenuItemComboLayoutBinding((ConstraintLayout) rootView, cvItemA, grpItemA,
          imgArrow, imgIcon, txtComboSelect);
    }
    // Only reached after a break, with id naming the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
