/*
 * Binds the card_item_confirmation_institutional_document_layout layout to four typed fields: a
 * check box, a card, an image and a title. inflate builds the view tree and forwards it to bind,
 * which looks up each child by id in turn. If a child is absent, bind leaves the labelled block
 * and throws with that child's resource name. Unlike the sibling card bindings, this one has no
 * grpItem field, so the root is cast only once, when the object is built.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvivel.schoolmanageralumntutor.R;

public final class CardItemConfirmationInstitutionalDocumentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkDocument;

  @NonNull
  public final MaterialCardView cvListItemView;

  @NonNull
  public final ImageView imgEvent;

  @NonNull
  public final TextView lblTitle;

  /**
   * Reached only from bind, after each of the four children has been found.
   */
  private CardItemConfirmationInstitutionalDocumentLayoutBinding(
      @NonNull ConstraintLayout rootView, @NonNull CheckBox checkDocument,
      @NonNull MaterialCardView cvListItemView, @NonNull ImageView imgEvent,
      @NonNull TextView lblTitle) {
    this.rootView = rootView;
    this.checkDocument = checkDocument;
    this.cvListItemView = cvListItemView;
    this.imgEvent = imgEvent;
    this.lblTitle = lblTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemConfirmationInstitutionalDocumentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; the one-argument overload always passes
   * that pair.
   */
  @NonNull
  public static CardItemConfirmationInstitutionalDocumentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_item_confirmation_institutional_document_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemConfirmationInstitutionalDocumentLayoutBinding bind(@NonNull View rootView) {
    // Breaks out to report the id as soon as a required child view is absent.
    int id;
    missingId: {
      id = R.id.checkDocument;
      // The check box is looked up first, so a layout without it is reported as missing
      // checkDocument even if other ids are also absent.
      CheckBox checkDocument = ViewBindings.findChildViewById(rootView, id);
      if (checkDocument == null) {
        break missingId;
      }

      id = R.id.cvListItemView;
      MaterialCardView cvListItemView = ViewBindings.findChildViewById(rootView, id);
      if (cvListItemView == null) {
        break missingId;
      }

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

      // The root is cast to ConstraintLayout only here, after every lookup has passed, so a
      // missing child is reported before any ClassCastException for a root of the wrong type.
      return new CardItemConfirmationInstitutionalDocumentLayoutBinding((ConstraintLayout) rootView, checkDocument,
          cvListItemView, imgEvent, lblTitle);
    }
    // For example, if checkDocument and cvListItemView are found but imgEvent is not, id equals
    // R.id.imgEvent at this point and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
