/*
 * Wraps the media bottom sheet layout, a ConstraintLayout root holding one zoomable image view,
 * and exposes both as typed fields. Both inflate overloads end in bind, or a caller can pass an
 * already inflated root to bind directly. bind checks the required child and then builds the
 * immutable holder.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.schoolmanageralumntutor.R;
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.image.ZoomUtil;

public final class PostBottomSheetMediaLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, exposed under the layout's own id, because the child lookup in bind
   * never examines the root itself.
   */
  @NonNull
  public final ConstraintLayout ctrDialog;

  @NonNull
  public final ZoomUtil imgPost;

  private PostBottomSheetMediaLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctrDialog, @NonNull ZoomUtil imgPost) {
    this.rootView = rootView;
    this.ctrDialog = ctrDialog;
    this.imgPost = imgPost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostBottomSheetMediaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostBottomSheetMediaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters resolve against it; attaching
    // happens separately, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.post_bottom_sheet_media_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostBottomSheetMediaLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    ConstraintLayout ctrDialog = (ConstraintLayout) rootView;

    int id;
    // The root cast above runs first, so a root of another type throws ClassCastException before
    // imgPost is checked.
    missingId: {
      ZoomUtil imgPost = ViewBindings.findChildViewById(rootView, R.id.imgPost);
      if (imgPost == null) {
        id = R.id.imgPost;
        break missingId;
      }

      return new PostBottomSheetMediaLayoutBinding((ConstraintLayout) rootView, ctrDialog,
          imgPost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
