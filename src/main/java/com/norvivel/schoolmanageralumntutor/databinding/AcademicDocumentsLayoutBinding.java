/*
 * Gives typed access to the views of academic_documents_layout, including two nested include
 * sections with their own bindings. The inflate overloads produce the view tree and pass its root
 * to bind. bind looks up each of thirteen required ids in a fixed sequence. For the two include
 * ids, it wraps the found view with LoadLayoutBinding.bind or LockLayoutBinding.bind. After every
 * lookup succeeds, the private constructor stores all references once. If any lookup fails, no
 * binding is created and a NullPointerException reports the failing id.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.norvivel.schoolmanageralumntutor.R;

public final class AcademicDocumentsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clAlum;

  @NonNull
  public final ConstraintLayout clLock;

  @NonNull
  public final CardView crdFilter;

  /**
   * Binding for the included loading section, created in bind from the view under includeLoad.
   */
  @NonNull
  public final LoadLayoutBinding includeLoad;

  /**
   * Binding for the included lock section, created in bind from the view under includeLock.
   */
  @NonNull
  public final LockLayoutBinding includeLock;

  @NonNull
  public final TextView lblName;

  @NonNull
  public final LottieAnimationView ltfItem;

  @NonNull
  public final ConstraintLayout ltoConfigPending;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvListAvatar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialToolbar tbrApp;

  /**
   * Reachable only from bind, which guarantees each argument was found before construction.
   */
  private AcademicDocumentsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clAlum,
      @NonNull ConstraintLayout clLock, @NonNull CardView crdFilter,
      @NonNull LoadLayoutBinding includeLoad, @NonNull LockLayoutBinding includeLock,
      @NonNull TextView lblName, @NonNull LottieAnimationView ltfItem,
      @NonNull ConstraintLayout ltoConfigPending, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvListAvatar, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull MaterialToolbar tbrApp) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clAlum = clAlum;
    this.clLock = clLock;
    this.crdFilter = crdFilter;
    this.includeLoad = includeLoad;
    this.includeLock = includeLock;
    this.lblName = lblName;
    this.ltfItem = ltfItem;
    this.ltoConfigPending = ltoConfigPending;
    this.rvList = rvList;
    this.rvListAvatar = rvListAvatar;
    this.swipeRefresh = swipeRefresh;
    this.tbrApp = tbrApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcademicDocumentsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcademicDocumentsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching, so the parent serves only for layout params
    // and the root view is what comes back.
    View root = inflater.inflate(R.layout.academic_documents_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, so callers that
      // attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcademicDocumentsLayoutBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error message.
    int id;
    // Lookups run in the order of the checks below, so only the first absent id is ever reported.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.clAlum;
      ConstraintLayout clAlum = ViewBindings.findChildViewById(rootView, id);
      if (clAlum == null) {
        break missingId;
      }

      id = R.id.clLock;
      ConstraintLayout clLock = ViewBindings.findChildViewById(rootView, id);
      if (clLock == null) {
        break missingId;
      }

      id = R.id.crdFilter;
      CardView crdFilter = ViewBindings.findChildViewById(rootView, id);
      if (crdFilter == null) {
        break missingId;
      }

      id = R.id.includeLoad;
      View includeLoad = ViewBindings.findChildViewById(rootView, id);
      if (includeLoad == null) {
        break missingId;
      }
      // The loading include is bound before the lock include; if both are absent, the error names
      // includeLoad.
      LoadLayoutBinding binding_includeLoad = LoadLayoutBinding.bind(includeLoad);

      id = R.id.includeLock;
      View includeLock = ViewBindings.findChildViewById(rootView, id);
      if (includeLock == null) {
        break missingId;
      }
      // The nested binding is made only after the include view is confirmed present, so a null is
      // never passed to it.
      LockLayoutBinding binding_includeLock = LockLayoutBinding.bind(includeLock);

      id = R.id.lblName;
      TextView lblName = ViewBindings.findChildViewById(rootView, id);
      if (lblName == null) {
        break missingId;
      }

      id = R.id.ltfItem;
      LottieAnimationView ltfItem = ViewBindings.findChildViewById(rootView, id);
      if (ltfItem == null) {
        break missingId;
      }

      id = R.id.ltoConfigPending;
      ConstraintLayout ltoConfigPending = ViewBindings.findChildViewById(rootView, id);
      if (ltoConfigPending == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rvListAvatar;
      RecyclerView rvListAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rvListAvatar == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tbrApp;
      MaterialToolbar tbrApp = ViewBindings.findChildViewById(rootView, id);
      if (tbrApp == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; a different root element
      // throws ClassCastException.
      return new AcademicDocumentsLayoutBinding((ConstraintLayout) rootView, appBarLayout, clAlum,
          clLock, crdFilter, binding_includeLoad, binding_includeLock, lblName, ltfItem,
          ltoConfigPending, rvList, rvListAvatar, swipeRefresh, tbrApp);
    }
    // Turns the numeric id from the failed step into its full resource name, so the message shows
    // a readable name such as "package:id/swipeRefresh" rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
