/*
 * Binds the card_item_document layout, a card with an image and a title, to typed fields. inflate
 * creates the card and hands it to bind, and a view inflated elsewhere can go to bind directly.
 * bind checks cvListItemView, imgEvent and lblTitle in that order and reports the first that is
 * absent. The root ConstraintLayout is shared by getRoot() and grpItem.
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

public final class CardItemDocumentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvListItemView;

  @NonNull
  public final ConstraintLayout grpItem;

  @NonNull
  public final ImageView imgEvent;

  @NonNull
  public final TextView lblTitle;

  /**
   * Callable only from bind, so every field of a returned binding is non-null.
   */
  private CardItemDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvListItemView, @NonNull ConstraintLayout grpItem,
      @NonNull ImageView imgEvent, @NonNull TextView lblTitle) {
    this.rootView = rootView;
    this.cvListItemView = cvListItemView;
    this.grpItem = grpItem;
    this.imgEvent = imgEvent;
    this.lblTitle = lblTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent decides only whether addView runs; the inflater itself is always asked not to
   * attach.
   */
  @NonNull
  public static CardItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_item_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemDocumentBinding bind(@NonNull View rootView) {
    // Breaks out to report the id as soon as a required child view is absent.
    int id;
    missingId: {
      id = R.id.cvListItemView;
      MaterialCardView cvListItemView = ViewBindings.findChildViewById(rootView, id);
      if (cvListItemView == null) {
        break missingId;
      }

      // grpItem is the root itself, cast before imgEvent is searched, so a root of another type
      // throws ClassCastException ahead of any missing-id report for imgEvent or lblTitle.
      ConstraintLayout grpItem = (ConstraintLayout) rootView;

      id = R.id.imgEvent;
      ImageView imgEvent = ViewBindings.findChildViewById(rootView, id);
      if (imgEvent == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      return new CardItemDocumentBinding((ConstraintLayout) rootView, cvListItemView, grpItem,
          imgEvent, lblTitle);
    }
    // If only lblTitle is absent, id holds R.id.lblTitle here and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
