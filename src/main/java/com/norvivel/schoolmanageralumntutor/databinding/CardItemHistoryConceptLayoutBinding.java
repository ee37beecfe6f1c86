/*
 * Gives typed access to the thirteen views of the card_item_history_concept_layout layout: a card,
 * the root, a nested options group, a QR image, seven text labels and a WebView. inflate builds
 * the card and always finishes in bind, and bind can also wrap a card inflated elsewhere. bind
 * resolves the children one at a time in the order they are declared and stops at the first absent
 * id, which it reports by resource name in a NullPointerException. A returned binding therefore
 * has every field set. The root serves both as getRoot() and as grpItem, while grpOptions is a
 * separate child found by id.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvivel.schoolmanageralumntutor.R;

/**
 * Holds the largest set of references among these card bindings, and each is fixed for the life of
 * the object.
 */
public final class CardItemHistoryConceptLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvItem;

  @NonNull
  public final ConstraintLayout grpItem;

  /**
   * Unlike grpItem, this ConstraintLayout is a descendant located by id, so it is a different
   * object from the root.
   */
  @NonNull
  public final ConstraintLayout grpOptions;

  @NonNull
  public final ImageView imgQr;

  @NonNull
  public final TextView lblAmount;

  @NonNull
  public final TextView lblDate;

  @NonNull
  public final TextView lblInvoice;

  @NonNull
  public final TextView lblSeeBreakdown;

  @NonNull
  public final TextView lblStatus;

  @NonNull
  public final TextView lblStore;

  @NonNull
  public final TextView lblTicket;

  @NonNull
  public final WebView webView;

  /**
   * Private; bind passes the arguments in declaration order once all eleven child lookups have
   * succeeded.
   */
  private CardItemHistoryConceptLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvItem, @NonNull ConstraintLayout grpItem,
      @NonNull ConstraintLayout grpOptions, @NonNull ImageView imgQr, @NonNull TextView lblAmount,
      @NonNull TextView lblDate, @NonNull TextView lblInvoice, @NonNull TextView lblSeeBreakdown,
      @NonNull TextView lblStatus, @NonNull TextView lblStore, @NonNull TextView lblTicket,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.cvItem = cvItem;
    this.grpItem = grpItem;
    this.grpOptions = grpOptions;
    this.imgQr = imgQr;
    this.lblAmount = lblAmount;
    this.lblDate = lblDate;
    this.lblInvoice = lblInvoice;
    this.lblSeeBreakdown = lblSeeBreakdown;
    this.lblStatus = lblStatus;
    this.lblStore = lblStore;
    this.lblTicket = lblTicket;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemHistoryConceptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout parameters during inflation, and addView runs afterwards only if
   * attachToParent is true.
   */
  @NonNull
  public static CardItemHistoryConceptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_item_history_concept_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemHistoryConceptLayoutBinding bind(@NonNull View rootView) {
    // Breaks out to report the id as soon as a required child view is absent.
    int id;
    missingId: {
      id = R.id.cvItem;
      MaterialCardView cvItem = ViewBindings.findChildViewById(rootView, id);
      if (cvItem == null) {
        break missingId;
      }

      // The root is cast and reused as grpItem before any later lookup, so a root that is not a
      // ConstraintLayout throws ClassCastException here, before grpOptions is searched.
      ConstraintLayout grpItem = (ConstraintLayout) rootView;

      id = R.id.grpOptions;
      // findChildViewById searches the whole subtree below rootView, so grpOptions and the views
      // inside it can be found from the root.
      ConstraintLayout grpOptions = ViewBindings.findChildViewById(rootView, id);
      if (grpOptions == null) {
        break missingId;
      }

      id = R.id.imgQr;
      ImageView imgQr = ViewBindings.findChildViewById(rootView, id);
      if (imgQr == null) {
        break missingId;
      }

      id = R.id.lblAmount;
      TextView lblAmount = ViewBindings.findChildViewById(rootView, id);
      if (lblAmount == null) {
        break missingId;
      }

      id = R.id.lblDate;
      TextView lblDate = ViewBindings.findChildViewById(rootView, id);
      if (lblDate == null) {
        break missingId;
      }

      id = R.id.lblInvoice;
      TextView lblInvoice = ViewBindings.findChildViewById(rootView, id);
      if (lblInvoice == null) {
        break missingId;
      }

      // The seven labels are checked alphabetically from lblAmount to lblTicket; if several are
      // missing, only the first in that order is reported.
      id = R.id.lblSeeBreakdown;
      TextView lblSeeBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (lblSeeBreakdown == null) {
        break missingId;
      }

      id = R.id.lblStatus;
      TextView lblStatus = ViewBindings.findChildViewById(rootView, id);
      if (lblStatus == null) {
        break missingId;
      }

      id = R.id.lblStore;
      TextView lblStore = ViewBindings.findChildViewById(rootView, id);
      if (lblStore == null) {
        break missingId;
      }

      id = R.id.lblTicket;
      TextView lblTicket = ViewBindings.findChildViewById(rootView, id);
      if (lblTicket == null) {
        break missingId;
      }

      id = R.id.webView;
      // The WebView is checked last, so its absence is reported only when all ten earlier lookups
      // found their views.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // grpItem and the cast rootView are the same object, passed twice so that both getRoot() and
      // grpItem return it.
      return new CardItemHistoryConceptLayoutBinding((ConstraintLayout) rootView, cvItem, grpItem,
          grpOptions, imgQr, lblAmount, lblDate, lblInvoice, lblSeeBreakdown, lblStatus, lblStore,
          lblTicket, webView);
    }
    // For example, if every view up to lblStatus is found but lblStore is not, id equals
    // R.id.lblStore here and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
