/*
 * Inflates the file_type_bottom_sheet layout, or wraps an already inflated one, and exposes its
 * CoordinatorLayout root plus four required child views as final typed fields. Both inflate
 * overloads lead to bind. bind looks up each child by id and calls the private constructor only
 * after all four are found. A missing child ends in a NullPointerException naming its id, so a
 * caller gets either a fully populated binding or none.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.card.MaterialCardView;
import com.norvivel.schoolmanageralumntutor.R;

public final class FileTypeBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialCardView cardFile;

  @NonNull
  public final MaterialCardView cardImage;

  @NonNull
  public final BottomSheetDragHandleView handle;

  @NonNull
  public final LinearLayout infoCategory;

  private FileTypeBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCardView cardFile, @NonNull MaterialCardView cardImage,
      @NonNull BottomSheetDragHandleView handle, @NonNull LinearLayout infoCategory) {
    this.rootView = rootView;
    this.cardFile = cardFile;
    this.cardImage = cardImage;
    this.handle = handle;
    this.infoCategory = infoCategory;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileTypeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileTypeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout's own root, which
    // bind needs, while the parent can still supply layout params. Attaching happens by hand
    // below, and asking for it with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.file_type_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileTypeBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so after a break id holds the first missing view in this
    // order; if cardFile exists but cardImage does not, id is R.id.cardImage.
    missingId: {
      id = R.id.cardFile;
      MaterialCardView cardFile = ViewBindings.findChildViewById(rootView, id);
      if (cardFile == null) {
        break missingId;
      }

      id = R.id.cardImage;
      MaterialCardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException when the root is not a CoordinatorLayout, and it is
      // reached only after all four lookups succeed.
      return new FileTypeBottomSheetBinding((CoordinatorLayout) rootView, cardFile, cardImage,
          handle, infoCategory);
    }
    // getResourceName yields "package:type/entry", e.g.
    // "com.norvivel.schoolmanageralumntutor:id/cardFile". An id these resources don't know
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
