/*
 * Binds card_view_address_layout: seven TextInputEditText inputs and one AutoCompleteTextView,
 * eight TextInputLayout wrappers, a label and a group container, each held in a public final
 * field. inflate creates the tree detached, adds it to a parent if asked, and calls bind. bind
 * resolves the eighteen ids in field order and either returns a complete instance or throws a
 * NullPointerException naming the first id it could not find. Nothing in this class links an input
 * to its wrapper, so callers reach each one separately through its own field. The root must be a
 * ConstraintLayout, which bind checks only at the very end.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norvivel.schoolmanageralumntutor.R;

public final class CardViewAddressLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Obtained by an id lookup under the root, whereas rootView comes from casting the view passed
   * to bind.
   */
  @NonNull
  public final ConstraintLayout grpAddress;

  @NonNull
  public final TextView lblAddress;

  @NonNull
  public final TextInputEditText txtCity;

  @NonNull
  public final TextInputEditText txtCountry;

  @NonNull
  public final TextInputEditText txtCrosses;

  @NonNull
  public final TextInputEditText txtInteriorNumber;

  @NonNull
  public final TextInputEditText txtOudoorNumber;

  @NonNull
  public final TextInputEditText txtPostalCode;

  /**
   * This is the only input declared as AutoCompleteTextView rather than TextInputEditText, so
   * callers can give it an adapter through setAdapter.
   */
  @NonNull
  public final AutoCompleteTextView txtState;

  @NonNull
  public final TextInputEditText txtStreet;

  @NonNull
  public final TextInputLayout txtlayouCountry;

  @NonNull
  public final TextInputLayout txtlayouState;

  @NonNull
  public final TextInputLayout txtlayoutCity;

  @NonNull
  public final TextInputLayout txtlayoutCrosses;

  @NonNull
  public final TextInputLayout txtlayoutInteriorNumber;

  @NonNull
  public final TextInputLayout txtlayoutOudoorNumber;

  @NonNull
  public final TextInputLayout txtlayoutPostalCode;

  @NonNull
  public final TextInputLayout txtlayoutStreet;

  /**
   * The constructor stores its arguments as given, without checks; it is private, so bind, after
   * every lookup has succeeded, is the one path that builds instances.
   */
  private CardViewAddressLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout grpAddress, @NonNull TextView lblAddress,
      @NonNull TextInputEditText txtCity, @NonNull TextInputEditText txtCountry,
      @NonNull TextInputEditText txtCrosses, @NonNull TextInputEditText txtInteriorNumber,
      @NonNull TextInputEditText txtOudoorNumber, @NonNull TextInputEditText txtPostalCode,
      @NonNull AutoCompleteTextView txtState, @NonNull TextInputEditText txtStreet,
      @NonNull TextInputLayout txtlayouCountry, @NonNull TextInputLayout txtlayouState,
      @NonNull TextInputLayout txtlayoutCity, @NonNull TextInputLayout txtlayoutCrosses,
      @NonNull TextInputLayout txtlayoutInteriorNumber, @NonNull TextInputLayout txtlayoutOudoorNumber,
      @NonNull TextInputLayout txtlayoutPostalCode, @NonNull TextInputLayout txtlayoutStreet) {
    this.rootView = rootView;
    this.grpAddress = grpAddress;
    this.lblAddress = lblAddress;
    this.txtCity = txtCity;
    this.txtCountry = txtCountry;
    this.txtCrosses = txtCrosses;
    this.txtInteriorNumber = txtInteriorNumber;
    this.txtOudoorNumber = txtOudoorNumber;
    this.txtPostalCode = txtPostalCode;
    this.txtState = txtState;
    this.txtStreet = txtStreet;
    this.txtlayouCountry = txtlayouCountry;
    this.txtlayouState = txtlayouState;
    this.txtlayoutCity = txtlayoutCity;
    this.txtlayoutCrosses = txtlayoutCrosses;
    this.txtlayoutInteriorNumber = txtlayoutInteriorNumber;
    this.txtlayoutOudoorNumber = txtlayoutOudoorNumber;
    this.txtlayoutPostalCode = txtlayoutPostalCode;
    this.txtlayoutStreet = txtlayoutStreet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that inflate created, or the view passed to bind, cast to ConstraintLayout;
    // when attachToParent was false, this is the view callers add to a hierarchy.
    return rootView;
  }

  @NonNull
  public static CardViewAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so the inflater returns this
    // layout's own root, which bind needs; the parent, when given, only supplies layout params
    // here.
    View root = inflater.inflate(R.layout.card_view_address_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException
      // from this call before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardViewAddressLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Eighteen lookups run in field order; if txtCountry and txtState were both absent, id would
    // hold R.id.txtCountry at the break, and only that name is reported.
    missingId: {
      id = R.id.grpAddress;
      ConstraintLayout grpAddress = ViewBindings.findChildViewById(rootView, id);
      if (grpAddress == null) {
        break missingId;
      }

      id = R.id.lblAddress;
      TextView lblAddress = ViewBindings.findChildViewById(rootView, id);
      if (lblAddress == null) {
        break missingId;
      }

      id = R.id.txtCity;
      TextInputEditText txtCity = ViewBindings.findChildViewById(rootView, id);
      if (txtCity == null) {
        break missingId;
      }

      id = R.id.txtCountry;
      TextInputEditText txtCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtCountry == null) {
        break missingId;
      }

      id = R.id.txtCrosses;
      TextInputEditText txtCrosses = ViewBindings.findChildViewById(rootView, id);
      if (txtCrosses == null) {
        break missingId;
      }

      id = R.id.txtInteriorNumber;
      TextInputEditText txtInteriorNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtInteriorNumber == null) {
        break missingId;
      }

      id = R.id.txtOudoorNumber;
      TextInputEditText txtOudoorNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtOudoorNumber == null) {
        break missingId;
      }

      id = R.id.txtPostalCode;
      TextInputEditText txtPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (txtPostalCode == null) {
        break missingId;
      }

      id = R.id.txtState;
      // A view of a class other than AutoCompleteTextView under R.id.txtState makes this
      // assignment throw ClassCastException, which escapes bind instead of the missing-view
      // message; a TextInputEditText here would fail that way.
      AutoCompleteTextView txtState = ViewBindings.findChildViewById(rootView, id);
      if (txtState == null) {
        break missingId;
      }

      id = R.id.txtStreet;
      TextInputEditText txtStreet = ViewBindings.findChildViewById(rootView, id);
      if (txtStreet == null) {
        break missingId;
      }

      id = R.id.txtlayouCountry;
      // All wrappers are looked up after all inputs, so a tree missing both an input and its
      // wrapper reports the input.
      TextInputLayout txtlayouCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtlayouCountry == null) {
        break missingId;
      }

      id = R.id.txtlayouState;
      TextInputLayout txtlayouState = ViewBindings.findChildViewById(rootView, id);
      if (txtlayouState == null) {
        break missingId;
      }

      id = R.id.txtlayoutCity;
      TextInputLayout txtlayoutCity = ViewBindings.findChildViewById(rootView, id);
      if (txtlayoutCity == null) {
        break missingId;
      }

      id = R.id.txtlayoutCrosses;
      TextInputLayout txtlayoutCrosses = ViewBindings.findChildViewById(rootView, id);
      if (txtlayoutCrosses == null) {
        break missingId;
      }

      id = R.id.txtlayoutInteriorNumber;
      TextInputLayout txtlayoutInteriorNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtlayoutInteriorNumber == null) {
        break missingId;
      }

      id = R.id.txtlayoutOudoorNumber;
      TextInputLayout txtlayoutOudoorNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtlayoutOudoorNumber == null) {
        break missingId;
      }

      id = R.id.txtlayoutPostalCode;
      TextInputLayout txtlayoutPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (txtlayoutPostalCode == null) {
        break missingId;
      }

      id = R.id.txtlayoutStreet;
      TextInputLayout txtlayoutStreet = ViewBindings.findChildViewById(rootView, id);
      if (txtlayoutStreet == null) {
        break missingId;
      }

      // This cast is the only check of the root's type in this bind; a root of another type passes
      // all eighteen lookups and then throws ClassCastException here.
      return new CardViewAddressLayoutBinding((ConstraintLayout) rootView, grpAddress, lblAddress,
          txtCity, txtCountry, txtCrosses, txtInteriorNumber, txtOudoorNumber, txtPostalCode,
          txtState, txtStreet, txtlayouCountry, txtlayouState, txtlayoutCity, txtlayoutCrosses,
          txtlayoutInteriorNumber, txtlayoutOudoorNumber, txtlayoutPostalCode, txtlayoutStreet);
    }
    // id holds the last lookup before the break, e.g.
    // "com.norvivel.schoolmanageralumntutor:id/txtlayoutStreet" when only that wrapper is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
