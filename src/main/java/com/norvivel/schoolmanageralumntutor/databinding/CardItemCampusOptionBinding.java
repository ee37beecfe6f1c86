/*
 * Holds direct references to the views of the card_item_campus_option layout, which carries two
 * sets of card, image and title, so callers reach them without searching by id again. An instance
 * comes from inflate, which builds the layout and can add it to a parent, or from bind on a view
 * that is already inflated; both inflate overloads end in bind. bind looks up each required child
 * in a fixed order and either returns a binding with every field set or throws, naming the first
 * id it could not find.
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

public final class CardItemCampusOptionBinding implements ViewBinding {
  /**
   * The same object as grpItem; getRoot() hands it out so the caller can place or attach the card.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvView;

  @NonNull
  public final MaterialCardView cvView2;

  @NonNull
  public final ConstraintLayout grpItem;

  @NonNull
  public final ImageView imgEvent;

  @NonNull
  public final ImageView imgEventSecond;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final TextView lblTitleSecond;

  /**
   * Private, so every instance goes through bind, which has already confirmed that each argument
   * is present.
   */
  private CardItemCampusOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvView, @NonNull MaterialCardView cvView2,
      @NonNull ConstraintLayout grpItem, @NonNull ImageView imgEvent,
      @NonNull ImageView imgEventSecond, @NonNull TextView lblTitle,
      @NonNull TextView lblTitleSecond) {
    this.rootView = rootView;
    this.cvView = cvView;
    this.cvView2 = cvView2;
    this.grpItem = grpItem;
    this.imgEvent = imgEvent;
    this.imgEventSecond = imgEventSecond;
    this.lblTitle = lblTitle;
    this.lblTitleSecond = lblTitleSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemCampusOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout parameters; addView
   * attaches afterwards when asked, and the result is bound in both cases.
   */
  @NonNull
  public static CardItemCampusOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_item_campus_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemCampusOptionBinding bind(@NonNull View rootView) {
    // Breaks out to report the id as soon as a required child view is absent.
    int id;
    missingId: {
      id = R.id.cvView;
      MaterialCardView cvView = ViewBindings.findChildViewById(rootView, id);
      if (cvView == null) {
        break missingId;
      }

      id = R.id.cvView2;
      MaterialCardView cvView2 = ViewBindings.findChildViewById(rootView, id);
      if (cvView2 == null) {
        break missingId;
      }

      // grpItem is the root cast to ConstraintLayout, not a child search, so a root of another
      // type throws ClassCastException here, before imgEvent and the later ids are checked.
      ConstraintLayout grpItem = (ConstraintLayout) rootView;

      id = R.id.imgEvent;
      ImageView imgEvent = ViewBindings.findChildViewById(rootView, id);
      if (imgEvent == null) {
        break missingId;
      }

      id = R.id.imgEventSecond;
      ImageView imgEventSecond = ViewBindings.findChildViewById(rootView, id);
      if (imgEventSecond == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.lblTitleSecond;
      TextView lblTitleSecond = ViewBindings.findChildViewById(rootView, id);
      if (lblTitleSecond == null) {
        break missingId;
      }

      return new CardItemCampusOptionBinding((ConstraintLayout) rootView, cvView, cvView2, grpItem,
          imgEvent, imgEventSecond, lblTitle, lblTitleSecond);
    }
    // id still holds the last id tried, which is the missing one: with cvView found and cvView2
    // absent, the message ends in cvView2's full resource name, in package:id/cvView2 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
