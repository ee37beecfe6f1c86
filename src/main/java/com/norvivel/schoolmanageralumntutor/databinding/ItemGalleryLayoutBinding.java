/*
 * Binds item_gallery_layout, whose root ConstraintLayout contains another ConstraintLayout, a
 * MaterialCardView and an image. bind looks these up by id below the root, in that order. It
 * either returns them in a new instance or throws, naming the first id it could not resolve.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvivel.schoolmanageralumntutor.R;

public final class ItemGalleryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child found by id, not the root, even though both are ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout crdGallery;

  @NonNull
  public final MaterialCardView cvGallery;

  @NonNull
  public final ImageView imgGallery;

  private ItemGalleryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout crdGallery, @NonNull MaterialCardView cvGallery,
      @NonNull ImageView imgGallery) {
    this.rootView = rootView;
    this.crdGallery = crdGallery;
    this.cvGallery = cvGallery;
    this.imgGallery = imgGallery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gallery_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.crdGallery;
      // findChildViewById searches the root's children and their descendants, so an id set on the
      // root itself would not match here.
      ConstraintLayout crdGallery = ViewBindings.findChildViewById(rootView, id);
      if (crdGallery == null) {
        break missingId;
      }

      id = R.id.cvGallery;
      MaterialCardView cvGallery = ViewBindings.findChildViewById(rootView, id);
      if (cvGallery == null) {
        break missingId;
      }

      id = R.id.imgGallery;
      ImageView imgGallery = ViewBindings.findChildViewById(rootView, id);
      if (imgGallery == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point, after all three lookups have
      // succeeded.
      return new ItemGalleryLayoutBinding((ConstraintLayout) rootView, crdGallery, cvGallery,
          imgGallery);
    }
    // Only reached by a break, with id holding the first of crdGallery, cvGallery or imgGallery
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
