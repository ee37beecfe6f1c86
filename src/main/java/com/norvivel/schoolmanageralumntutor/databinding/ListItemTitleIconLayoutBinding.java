/*
 * Binds the list_item_title_icon_layout resource: a MaterialCardView root holding an icon
 * ImageView and a title TextView. inflate creates the tree and calls bind. bind casts the root,
 * looks up both children by id, and throws a NullPointerException naming the first one it cannot
 * find. The root card is reachable through getRoot and as cvListItemView.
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

public final class ListItemTitleIconLayoutBinding implements ViewBinding {
  /**
   * The same object as cvListItemView; bind uses the cast root for both.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cvListItemView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView lblTitle;

  private ListItemTitleIconLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvListItemView, @NonNull ImageView imgIcon,
      @NonNull TextView lblTitle) {
    this.rootView = rootView;
    this.cvListItemView = cvListItemView;
    this.imgIcon = imgIcon;
    this.lblTitle = lblTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTitleIconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTitleIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params without attaching. addView below runs only for
    // attachToParent true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_title_icon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTitleIconLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is the card itself, so it is cast, not searched for. Any other root type throws
      // ClassCastException.
      MaterialCardView cvListItemView = (MaterialCardView) rootView;

      // imgIcon is checked before lblTitle, so if both are missing, the icon is reported.
      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      return new ListItemTitleIconLayoutBinding((MaterialCardView) rootView, cvListItemView,
          imgIcon, lblTitle);
    }
    // The failing id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
