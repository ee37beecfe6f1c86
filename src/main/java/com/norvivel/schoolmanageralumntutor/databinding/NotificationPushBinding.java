/*
 * Wraps the notification_push layout: an image and title and message labels inside a
 * RelativeLayout root. The inflate overloads create the tree and hand its root to bind, which
 * finds the three children in order and fails on the first one missing.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.schoolmanageralumntutor.R;

public final class NotificationPushBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView lblMessage;

  @NonNull
  public final TextView lblTitle;

  private NotificationPushBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull TextView lblMessage, @NonNull TextView lblTitle) {
    this.rootView = rootView;
    this.image = image;
    this.lblMessage = lblMessage;
    this.lblTitle = lblTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so the root is added at most once; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.notification_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationPushBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the lookup that failed.
    int id;
    missingId: {
      // image is checked before lblMessage and lblTitle, so it is the name reported when all three
      // are missing.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lblMessage;
      TextView lblMessage = ViewBindings.findChildViewById(rootView, id);
      if (lblMessage == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after every child is found.
      return new NotificationPushBinding((RelativeLayout) rootView, image, lblMessage, lblTitle);
    }
    // The message names the id that stopped the lookups, for example lblTitle when image and
    // lblMessage were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
