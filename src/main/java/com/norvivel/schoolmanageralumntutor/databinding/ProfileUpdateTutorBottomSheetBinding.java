/*
 * Gives typed access to every view of the tutor profile update bottom sheet, inflated from
 * profile_update_tutor_bottom_sheet. Both inflate overloads inflate the layout and pass its root
 * to bind. bind looks up each required view by id in a fixed order: the drag handle, the gender
 * radio group and buttons, the save button, the text fields and their TextInputLayout wrappers. It
 * turns the included empty-state layout into its own binding object. It then hands everything to
 * the private constructor. If any required view is absent, bind throws NullPointerException naming
 * it instead of returning a partial binding.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norvivel.schoolmanageralumntutor.R;

/**
 * The public fields are final and are assigned only in the constructor, so each instance points at
 * one fixed view tree for its whole life.
 */
public final class ProfileUpdateTutorBottomSheetBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind guarantees it is a CoordinatorLayout by casting before the
   * constructor runs.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RadioGroup grpRadioGenderTutor;

  @NonNull
  public final BottomSheetDragHandleView handle;

  /**
   * Stored as a nested binding, so the included empty layout's children are reached through
   * EmptyLayoutBinding rather than looked up from this root.
   */
  @NonNull
  public final EmptyLayoutBinding includeEmpty;

  @NonNull
  public final LinearLayout infoCategory;

  @NonNull
  public final RadioButton rdbFTutor;

  @NonNull
  public final RadioButton rdbMTutor;

  @NonNull
  public final Button save;

  @NonNull
  public final TextView titleCategory;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextInputEditText txtCellPhoneProfile;

  @NonNull
  public final TextInputEditText txtCurpProfile;

  @NonNull
  public final TextInputEditText txtDateProfile;

  @NonNull
  public final TextInputEditText txtEmailProfile;

  @NonNull
  public final TextInputEditText txtLastMotherNameProfile;

  @NonNull
  public final TextInputEditText txtLastNameProfile;

  @NonNull
  public final TextInputEditText txtNameProfile;

  @NonNull
  public final TextInputEditText txtPhoneProfile;

  @NonNull
  public final TextInputLayout txtlayoutCellPhoneProfile;

  @NonNull
  public final TextInputLayout txtlayoutCurpProfile;

  @NonNull
  public final TextInputLayout txtlayoutDateProfile;

  @NonNull
  public final TextInputLayout txtlayoutEmail;

  @NonNull
  public final TextInputLayout txtlayoutLastMotherNameProfile;

  @NonNull
  public final TextInputLayout txtlayoutLastNameProfile;

  @NonNull
  public final TextInputLayout txtlayoutNameProfile;

  @NonNull
  public final TextInputLayout txtlayoutPhoneProfile;

  /**
   * Private, so instances only come from bind, after every argument has been checked for null
   * there.
   */
  private ProfileUpdateTutorBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RadioGroup grpRadioGenderTutor, @NonNull BottomSheetDragHandleView handle,
      @NonNull EmptyLayoutBinding includeEmpty, @NonNull LinearLayout infoCategory,
      @NonNull RadioButton rdbFTutor, @NonNull RadioButton rdbMTutor, @NonNull Button save,
      @NonNull TextView titleCategory, @NonNull TextView tvGender,
      @NonNull TextInputEditText txtCellPhoneProfile, @NonNull TextInputEditText txtCurpProfile,
      @NonNull TextInputEditText txtDateProfile, @NonNull TextInputEditText txtEmailProfile,
      @NonNull TextInputEditText txtLastMotherNameProfile,
      @NonNull TextInputEditText txtLastNameProfile, @NonNull TextInputEditText txtNameProfile,
      @NonNull TextInputEditText txtPhoneProfile,
      @NonNull TextInputLayout txtlayoutCellPhoneProfile,
      @NonNull TextInputLayout txtlayoutCurpProfile, @NonNull TextInputLayout txtlayoutDateProfile,
      @NonNull TextInputLayout txtlayoutEmail,
      @NonNull TextInputLayout txtlayoutLastMotherNameProfile,
      @NonNull TextInputLayout txtlayoutLastNameProfile,
      @NonNull TextInputLayout txtlayoutNameProfile,
      @NonNull TextInputLayout txtlayoutPhoneProfile) {
    this.rootView = rootView;
    this.grpRadioGenderTutor = grpRadioGenderTutor;
    this.handle = handle;
    this.includeEmpty = includeEmpty;
    this.infoCategory = infoCategory;
    this.rdbFTutor = rdbFTutor;
    this.rdbMTutor = rdbMTutor;
    this.save = save;
    this.titleCategory = titleCategory;
    this.tvGender = tvGender;
    this.txtCellPhoneProfile = txtCellPhoneProfile;
    this.txtCurpProfile = txtCurpProfile;
    this.txtDateProfile = txtDateProfile;
    this.txtEmailProfile = txtEmailProfile;
    this.txtLastMotherNameProfile = txtLastMotherNameProfile;
    this.txtLastNameProfile = txtLastNameProfile;
    this.txtNameProfile = txtNameProfile;
    this.txtPhoneProfile = txtPhoneProfile;
    this.txtlayoutCellPhoneProfile = txtlayoutCellPhoneProfile;
    this.txtlayoutCurpProfile = txtlayoutCurpProfile;
    this.txtlayoutDateProfile = txtlayoutDateProfile;
    this.txtlayoutEmail = txtlayoutEmail;
    this.txtlayoutLastMotherNameProfile = txtlayoutLastMotherNameProfile;
    this.txtlayoutLastNameProfile = txtlayoutLastNameProfile;
    this.txtlayoutNameProfile = txtlayoutNameProfile;
    this.txtlayoutPhoneProfile = txtlayoutPhoneProfile;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the caller must place the returned root, for example
   * as a bottom sheet's content view.
   */
  @NonNull
  public static ProfileUpdateTutorBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one call; when attachToParent is false, parent is only used to build the
   * root's layout params and is not changed.
   */
  @NonNull
  public static ProfileUpdateTutorBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here makes inflate return the layout root itself instead of parent, which bind
    // needs as its starting view.
    View root = inflater.inflate(R.layout.profile_update_tutor_bottom_sheet, parent, false);
    // With attachToParent true and parent null, addView throws NullPointerException before any
    // binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing, bind throws here, possibly after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any already inflated view, but the view must be a CoordinatorLayout that holds every
   * id listed below, or this method throws.
   */
  @NonNull
  public static ProfileUpdateTutorBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below without
    // nested ifs; only a complete pass returns from inside it.
    missingId: {
      // Assigning id before every lookup keeps it equal to the most recent id searched, so after a
      // break it names the view that was not found.
      id = R.id.grpRadioGenderTutor;
      RadioGroup grpRadioGenderTutor = ViewBindings.findChildViewById(rootView, id);
      if (grpRadioGenderTutor == null) {
        break missingId;
      }

      id = R.id.handle;
      BottomSheetDragHandleView handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.includeEmpty;
      // The include is looked up as a plain View first, because only its id is known here; its own
      // children are resolved by the nested bind.
      View includeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includeEmpty == null) {
        break missingId;
      }
      // Called right away, so a view missing inside the empty layout raises that binding's error
      // before the later lookups here are tried.
      EmptyLayoutBinding binding_includeEmpty = EmptyLayoutBinding.bind(includeEmpty);

      id = R.id.infoCategory;
      LinearLayout infoCategory = ViewBindings.findChildViewById(rootView, id);
      if (infoCategory == null) {
        break missingId;
      }

      id = R.id.rdbFTutor;
      RadioButton rdbFTutor = ViewBindings.findChildViewById(rootView, id);
      if (rdbFTutor == null) {
        break missingId;
      }

      id = R.id.rdbMTutor;
      RadioButton rdbMTutor = ViewBindings.findChildViewById(rootView, id);
      if (rdbMTutor == null) {
        break missingId;
      }

      // The save button is a required child like the others; a layout without it cannot be bound
      // at all.
      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.titleCategory;
      TextView titleCategory = ViewBindings.findChildViewById(rootView, id);
      if (titleCategory == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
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

      id = R.id.txtLastMotherNameProfile;
      TextInputEditText txtLastMotherNameProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtLastMotherNameProfile == null) {
        break missingId;
      }

      id = R.id.txtLastNameProfile;
      TextInputEditText txtLastNameProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtLastNameProfile == null) {
        break missingId;
      }

      id = R.id.txtNameProfile;
      TextInputEditText txtNameProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtNameProfile == null) {
        break missingId;
      }

      id = R.id.txtPhoneProfile;
      TextInputEditText txtPhoneProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneProfile == null) {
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

      id = R.id.txtlayoutLastMotherNameProfile;
      TextInputLayout txtlayoutLastMotherNameProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtlayoutLastMotherNameProfile == null) {
        break missingId;
      }

      id = R.id.txtlayoutLastNameProfile;
      TextInputLayout txtlayoutLastNameProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtlayoutLastNameProfile == null) {
        break missingId;
      }

      id = R.id.txtlayoutNameProfile;
      TextInputLayout txtlayoutNameProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtlayoutNameProfile == null) {
        break missingId;
      }

      id = R.id.txtlayoutPhoneProfile;
      TextInputLayout txtlayoutPhoneProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtlayoutPhoneProfile == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed; a root of any other ViewGroup type throws
      // ClassCastException here instead of NullPointerException.
      return new ProfileUpdateTutorBottomSheetBinding((CoordinatorLayout) rootView,
          grpRadioGenderTutor, handle, binding_includeEmpty, infoCategory, rdbFTutor, rdbMTutor,
          save, titleCategory, tvGender, txtCellPhoneProfile, txtCurpProfile, txtDateProfile,
          txtEmailProfile, txtLastMotherNameProfile, txtLastNameProfile, txtNameProfile,
          txtPhoneProfile, txtlayoutCellPhoneProfile, txtlayoutCurpProfile, txtlayoutDateProfile,
          txtlayoutEmail, txtlayoutLastMotherNameProfile, txtlayoutLastNameProfile,
          txtlayoutNameProfile, txtlayoutPhoneProfile);
    }
    // Reached only through a break. For example, if txtPhoneProfile is missing, id still holds
    // R.id.txtPhoneProfile and getResourceName returns a name of the form
    // package:id/txtPhoneProfile.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports just the first absent id in lookup order; the later ids are never checked, so a fix
    // may reveal another missing view on the next run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
