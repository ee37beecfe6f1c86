/*
 * Gives typed access to the views of the vehicle creation layout: an app bar with a toolbar, a
 * floating save button, a ConstraintLayout group, an included loading layout, and four
 * TextInputEditText fields each bound next to a TextInputLayout. inflate builds the tree from
 * R.layout.create_vehicle_layout and hands it to bind. bind resolves thirteen children by id in
 * declaration order, wraps the included one in a LoadLayoutBinding, and throws on the first id not
 * found. main and rootView hold the same root object.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norvivel.schoolmanageralumntutor.R;

/**
 * Clase CreateVehicleLayoutBinding. Esta clase representa el contenedor para la creación de un vehiculo.
 */
public final class CreateVehicleLayoutBinding implements ViewBinding {
  /**
   * Root returned by getRoot and the same object as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FloatingActionButton fabSave;

  @NonNull
  public final ConstraintLayout grpBasicInformation;

  /**
   * Binding of the included loading layout, built by LoadLayoutBinding.bind from the view found
   * under R.id.includeLoad. Its children are reached through this field.
   */
  @NonNull
  public final LoadLayoutBinding includeLoad;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MaterialToolbar tbrApp;

  /**
   * Edit text bound as its own field, separate from txtColorLayout below. Text is read and written
   * here, and the TextInputLayout field is a different view with its own id.
   */
  @NonNull
  public final TextInputEditText txtColor;

  @NonNull
  public final TextInputLayout txtColorLayout;

  @NonNull
  public final TextInputEditText txtModelo;

  @NonNull
  public final TextInputLayout txtModeloLayout;

  @NonNull
  public final TextInputEditText txtProperty;

  @NonNull
  public final TextInputLayout txtPropertyLayout;

  @NonNull
  public final TextInputEditText txtRegistre;

  @NonNull
  public final TextInputLayout txtRegistreLayout;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has already
   * found.
   */
  private CreateVehicleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FloatingActionButton fabSave,
      @NonNull ConstraintLayout grpBasicInformation, @NonNull LoadLayoutBinding includeLoad,
      @NonNull ConstraintLayout main, @NonNull MaterialToolbar tbrApp,
      @NonNull TextInputEditText txtColor, @NonNull TextInputLayout txtColorLayout,
      @NonNull TextInputEditText txtModelo, @NonNull TextInputLayout txtModeloLayout,
      @NonNull TextInputEditText txtProperty, @NonNull TextInputLayout txtPropertyLayout,
      @NonNull TextInputEditText txtRegistre, @NonNull TextInputLayout txtRegistreLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.fabSave = fabSave;
    this.grpBasicInformation = grpBasicInformation;
    this.includeLoad = includeLoad;
    this.main = main;
    this.tbrApp = tbrApp;
    this.txtColor = txtColor;
    this.txtColorLayout = txtColorLayout;
    this.txtModelo = txtModelo;
    this.txtModeloLayout = txtModeloLayout;
    this.txtProperty = txtProperty;
    this.txtPropertyLayout = txtPropertyLayout;
    this.txtRegistre = txtRegistre;
    this.txtRegistreLayout = txtRegistreLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateVehicleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateVehicleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the view. With attachToParent true the root is added
    // by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.create_vehicle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateVehicleLayoutBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id that was not found.
    int id;
    // Each lookup assigns id first, so a break leaves id on the view that was not found. The order
    // below decides which id is reported when several are missing.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.fabSave;
      FloatingActionButton fabSave = ViewBindings.findChildViewById(rootView, id);
      if (fabSave == null) {
        break missingId;
      }

      id = R.id.grpBasicInformation;
      ConstraintLayout grpBasicInformation = ViewBindings.findChildViewById(rootView, id);
      if (grpBasicInformation == null) {
        break missingId;
      }

      // The include is found as a plain View, because its concrete type is wrapped by
      // LoadLayoutBinding rather than exposed here.
      id = R.id.includeLoad;
      View includeLoad = ViewBindings.findChildViewById(rootView, id);
      if (includeLoad == null) {
        break missingId;
      }
      // Reached only when the include exists. Any check on its inner views happens inside
      // LoadLayoutBinding.bind.
      LoadLayoutBinding binding_includeLoad = LoadLayoutBinding.bind(includeLoad);

      // No lookup: main is the root cast to ConstraintLayout. A root of another type raises a
      // ClassCastException instead of the missing-view exception.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tbrApp;
      MaterialToolbar tbrApp = ViewBindings.findChildViewById(rootView, id);
      if (tbrApp == null) {
        break missingId;
      }

      // The four inputs are looked up as pairs, edit text then layout. If txtColor exists but
      // txtColorLayout does not, the exception names txtColorLayout and the model, property and
      // registre views are never searched.
      id = R.id.txtColor;
      TextInputEditText txtColor = ViewBindings.findChildViewById(rootView, id);
      if (txtColor == null) {
        break missingId;
      }

      id = R.id.txtColorLayout;
      TextInputLayout txtColorLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtColorLayout == null) {
        break missingId;
      }

      id = R.id.txtModelo;
      TextInputEditText txtModelo = ViewBindings.findChildViewById(rootView, id);
      if (txtModelo == null) {
        break missingId;
      }

      id = R.id.txtModeloLayout;
      TextInputLayout txtModeloLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtModeloLayout == null) {
        break missingId;
      }

      id = R.id.txtProperty;
      TextInputEditText txtProperty = ViewBindings.findChildViewById(rootView, id);
      if (txtProperty == null) {
        break missingId;
      }

      id = R.id.txtPropertyLayout;
      TextInputLayout txtPropertyLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtPropertyLayout == null) {
        break missingId;
      }

      id = R.id.txtRegistre;
      TextInputEditText txtRegistre = ViewBindings.findChildViewById(rootView, id);
      if (txtRegistre == null) {
        break missingId;
      }

      id = R.id.txtRegistreLayout;
      TextInputLayout txtRegistreLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtRegistreLayout == null) {
        break missingId;
      }

      // All thirteen lookups succeeded. The root is passed both as rootView and as main.
      return new CreateVehicleLayoutBinding((ConstraintLayout) rootView, appBarLayout, fabSave,
          grpBasicInformation, binding_includeLoad, main, tbrApp, txtColor, txtColorLayout,
          txtModelo, txtModeloLayout, txtProperty, txtPropertyLayout, txtRegistre,
          txtRegistreLayout);
    }
    // Converts the failed id into its resource name for the message. The name ends in "id/tbrApp"
    // when the toolbar was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
