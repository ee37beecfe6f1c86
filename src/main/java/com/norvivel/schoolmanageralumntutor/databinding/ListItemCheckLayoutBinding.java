/*
 * Binds a checkable list row: a MaterialCardView root holding a CheckBox and a title TextView.
 * inflate builds list_item_check_layout and hands it to bind. bind finds the two children by id
 * and also exposes the root as cvListCheckItemView. If a child is missing, bind throws a
 * NullPointerException that names it.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvivel.schoolmanageralumntutor.R;

public final class ListItemCheckLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CheckBox chkItemCustomCheck;

  /**
   * This is the same object as rootView, because bind fills it by casting the root. A change made
   * through this field shows on getRoot() too.
   */
  @NonNull
  public final MaterialCardView cvListCheckItemView;

  @NonNull
  public final TextView lblTitleItemCheck;

  private ListItemCheckLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull CheckBox chkItemCustomCheck, @NonNull MaterialCardView cvListCheckItemView,
      @NonNull TextView lblTitleItemCheck) {
    this.rootView = rootView;
    this.chkItemCustomCheck = chkItemCustomCheck;
    this.cvListCheckItemView = cvListCheckItemView;
    this.lblTitleItemCheck = lblTitleItemCheck;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCheckLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCheckLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the root, not parent, comes back. parent only supplies layout params, and
    // addView attaches the view when asked.
    View root = inflater.inflate(R.layout.list_item_check_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCheckLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checkbox is checked first. If it and the title are both absent, the error names
      // chkItemCustomCheck.
      id = R.id.chkItemCustomCheck;
      CheckBox chkItemCustomCheck = ViewBindings.findChildViewById(rootView, id);
      if (chkItemCustomCheck == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a MaterialCardView fails here
      // with ClassCastException.
      MaterialCardView cvListCheckItemView = (MaterialCardView) rootView;

      id = R.id.lblTitleItemCheck;
      TextView lblTitleItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (lblTitleItemCheck == null) {
        break missingId;
      }

      return new ListItemCheckLayoutBinding((MaterialCardView) rootView, chkItemCustomCheck,
          cvListCheckItemView, lblTitleItemCheck);
    }
    // This line is reached only through a break, with id still holding the failed lookup. The id
    // is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
