/*
 * Binds a list_gallery_layout tree to typed fields: a drag handle, a LinearLayout, a RecyclerView,
 * a TextView and a nested EmptyLayoutBinding for an included layout. The inflate overloads create
 * the tree and call bind, which finds every required child by id and wraps the include in its own
 * binding. Only after that does bind cast the root for the constructor.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.norvivel.schoolmanageralumntutor.R;

public final class ListGalleryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomSheetDragHandleView handle;

  /**
   * Holds a binding object rather than a View: the included layout's root is found by its include
   * id and then bound separately.
   */
  @NonNull
  public final EmptyLayoutBinding includeEmpty;

  @NonNull
  public final LinearLayout infoGallery;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView titleGallery;

  private ListGalleryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomSheetDragHandleView handle, @NonNull EmptyLayoutBinding includeEmpty,
      @NonNull LinearLayout infoGallery, @NonNull RecyclerView rvList,
      @NonNull TextView titleGallery) {
    this.rootView = rootView;
    this.handle = handle;
    this.includeEmpty = includeEmpty;
    this.infoGallery = infoGallery;
    this.rvList = rvList;
    this.titleGallery = titleGallery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the layout params match the parent while leaving
    // the attach decision to attachToParent. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.list_gallery_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGalleryLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.handle;
      BottomSheetDragHandleView handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.includeEmpty;
      View includeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includeEmpty == null) {
        break missingId;
      }
      // Built as soon as the include is found, so whatever EmptyLayoutBinding.bind throws
      // propagates from here, before infoGallery, rvList and titleGallery are checked.
      EmptyLayoutBinding binding_includeEmpty = EmptyLayoutBinding.bind(includeEmpty);

      id = R.id.infoGallery;
      LinearLayout infoGallery = ViewBindings.findChildViewById(rootView, id);
      if (infoGallery == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.titleGallery;
      TextView titleGallery = ViewBindings.findChildViewById(rootView, id);
      if (titleGallery == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded. A root that is not a
      // ConstraintLayout yields ClassCastException rather than the missing-view error.
      return new ListGalleryLayoutBinding((ConstraintLayout) rootView, handle,
          binding_includeEmpty, infoGallery, rvList, titleGallery);
    }
    // id holds the last id tried, e.g. R.id.rvList when rvList is the first absent view, so the
    // message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
