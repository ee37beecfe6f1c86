/*
 * Holds typed references to the accept button, image and label of the permission_active_layout
 * resource. inflate builds the tree from that layout and hands it to bind; bind looks up the three
 * children by id in order, throws on the first one missing, and otherwise passes them to the
 * private constructor, which only stores them.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.schoolmanageralumntutor.R;

public final class PermissionActiveLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final ImageView imgPermission;

  @NonNull
  public final TextView lblPermission;

  private PermissionActiveLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAccept, @NonNull ImageView imgPermission, @NonNull TextView lblPermission) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.imgPermission = imgPermission;
    this.lblPermission = lblPermission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionActiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionActiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root's layout parameters are generated for it; attaching
    // happens through addView when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.permission_active_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionActiveLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If btnAccept is missing, the lookups for the image and label never run, id still holds
    // R.id.btnAccept, and the thrown message names that id.
    missingId: {
      id = R.id.btnAccept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.imgPermission;
      ImageView imgPermission = ViewBindings.findChildViewById(rootView, id);
      if (imgPermission == null) {
        break missingId;
      }

      id = R.id.lblPermission;
      TextView lblPermission = ViewBindings.findChildViewById(rootView, id);
      if (lblPermission == null) {
        break missingId;
      }

      // The cast means the view given to bind must be a ConstraintLayout.
      return new PermissionActiveLayoutBinding((ConstraintLayout) rootView, btnAccept, imgPermission,
          lblPermission);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
