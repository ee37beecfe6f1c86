/*
 * Binds the delivery_request_fragment_layout tree: a confirm button, two RecyclerViews, a switch,
 * a door text input with its dropdown, and an included layout wrapped in its own
 * LoadLayoutBinding. Callers get an instance from inflate or from bind on an existing root. bind
 * resolves every field in a fixed order and stops at the first one it cannot find, so a returned
 * binding has no null view fields.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;
import com.norvivel.schoolmanageralumntutor.R;

public final class DeliveryRequestFragmentLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btnConfirm;

  public final LoadLayoutBinding includeLoad;

  public final ConstraintLayout main;

  /**
   * rvList and rvListCar are two separate lists, each looked up by its own ID, and both are
   * required.
   */
  public final RecyclerView rvList;

  public final RecyclerView rvListCar;

  public final SwitchMaterial toggleVehicle;

  public final TextInputLayout txtDoor;

  public final AutoCompleteTextView txtDoorDropdown;

  private DeliveryRequestFragmentLayoutBinding(ConstraintLayout rootView,
      Button btnConfirm, LoadLayoutBinding includeLoad,
      ConstraintLayout main, RecyclerView rvList,
      RecyclerView rvListCar, SwitchMaterial toggleVehicle,
      TextInputLayout txtDoor, AutoCompleteTextView txtDoorDropdown) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.includeLoad = includeLoad;
    this.main = main;
    this.rvList = rvList;
    this.rvListCar = rvListCar;
    this.toggleVehicle = toggleVehicle;
    this.txtDoor = txtDoor;
    this.txtDoorDropdown = txtDoorDropdown;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DeliveryRequestFragmentLayoutBinding inflate(LayoutInflater inflater) {
    // With no parent, the root takes no layout parameters from one and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  public static DeliveryRequestFragmentLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delivery_request_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DeliveryRequestFragmentLayoutBinding bind(View rootView) {
    int id;
    // Lookup order is btnConfirm, includeLoad, rvList, rvListCar, toggleVehicle, txtDoor,
    // txtDoorDropdown. If both rvListCar and txtDoor are absent, id still equals rvListCar when
    // the block is left, so only rvListCar is reported.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.includeLoad;
      View includeLoad = ViewBindings.findChildViewById(rootView, id);
      if (includeLoad == null) {
        break missingId;
      }
      // Wraps the included root in its own binding. This runs before the remaining lookups, so a
      // failure inside it hides any missing view that comes later in the order.
      LoadLayoutBinding binding_includeLoad = LoadLayoutBinding.bind(includeLoad);

      // main is the root under another name. The cast throws ClassCastException when the root is
      // not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rvListCar;
      RecyclerView rvListCar = ViewBindings.findChildViewById(rootView, id);
      if (rvListCar == null) {
        break missingId;
      }

      id = R.id.toggleVehicle;
      SwitchMaterial toggleVehicle = ViewBindings.findChildViewById(rootView, id);
      if (toggleVehicle == null) {
        break missingId;
      }

      id = R.id.txtDoor;
      TextInputLayout txtDoor = ViewBindings.findChildViewById(rootView, id);
      if (txtDoor == null) {
        break missingId;
      }

      id = R.id.txtDoorDropdown;
      AutoCompleteTextView txtDoorDropdown = ViewBindings.findChildViewById(rootView, id);
      if (txtDoorDropdown == null) {
        break missingId;
      }

      return new DeliveryRequestFragmentLayoutBinding((ConstraintLayout) rootView, btnConfirm,
          binding_includeLoad, main, rvList, rvListCar, toggleVehicle, txtDoor, txtDoorDropdown);
    }
    // Reached only by break. The message gives the full resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
