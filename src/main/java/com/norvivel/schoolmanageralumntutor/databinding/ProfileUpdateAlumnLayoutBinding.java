/*
 * Gives typed access to every view of the alumn profile update screen, inflated from
 * profile_update_alumn_layout, so callers need no findViewById calls. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up each required view by id in a fixed
 * order and turns the two included sub-layouts into their own binding objects. It then hands
 * everything to the private constructor, which stores the references once in final fields. If any
 * view is absent, bind throws instead of returning a partly filled binding.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norvivel.schoolmanageralumntutor.R;

/**
 * Every public field is set exactly once by the constructor and never changes, so a binding stays
 * tied to the view tree it was built from.
 */
public final class ProfileUpdateAlumnLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the CoordinatorLayout that bind
   * received.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FloatingActionButton fabSave;

  @NonNull
  public final ConstraintLayout grpBasicInformation;

  @NonNull
  public final RadioGroup grpRadioGender;

  /**
   * Holds a nested binding rather than a raw View, so the included address card's own children are
   * reached through this object.
   */
  @NonNull
  public final CardViewAddressLayoutBinding includeAddress;

  /**
   * Like includeAddress, wraps the included load layout in its own binding, built by
   * LoadLayoutBinding.bind during this class's bind.
   */
  @NonNull
  public final LoadLayoutBinding includeLoad;

  @NonNull
  public final TextView lblBasicInformation;

  @NonNull
  public final RadioButton rdbF;

  @NonNull
  public final RadioButton rdbM;

  @NonNull
  public final MaterialToolbar tbrProfileUpdate;

  @NonNull
  public final TextInputEditText txtCellPhoneProfile;

  @NonNull
  public final TextInputEditText txtCurpProfile;

  @NonNull
  public final TextInputEditText txtDateProfile;

  @NonNull
  public final TextInputEditText txtEmailProfile;

  @NonNull
  public final TextInputEditText txtSchoolProvenanceProfile;

  @NonNull
  public final TextInputLayout txtlayoutCellPhoneProfile;

  @NonNull
  public final TextInputLayout txtlayoutCurpProfile;

  @NonNull
  public final TextInputLayout txtlayoutDateProfile;

  @NonNull
  public final TextInputLayout txtlayoutEmail;

  @NonNull
  public final TextInputLayout txtlayoutSchoolProvenanceProfile;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already been
   * null-checked there.
   */
  private ProfileUpdateAlumnLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FloatingActionButton fabSave,
      @NonNull ConstraintLayout grpBasicInformation, @NonNull RadioGroup grpRadioGender,
      @NonNull CardViewAddressLayoutBinding includeAddress, @NonNull LoadLayoutBinding includeLoad,
      @NonNull TextView lblBasicInformation, @NonNull RadioButton rdbF, @NonNull RadioButton rdbM,
      @NonNull MaterialToolbar tbrProfileUpdate, @NonNull TextInputEditText txtCellPhoneProfile,
      @NonNull TextInputEditText txtCurpProfile, @NonNull TextInputEditText txtDateProfile,
      @NonNull TextInputEditText txtEmailProfile,
      @NonNull TextInputEditText txtSchoolProvenanceProfile,
      @NonNull TextInputLayout txtlayoutCellPhoneProfile,
      @NonNull TextInputLayout txtlayoutCurpProfile, @NonNull TextInputLayout txtlayoutDateProfile,
      @NonNull TextInputLayout txtlayoutEmail,
      @NonNull TextInputLayout txtlayoutSchoolProvenanceProfile) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.fabSave = fabSave;
    this.grpBasicInformation = grpBasicInformation;
    this.grpRadioGender = grpRadioGender;
    this.includeAddress = includeAddress;
    this.includeLoad = includeLoad;
    this.lblBasicInformation = lblBasicInformation;
    this.rdbF = rdbF;
    this.rdbM = rdbM;
    this.tbrProfileUpdate = tbrProfileUpdate;
    this.txtCellPhoneProfile = txtCellPhoneProfile;
    this.txtCurpProfile = txtCurpProfile;
    this.txtDateProfile = txtDateProfile;
    this.txtEmailProfile = txtEmailProfile;
    this.txtSchoolProvenanceProfile = txtSchoolProvenanceProfile;
    this.txtlayoutCellPhoneProfile = txtlayoutCellPhoneProfile;
    this.txtlayoutCurpProfile = txtlayoutCurpProfile;
    this.txtlayoutDateProfile = txtlayoutDateProfile;
    this.txtlayoutEmail = txtlayoutEmail;
    this.txtlayoutSchoolProvenanceProfile = txtlayoutSchoolProvenanceProfile;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params come from no ViewGroup and the caller
   * must attach the root itself.
   */
  @NonNull
  public static ProfileUpdateAlumnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one call; the result's getRoot is the newly inflated view, whether or
   * not it was added to parent.
   */
  @NonNull
  public static ProfileUpdateAlumnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so this inflater call returns the layout
    // root instead of parent.
    View root = inflater.inflate(R.layout.profile_update_alumn_layout, parent, false);
    // When attachToParent is true a non-null parent is required; with a null parent the addView
    // call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any view missing from the inflated layout makes bind throw here, after the root may already
    // have been added to parent.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, but that view must be a CoordinatorLayout holding
   * all the ids looked up below.
   */
  @NonNull
  public static ProfileUpdateAlumnLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Every failed lookup breaks out of this labeled block; only a full run through all lookups
    // reaches the return statement inside it.
    missingId: {
      // id is set before each lookup, so when a break happens it still holds the id that failed,
      // which the message after the block reports.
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

      id = R.id.grpRadioGender;
      RadioGroup grpRadioGender = ViewBindings.findChildViewById(rootView, id);
      if (grpRadioGender == null) {
        break missingId;
      }

      id = R.id.includeAddress;
      View includeAddress = ViewBindings.findChildViewById(rootView, id);
      if (includeAddress == null) {
        break missingId;
      }
      // Binds the include right after finding it, so a view missing inside the address card makes
      // the nested bind fail first, before the later lookups here run.
      CardViewAddressLayoutBinding binding_includeAddress = CardViewAddressLayoutBinding.bind(includeAddress);

      id = R.id.includeLoad;
      View includeLoad = ViewBindings.findChildViewById(rootView, id);
      if (includeLoad == null) {
        break missingId;
      }
      LoadLayoutBinding binding_includeLoad = LoadLayoutBinding.bind(includeLoad);

      id = R.id.lblBasicInformation;
      TextView lblBasicInformation = ViewBindings.findChildViewById(rootView, id);
      if (lblBasicInformation == null) {
        break missingId;
      }

      id = R.id.rdbF;
      RadioButton rdbF = ViewBindings.findChildViewById(rootView, id);
      if (rdbF == null) {
        break missingId;
      }

      id = R.id.rdbM;
      RadioButton rdbM = ViewBindings.findChildViewById(rootView, id);
      if (rdbM == null) {
        break missingId;
      }

      id = R.id.tbrProfileUpdate;
      MaterialToolbar tbrProfileUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tbrProfileUpdate == null) {
        break missingId;
      }

      id = R.id.txtCellPhoneProfile;
      TextInputEditText txtCellPhoneProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtCellPhoneProfile == null) {
        break missingId;
      }

      id = R.id.txtCurpProfile;
      TextInputEditText txtCurpProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtCurpProfile == null) {
        break missingId;
      }

      id = R.id.txtDateProfile;
      TextInputEditText txtDateProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtDateProfile == null) {
        break missingId;
      }

      id = R.id.txtEmailProfile;
      TextInputEditText txtEmailProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailProfile == null) {
        break missingId;
      }

      id = R.id.txtSchoolProvenanceProfile;
      TextInputEditText txtSchoolProvenanceProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtSchoolProvenanceProfile == null) {
        break missingId;
      }

      id = R.id.txtlayoutCellPhoneProfile;
      TextInputLayout txtlayoutCellPhoneProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtlayoutCellPhoneProfile == null) {
        break missingId;
      }

      id = R.id.txtlayoutCurpProfile;
      TextInputLayout txtlayoutCurpProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtlayoutCurpProfile == null) {
        break missingId;
      }

      id = R.id.txtlayoutDateProfile;
      TextInputLayout txtlayoutDateProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtlayoutDateProfile == null) {
        break missingId;
      }

      id = R.id.txtlayoutEmail;
      TextInputLayout txtlayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtlayoutEmail == null) {
        break missingId;
      }

      id = R.id.txtlayoutSchoolProvenanceProfile;
      TextInputLayout txtlayoutSchoolProvenanceProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtlayoutSchoolProvenanceProfile == null) {
        break missingId;
      }

      // The cast needs rootView to be a CoordinatorLayout; any other root type throws
      // ClassCastException here, even though every child was found.
      return new ProfileUpdateAlumnLayoutBinding((CoordinatorLayout) rootView, appBarLayout, fabSave,
          grpBasicInformation, grpRadioGender, binding_includeAddress, binding_includeLoad,
          lblBasicInformation, rdbF, rdbM, tbrProfileUpdate, txtCellPhoneProfile, txtCurpProfile,
          txtDateProfile, txtEmailProfile, txtSchoolProvenanceProfile, txtlayoutCellPhoneProfile,
          txtlayoutCurpProfile, txtlayoutDateProfile, txtlayoutEmail,
          txtlayoutSchoolProvenanceProfile);
    }
    // Reached only through a break. For example, if fabSave is absent, id is still R.id.fabSave
    // and getResourceName yields a name of the form package:id/fabSave.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported; views after it are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
