/*
 * Wraps the item_alumn_vehicle_layout view tree in one object whose final fields point at its
 * named views, so callers do not repeat id lookups. Both inflate overloads inflate the layout and
 * hand its root to bind, and bind can also be called directly on a tree that already exists. bind
 * either resolves every required id under the root and returns a fully populated instance, or
 * throws, so no field is null once an instance exists. The grpItem field is the root itself, not a
 * child.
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

import com.google.android.material.card.MaterialCardView;
import com.norvivel.schoolmanageralumntutor.R;

public final class ItemAlumnVehicleLayoutBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; it is the same object as grpItem.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView CardPermission;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final CardView crdvwAvatar;

  @NonNull
  public final MaterialCardView cvListItemView;

  @NonNull
  public final ConstraintLayout grpInformatioProfile;

  @NonNull
  public final ConstraintLayout grpItem;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final TextView lblTitle;

  private ItemAlumnVehicleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView CardPermission, @NonNull ConstraintLayout constraintLayout4,
      @NonNull CardView crdvwAvatar, @NonNull MaterialCardView cvListItemView,
      @NonNull ConstraintLayout grpInformatioProfile, @NonNull ConstraintLayout grpItem,
      @NonNull ImageView imgAvatar, @NonNull TextView lblTitle) {
    this.rootView = rootView;
    this.CardPermission = CardPermission;
    this.constraintLayout4 = constraintLayout4;
    this.crdvwAvatar = crdvwAvatar;
    this.cvListItemView = cvListItemView;
    this.grpInformatioProfile = grpInformatioProfile;
    this.grpItem = grpItem;
    this.imgAvatar = imgAvatar;
    this.lblTitle = lblTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlumnVehicleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater build layout params from parent
   * without adding the view. The add happens afterwards and only when attachToParent is true, so
   * parent must be non-null in that case.
   */
  @NonNull
  public static ItemAlumnVehicleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_alumn_vehicle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlumnVehicleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // not found. Views are checked in the listed order: if CardPermission and lblTitle are both
    // absent, the message names CardPermission.
    missingId: {
      id = R.id.CardPermission;
      CardView CardPermission = ViewBindings.findChildViewById(rootView, id);
      if (CardPermission == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.crdvwAvatar;
      CardView crdvwAvatar = ViewBindings.findChildViewById(rootView, id);
      if (crdvwAvatar == null) {
        break missingId;
      }

      id = R.id.cvListItemView;
      MaterialCardView cvListItemView = ViewBindings.findChildViewById(rootView, id);
      if (cvListItemView == null) {
        break missingId;
      }

      id = R.id.grpInformatioProfile;
      ConstraintLayout grpInformatioProfile = ViewBindings.findChildViewById(rootView, id);
      if (grpInformatioProfile == null) {
        break missingId;
      }

      // No lookup here: grpItem is the root cast to ConstraintLayout, which throws
      // ClassCastException if the layout's root is another type.
      ConstraintLayout grpItem = (ConstraintLayout) rootView;

      id = R.id.imgAvatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      return new ItemAlumnVehicleLayoutBinding((ConstraintLayout) rootView, CardPermission,
          constraintLayout4, crdvwAvatar, cvListItemView, grpInformatioProfile, grpItem, imgAvatar,
          lblTitle);
    }
    // Turns the numeric id into its resource name, such as package:id/name, so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
