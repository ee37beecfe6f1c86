/*
 * Holds typed references to the views of a header list item with a title, a subtitle, a header
 * title and an arrow image. inflate builds the tree from
 * list_item_header_title_subtitle_icon_layout, and bind looks up the four children in turn before
 * passing them to the private constructor. The root is also exposed as grpItem. The first child
 * that cannot be found stops binding with a NullPointerException naming its id.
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

public final class ListItemHeaderTitleSubtitleIconLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout grpItem;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView lblHeaderTitle;

  @NonNull
  public final TextView lblSubtitle;

  @NonNull
  public final TextView lblTitle;

  private ListItemHeaderTitleSubtitleIconLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout grpItem, @NonNull ImageView imgArrow,
      @NonNull TextView lblHeaderTitle, @NonNull TextView lblSubtitle, @NonNull TextView lblTitle) {
    this.rootView = rootView;
    this.grpItem = grpItem;
    this.imgArrow = imgArrow;
    this.lblHeaderTitle = lblHeaderTitle;
    this.lblSubtitle = lblSubtitle;
    this.lblTitle = lblTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHeaderTitleSubtitleIconLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHeaderTitleSubtitleIconLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call; the parent only shapes the root's layout
    // parameters, and attaching happens below.
    View root = inflater.inflate(R.layout.list_item_header_title_subtitle_icon_layout, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHeaderTitleSubtitleIconLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The root is the item group itself, so it is cast instead of looked up; a root that is not
      // a ConstraintLayout throws ClassCastException.
      ConstraintLayout grpItem = (ConstraintLayout) rootView;

      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.lblHeaderTitle;
      TextView lblHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblHeaderTitle == null) {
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

      return new ListItemHeaderTitleSubtitleIconLayoutBinding((ConstraintLayout) rootView, grpItem,
          imgArrow, lblHeaderTitle, lblSubtitle, lblTitle);
    }
    // For example, when imgArrow and lblHeaderTitle are found but lblSubtitle is not, id was last
    // set to R.id.lblSubtitle, so that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
