/*
 * Binds a list_group_family_item_layout tree to thirteen public view references, one of which,
 * grpItem, is the root itself. The rest are cards, nested ConstraintLayouts, three ImageViews,
 * three TextViews and a plain View. Both inflate overloads funnel into bind, which walks the
 * required ids in field order, stops at the first absent one, and otherwise passes all views to
 * the private constructor. Callers get the tree through getRoot and reach each view through the
 * final fields.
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

public final class ListGroupFamilyItemLayoutBinding implements ViewBinding {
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

  /**
   * Refers to the same object as rootView and getRoot; bind sets both from one cast of the root.
   */
  @NonNull
  public final ConstraintLayout grpItem;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgPadlockPermissionToView;

  @NonNull
  public final ImageView imgPermissionToView;

  @NonNull
  public final TextView lblDetail;

  @NonNull
  public final TextView lblSubtitle;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final View view;

  private ListGroupFamilyItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView CardPermission, @NonNull ConstraintLayout constraintLayout4,
      @NonNull CardView crdvwAvatar, @NonNull MaterialCardView cvListItemView,
      @NonNull ConstraintLayout grpInformatioProfile, @NonNull ConstraintLayout grpItem,
      @NonNull ImageView imgAvatar, @NonNull ImageView imgPadlockPermissionToView,
      @NonNull ImageView imgPermissionToView, @NonNull TextView lblDetail,
      @NonNull TextView lblSubtitle, @NonNull TextView lblTitle, @NonNull View view) {
    this.rootView = rootView;
    this.CardPermission = CardPermission;
    this.constraintLayout4 = constraintLayout4;
    this.crdvwAvatar = crdvwAvatar;
    this.cvListItemView = cvListItemView;
    this.grpInformatioProfile = grpInformatioProfile;
    this.grpItem = grpItem;
    this.imgAvatar = imgAvatar;
    this.imgPadlockPermissionToView = imgPadlockPermissionToView;
    this.imgPermissionToView = imgPermissionToView;
    this.lblDetail = lblDetail;
    this.lblSubtitle = lblSubtitle;
    this.lblTitle = lblTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGroupFamilyItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params built for a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGroupFamilyItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when the caller asks to attach, so the view is added by addView
    // below. Passing parent still lets the inflater build layout params of the parent's type, and
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.list_group_family_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGroupFamilyItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every failed lookup breaks out to the throw below with id set to the missing
    // view. Reaching the return therefore means all twelve searched views were found.
    missingId: {
      id = R.id.CardPermission;
      // findChildViewById is generic, so a view found under this id but of another class fails
      // with ClassCastException at this assignment, not with the missing-view error.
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

      // No lookup here: the search covers the children of rootView, not rootView itself, so the
      // root's own view is taken by casting. A root that is not a ConstraintLayout throws
      // ClassCastException at this point, after five lookups have already passed.
      ConstraintLayout grpItem = (ConstraintLayout) rootView;

      id = R.id.imgAvatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgPadlockPermissionToView;
      ImageView imgPadlockPermissionToView = ViewBindings.findChildViewById(rootView, id);
      if (imgPadlockPermissionToView == null) {
        break missingId;
      }

      id = R.id.imgPermissionToView;
      ImageView imgPermissionToView = ViewBindings.findChildViewById(rootView, id);
      if (imgPermissionToView == null) {
        break missingId;
      }

      id = R.id.lblDetail;
      TextView lblDetail = ViewBindings.findChildViewById(rootView, id);
      if (lblDetail == null) {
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

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ListGroupFamilyItemLayoutBinding((ConstraintLayout) rootView, CardPermission,
          constraintLayout4, crdvwAvatar, cvListItemView, grpInformatioProfile, grpItem, imgAvatar,
          imgPadlockPermissionToView, imgPermissionToView, lblDetail, lblSubtitle, lblTitle, view);
    }
    // Example: with imgAvatar present but lblSubtitle absent, the checks stop at lblSubtitle, id
    // equals R.id.lblSubtitle, and the NullPointerException message ends with its full resource
    // name. Later ids such as lblTitle are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
