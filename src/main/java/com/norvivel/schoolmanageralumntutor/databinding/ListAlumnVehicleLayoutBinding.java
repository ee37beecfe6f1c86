/*
 * Binds a list block made of a ConstraintLayout root, exposed again as grpItem, and one child
 * RecyclerView named rvChild. inflate loads list_alumn_vehicle_layout, and bind checks only
 * rvChild. The binding fails only when that list is missing or the root is not a ConstraintLayout.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.schoolmanageralumntutor.R;

public final class ListAlumnVehicleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout grpItem;

  @NonNull
  public final RecyclerView rvChild;

  private ListAlumnVehicleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout grpItem, @NonNull RecyclerView rvChild) {
    this.rootView = rootView;
    this.grpItem = grpItem;
    this.rvChild = rvChild;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAlumnVehicleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAlumnVehicleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.list_alumn_vehicle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAlumnVehicleLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The cast comes first, so a wrong root type throws ClassCastException before rvChild is
      // searched.
      ConstraintLayout grpItem = (ConstraintLayout) rootView;

      id = R.id.rvChild;
      RecyclerView rvChild = ViewBindings.findChildViewById(rootView, id);
      if (rvChild == null) {
        break missingId;
      }

      // grpItem and the rootView argument are the same view.
      return new ListAlumnVehicleLayoutBinding((ConstraintLayout) rootView, grpItem, rvChild);
    }
    // Only reached when rvChild is missing, so id here is always R.id.rvChild.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
