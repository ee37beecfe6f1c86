/*
 * Wraps the view tree of the tutor profile-update layout in one object that holds typed, non-null
 * references to its app bar, toolbar, save button, seven text inputs, seven input layouts and an
 * included loading layout. Callers get an instance in one of two ways. The inflate methods inflate
 * R.layout.profile_update_tutor_layout and hand the root to bind, or a caller runs bind directly
 * on a tree that is already inflated. bind looks up each required view by id in a fixed order,
 * then either builds the binding through the private constructor or throws, naming the first id it
 * could not find. After construction the object only hands out these references and keeps no other
 * state.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
 * Every field is final and is assigned only in the private constructor, so a binding always
 * reflects the tree it was bound to and cannot be repointed; binding a new tree means calling bind
 * again.
 */
public final class ProfileUpdateTutorLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(); it is the same view object bind received, cast to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FloatingActionButton fabSave;

  /**
   * This is not a plain view but the binding object of an included layout, so that layout's own
   * child views are reached through this object rather than through fields of this class.
   */
  @NonNull
  public final LoadLayoutBinding includeLoad;

  @NonNull
  public final MaterialToolbar tbrProfileUpdate;

  /**
   * The seven TextInputEditText fields and the seven TextInputLayout fields come from separate
   * lookups, each by its own id, so the layout must contain all fourteen ids for bind to succeed.
   */
  @NonNull
  public final TextInputEditText txtCellPhoneProfile;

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
   * Private, so instances come only from bind; it stores its arguments without checks because bind
   * has already rejected any missing view.
   */
  private ProfileUpdateTutorLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FloatingActionButton fabSave,
      @NonNull LoadLayoutBinding includeLoad, @NonNull MaterialToolbar tbrProfileUpdate,
      @NonNull TextInputEditText txtCellPhoneProfile, @NonNull TextInputEditText txtDateProfile,
      @NonNull TextInputEditText txtEmailProfile,
      @NonNull TextInputEditText txtLastMotherNameProfile,
      @NonNull TextInputEditText txtLastNameProfile, @NonNull TextInputEditText txtNameProfile,
      @NonNull TextInputEditText txtPhoneProfile,
      @NonNull TextInputLayout txtlayoutCellPhoneProfile,
      @NonNull TextInputLayout txtlayoutDateProfile, @NonNull TextInputLayout txtlayoutEmail,
      @NonNull TextInputLayout txtlayoutLastMotherNameProfile,
      @NonNull TextInputLayout txtlayoutLastNameProfile,
      @NonNull TextInputLayout txtlayoutNameProfile,
      @NonNull TextInputLayout txtlayoutPhoneProfile) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.fabSave = fabSave;
    this.includeLoad = includeLoad;
    this.tbrProfileUpdate = tbrProfileUpdate;
    this.txtCellPhoneProfile = txtCellPhoneProfile;
    this.txtDateProfile = txtDateProfile;
    this.txtEmailProfile = txtEmailProfile;
    this.txtLastMotherNameProfile = txtLastMotherNameProfile;
    this.txtLastNameProfile = txtLastNameProfile;
    this.txtNameProfile = txtNameProfile;
    this.txtPhoneProfile = txtPhoneProfile;
    this.txtlayoutCellPhoneProfile = txtlayoutCellPhoneProfile;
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

  @NonNull
  public static ProfileUpdateTutorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileUpdateTutorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always left false here and done by hand below, so the returned root is the inflated view
    // itself, not the parent.
    View root = inflater.inflate(R.layout.profile_update_tutor_layout, parent, false);
    // With attachToParent true the parent must be non-null; otherwise parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout, including one inflated elsewhere; rootView must
   * itself be a CoordinatorLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static ProfileUpdateTutorLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup so that after a break it still names the view that was not
    // found; the block only finishes normally by returning.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches below rootView, so the root's own id would not match; a null
      // result is the only failure that is checked.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.fabSave;
      FloatingActionButton fabSave = ViewBindings.findChildViewById(rootView, id);
      if (fabSave == null) {
        break missingId;
      }

      id = R.id.includeLoad;
      View includeLoad = ViewBindings.findChildViewById(rootView, id);
      if (includeLoad == null) {
        break missingId;
      }
      // The included layout is found by its include id and then wrapped by LoadLayoutBinding.bind,
      // so this nested binding is built before the remaining ids are checked and is simply dropped
      // if a later lookup fails.
      LoadLayoutBinding binding_includeLoad = LoadLayoutBinding.bind(includeLoad);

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

      // Reached only when all eighteen lookups succeeded, so every argument is non-null as the
      // constructor's annotations require.
      return new ProfileUpdateTutorLayoutBinding((CoordinatorLayout) rootView, appBarLayout, fabSave,
          binding_includeLoad, tbrProfileUpdate, txtCellPhoneProfile, txtDateProfile,
          txtEmailProfile, txtLastMotherNameProfile, txtLastNameProfile, txtNameProfile,
          txtPhoneProfile, txtlayoutCellPhoneProfile, txtlayoutDateProfile, txtlayoutEmail,
          txtlayoutLastMotherNameProfile, txtlayoutLastNameProfile, txtlayoutNameProfile,
          txtlayoutPhoneProfile);
    }
    // getResourceName turns the int id into its full resource name, so the message names the view
    // rather than a number; for example, a missing fabSave gives a name ending in id/fabSave.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller that wants to survive a mismatched layout must
    // catch that type; nothing is returned on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
