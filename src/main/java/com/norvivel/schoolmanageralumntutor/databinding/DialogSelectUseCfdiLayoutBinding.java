/*
 * Gives typed access to the views of dialog_select_use_cfdi_layout, which form four pairs of a
 * TextInputLayout and its input view. Three pairs use an AutoCompleteTextView (txtCfdi…,
 * txtFiscalData… and the payment method pair); the emission-date pair uses a TextInputEditText.
 * inflate builds the tree and passes it to bind. bind resolves all eight children under the root,
 * in the declared order, and constructs the binding only when every lookup succeeds; otherwise it
 * throws with the resource name of the first absent id.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norvivel.schoolmanageralumntutor.R;

public final class DialogSelectUseCfdiLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated or supplied tree, returned unchanged by getRoot. bind's cast guarantees
   * it is a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView txtCfdiDropdown;

  @NonNull
  public final TextInputLayout txtCfdiLayout;

  /**
   * Unlike the other input views, this one is typed TextInputEditText, so the layout element with
   * this id must be a TextInputEditText or a subclass.
   */
  @NonNull
  public final TextInputEditText txtEmitionDate;

  @NonNull
  public final TextInputLayout txtEmitionDateLayout;

  @NonNull
  public final AutoCompleteTextView txtFiscalDataDropdown;

  @NonNull
  public final TextInputLayout txtFiscalDataLayout;

  /**
   * Named with the spelling txtPaymentMehtodDropdown, and bind looks it up by an id of that same
   * spelling. The id in the layout must be spelled identically or the lookup returns null and bind
   * throws.
   */
  @NonNull
  public final AutoCompleteTextView txtPaymentMehtodDropdown;

  @NonNull
  public final TextInputLayout txtPaymentMethodLayout;

  /**
   * Stores the eight children in the same order bind passes them; the constructor is private, so
   * bind's null checks are the only guard on these fields.
   */
  private DialogSelectUseCfdiLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView txtCfdiDropdown, @NonNull TextInputLayout txtCfdiLayout,
      @NonNull TextInputEditText txtEmitionDate, @NonNull TextInputLayout txtEmitionDateLayout,
      @NonNull AutoCompleteTextView txtFiscalDataDropdown,
      @NonNull TextInputLayout txtFiscalDataLayout,
      @NonNull AutoCompleteTextView txtPaymentMehtodDropdown,
      @NonNull TextInputLayout txtPaymentMethodLayout) {
    this.rootView = rootView;
    this.txtCfdiDropdown = txtCfdiDropdown;
    this.txtCfdiLayout = txtCfdiLayout;
    this.txtEmitionDate = txtEmitionDate;
    this.txtEmitionDateLayout = txtEmitionDateLayout;
    this.txtFiscalDataDropdown = txtFiscalDataDropdown;
    this.txtFiscalDataLayout = txtFiscalDataLayout;
    this.txtPaymentMehtodDropdown = txtPaymentMehtodDropdown;
    this.txtPaymentMethodLayout = txtPaymentMethodLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectUseCfdiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root layout params from a container are not applied and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectUseCfdiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so inflate returns the layout root for bind. When the caller asks to
    // attach, it happens in the addView call below.
    View root = inflater.inflate(R.layout.dialog_select_use_cfdi_layout, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectUseCfdiLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup sets id first, then breaks out if the view is absent. For example, if
    // txtFiscalDataLayout were the only one missing, the first five checks pass, the sixth breaks,
    // and the error names txtFiscalDataLayout.
    missingId: {
      id = R.id.txtCfdiDropdown;
      AutoCompleteTextView txtCfdiDropdown = ViewBindings.findChildViewById(rootView, id);
      if (txtCfdiDropdown == null) {
        break missingId;
      }

      id = R.id.txtCfdiLayout;
      TextInputLayout txtCfdiLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtCfdiLayout == null) {
        break missingId;
      }

      id = R.id.txtEmitionDate;
      TextInputEditText txtEmitionDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEmitionDate == null) {
        break missingId;
      }

      id = R.id.txtEmitionDateLayout;
      TextInputLayout txtEmitionDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtEmitionDateLayout == null) {
        break missingId;
      }

      id = R.id.txtFiscalDataDropdown;
      AutoCompleteTextView txtFiscalDataDropdown = ViewBindings.findChildViewById(rootView, id);
      if (txtFiscalDataDropdown == null) {
        break missingId;
      }

      id = R.id.txtFiscalDataLayout;
      TextInputLayout txtFiscalDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtFiscalDataLayout == null) {
        break missingId;
      }

      id = R.id.txtPaymentMehtodDropdown;
      AutoCompleteTextView txtPaymentMehtodDropdown = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentMehtodDropdown == null) {
        break missingId;
      }

      id = R.id.txtPaymentMethodLayout;
      TextInputLayout txtPaymentMethodLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentMethodLayout == null) {
        break missingId;
      }

      // Requires the layout's root element to be a ConstraintLayout; any other type throws
      // ClassCastException after all eight lookups have passed.
      return new DialogSelectUseCfdiLayoutBinding((ConstraintLayout) rootView, txtCfdiDropdown,
          txtCfdiLayout, txtEmitionDate, txtEmitionDateLayout, txtFiscalDataDropdown,
          txtFiscalDataLayout, txtPaymentMehtodDropdown, txtPaymentMethodLayout);
    }
    // Turns the id of the failed check into its package:type/entry name, so the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
