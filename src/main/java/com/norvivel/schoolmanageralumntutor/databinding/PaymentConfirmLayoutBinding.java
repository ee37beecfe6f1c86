/*
 * Inflates the payment_confirm_layout resource and keeps a typed, final reference to each view it
 * needs, so callers reach widgets through fields instead of repeated id lookups. Control runs from
 * either inflate overload into bind. Bind finds each child by id in a fixed order and only then
 * calls the private constructor, so a returned binding never holds a null field. The included load
 * layout is wrapped in its own LoadLayoutBinding rather than kept as a plain View. A view missing
 * from the layout stops binding with a NullPointerException that names its id.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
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

public final class PaymentConfirmLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ConstraintLayout because bind casts
   * the inflated root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ConstraintLayout clLockInvoice;

  @NonNull
  public final ConstraintLayout clToggleInvoice;

  @NonNull
  public final MaterialCardView cvInvoice;

  @NonNull
  public final CardView cvTotal;

  @NonNull
  public final ConstraintLayout grpTotal;

  @NonNull
  public final ImageView imgLock;

  /**
   * Unlike the other fields, this holds a binding object for the included layout rather than a
   * view, so that layout's children are reached as includeLoad's own fields.
   */
  @NonNull
  public final LoadLayoutBinding includeLoad;

  @NonNull
  public final TextView lblCharge;

  @NonNull
  public final TextView lblChargeAmount;

  @NonNull
  public final TextView lblInvoice;

  @NonNull
  public final TextView lblSubTotal;

  @NonNull
  public final TextView lblSubTotalAmount;

  @NonNull
  public final TextView lblTerm;

  @NonNull
  public final TextView lblTotal;

  @NonNull
  public final TextView lblTotoalAmount;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final MaterialToolbar tbrShoppingCart;

  @NonNull
  public final SwitchMaterial toggleInvoice;

  @NonNull
  public final TextView tvLockInvoice;

  @NonNull
  public final AutoCompleteTextView txtCfdiDropdown;

  @NonNull
  public final TextInputLayout txtCfdilayout;

  @NonNull
  public final AutoCompleteTextView txtFiscalDataDropdown;

  @NonNull
  public final TextInputLayout txtFiscalDatalayout;

  /**
   * Private so that every instance comes from bind, which has already checked each argument for
   * null; the constructor only stores them.
   */
  private PaymentConfirmLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnContinue,
      @NonNull ConstraintLayout clLockInvoice, @NonNull ConstraintLayout clToggleInvoice,
      @NonNull MaterialCardView cvInvoice, @NonNull CardView cvTotal,
      @NonNull ConstraintLayout grpTotal, @NonNull ImageView imgLock,
      @NonNull LoadLayoutBinding includeLoad, @NonNull TextView lblCharge,
      @NonNull TextView lblChargeAmount, @NonNull TextView lblInvoice, @NonNull TextView lblSubTotal,
      @NonNull TextView lblSubTotalAmount, @NonNull TextView lblTerm, @NonNull TextView lblTotal,
      @NonNull TextView lblTotoalAmount, @NonNull RecyclerView rvList,
      @NonNull ScrollView scrollView2, @NonNull MaterialToolbar tbrShoppingCart,
      @NonNull SwitchMaterial toggleInvoice, @NonNull TextView tvLockInvoice,
      @NonNull AutoCompleteTextView txtCfdiDropdown, @NonNull TextInputLayout txtCfdilayout,
      @NonNull AutoCompleteTextView txtFiscalDataDropdown,
      @NonNull TextInputLayout txtFiscalDatalayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnContinue = btnContinue;
    this.clLockInvoice = clLockInvoice;
    this.clToggleInvoice = clToggleInvoice;
    this.cvInvoice = cvInvoice;
    this.cvTotal = cvTotal;
    this.grpTotal = grpTotal;
    this.imgLock = imgLock;
    this.includeLoad = includeLoad;
    this.lblCharge = lblCharge;
    this.lblChargeAmount = lblChargeAmount;
    this.lblInvoice = lblInvoice;
    this.lblSubTotal = lblSubTotal;
    this.lblSubTotalAmount = lblSubTotalAmount;
    this.lblTerm = lblTerm;
    this.lblTotal = lblTotal;
    this.lblTotoalAmount = lblTotoalAmount;
    this.rvList = rvList;
    this.scrollView2 = scrollView2;
    this.tbrShoppingCart = tbrShoppingCart;
    this.toggleInvoice = toggleInvoice;
    this.tvLockInvoice = tvLockInvoice;
    this.txtCfdiDropdown = txtCfdiDropdown;
    this.txtCfdilayout = txtCfdilayout;
    this.txtFiscalDataDropdown = txtFiscalDataDropdown;
    this.txtFiscalDatalayout = txtFiscalDatalayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere. The caller must add getRoot() to a hierarchy or set it as content.
   */
  @NonNull
  public static PaymentConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, but attach is always
    // false here. Attaching is done by hand below, so the root is added at most once.
    View root = inflater.inflate(R.layout.payment_confirm_layout, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentConfirmLayoutBinding bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup. When a lookup fails and control breaks out
    // of the labeled block, the error below therefore reports exactly that view.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches only the children of rootView and not rootView itself, so the
      // root's own id is never matched by these lookups.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.clLockInvoice;
      ConstraintLayout clLockInvoice = ViewBindings.findChildViewById(rootView, id);
      if (clLockInvoice == null) {
        break missingId;
      }

      id = R.id.clToggleInvoice;
      ConstraintLayout clToggleInvoice = ViewBindings.findChildViewById(rootView, id);
      if (clToggleInvoice == null) {
        break missingId;
      }

      id = R.id.cvInvoice;
      MaterialCardView cvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (cvInvoice == null) {
        break missingId;
      }

      id = R.id.cvTotal;
      CardView cvTotal = ViewBindings.findChildViewById(rootView, id);
      if (cvTotal == null) {
        break missingId;
      }

      id = R.id.grpTotal;
      ConstraintLayout grpTotal = ViewBindings.findChildViewById(rootView, id);
      if (grpTotal == null) {
        break missingId;
      }

      id = R.id.imgLock;
      ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      // The include's id is looked up as a plain View first, then passed to
      // LoadLayoutBinding.bind, which resolves that layout's own children.
      id = R.id.includeLoad;
      View includeLoad = ViewBindings.findChildViewById(rootView, id);
      if (includeLoad == null) {
        break missingId;
      }
      // Created before the remaining lookups, so its work is done even if a later view turns out
      // to be missing and binding fails.
      LoadLayoutBinding binding_includeLoad = LoadLayoutBinding.bind(includeLoad);

      id = R.id.lblCharge;
      TextView lblCharge = ViewBindings.findChildViewById(rootView, id);
      if (lblCharge == null) {
        break missingId;
      }

      id = R.id.lblChargeAmount;
      TextView lblChargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (lblChargeAmount == null) {
        break missingId;
      }

      id = R.id.lblInvoice;
      TextView lblInvoice = ViewBindings.findChildViewById(rootView, id);
      if (lblInvoice == null) {
        break missingId;
      }

      id = R.id.lblSubTotal;
      TextView lblSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (lblSubTotal == null) {
        break missingId;
      }

      id = R.id.lblSubTotalAmount;
      TextView lblSubTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (lblSubTotalAmount == null) {
        break missingId;
      }

      id = R.id.lblTerm;
      TextView lblTerm = ViewBindings.findChildViewById(rootView, id);
      if (lblTerm == null) {
        break missingId;
      }

      id = R.id.lblTotal;
      TextView lblTotal = ViewBindings.findChildViewById(rootView, id);
      if (lblTotal == null) {
        break missingId;
      }

      id = R.id.lblTotoalAmount;
      TextView lblTotoalAmount = ViewBindings.findChildViewById(rootView, id);
      if (lblTotoalAmount == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.tbrShoppingCart;
      MaterialToolbar tbrShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (tbrShoppingCart == null) {
        break missingId;
      }

      id = R.id.toggleInvoice;
      SwitchMaterial toggleInvoice = ViewBindings.findChildViewById(rootView, id);
      if (toggleInvoice == null) {
        break missingId;
      }

      id = R.id.tvLockInvoice;
      TextView tvLockInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvLockInvoice == null) {
        break missingId;
      }

      id = R.id.txtCfdiDropdown;
      AutoCompleteTextView txtCfdiDropdown = ViewBindings.findChildViewById(rootView, id);
      if (txtCfdiDropdown == null) {
        break missingId;
      }

      id = R.id.txtCfdilayout;
      TextInputLayout txtCfdilayout = ViewBindings.findChildViewById(rootView, id);
      if (txtCfdilayout == null) {
        break missingId;
      }

      id = R.id.txtFiscalDataDropdown;
      AutoCompleteTextView txtFiscalDataDropdown = ViewBindings.findChildViewById(rootView, id);
      if (txtFiscalDataDropdown == null) {
        break missingId;
      }

      id = R.id.txtFiscalDatalayout;
      TextInputLayout txtFiscalDatalayout = ViewBindings.findChildViewById(rootView, id);
      if (txtFiscalDatalayout == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type fails here with
      // ClassCastException, even after every lookup has succeeded.
      return new PaymentConfirmLayoutBinding((ConstraintLayout) rootView, appBarLayout, btnContinue,
          clLockInvoice, clToggleInvoice, cvInvoice, cvTotal, grpTotal, imgLock,
          binding_includeLoad, lblCharge, lblChargeAmount, lblInvoice, lblSubTotal,
          lblSubTotalAmount, lblTerm, lblTotal, lblTotoalAmount, rvList, scrollView2,
          tbrShoppingCart, toggleInvoice, tvLockInvoice, txtCfdiDropdown, txtCfdilayout,
          txtFiscalDataDropdown, txtFiscalDatalayout);
    }
    // Reached only through a break. For example, if btnContinue is absent, id is R.id.btnContinue
    // and getResourceName returns a name of the form package:id/btnContinue. The exception message
    // then ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
