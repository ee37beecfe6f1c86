/*
 * Binds the institution security code screen under a CoordinatorLayout root. bind resolves eleven
 * required views: the app bar and toolbar, a scan group with a CodeScannerView and a QR image,
 * labels, a logo, a continue button, and a text input with its wrapping layout. The inflate
 * overloads inflate the layout and then call bind. The first id that cannot be found stops the
 * lookups and is named in a NullPointerException, so each returned instance holds a non-null
 * reference in every field.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.budiyev.android.codescanner.CodeScannerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norvivel.schoolmanageralumntutor.R;

public final class SecurityCodeInstitutionLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ConstraintLayout grpScan;

  @NonNull
  public final ImageView imgQr;

  @NonNull
  public final TextView lblCodeInsitution;

  @NonNull
  public final TextView lblNameAvatar;

  @NonNull
  public final ImageView logo;

  /**
   * The field is called scannerView but is looked up through R.id.scanner_view, so a failure
   * message names scanner_view.
   */
  @NonNull
  public final CodeScannerView scannerView;

  @NonNull
  public final MaterialToolbar tbrScanCode;

  /**
   * The editable field itself; txtCodeInstitutionlayout is the TextInputLayout that wraps it, and
   * both are bound separately.
   */
  @NonNull
  public final TextInputEditText txtCodeInstitution;

  @NonNull
  public final TextInputLayout txtCodeInstitutionlayout;

  /**
   * Private, so the only path to an instance is bind after all eleven lookups succeed.
   */
  private SecurityCodeInstitutionLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnContinue,
      @NonNull ConstraintLayout grpScan, @NonNull ImageView imgQr,
      @NonNull TextView lblCodeInsitution, @NonNull TextView lblNameAvatar, @NonNull ImageView logo,
      @NonNull CodeScannerView scannerView, @NonNull MaterialToolbar tbrScanCode,
      @NonNull TextInputEditText txtCodeInstitution,
      @NonNull TextInputLayout txtCodeInstitutionlayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnContinue = btnContinue;
    this.grpScan = grpScan;
    this.imgQr = imgQr;
    this.lblCodeInsitution = lblCodeInsitution;
    this.lblNameAvatar = lblNameAvatar;
    this.logo = logo;
    this.scannerView = scannerView;
    this.tbrScanCode = tbrScanCode;
    this.txtCodeInstitution = txtCodeInstitution;
    this.txtCodeInstitutionlayout = txtCodeInstitutionlayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout received by the constructor, the same object each call.
    return rootView;
  }

  @NonNull
  public static SecurityCodeInstitutionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent drops the root's layout_ attributes, since LayoutInflater has nothing to
    // build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityCodeInstitutionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the return value is its own root; an attached result
    // would be the parent. With attachToParent true the parent must not be null, as addView is
    // called on it next.
    View root = inflater.inflate(R.layout.security_code_institution_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityCodeInstitutionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order below and each success overwrites id, so after a break id holds the
    // failing view: if everything up to logo is found but scanner_view is not, id is
    // R.id.scanner_view.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.grpScan;
      ConstraintLayout grpScan = ViewBindings.findChildViewById(rootView, id);
      if (grpScan == null) {
        break missingId;
      }

      id = R.id.imgQr;
      ImageView imgQr = ViewBindings.findChildViewById(rootView, id);
      if (imgQr == null) {
        break missingId;
      }

      id = R.id.lblCodeInsitution;
      TextView lblCodeInsitution = ViewBindings.findChildViewById(rootView, id);
      if (lblCodeInsitution == null) {
        break missingId;
      }

      id = R.id.lblNameAvatar;
      TextView lblNameAvatar = ViewBindings.findChildViewById(rootView, id);
      if (lblNameAvatar == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The id name differs in style from the field it fills; keep this id in step with the layout
      // when renaming.
      id = R.id.scanner_view;
      CodeScannerView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      id = R.id.tbrScanCode;
      MaterialToolbar tbrScanCode = ViewBindings.findChildViewById(rootView, id);
      if (tbrScanCode == null) {
        break missingId;
      }

      id = R.id.txtCodeInstitution;
      TextInputEditText txtCodeInstitution = ViewBindings.findChildViewById(rootView, id);
      if (txtCodeInstitution == null) {
        break missingId;
      }

      id = R.id.txtCodeInstitutionlayout;
      TextInputLayout txtCodeInstitutionlayout = ViewBindings.findChildViewById(rootView, id);
      if (txtCodeInstitutionlayout == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout; any other root throws
      // ClassCastException here instead of the missing-view error.
      return new SecurityCodeInstitutionLayoutBinding((CoordinatorLayout) rootView, appBarLayout,
          btnContinue, grpScan, imgQr, lblCodeInsitution, lblNameAvatar, logo, scannerView,
          tbrScanCode, txtCodeInstitution, txtCodeInstitutionlayout);
    }
    // Reached only through a break, so id is always the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
