/*
 * Gives typed access to an organization node layout: two MaterialCardViews, two CardViews, three
 * images, four text labels and a nested RecyclerView under a ConstraintLayout root. inflate builds
 * the tree and passes it to bind. bind finds twelve children by id, takes grpItem from the root
 * itself, then calls the private constructor, so every field is non-null in any instance.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvivel.schoolmanageralumntutor.R;

public final class OrganizationNodeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contact;

  @NonNull
  public final CardView crdvwAvatar;

  @NonNull
  public final CardView crdvwAvatarActive;

  @NonNull
  public final MaterialCardView cvItem;

  @NonNull
  public final MaterialCardView cvItemSimple;

  /**
   * Same object as getRoot(). bind assigns the root here instead of searching, so this field can
   * never be the cause of a missing-view error.
   */
  @NonNull
  public final ConstraintLayout grpItem;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgSimple;

  @NonNull
  public final ImageView imgVChat;

  /**
   * A list nested inside this layout; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvListPosition;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleSimple;

  private OrganizationNodeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contact, @NonNull CardView crdvwAvatar,
      @NonNull CardView crdvwAvatarActive, @NonNull MaterialCardView cvItem,
      @NonNull MaterialCardView cvItemSimple, @NonNull ConstraintLayout grpItem,
      @NonNull ImageView imgAvatar, @NonNull ImageView imgSimple, @NonNull ImageView imgVChat,
      @NonNull RecyclerView rvListPosition, @NonNull TextView subTitle, @NonNull TextView title,
      @NonNull TextView titleSimple) {
    this.rootView = rootView;
    this.contact = contact;
    this.crdvwAvatar = crdvwAvatar;
    this.crdvwAvatarActive = crdvwAvatarActive;
    this.cvItem = cvItem;
    this.cvItemSimple = cvItemSimple;
    this.grpItem = grpItem;
    this.imgAvatar = imgAvatar;
    this.imgSimple = imgSimple;
    this.imgVChat = imgVChat;
    this.rvListPosition = rvListPosition;
    this.subTitle = subTitle;
    this.title = title;
    this.titleSimple = titleSimple;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrganizationNodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrganizationNodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards only when attachToParent is true, so
    // parent only supplies layout params. A null parent with that flag set throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.organization_node_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrganizationNodeLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be named in the exception.
    int id;
    // The twelve searches run in field order, with grpItem taken between cvItemSimple and
    // imgAvatar, and the first absent view ends the block. For example, with everything present
    // except subTitle, id holds R.id.subTitle at the break, the message names it, and title and
    // titleSimple are never searched.
    missingId: {
      id = R.id.contact;
      TextView contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.crdvwAvatar;
      CardView crdvwAvatar = ViewBindings.findChildViewById(rootView, id);
      if (crdvwAvatar == null) {
        break missingId;
      }

      id = R.id.crdvwAvatarActive;
      CardView crdvwAvatarActive = ViewBindings.findChildViewById(rootView, id);
      if (crdvwAvatarActive == null) {
        break missingId;
      }

      id = R.id.cvItem;
      MaterialCardView cvItem = ViewBindings.findChildViewById(rootView, id);
      if (cvItem == null) {
        break missingId;
      }

      id = R.id.cvItemSimple;
      MaterialCardView cvItemSimple = ViewBindings.findChildViewById(rootView, id);
      if (cvItemSimple == null) {
        break missingId;
      }

      // The root is reused rather than looked up, so id is not changed. A root that is not a
      // ConstraintLayout throws ClassCastException here, before any later lookups.
      ConstraintLayout grpItem = (ConstraintLayout) rootView;

      id = R.id.imgAvatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgSimple;
      ImageView imgSimple = ViewBindings.findChildViewById(rootView, id);
      if (imgSimple == null) {
        break missingId;
      }

      id = R.id.imgVChat;
      ImageView imgVChat = ViewBindings.findChildViewById(rootView, id);
      if (imgVChat == null) {
        break missingId;
      }

      id = R.id.rvListPosition;
      RecyclerView rvListPosition = ViewBindings.findChildViewById(rootView, id);
      if (rvListPosition == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleSimple;
      TextView titleSimple = ViewBindings.findChildViewById(rootView, id);
      if (titleSimple == null) {
        break missingId;
      }

      // Reached only when all twelve searches succeeded. The same root is passed both as rootView
      // and, through grpItem, a second time.
      return new OrganizationNodeLayoutBinding((ConstraintLayout) rootView, contact, crdvwAvatar,
          crdvwAvatarActive, cvItem, cvItemSimple, grpItem, imgAvatar, imgSimple, imgVChat,
          rvListPosition, subTitle, title, titleSimple);
    }
    // getResourceName turns the id left by the failing step into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
