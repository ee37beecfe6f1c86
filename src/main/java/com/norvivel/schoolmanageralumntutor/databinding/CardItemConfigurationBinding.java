/*
 * Gives typed access to the card_item_configuration layout: a card, an icon, a title and subtitle,
 * a LinearLayout and a Lottie animation view. Callers either inflate the layout through this class
 * or pass an inflated view to bind, and both routes end in bind. bind checks the children in
 * declaration order and stops at the first one it cannot find. It reports that child by resource
 * name in a NullPointerException, so a binding that is returned always has every field filled. The
 * root ConstraintLayout is exposed twice, as getRoot() and as grpItem.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.norvivel.schoolmanageralumntutor.R;

public final class CardItemConfigurationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvListItemView;

  @NonNull
  public final ConstraintLayout grpItem;

  @NonNull
  public final ImageView imgEvent;

  @NonNull
  public final TextView lblSubtitle;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LottieAnimationView lteItem;

  /**
   * Only bind calls this, after all six child lookups have succeeded.
   */
  private CardItemConfigurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvListItemView, @NonNull ConstraintLayout grpItem,
      @NonNull ImageView imgEvent, @NonNull TextView lblSubtitle, @NonNull TextView lblTitle,
      @NonNull LinearLayout linearLayout3, @NonNull LottieAnimationView lteItem) {
    this.rootView = rootView;
    this.cvListItemView = cvListItemView;
    this.grpItem = grpItem;
    this.imgEvent = imgEvent;
    this.lblSubtitle = lblSubtitle;
    this.lblTitle = lblTitle;
    this.linearLayout3 = linearLayout3;
    this.lteItem = lteItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach set to false and then calling addView gives the same tree as attaching
   * directly, but the root stays the inflated card itself, which bind needs.
   */
  @NonNull
  public static CardItemConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_item_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemConfigurationBinding bind(@NonNull View rootView) {
    // Breaks out to report the id as soon as a required child view is absent.
    int id;
    missingId: {
      id = R.id.cvListItemView;
      // findChildViewById searches the descendants of rootView, so each view may sit at any depth
      // inside the card.
      MaterialCardView cvListItemView = ViewBindings.findChildViewById(rootView, id);
      if (cvListItemView == null) {
        break missingId;
      }

      // No lookup happens here; the root is reused, so a root that is not a ConstraintLayout fails
      // with ClassCastException before imgEvent is looked up.
      ConstraintLayout grpItem = (ConstraintLayout) rootView;

      id = R.id.imgEvent;
      ImageView imgEvent = ViewBindings.findChildViewById(rootView, id);
      if (imgEvent == null) {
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

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.lteItem;
      // The animation view is checked last, so when several ids are absent only the first missing
      // one in this order (cvListItemView, imgEvent, lblSubtitle, lblTitle, linearLayout3,
      // lteItem) is reported.
      LottieAnimationView lteItem = ViewBindings.findChildViewById(rootView, id);
      if (lteItem == null) {
        break missingId;
      }

      return new CardItemConfigurationBinding((ConstraintLayout) rootView, cvListItemView, grpItem,
          imgEvent, lblSubtitle, lblTitle, linearLayout3, lteItem);
    }
    // getResourceName turns the int id saved before the break into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
