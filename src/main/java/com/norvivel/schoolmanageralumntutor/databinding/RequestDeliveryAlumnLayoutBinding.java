/*
 * Ties the request_delivery_alumn_layout resource to typed, final references for nineteen public
 * fields: eighteen views plus one nested LoadLayoutBinding. Callers either use an inflate method,
 * which builds the tree and passes it to bind, or call bind directly on an existing tree. bind
 * checks each id in a fixed order and stops at the first lookup that returns null, throwing with
 * that id's resource name. It constructs the binding only when every lookup has succeeded, and the
 * fields are final, so each reference stays tied to the tree it was bound from.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;
import com.norvivel.schoolmanageralumntutor.R;

public final class RequestDeliveryAlumnLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot; it is the same object
   * as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final MaterialCardView crdCardItem;

  @NonNull
  public final ConstraintLayout ctrItemCard;

  @NonNull
  public final ImageView imgCar;

  @NonNull
  public final ImageView imgCheck;

  /**
   * Holds the nested binding for the included layout, not the raw included view, so that layout's
   * views are reached through this object.
   */
  @NonNull
  public final LoadLayoutBinding includeLoad;

  /**
   * Same object as rootView: bind casts the root itself instead of looking up an id, so this field
   * can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvListCar;

  @NonNull
  public final MaterialToolbar tbrApp;

  @NonNull
  public final SwitchMaterial toggleVehicle;

  @NonNull
  public final TextInputLayout txtDoor;

  @NonNull
  public final AutoCompleteTextView txtDoorDropdown;

  @NonNull
  public final TextView txtInfoCard;

  @NonNull
  public final TextView txtInfoDistance;

  @NonNull
  public final TextView txtInfoStatus;

  @NonNull
  public final TextView txtRegistreCar;

  @NonNull
  public final TextView vehicleNotFound;

  /**
   * Private so instances come only from bind, after every required view has been found non-null;
   * it only stores the references.
   */
  private RequestDeliveryAlumnLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnConfirm,
      @NonNull MaterialCardView crdCardItem, @NonNull ConstraintLayout ctrItemCard,
      @NonNull ImageView imgCar, @NonNull ImageView imgCheck, @NonNull LoadLayoutBinding includeLoad,
      @NonNull ConstraintLayout main, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvListCar, @NonNull MaterialToolbar tbrApp,
      @NonNull SwitchMaterial toggleVehicle, @NonNull TextInputLayout txtDoor,
      @NonNull AutoCompleteTextView txtDoorDropdown, @NonNull TextView txtInfoCard,
      @NonNull TextView txtInfoDistance, @NonNull TextView txtInfoStatus,
      @NonNull TextView txtRegistreCar, @NonNull TextView vehicleNotFound) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnConfirm = btnConfirm;
    this.crdCardItem = crdCardItem;
    this.ctrItemCard = ctrItemCard;
    this.imgCar = imgCar;
    this.imgCheck = imgCheck;
    this.includeLoad = includeLoad;
    this.main = main;
    this.rvList = rvList;
    this.rvListCar = rvListCar;
    this.tbrApp = tbrApp;
    this.toggleVehicle = toggleVehicle;
    this.txtDoor = txtDoor;
    this.txtDoorDropdown = txtDoorDropdown;
    this.txtInfoCard = txtInfoCard;
    this.txtInfoDistance = txtInfoDistance;
    this.txtInfoStatus = txtInfoStatus;
    this.txtRegistreCar = txtRegistreCar;
    this.vehicleNotFound = vehicleNotFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind cast, so callers get the ConstraintLayout type without casting.
    return rootView;
  }

  @NonNull
  public static RequestDeliveryAlumnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestDeliveryAlumnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attachment is
    // always false here and is done below by addView instead.
    View root = inflater.inflate(R.layout.request_delivery_alumn_layout, parent, false);
    // attachToParent true with a null parent throws a NullPointerException on addView, so a parent
    // is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws after the root may already have been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static RequestDeliveryAlumnLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below, and reaching the
    // return inside it means all lookups succeeded. Example: if btnConfirm is absent, id still
    // holds R.id.btnConfirm at the break, the lookups from crdCardItem onward are skipped, and the
    // message names btnConfirm.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.crdCardItem;
      MaterialCardView crdCardItem = ViewBindings.findChildViewById(rootView, id);
      if (crdCardItem == null) {
        break missingId;
      }

      id = R.id.ctrItemCard;
      ConstraintLayout ctrItemCard = ViewBindings.findChildViewById(rootView, id);
      if (ctrItemCard == null) {
        break missingId;
      }

      id = R.id.imgCar;
      ImageView imgCar = ViewBindings.findChildViewById(rootView, id);
      if (imgCar == null) {
        break missingId;
      }

      id = R.id.imgCheck;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.includeLoad;
      View includeLoad = ViewBindings.findChildViewById(rootView, id);
      if (includeLoad == null) {
        break missingId;
      }
      // Only reached once includeLoad is non-null, so LoadLayoutBinding.bind is never handed null.
      LoadLayoutBinding binding_includeLoad = LoadLayoutBinding.bind(includeLoad);

      // The root doubles as main; this cast throws ClassCastException if the root is not a
      // ConstraintLayout, and id is left unchanged here because there is no lookup to fail.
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

      id = R.id.tbrApp;
      MaterialToolbar tbrApp = ViewBindings.findChildViewById(rootView, id);
      if (tbrApp == null) {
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

      id = R.id.txtInfoCard;
      TextView txtInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (txtInfoCard == null) {
        break missingId;
      }

      id = R.id.txtInfoDistance;
      TextView txtInfoDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtInfoDistance == null) {
        break missingId;
      }

      id = R.id.txtInfoStatus;
      TextView txtInfoStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtInfoStatus == null) {
        break missingId;
      }

      id = R.id.txtRegistreCar;
      TextView txtRegistreCar = ViewBindings.findChildViewById(rootView, id);
      if (txtRegistreCar == null) {
        break missingId;
      }

      id = R.id.vehicleNotFound;
      TextView vehicleNotFound = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNotFound == null) {
        break missingId;
      }

      // rootView is passed twice in effect, once as the private root and again as main.
      return new RequestDeliveryAlumnLayoutBinding((ConstraintLayout) rootView, appBarLayout,
          btnConfirm, crdCardItem, ctrItemCard, imgCar, imgCheck, binding_includeLoad,
          main, rvList, rvListCar, tbrApp, toggleVehicle, txtDoor, txtDoorDropdown, txtInfoCard,
          txtInfoDistance, txtInfoStatus, txtRegistreCar, vehicleNotFound);
    }
    // id holds the last id tried, which is the one whose lookup returned null; getResourceName
    // turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
