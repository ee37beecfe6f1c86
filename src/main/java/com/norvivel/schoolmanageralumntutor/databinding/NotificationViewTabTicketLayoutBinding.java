/*
 * Gives typed access to the ticket tab layout: a filter card, an image, a floating action button,
 * a swipe-to-refresh container, a list and an included loading section under a ConstraintLayout
 * root. inflate builds the view tree and hands it to bind. bind looks up each view, wraps the
 * included section in its own binding, and only then calls the private constructor, so every field
 * is non-null once an instance exists. A missing view ends bind with a NullPointerException that
 * names that view's id.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norvivel.schoolmanageralumntutor.R;

public final class NotificationViewTabTicketLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView crdFilter;

  @NonNull
  public final FloatingActionButton fabCreateTicket;

  @NonNull
  public final ImageView imgFilters;

  /**
   * Holds the nested binding built from the included loading layout, not a plain View, so the
   * views inside that section are reached through it.
   */
  @NonNull
  public final LoadLayoutBinding includeLoad;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private NotificationViewTabTicketLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView crdFilter, @NonNull FloatingActionButton fabCreateTicket,
      @NonNull ImageView imgFilters, @NonNull LoadLayoutBinding includeLoad,
      @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.crdFilter = crdFilter;
    this.fabCreateTicket = fabCreateTicket;
    this.imgFilters = imgFilters;
    this.includeLoad = includeLoad;
    this.rvList = rvList;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationViewTabTicketLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationViewTabTicketLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately by addView, so parent only supplies layout params here.
    // attachToParent set to true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.notification_view_tab_ticket_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationViewTabTicketLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be named in the exception.
    int id;
    // Views are looked up in field order, and the first absent one wins. For example, if
    // crdFilter, fabCreateTicket and imgFilters are found but includeLoad is not, id still holds
    // R.id.includeLoad at the break, so the message names it and rvList and swipeRefresh are never
    // searched.
    missingId: {
      id = R.id.crdFilter;
      CardView crdFilter = ViewBindings.findChildViewById(rootView, id);
      if (crdFilter == null) {
        break missingId;
      }

      id = R.id.fabCreateTicket;
      FloatingActionButton fabCreateTicket = ViewBindings.findChildViewById(rootView, id);
      if (fabCreateTicket == null) {
        break missingId;
      }

      id = R.id.imgFilters;
      ImageView imgFilters = ViewBindings.findChildViewById(rootView, id);
      if (imgFilters == null) {
        break missingId;
      }

      id = R.id.includeLoad;
      View includeLoad = ViewBindings.findChildViewById(rootView, id);
      if (includeLoad == null) {
        break missingId;
      }
      // The nested binding is made only after the include's root was found, so
      // LoadLayoutBinding.bind never receives null.
      LoadLayoutBinding binding_includeLoad = LoadLayoutBinding.bind(includeLoad);

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new NotificationViewTabTicketLayoutBinding((ConstraintLayout) rootView, crdFilter,
          fabCreateTicket, imgFilters, binding_includeLoad, rvList, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
