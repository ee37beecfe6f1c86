/*
 * Binds the list_item_radio_layout resource: a MaterialCardView root holding a title TextView and
 * a RadioButton. inflate creates the tree and defers to bind. bind casts the root, finds the two
 * children by id, and throws a NullPointerException that names the first one absent. The card is
 * reachable both through getRoot and as cvListCheckItemView.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvivel.schoolmanageralumntutor.R;

public final class ListItemRadioLayoutBinding implements ViewBinding {
  /**
   * The same object as cvListCheckItemView. Both are set from the one cast root in bind.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cvListCheckItemView;

  @NonNull
  public final TextView lblTitleItemSingleCheck;

  @NonNull
  public final RadioButton rbtItemCustomSingleCheck;

  private ListItemRadioLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvListCheckItemView, @NonNull TextView lblTitleItemSingleCheck,
      @NonNull RadioButton rbtItemCustomSingleCheck) {
    this.rootView = rootView;
    this.cvListCheckItemView = cvListCheckItemView;
    this.lblTitleItemSingleCheck = lblTitleItemSingleCheck;
    this.rbtItemCustomSingleCheck = rbtItemCustomSingleCheck;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRadioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRadioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching still applies its layout params. The manual addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_radio_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRadioLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The card is the root itself, so it is cast rather than searched for. A root of any other
      // type throws ClassCastException here.
      MaterialCardView cvListCheckItemView = (MaterialCardView) rootView;

      // The title is checked before the radio button. If both are missing, the error names the
      // title.
      id = R.id.lblTitleItemSingleCheck;
      TextView lblTitleItemSingleCheck = ViewBindings.findChildViewById(rootView, id);
      if (lblTitleItemSingleCheck == null) {
        break missingId;
      }

      id = R.id.rbtItemCustomSingleCheck;
      RadioButton rbtItemCustomSingleCheck = ViewBindings.findChildViewById(rootView, id);
      if (rbtItemCustomSingleCheck == null) {
        break missingId;
      }

      return new ListItemRadioLayoutBinding((MaterialCardView) rootView, cvListCheckItemView,
          lblTitleItemSingleCheck, rbtItemCustomSingleCheck);
    }
    // The id left by the last break is turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
