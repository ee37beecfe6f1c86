/*
 * Binds item_clipboard_layout: the root ConstraintLayout, exposed as both rootView and grpItem,
 * plus an event image and title and subtitle text views. bind takes the root as grpItem, looks up
 * imgEvent, lblSubtitle and lblTitle in that order, and throws for the first one absent. Otherwise
 * it returns an instance whose fields are all non-null.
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

public final class ItemClipboardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout grpItem;

  @NonNull
  public final ImageView imgEvent;

  @NonNull
  public final TextView lblSubtitle;

  @NonNull
  public final TextView lblTitle;

  private ItemClipboardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout grpItem, @NonNull ImageView imgEvent, @NonNull TextView lblSubtitle,
      @NonNull TextView lblTitle) {
    this.rootView = rootView;
    this.grpItem = grpItem;
    this.imgEvent = imgEvent;
    this.lblSubtitle = lblSubtitle;
    this.lblTitle = lblTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClipboardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it receives addView after
   * inflation.
   */
  @NonNull
  public static ItemClipboardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_clipboard_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClipboardLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the first statement in the block and sets no id, so if the cast fails it throws
      // ClassCastException rather than reaching the missing-view message.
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

      // lblTitle is checked after lblSubtitle, so when both are absent the message names
      // lblSubtitle.
      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      return new ItemClipboardLayoutBinding((ConstraintLayout) rootView, grpItem, imgEvent,
          lblSubtitle, lblTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
