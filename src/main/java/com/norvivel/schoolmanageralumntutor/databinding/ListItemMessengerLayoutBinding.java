/*
 * Holds typed references to the views of one messenger list item. The layout has two parallel sets
 * of views, one named with From and one with To, each with its own container, file group, image,
 * image description, date and text view. It also has grpFile, constraintLayout2 and imgRead.
 * inflate builds the tree from list_item_messenger_layout and passes it to bind, which requires
 * all fifteen children and hands them to the private constructor. No public field refers to the
 * root, so it is reachable only through getRoot.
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

import com.norvivel.schoolmanageralumntutor.R;

public final class ListItemMessengerLayoutBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; unlike the fifteen child fields, it is never looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * From-side container; constraintGroupTo is its To-side counterpart, and the same From/To
   * pairing runs through the file groups, images, descriptions, dates and texts.
   */
  @NonNull
  public final ConstraintLayout constraintGroupFrom;

  @NonNull
  public final ConstraintLayout constraintGroupTo;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout grpFile;

  @NonNull
  public final ConstraintLayout grpFileFrom;

  @NonNull
  public final ConstraintLayout grpFileTo;

  @NonNull
  public final ImageView imgFrom;

  @NonNull
  public final ImageView imgRead;

  @NonNull
  public final ImageView imgTo;

  @NonNull
  public final TextView lblDescriptionImgFrom;

  @NonNull
  public final TextView lblDescriptionImgTo;

  @NonNull
  public final TextView txtDateFromMessage;

  @NonNull
  public final TextView txtDateToMessage;

  @NonNull
  public final TextView txtFromtextMessage;

  @NonNull
  public final TextView txtTotextMessage;

  /**
   * Parameters follow the order in which bind finds the views, which is alphabetical by id; adding
   * a view means changing the field list, this constructor and bind together, keeping the same
   * order.
   */
  private ListItemMessengerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintGroupFrom, @NonNull ConstraintLayout constraintGroupTo,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout grpFile,
      @NonNull ConstraintLayout grpFileFrom, @NonNull ConstraintLayout grpFileTo,
      @NonNull ImageView imgFrom, @NonNull ImageView imgRead, @NonNull ImageView imgTo,
      @NonNull TextView lblDescriptionImgFrom, @NonNull TextView lblDescriptionImgTo,
      @NonNull TextView txtDateFromMessage, @NonNull TextView txtDateToMessage,
      @NonNull TextView txtFromtextMessage, @NonNull TextView txtTotextMessage) {
    this.rootView = rootView;
    this.constraintGroupFrom = constraintGroupFrom;
    this.constraintGroupTo = constraintGroupTo;
    this.constraintLayout2 = constraintLayout2;
    this.grpFile = grpFile;
    this.grpFileFrom = grpFileFrom;
    this.grpFileTo = grpFileTo;
    this.imgFrom = imgFrom;
    this.imgRead = imgRead;
    this.imgTo = imgTo;
    this.lblDescriptionImgFrom = lblDescriptionImgFrom;
    this.lblDescriptionImgTo = lblDescriptionImgTo;
    this.txtDateFromMessage = txtDateFromMessage;
    this.txtDateToMessage = txtDateToMessage;
    this.txtFromtextMessage = txtFromtextMessage;
    this.txtTotextMessage = txtTotextMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMessengerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and its layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMessengerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call; the parent only supplies layout parameters, and
    // attaching happens in the next step, so the row is added at most once.
    View root = inflater.inflate(R.layout.list_item_messenger_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all fifteen ids, so it can bind a view that is already
   * inflated without inflating again; each call repeats every lookup, since nothing is cached.
   */
  @NonNull
  public static ListItemMessengerLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // No child here is the root itself, so every view, containers included, must be found by id
      // beneath the root.
      id = R.id.constraintGroupFrom;
      ConstraintLayout constraintGroupFrom = ViewBindings.findChildViewById(rootView, id);
      if (constraintGroupFrom == null) {
        break missingId;
      }

      id = R.id.constraintGroupTo;
      ConstraintLayout constraintGroupTo = ViewBindings.findChildViewById(rootView, id);
      if (constraintGroupTo == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.grpFile;
      ConstraintLayout grpFile = ViewBindings.findChildViewById(rootView, id);
      if (grpFile == null) {
        break missingId;
      }

      id = R.id.grpFileFrom;
      ConstraintLayout grpFileFrom = ViewBindings.findChildViewById(rootView, id);
      if (grpFileFrom == null) {
        break missingId;
      }

      // grpFileTo comes after grpFile and grpFileFrom because of the alphabetical lookup order, so
      // a missing grpFileTo is reported only when both of those exist.
      id = R.id.grpFileTo;
      ConstraintLayout grpFileTo = ViewBindings.findChildViewById(rootView, id);
      if (grpFileTo == null) {
        break missingId;
      }

      id = R.id.imgFrom;
      ImageView imgFrom = ViewBindings.findChildViewById(rootView, id);
      if (imgFrom == null) {
        break missingId;
      }

      id = R.id.imgRead;
      ImageView imgRead = ViewBindings.findChildViewById(rootView, id);
      if (imgRead == null) {
        break missingId;
      }

      id = R.id.imgTo;
      ImageView imgTo = ViewBindings.findChildViewById(rootView, id);
      if (imgTo == null) {
        break missingId;
      }

      id = R.id.lblDescriptionImgFrom;
      TextView lblDescriptionImgFrom = ViewBindings.findChildViewById(rootView, id);
      if (lblDescriptionImgFrom == null) {
        break missingId;
      }

      id = R.id.lblDescriptionImgTo;
      TextView lblDescriptionImgTo = ViewBindings.findChildViewById(rootView, id);
      if (lblDescriptionImgTo == null) {
        break missingId;
      }

      id = R.id.txtDateFromMessage;
      TextView txtDateFromMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtDateFromMessage == null) {
        break missingId;
      }

      id = R.id.txtDateToMessage;
      TextView txtDateToMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtDateToMessage == null) {
        break missingId;
      }

      id = R.id.txtFromtextMessage;
      TextView txtFromtextMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtFromtextMessage == null) {
        break missingId;
      }

      id = R.id.txtTotextMessage;
      TextView txtTotextMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtTotextMessage == null) {
        break missingId;
      }

      // The root is cast only here, after all fifteen lookups have succeeded, so a root that is
      // not a ConstraintLayout throws ClassCastException only when every child is present.
      return new ListItemMessengerLayoutBinding((ConstraintLayout) rootView, constraintGroupFrom,
          constraintGroupTo, constraintLayout2, grpFile, grpFileFrom, grpFileTo, imgFrom, imgRead,
          imgTo, lblDescriptionImgFrom, lblDescriptionImgTo, txtDateFromMessage, txtDateToMessage,
          txtFromtextMessage, txtTotextMessage);
    }
    // id holds the last id tried; for example, if the first fourteen views are found and
    // txtTotextMessage is not, id was last set to R.id.txtTotextMessage, and its resource name is
    // what the exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
