/*
 * Holds typed references to the views of a card list item that shows an icon, a title and a
 * subtitle. The root is a MaterialCardView and is also exposed as cvListItemView. inflate builds
 * the tree from list_item_icon_title_subtitle_layout and hands it to bind, which finds the three
 * children by id and builds the binding. A missing child stops binding with a NullPointerException
 * naming its id.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvivel.schoolmanageralumntutor.R;

public final class ListItemIconTitleSubtitleLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cvListItemView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView lblSubtitle;

  @NonNull
  public final TextView lblTitle;

  private ListItemIconTitleSubtitleLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvListItemView, @NonNull ImageView imgIcon,
      @NonNull TextView lblSubtitle, @NonNull TextView lblTitle) {
    this.rootView = rootView;
    this.cvListItemView = cvListItemView;
    this.imgIcon = imgIcon;
    this.lblSubtitle = lblSubtitle;
    this.lblTitle = lblTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemIconTitleSubtitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemIconTitleSubtitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching is left to the step below, so the
    // card is never added twice.
    View root = inflater.inflate(R.layout.list_item_icon_title_subtitle_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemIconTitleSubtitleLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The card is the root, so it is cast rather than looked up; a root of another type throws
      // ClassCastException before any child is checked.
      MaterialCardView cvListItemView = (MaterialCardView) rootView;

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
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

      return new ListItemIconTitleSubtitleLayoutBinding((MaterialCardView) rootView, cvListItemView,
          imgIcon, lblSubtitle, lblTitle);
    }
    // If imgIcon is found but lblSubtitle is not, the block is left with id equal to
    // R.id.lblSubtitle, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
