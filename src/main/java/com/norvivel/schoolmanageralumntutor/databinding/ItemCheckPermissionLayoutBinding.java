/*
 * Binds item_check_permission_layout, a ConstraintLayout root holding a CheckBox and a description
 * text view. inflate builds the tree and calls bind. bind finds chkPermission, takes the root
 * itself as clItemPermission, then finds tvDescriptionPermission, and returns an instance only
 * when both children were found.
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

public final class ItemCheckPermissionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox chkPermission;

  /**
   * Not a child: bind fills it with the root, so it is identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout clItemPermission;

  @NonNull
  public final TextView tvDescriptionPermission;

  private ItemCheckPermissionLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemCheckPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the root's XML layout attributes become layout params even though the
    // view is not attached here.
    View root = inflater.inflate(R.layout.item_check_permission_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckPermissionLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chkPermission;
      CheckBox chkPermission = ViewBindings.findChildViewById(rootView, id);
      if (chkPermission == null) {
        break missingId;
      }

      // Casting here, between the two lookups, means a missing chkPermission is reported before a
      // wrong root type is detected.
      ConstraintLayout clItemPermission = (ConstraintLayout) rootView;

      id = R.id.tvDescriptionPermission;
      TextView tvDescriptionPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionPermission == null) {
        break missingId;
      }

      return new ItemCheckPermissionLayoutBinding((ConstraintLayout) rootView, chkPermission,
          clItemPermission, tvDescriptionPermission);
    }
    // The exception message ends with the resource name of whichever of the two ids was looked up
    // last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
