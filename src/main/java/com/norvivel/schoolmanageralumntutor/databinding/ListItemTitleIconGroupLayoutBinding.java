/*
 * Binds the list_item_title_icon_group_layout resource: a MaterialCardView root with a title
 * TextView and a nested RecyclerView. inflate builds the tree and calls bind. bind casts the root
 * and checks the two children by id, throwing for the first missing one, then builds the holder.
 * The root card is exposed both by getRoot and as cvListItemGroupTIRView.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvivel.schoolmanageralumntutor.R;

public final class ListItemTitleIconGroupLayoutBinding implements ViewBinding {
  /**
   * The same object as cvListItemGroupTIRView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cvListItemGroupTIRView;

  @NonNull
  public final TextView lblTitleGroup;

  @NonNull
  public final RecyclerView rvChild;

  private ListItemTitleIconGroupLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvListItemGroupTIRView, @NonNull TextView lblTitleGroup,
      @NonNull RecyclerView rvChild) {
    this.rootView = rootView;
    this.cvListItemGroupTIRView = cvListItemGroupTIRView;
    this.lblTitleGroup = lblTitleGroup;
    this.rvChild = rvChild;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTitleIconGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTitleIconGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_title_icon_group_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTitleIconGroupLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root card is cast, not looked up, since it is the root itself. A root of another type
      // fails with ClassCastException.
      MaterialCardView cvListItemGroupTIRView = (MaterialCardView) rootView;

      // lblTitleGroup is checked before rvChild, so if both are missing, the title is reported.
      id = R.id.lblTitleGroup;
      TextView lblTitleGroup = ViewBindings.findChildViewById(rootView, id);
      if (lblTitleGroup == null) {
        break missingId;
      }

      id = R.id.rvChild;
      RecyclerView rvChild = ViewBindings.findChildViewById(rootView, id);
      if (rvChild == null) {
        break missingId;
      }

      return new ListItemTitleIconGroupLayoutBinding((MaterialCardView) rootView,
          cvListItemGroupTIRView, lblTitleGroup, rvChild);
    }
    // The leftover id becomes a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
