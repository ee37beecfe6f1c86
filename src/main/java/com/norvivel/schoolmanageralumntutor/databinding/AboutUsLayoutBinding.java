/*
 * Binds the views of the about_us_layout resource to typed fields so callers can use them without
 * looking up ids. Either inflate overload builds the view tree and hands its root to bind. bind
 * searches the root for each required child by id in a fixed order and builds the included lock
 * section's own binding from the view it finds. Only when every lookup succeeds does it build the
 * immutable holder. The first missing id stops the search and raises a NullPointerException naming
 * that resource.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.norvivel.schoolmanageralumntutor.R;

public final class AboutUsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clLock;

  @NonNull
  public final ConstraintLayout ctrDocument;

  @NonNull
  public final ConstraintLayout ctrMySchool;

  /**
   * Holds the included layout's binding object, not a raw view, so its children are reached
   * through it.
   */
  @NonNull
  public final LockLayoutBinding includeLock;

  @NonNull
  public final TextView lblInstitution;

  @NonNull
  public final TextView lblMySchool;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvListItems;

  @NonNull
  public final MaterialToolbar tbrApp;

  /**
   * Private, so instances come only from bind, after every field has been found non-null.
   */
  private AboutUsLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull ConstraintLayout clLock, @NonNull ConstraintLayout ctrDocument,
      @NonNull ConstraintLayout ctrMySchool, @NonNull LockLayoutBinding includeLock,
      @NonNull TextView lblInstitution, @NonNull TextView lblMySchool, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvListItems, @NonNull MaterialToolbar tbrApp) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clLock = clLock;
    this.ctrDocument = ctrDocument;
    this.ctrMySchool = ctrMySchool;
    this.includeLock = includeLock;
    this.lblInstitution = lblInstitution;
    this.lblMySchool = lblMySchool;
    this.rvList = rvList;
    this.rvListItems = rvListItems;
    this.tbrApp = tbrApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutUsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent layout to build layout params for the root, and
    // the result is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutUsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater uses the parent only to build layout
    // params and the root is returned rather than the parent; attaching happens by hand below.
    View root = inflater.inflate(R.layout.about_us_layout, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutUsLayoutBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.clLock;
      ConstraintLayout clLock = ViewBindings.findChildViewById(rootView, id);
      if (clLock == null) {
        break missingId;
      }

      id = R.id.ctrDocument;
      ConstraintLayout ctrDocument = ViewBindings.findChildViewById(rootView, id);
      if (ctrDocument == null) {
        break missingId;
      }

      id = R.id.ctrMySchool;
      ConstraintLayout ctrMySchool = ViewBindings.findChildViewById(rootView, id);
      if (ctrMySchool == null) {
        break missingId;
      }

      id = R.id.includeLock;
      View includeLock = ViewBindings.findChildViewById(rootView, id);
      if (includeLock == null) {
        break missingId;
      }
      // Built as soon as the include is found, so any failure inside that call surfaces from it
      // rather than through this block's missingId exit.
      LockLayoutBinding binding_includeLock = LockLayoutBinding.bind(includeLock);

      id = R.id.lblInstitution;
      TextView lblInstitution = ViewBindings.findChildViewById(rootView, id);
      if (lblInstitution == null) {
        break missingId;
      }

      id = R.id.lblMySchool;
      TextView lblMySchool = ViewBindings.findChildViewById(rootView, id);
      if (lblMySchool == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rvListItems;
      RecyclerView rvListItems = ViewBindings.findChildViewById(rootView, id);
      if (rvListItems == null) {
        break missingId;
      }

      id = R.id.tbrApp;
      MaterialToolbar tbrApp = ViewBindings.findChildViewById(rootView, id);
      if (tbrApp == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new AboutUsLayoutBinding((ConstraintLayout) rootView, appBarLayout, clLock, ctrDocument,
          ctrMySchool, binding_includeLock, lblInstitution, lblMySchool, rvList, rvListItems, tbrApp
          );
    }
    // Reached only through a break, with id still set to the lookup that failed; for example, a
    // missing rvList yields a name such as "package:id/rvList", and ids after it are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
