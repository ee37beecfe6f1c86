/*
 * Binds the mood bottom sheet: a ConstraintLayout root with a handle image, a list and an included
 * empty-state layout. bind looks up handle, includeEmpty and rvList in that order, wraps the
 * include in its own binding, and throws on the first absent id. The inflate overloads inflate the
 * layout and delegate to bind.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.schoolmanageralumntutor.R;

public final class PostMoodBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain ImageView in this layout, unlike the comment sheet's handle, so each binding's field
   * type follows its own layout.
   */
  @NonNull
  public final ImageView handle;

  /**
   * Holds the included layout's binding, so its children are reached through this object rather
   * than directly.
   */
  @NonNull
  public final EmptyLayoutBinding includeEmpty;

  @NonNull
  public final RecyclerView rvList;

  private PostMoodBottomSheetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView handle, @NonNull EmptyLayoutBinding includeEmpty,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.handle = handle;
    this.includeEmpty = includeEmpty;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostMoodBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostMoodBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.post_mood_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostMoodBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      ImageView handle = ViewBindings.findChildViewById(rootView, R.id.handle);
      if (handle == null) {
        id = R.id.handle;
        break missingId;
      }

      View includeEmpty = ViewBindings.findChildViewById(rootView, R.id.includeEmpty);
      if (includeEmpty == null) {
        id = R.id.includeEmpty;
        break missingId;
      }
      // Runs before rvList is checked; when the list is also absent, this nested binding is built
      // and then dropped as the exception is thrown.
      EmptyLayoutBinding binding_includeEmpty = EmptyLayoutBinding.bind(includeEmpty);

      RecyclerView rvList = ViewBindings.findChildViewById(rootView, R.id.rvList);
      if (rvList == null) {
        id = R.id.rvList;
        break missingId;
      }

      return new PostMoodBottomSheetLayoutBinding((ConstraintLayout) rootView, handle,
          binding_includeEmpty, rvList);
    }
    // If both handle and rvList are missing, only handle's name appears, because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
