/*
 * Wraps the drawer layout from nav_body_layout: the drawer itself, its navigation view, the
 * log-out and WhatsApp cards, and an included nav bar. bind resolves the included view first and
 * binds it through NavBarNavigationBinding.bind, then finds the remaining children one by one. As
 * a result, the nested binding and its three views are ready whenever this binding is. The root
 * must be a DrawerLayout, and it is both returned by getRoot and stored in drawerLayout.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationView;
import com.norvivel.schoolmanageralumntutor.R;

public final class NavBodyLayoutBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * A nested binding, not a view: reach the included nav bar's pager and bottom navigation through
   * its fields, and its root view through getRoot().
   */
  @NonNull
  public final NavBarNavigationBinding appBarNavigation;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final MaterialCardView grpLogOut;

  @NonNull
  public final ImageView imgLogOut;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final TextView txtCloseOut;

  @NonNull
  public final View view;

  @NonNull
  public final MaterialCardView whatsappButton;

  @NonNull
  public final ImageView whatsappLogo;

  private NavBodyLayoutBinding(@NonNull DrawerLayout rootView,
      @NonNull NavBarNavigationBinding appBarNavigation, @NonNull DrawerLayout drawerLayout,
      @NonNull MaterialCardView grpLogOut, @NonNull ImageView imgLogOut,
      @NonNull NavigationView navView, @NonNull TextView txtCloseOut, @NonNull View view,
      @NonNull MaterialCardView whatsappButton, @NonNull ImageView whatsappLogo) {
    this.rootView = rootView;
    this.appBarNavigation = appBarNavigation;
    this.drawerLayout = drawerLayout;
    this.grpLogOut = grpLogOut;
    this.imgLogOut = imgLogOut;
    this.navView = navView;
    this.txtCloseOut = txtCloseOut;
    this.view = view;
    this.whatsappButton = whatsappButton;
    this.whatsappLogo = whatsappLogo;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavBodyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavBodyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nav_body_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavBodyLayoutBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the lookup that failed.
    int id;
    missingId: {
      id = R.id.appBarNavigation;
      // Fetched as a plain View and handed to NavBarNavigationBinding.bind, which checks the
      // included layout's own children.
      View appBarNavigation = ViewBindings.findChildViewById(rootView, id);
      if (appBarNavigation == null) {
        break missingId;
      }
      // Runs before the other lookups here. If the included layout lacks viewPager, for example,
      // its NullPointerException naming viewPager is thrown even when grpLogOut or nav_view are
      // missing as well.
      NavBarNavigationBinding binding_appBarNavigation = NavBarNavigationBinding.bind(appBarNavigation);

      // Cast after the nested bind but before the remaining lookups: a root that is not a
      // DrawerLayout, with a complete nav bar, throws ClassCastException before a missing
      // grpLogOut or any later child is reported.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.grpLogOut;
      MaterialCardView grpLogOut = ViewBindings.findChildViewById(rootView, id);
      if (grpLogOut == null) {
        break missingId;
      }

      id = R.id.imgLogOut;
      ImageView imgLogOut = ViewBindings.findChildViewById(rootView, id);
      if (imgLogOut == null) {
        break missingId;
      }

      // The field is navView but the resource id is nav_view; the error message uses the resource
      // name.
      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.txtCloseOut;
      TextView txtCloseOut = ViewBindings.findChildViewById(rootView, id);
      if (txtCloseOut == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.whatsappButton;
      MaterialCardView whatsappButton = ViewBindings.findChildViewById(rootView, id);
      if (whatsappButton == null) {
        break missingId;
      }

      id = R.id.whatsappLogo;
      ImageView whatsappLogo = ViewBindings.findChildViewById(rootView, id);
      if (whatsappLogo == null) {
        break missingId;
      }

      return new NavBodyLayoutBinding((DrawerLayout) rootView, binding_appBarNavigation, drawerLayout,
          grpLogOut, imgLogOut, navView, txtCloseOut, view, whatsappButton, whatsappLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
