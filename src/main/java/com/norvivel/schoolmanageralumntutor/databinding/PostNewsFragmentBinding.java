/*
 * Binds the news feed fragment screen: a ConstraintLayout root whose required children are two
 * cards, two containers, three images, a name label, a list and a swipe-to-refresh container. Both
 * inflate overloads produce the view tree and pass its root to bind. bind checks all ten children
 * in declaration order and stops at the first absent one. The resulting holder keeps final
 * references, so fragment code reads views from its fields instead of repeating lookups.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.schoolmanageralumntutor.R;

public final class PostNewsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView crdvwAvatar;

  @NonNull
  public final ConstraintLayout ctrHeadNewsPost;

  @NonNull
  public final ConstraintLayout ctrMyPost;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgEvent;

  @NonNull
  public final ImageView imgFilters;

  @NonNull
  public final TextView lblPostUser;

  /**
   * Resolved anywhere beneath the root, so it may sit inside swipeRefresh; the search is not
   * limited to direct children.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final CardView sectionHead;

  /**
   * Stored separately from rvList; the binding records no relation between the two, so wiring
   * refresh to the list is left to the caller.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Private, so an instance can only come from bind, after all ten lookups have succeeded.
   */
  private PostNewsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView crdvwAvatar, @NonNull ConstraintLayout ctrHeadNewsPost,
      @NonNull ConstraintLayout ctrMyPost, @NonNull ImageView imgAvatar,
      @NonNull ImageView imgEvent, @NonNull ImageView imgFilters, @NonNull TextView lblPostUser,
      @NonNull RecyclerView rvList, @NonNull CardView sectionHead,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.crdvwAvatar = crdvwAvatar;
    this.ctrHeadNewsPost = ctrHeadNewsPost;
    this.ctrMyPost = ctrMyPost;
    this.imgAvatar = imgAvatar;
    this.imgEvent = imgEvent;
    this.imgFilters = imgFilters;
    this.lblPostUser = lblPostUser;
    this.rvList = rvList;
    this.sectionHead = sectionHead;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostNewsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostNewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflate; the parent still informs layout parameters, and attaching
    // happens only through addView below.
    View root = inflater.inflate(R.layout.post_news_fragment, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostNewsFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // First lookup; if the avatar card is absent, no other child is examined.
      CardView crdvwAvatar = ViewBindings.findChildViewById(rootView, R.id.crdvwAvatar);
      if (crdvwAvatar == null) {
        id = R.id.crdvwAvatar;
        break missingId;
      }

      ConstraintLayout ctrHeadNewsPost = ViewBindings.findChildViewById(rootView, R.id.ctrHeadNewsPost);
      if (ctrHeadNewsPost == null) {
        id = R.id.ctrHeadNewsPost;
        break missingId;
      }

      ConstraintLayout ctrMyPost = ViewBindings.findChildViewById(rootView, R.id.ctrMyPost);
      if (ctrMyPost == null) {
        id = R.id.ctrMyPost;
        break missingId;
      }

      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, R.id.imgAvatar);
      if (imgAvatar == null) {
        id = R.id.imgAvatar;
        break missingId;
      }

      ImageView imgEvent = ViewBindings.findChildViewById(rootView, R.id.imgEvent);
      if (imgEvent == null) {
        id = R.id.imgEvent;
        break missingId;
      }

      ImageView imgFilters = ViewBindings.findChildViewById(rootView, R.id.imgFilters);
      if (imgFilters == null) {
        id = R.id.imgFilters;
        break missingId;
      }

      // A TextView here; if the layout switches this id to another widget class, the cast at this
      // assignment throws ClassCastException.
      TextView lblPostUser = ViewBindings.findChildViewById(rootView, R.id.lblPostUser);
      if (lblPostUser == null) {
        id = R.id.lblPostUser;
        break missingId;
      }

      RecyclerView rvList = ViewBindings.findChildViewById(rootView, R.id.rvList);
      if (rvList == null) {
        id = R.id.rvList;
        break missingId;
      }

      CardView sectionHead = ViewBindings.findChildViewById(rootView, R.id.sectionHead);
      if (sectionHead == null) {
        id = R.id.sectionHead;
        break missingId;
      }

      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, R.id.swipeRefresh);
      if (swipeRefresh == null) {
        id = R.id.swipeRefresh;
        break missingId;
      }

      // The root cast happens last, so a root of another layout class throws only after every
      // child has been found.
      return new PostNewsFragmentBinding((ConstraintLayout) rootView, crdvwAvatar, ctrHeadNewsPost,
          ctrMyPost, imgAvatar, imgEvent, imgFilters, lblPostUser, rvList, sectionHead,
          swipeRefresh);
    }
    // The message carries the full resource name, e.g.
    // "com.norvivel.schoolmanageralumntutor:id/swipeRefresh".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see the same exception type for any absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
