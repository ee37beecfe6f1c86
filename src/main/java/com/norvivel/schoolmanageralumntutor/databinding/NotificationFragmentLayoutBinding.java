/*
 * Gives typed access to the tab strip and view pager of notification_fragment_layout, whose root
 * is a LinearLayout. The inflate overloads create the tree and call bind, which requires both
 * children and builds the binding only when each is found. Pairing the tabs with the pager is left
 * to the caller; this class only holds the references.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.norvivel.schoolmanageralumntutor.R;

public final class NotificationFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named after the resource id tabLayoutNotificactions, which bind looks up, so the spelling must
   * match the layout.
   */
  @NonNull
  public final TabLayout tabLayoutNotificactions;

  @NonNull
  public final ViewPager2 viewPagerNotifications;

  private NotificationFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayoutNotificactions, @NonNull ViewPager2 viewPagerNotifications) {
    this.rootView = rootView;
    this.tabLayoutNotificactions = tabLayoutNotificactions;
    this.viewPagerNotifications = viewPagerNotifications;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but is never attached by inflate itself; with
    // attachToParent true, a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.notification_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationFragmentLayoutBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the lookup that failed.
    int id;
    missingId: {
      id = R.id.tabLayoutNotificactions;
      TabLayout tabLayoutNotificactions = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutNotificactions == null) {
        break missingId;
      }

      id = R.id.viewPagerNotifications;
      ViewPager2 viewPagerNotifications = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerNotifications == null) {
        break missingId;
      }

      return new NotificationFragmentLayoutBinding((LinearLayout) rootView, tabLayoutNotificactions,
          viewPagerNotifications);
    }
    // With the tabs present and the pager absent, id is R.id.viewPagerNotifications when the block
    // is left, and that name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
