/*
 * Holds typed references to the views of one fiscal-data list item. inflate builds the tree from
 * list_item_fiscal_data_layout, and bind checks that each required child exists before passing
 * them all to the private constructor. The root doubles as grpItem, so both fields point at the
 * same ConstraintLayout. Lookups run in a fixed order and stop at the first absent id, which is
 * named in the thrown exception.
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

public final class ListItemFiscalDataLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout grpItem;

  @NonNull
  public final ImageView imgDefault;

  @NonNull
  public final ImageView imgEvent;

  @NonNull
  public final TextView lblAddress;

  @NonNull
  public final TextView lblName;

  @NonNull
  public final TextView lblRFC;

  @NonNull
  public final TextView lblRFCName;

  /**
   * Parameters follow the order in which bind finds the views, which is alphabetical by id; adding
   * a view means changing the field list, this constructor and bind together.
   */
  private ListItemFiscalDataLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout grpItem, @NonNull ImageView imgDefault, @NonNull ImageView imgEvent,
      @NonNull TextView lblAddress, @NonNull TextView lblName, @NonNull TextView lblRFC,
      @NonNull TextView lblRFCName) {
    this.rootView = rootView;
    this.grpItem = grpItem;
    this.imgDefault = imgDefault;
    this.imgEvent = imgEvent;
    this.lblAddress = lblAddress;
    this.lblName = lblName;
    this.lblRFC = lblRFC;
    this.lblRFCName = lblRFCName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFiscalDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFiscalDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached by hand below, so the parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.list_item_fiscal_data_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFiscalDataLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // Taken by cast before any lookup, so a root of another type fails with ClassCastException
      // before any id is checked.
      ConstraintLayout grpItem = (ConstraintLayout) rootView;

      id = R.id.imgDefault;
      ImageView imgDefault = ViewBindings.findChildViewById(rootView, id);
      if (imgDefault == null) {
        break missingId;
      }

      id = R.id.imgEvent;
      ImageView imgEvent = ViewBindings.findChildViewById(rootView, id);
      if (imgEvent == null) {
        break missingId;
      }

      id = R.id.lblAddress;
      TextView lblAddress = ViewBindings.findChildViewById(rootView, id);
      if (lblAddress == null) {
        break missingId;
      }

      id = R.id.lblName;
      TextView lblName = ViewBindings.findChildViewById(rootView, id);
      if (lblName == null) {
        break missingId;
      }

      id = R.id.lblRFC;
      TextView lblRFC = ViewBindings.findChildViewById(rootView, id);
      if (lblRFC == null) {
        break missingId;
      }

      id = R.id.lblRFCName;
      TextView lblRFCName = ViewBindings.findChildViewById(rootView, id);
      if (lblRFCName == null) {
        break missingId;
      }

      return new ListItemFiscalDataLayoutBinding((ConstraintLayout) rootView, grpItem, imgDefault,
          imgEvent, lblAddress, lblName, lblRFC, lblRFCName);
    }
    // If imgDefault and imgEvent are found but lblAddress is not, id equals R.id.lblAddress when
    // the block is left, and the resource name of that id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
