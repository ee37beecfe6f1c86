/*
 * Holds the views of a permission row: a check box and a description text inside a
 * ConstraintLayout root, which is also exposed as clItemPermission. inflate builds
 * item_permission_layout and delegates to bind. bind resolves the check box, then casts the root,
 * then resolves the description, and throws on the first missing id.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.schoolmanageralumntutor.R;

public final class ItemPermissionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox chkPermission;

  @NonNull
  public final ConstraintLayout clItemPermission;

  @NonNull
  public final TextView tvDescriptionPermission;

  private ItemPermissionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox chkPermission, @NonNull ConstraintLayout clItemPermission,
      @NonNull TextView tvDescriptionPermission) {
    this.rootView = rootView;
    this.chkPermission = chkPermission;
    this.clItemPermission = clItemPermission;
    this.tvDescriptionPermission = tvDescriptionPermission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no container layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_permission_layout, parent, false);
    // Attaching happens here rather than in the inflater, so bind runs on the same view either
    // way; parent must be non-null in this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermissionLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.chkPermission;
      CheckBox chkPermission = ViewBindings.findChildViewById(rootView, id);
      if (chkPermission == null) {
        break missingId;
      }

      // Same object as rootView; a root of another type throws ClassCastException here, after
      // chkPermission has already been found.
      ConstraintLayout clItemPermission = (ConstraintLayout) rootView;

      id = R.id.tvDescriptionPermission;
      TextView tvDescriptionPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionPermission == null) {
        break missingId;
      }

      return new ItemPermissionLayoutBinding((ConstraintLayout) rootView, chkPermission,
          clItemPermission, tvDescriptionPermission);
    }
    // The message names the failed id; a layout lacking tvDescriptionPermission yields that id's
    // resource name, since chkPermission must have been found to get this far.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
