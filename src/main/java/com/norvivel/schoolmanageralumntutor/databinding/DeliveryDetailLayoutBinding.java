/*
 * Wraps the delivery_detail_layout view tree so callers reach its RecyclerView through a typed
 * field instead of repeated lookups. Both inflate overloads end in bind, which checks that the
 * required child exists and that the root is a ConstraintLayout before it builds the object. The
 * root also serves as the main field.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.schoolmanageralumntutor.R;

public final class DeliveryDetailLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout main;

  public final RecyclerView rvList;

  private DeliveryDetailLayoutBinding(ConstraintLayout rootView,
      ConstraintLayout main, RecyclerView rvList) {
    this.rootView = rootView;
    this.main = main;
    this.rvList = rvList;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DeliveryDetailLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DeliveryDetailLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root itself. Attaching
    // is done by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.delivery_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DeliveryDetailLayoutBinding bind(View rootView) {
    int id;
    // id holds the ID being looked up when the block is left, so the exception names the view that
    // was missing. A root that is not a ConstraintLayout fails here with ClassCastException
    // instead.
    missingId: {
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new DeliveryDetailLayoutBinding((ConstraintLayout) rootView, main, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
