/*
 * Maps the card_item_detail_status layout onto typed fields: a status Chip, a card, an icon and
 * title and subtitle labels. Callers obtain it through inflate, which creates and optionally
 * attaches the card, or through bind on a view that already exists. bind resolves the five
 * children in a fixed order and throws a NullPointerException that names the first missing id. The
 * root ConstraintLayout is cast only after every child has been found.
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

public final class CardItemDetailStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip cpStatus;

  @NonNull
  public final MaterialCardView cvListItemView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView lblSubtitle;

  @NonNull
  public final TextView lblTitle;

  /**
   * Private constructor; bind is the only path in and has checked each argument for null.
   */
  private CardItemDetailStatusBinding(@NonNull ConstraintLayout rootView, @NonNull Chip cpStatus,
      @NonNull MaterialCardView cvListItemView, @NonNull ImageView imgIcon,
      @NonNull TextView lblSubtitle, @NonNull TextView lblTitle) {
    this.rootView = rootView;
    this.cpStatus = cpStatus;
    this.cvListItemView = cvListItemView;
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
  public static CardItemDetailStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated detached and then added by hand, so the root given to bind is always the
   * card's own ConstraintLayout, not parent.
   */
  @NonNull
  public static CardItemDetailStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_item_detail_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemDetailStatusBinding bind(@NonNull View rootView) {
    // Breaks out to report the id as soon as a required child view is absent.
    int id;
    missingId: {
      id = R.id.cpStatus;
      // findChildViewById returns null rather than throwing when nothing under rootView has the
      // id, which lets the null check below pick the label to break to.
      Chip cpStatus = ViewBindings.findChildViewById(rootView, id);
      if (cpStatus == null) {
        break missingId;
      }

      id = R.id.cvListItemView;
      MaterialCardView cvListItemView = ViewBindings.findChildViewById(rootView, id);
      if (cvListItemView == null) {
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

      // No grpItem here: the root appears only through getRoot(), cast after all five lookups
      // succeed.
      return new CardItemDetailStatusBinding((ConstraintLayout) rootView, cpStatus, cvListItemView,
          imgIcon, lblSubtitle, lblTitle);
    }
    // Because id is reassigned before each lookup, at this point it names exactly the child whose
    // check failed, e.g. R.id.imgIcon when cpStatus and cvListItemView were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
