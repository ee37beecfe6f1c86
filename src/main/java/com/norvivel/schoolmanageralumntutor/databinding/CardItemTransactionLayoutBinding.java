/*
 * Gives typed access to the views of one transaction card: two cards, an option image and two
 * labels. Both inflate overloads load card_item_transaction_layout and pass the new root to bind.
 * bind can also be called on a view inflated elsewhere. It finds each child by id and hands them
 * to the private constructor. The instance only keeps final references taken at bind time. A
 * missing child or a root that is not a ConstraintLayout stops construction with an exception
 * before any binding is returned.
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

public final class CardItemTransactionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvListItemViewInner;

  @NonNull
  public final MaterialCardView cvStatus;

  /**
   * Same object as rootView, because bind assigns the root to both, so changes through either
   * reference affect the one layout.
   */
  @NonNull
  public final ConstraintLayout grpItem;

  @NonNull
  public final ImageView imgOption;

  @NonNull
  public final TextView lblSubtitle;

  @NonNull
  public final TextView lblTitle;

  private CardItemTransactionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvListItemViewInner, @NonNull MaterialCardView cvStatus,
      @NonNull ConstraintLayout grpItem, @NonNull ImageView imgOption,
      @NonNull TextView lblSubtitle, @NonNull TextView lblTitle) {
    this.rootView = rootView;
    this.cvListItemViewInner = cvListItemViewInner;
    this.cvStatus = cvStatus;
    this.grpItem = grpItem;
    this.imgOption = imgOption;
    this.lblSubtitle = lblSubtitle;
    this.lblTitle = lblTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemTransactionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form never attaches anything, so the caller must add getRoot() to a parent
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemTransactionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching is left
    // to the addView below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.card_item_transaction_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemTransactionLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores its id before searching, so after a break id still holds the failed one.
    // For example, if imgOption is absent, both card views have already been found, id equals
    // R.id.imgOption, and the label lookups never run.
    missingId: {
      id = R.id.cvListItemViewInner;
      MaterialCardView cvListItemViewInner = ViewBindings.findChildViewById(rootView, id);
      if (cvListItemViewInner == null) {
        break missingId;
      }

      id = R.id.cvStatus;
      MaterialCardView cvStatus = ViewBindings.findChildViewById(rootView, id);
      if (cvStatus == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as grpItem, and this cast throws ClassCastException
      // if the inflated root is another view type.
      ConstraintLayout grpItem = (ConstraintLayout) rootView;

      id = R.id.imgOption;
      ImageView imgOption = ViewBindings.findChildViewById(rootView, id);
      if (imgOption == null) {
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

      return new CardItemTransactionLayoutBinding((ConstraintLayout) rootView,
          cvListItemViewInner, cvStatus, grpItem, imgOption, lblSubtitle, lblTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows
    // the missing view's name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
