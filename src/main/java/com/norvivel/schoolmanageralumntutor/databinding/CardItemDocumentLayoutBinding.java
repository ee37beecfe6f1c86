/*
 * Exposes the views of the card_item_document_layout layout (a card, a status image, a
 * modification date label, a title and a Lottie animation view) as typed fields. Both inflate
 * overloads build the card and pass it to bind, which can also be called on a card inflated
 * elsewhere. bind walks the five children in order and throws a NullPointerException naming the
 * first missing one, so no returned binding has a null field. The root ConstraintLayout is
 * reachable both through getRoot() and as grpItem.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.norvivel.schoolmanageralumntutor.R;

public final class CardItemDocumentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvItem;

  @NonNull
  public final ConstraintLayout grpItem;

  @NonNull
  public final ImageView ivStatusDocument;

  @NonNull
  public final TextView lblModificationDate;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final LottieAnimationView lteItem;

  /**
   * Private so that instances exist only after bind has confirmed all five child views.
   */
  private CardItemDocumentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvItem, @NonNull ConstraintLayout grpItem,
      @NonNull ImageView ivStatusDocument, @NonNull TextView lblModificationDate,
      @NonNull TextView lblTitle, @NonNull LottieAnimationView lteItem) {
    this.rootView = rootView;
    this.cvItem = cvItem;
    this.grpItem = grpItem;
    this.ivStatusDocument = ivStatusDocument;
    this.lblModificationDate = lblModificationDate;
    this.lblTitle = lblTitle;
    this.lteItem = lteItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemDocumentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent only when attachToParent is true, so
   * the binding always wraps the card's own root.
   */
  @NonNull
  public static CardItemDocumentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_item_document_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemDocumentLayoutBinding bind(@NonNull View rootView) {
    // Breaks out to report the id as soon as a required child view is absent.
    int id;
    missingId: {
      id = R.id.cvItem;
      MaterialCardView cvItem = ViewBindings.findChildViewById(rootView, id);
      if (cvItem == null) {
        break missingId;
      }

      // The root stands in for grpItem, and the cast happens before ivStatusDocument is looked up,
      // so a root of the wrong type throws ClassCastException here.
      ConstraintLayout grpItem = (ConstraintLayout) rootView;

      id = R.id.ivStatusDocument;
      ImageView ivStatusDocument = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusDocument == null) {
        break missingId;
      }

      id = R.id.lblModificationDate;
      TextView lblModificationDate = ViewBindings.findChildViewById(rootView, id);
      if (lblModificationDate == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.lteItem;
      // The animation view comes last in the order cvItem, ivStatusDocument, lblModificationDate,
      // lblTitle, lteItem, so it is named only when all the earlier ids resolved.
      LottieAnimationView lteItem = ViewBindings.findChildViewById(rootView, id);
      if (lteItem == null) {
        break missingId;
      }

      return new CardItemDocumentLayoutBinding((ConstraintLayout) rootView, cvItem, grpItem,
          ivStatusDocument, lblModificationDate, lblTitle, lteItem);
    }
    // id was reassigned before each search, so it now holds the failed one; getResourceName gives
    // the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
