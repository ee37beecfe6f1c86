/*
 * Binds the tree_item_layout view tree to a typed wrapper whose only looked-up child is the
 * lblTitleItem label. inflate creates the views and passes the root to bind, which finds the label
 * and builds the instance.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.schoolmanageralumntutor.R;

public final class TreeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lblTitleItem;

  private TreeItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lblTitleItem) {
    this.rootView = rootView;
    this.lblTitleItem = lblTitleItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TreeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when one is given, yet the view is attached only through
    // addView when attachToParent is true.
    View root = inflater.inflate(R.layout.tree_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreeItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always means lblTitleItem was not found under rootView,
    // and id still holds its value for the message.
    missingId: {
      id = R.id.lblTitleItem;
      TextView lblTitleItem = ViewBindings.findChildViewById(rootView, id);
      if (lblTitleItem == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new TreeItemLayoutBinding((ConstraintLayout) rootView, lblTitleItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
