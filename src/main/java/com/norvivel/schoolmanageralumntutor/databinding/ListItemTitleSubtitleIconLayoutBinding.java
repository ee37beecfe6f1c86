/*
 * Gives typed access to a card-style list row holding an icon, a title and a subtitle. The inflate
 * overloads create the view tree from the layout and delegate to bind. bind checks each required
 * child and returns an instance whose fields all point into that one tree.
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

public final class ListItemTitleSubtitleIconLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Alias of rootView, set in bind by casting the root.
   */
  @NonNull
  public final MaterialCardView cvListItemView;

  @NonNull
  public final ImageView imgIconItem;

  @NonNull
  public final TextView lblSubtitle;

  @NonNull
  public final TextView lblTitle;

  private ListItemTitleSubtitleIconLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvListItemView, @NonNull ImageView imgIconItem,
      @NonNull TextView lblSubtitle, @NonNull TextView lblTitle) {
    this.rootView = rootView;
    this.cvListItemView = cvListItemView;
    this.imgIconItem = imgIconItem;
    this.lblSubtitle = lblSubtitle;
    this.lblTitle = lblTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTitleSubtitleIconLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build LayoutParams from, so the root's
    // layout_ attributes take effect only once the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTitleSubtitleIconLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_title_subtitle_icon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTitleSubtitleIconLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Throws ClassCastException before any lookup runs if the layout's root is not a
      // MaterialCardView.
      MaterialCardView cvListItemView = (MaterialCardView) rootView;

      id = R.id.imgIconItem;
      ImageView imgIconItem = ViewBindings.findChildViewById(rootView, id);
      if (imgIconItem == null) {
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

      return new ListItemTitleSubtitleIconLayoutBinding((MaterialCardView) rootView,
          cvListItemView, imgIconItem, lblSubtitle, lblTitle);
    }
    // Turns the failing ID into its package:id/name text, so the message names the view. For
    // example, it gives the entry for lblTitle when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
