/*
 * Binds one notification entry from notification_item_layout: a MaterialCardView root holding a
 * constraint group with hour, subtitle and title labels. The inflate overloads build the tree and
 * call bind, which checks the four child views in order and throws with the first missing id. The
 * root card is exposed twice, as getRoot() and as cvListItemView.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvivel.schoolmanageralumntutor.R;

public final class NotificationItemLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Alias of rootView rather than a child lookup; changing the layout's root type requires
   * changing this field, rootView and both casts in bind.
   */
  @NonNull
  public final MaterialCardView cvListItemView;

  @NonNull
  public final ConstraintLayout grpNotification;

  @NonNull
  public final TextView lblHour;

  @NonNull
  public final TextView lblSubtitle;

  @NonNull
  public final TextView lblTitle;

  private NotificationItemLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvListItemView, @NonNull ConstraintLayout grpNotification,
      @NonNull TextView lblHour, @NonNull TextView lblSubtitle, @NonNull TextView lblTitle) {
    this.rootView = rootView;
    this.cvListItemView = cvListItemView;
    this.grpNotification = grpNotification;
    this.lblHour = lblHour;
    this.lblSubtitle = lblSubtitle;
    this.lblTitle = lblTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationItemLayoutBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the lookup that failed.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a MaterialCardView throws
      // ClassCastException before any missing child can be reported.
      MaterialCardView cvListItemView = (MaterialCardView) rootView;

      id = R.id.grpNotification;
      ConstraintLayout grpNotification = ViewBindings.findChildViewById(rootView, id);
      if (grpNotification == null) {
        break missingId;
      }

      // lblHour, lblSubtitle and lblTitle are checked in that order after grpNotification. If only
      // lblTitle is missing, the first three lookups pass and the error names lblTitle.
      id = R.id.lblHour;
      TextView lblHour = ViewBindings.findChildViewById(rootView, id);
      if (lblHour == null) {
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

      return new NotificationItemLayoutBinding((MaterialCardView) rootView, cvListItemView,
          grpNotification, lblHour, lblSubtitle, lblTitle);
    }
    // The message holds the full resource name of the failed id, not the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
