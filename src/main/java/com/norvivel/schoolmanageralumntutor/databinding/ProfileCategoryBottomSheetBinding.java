/*
 * Holds typed references to the views of the profile_category_bottom_sheet layout, under a
 * CoordinatorLayout root: a BottomSheetDragHandleView, a LinearLayout, a RecyclerView, a Button
 * and a TextView. inflate builds the tree and always ends in bind. bind resolves the five ids in a
 * fixed order, so a binding is returned only when every view exists. It throws as soon as one is
 * absent. The fields are final, so a binding keeps pointing at the views found when bind ran.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.norvivel.schoolmanageralumntutor.R;

public final class ProfileCategoryBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomSheetDragHandleView handle;

  @NonNull
  public final LinearLayout infoCategory;

  /**
   * Holds only the RecyclerView itself; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Button save;

  @NonNull
  public final TextView titleCategory;

  private ProfileCategoryBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomSheetDragHandleView handle, @NonNull LinearLayout infoCategory,
      @NonNull RecyclerView rvList, @NonNull Button save, @NonNull TextView titleCategory) {
    this.rootView = rootView;
    this.handle = handle;
    this.infoCategory = infoCategory;
    this.rvList = rvList;
    this.save = save;
    this.titleCategory = titleCategory;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // The return type is narrowed to CoordinatorLayout, so the root can be used as one without a
    // cast.
    return rootView;
  }

  @NonNull
  public static ProfileCategoryBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters from its layout_ attributes. The caller
    // has to place getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileCategoryBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the CoordinatorLayout root that bind casts. Attaching
    // happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_category_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileCategoryBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks to the shared error path with id still holding the view that was
    // not found. For example, if handle and infoCategory resolve but rvList does not, the message
    // names R.id.rvList, and save and titleCategory are never searched.
    missingId: {
      id = R.id.handle;
      BottomSheetDragHandleView handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.infoCategory;
      LinearLayout infoCategory = ViewBindings.findChildViewById(rootView, id);
      if (infoCategory == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.titleCategory;
      TextView titleCategory = ViewBindings.findChildViewById(rootView, id);
      if (titleCategory == null) {
        break missingId;
      }

      // The cast of the root happens only after all five lookups succeed. A non-CoordinatorLayout
      // root therefore raises ClassCastException here.
      return new ProfileCategoryBottomSheetBinding((CoordinatorLayout) rootView, handle, infoCategory,
          rvList, save, titleCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
