/*
 * Holds typed references to the header views of nav_header_layout: an avatar card with its image,
 * a header group, a text group with a profile label, a menu logo and a plain view. The inflate
 * overloads build the tree and pass it to bind, which demands all seven children before building
 * the binding. The binding keeps no state beyond these final references, so several bindings of
 * one tree would all point at the same views.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvivel.schoolmanageralumntutor.R;

public final class NavHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView crdvwAvatar;

  @NonNull
  public final ConstraintLayout grpHeaderHome;

  @NonNull
  public final LinearLayout grpTextView;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final TextView lblItemProfile;

  @NonNull
  public final ImageView menuLogo;

  /**
   * Typed as a plain View, so callers get only View methods unless they cast it.
   */
  @NonNull
  public final View view;

  private NavHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView crdvwAvatar, @NonNull ConstraintLayout grpHeaderHome,
      @NonNull LinearLayout grpTextView, @NonNull ImageView imgAvatar,
      @NonNull TextView lblItemProfile, @NonNull ImageView menuLogo, @NonNull View view) {
    this.rootView = rootView;
    this.crdvwAvatar = crdvwAvatar;
    this.grpHeaderHome = grpHeaderHome;
    this.grpTextView = grpTextView;
    this.imgAvatar = imgAvatar;
    this.lblItemProfile = lblItemProfile;
    this.menuLogo = menuLogo;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nav_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderLayoutBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the lookup that failed.
    int id;
    missingId: {
      // Seven lookups run in declaration order, crdvwAvatar first and view last. A missing child
      // stops the chain at once, so a tree lacking both imgAvatar and menuLogo reports imgAvatar.
      id = R.id.crdvwAvatar;
      MaterialCardView crdvwAvatar = ViewBindings.findChildViewById(rootView, id);
      if (crdvwAvatar == null) {
        break missingId;
      }

      id = R.id.grpHeaderHome;
      ConstraintLayout grpHeaderHome = ViewBindings.findChildViewById(rootView, id);
      if (grpHeaderHome == null) {
        break missingId;
      }

      id = R.id.grpTextView;
      LinearLayout grpTextView = ViewBindings.findChildViewById(rootView, id);
      if (grpTextView == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.lblItemProfile;
      TextView lblItemProfile = ViewBindings.findChildViewById(rootView, id);
      if (lblItemProfile == null) {
        break missingId;
      }

      id = R.id.menuLogo;
      ImageView menuLogo = ViewBindings.findChildViewById(rootView, id);
      if (menuLogo == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast comes last, so a root of the wrong type with all seven children present
      // throws ClassCastException here.
      return new NavHeaderLayoutBinding((ConstraintLayout) rootView, crdvwAvatar, grpHeaderHome,
          grpTextView, imgAvatar, lblItemProfile, menuLogo, view);
    }
    // getResourceName gives the full resource name for the id that stopped the chain; an id
    // unknown to these resources would throw Resources.NotFoundException instead of producing this
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
