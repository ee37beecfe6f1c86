/*
 * Gives typed access to an organization list row: an inner ConstraintLayout, two CardViews, two
 * images and a title, all under a ConstraintLayout root. inflate creates the row and sends it to
 * bind. bind finds all six children by id before the private constructor stores them, so an
 * instance always has every field set.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.schoolmanageralumntutor.R;

public final class OrganizationNodeItemRcvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clItem is found by id below the root, so it is a separate view from the one getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final CardView crdvwAvatarActiveRcv;

  @NonNull
  public final CardView crdvwAvatarRcv;

  @NonNull
  public final ImageView imgAvatarRcv;

  @NonNull
  public final ImageView imgVChatList;

  @NonNull
  public final TextView titleRcv;

  private OrganizationNodeItemRcvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull CardView crdvwAvatarActiveRcv,
      @NonNull CardView crdvwAvatarRcv, @NonNull ImageView imgAvatarRcv,
      @NonNull ImageView imgVChatList, @NonNull TextView titleRcv) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.crdvwAvatarActiveRcv = crdvwAvatarActiveRcv;
    this.crdvwAvatarRcv = crdvwAvatarRcv;
    this.imgAvatarRcv = imgAvatarRcv;
    this.imgVChatList = imgVChatList;
    this.titleRcv = titleRcv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrganizationNodeItemRcvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrganizationNodeItemRcvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so parent only lends its layout params. attachToParent set to true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.organization_node_item_rcv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrganizationNodeItemRcvBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be named in the exception.
    int id;
    // Search order is clItem, crdvwAvatarActiveRcv, crdvwAvatarRcv, imgAvatarRcv, imgVChatList,
    // titleRcv. If the first four exist and imgVChatList does not, the block is left with id set
    // to R.id.imgVChatList, and titleRcv is never searched.
    missingId: {
      id = R.id.clItem;
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.crdvwAvatarActiveRcv;
      CardView crdvwAvatarActiveRcv = ViewBindings.findChildViewById(rootView, id);
      if (crdvwAvatarActiveRcv == null) {
        break missingId;
      }

      id = R.id.crdvwAvatarRcv;
      CardView crdvwAvatarRcv = ViewBindings.findChildViewById(rootView, id);
      if (crdvwAvatarRcv == null) {
        break missingId;
      }

      id = R.id.imgAvatarRcv;
      ImageView imgAvatarRcv = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarRcv == null) {
        break missingId;
      }

      id = R.id.imgVChatList;
      ImageView imgVChatList = ViewBindings.findChildViewById(rootView, id);
      if (imgVChatList == null) {
        break missingId;
      }

      id = R.id.titleRcv;
      TextView titleRcv = ViewBindings.findChildViewById(rootView, id);
      if (titleRcv == null) {
        break missingId;
      }

      return new OrganizationNodeItemRcvBinding((ConstraintLayout) rootView, clItem,
          crdvwAvatarActiveRcv, crdvwAvatarRcv, imgAvatarRcv, imgVChatList, titleRcv);
    }
    // Runs only after a break. getResourceName turns the value kept in id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
