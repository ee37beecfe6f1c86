/*
 * Gives typed access to the views of the payment_method_add_card_layout resource, whose root is a
 * CoordinatorLayout, through one final field per required view. Both inflate overloads build the
 * tree from that resource and pass its root to bind, and bind can also wrap a tree inflated
 * elsewhere. bind checks fifteen views in declaration order and throws NullPointerException naming
 * the first one absent, so a returned binding has every field set. The three TextInputLayout
 * fields and the three TextInputEditText fields are each found by their own id, not reached
 * through one another.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norvivel.schoolmanageralumntutor.R;

public final class PaymentMethodAddCardLayoutBinding implements ViewBinding {
  /**
   * The root, private and returned by getRoot typed as CoordinatorLayout rather than plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialCardView cvDefault;

  @NonNull
  public final FloatingActionButton fabSave;

  @NonNull
  public final ConstraintLayout grpCard;

  /**
   * grpRadioCard, rdbCredito and rdbDebito are three separate lookups from the root, and the
   * binding keeps no link between the group and its buttons, so checked state has to be read from
   * the views themselves.
   */
  @NonNull
  public final RadioGroup grpRadioCard;

  @NonNull
  public final RadioButton rdbCredito;

  @NonNull
  public final RadioButton rdbDebito;

  @NonNull
  public final SwitchMaterial switchActive;

  @NonNull
  public final MaterialToolbar tbrPayment;

  @NonNull
  public final TextInputEditText txtCard;

  @NonNull
  public final TextInputLayout txtCardLayout;

  @NonNull
  public final TextInputEditText txtMMAA;

  @NonNull
  public final TextInputLayout txtMMAALayout;

  @NonNull
  public final TextInputEditText txtOwnerName;

  @NonNull
  public final TextInputLayout txtOwnerlayout;

  /**
   * Only bind calls this private constructor, and only after each of the fifteen lookups has
   * returned a non-null view.
   */
  private PaymentMethodAddCardLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialCardView cvDefault,
      @NonNull FloatingActionButton fabSave, @NonNull ConstraintLayout grpCard,
      @NonNull RadioGroup grpRadioCard, @NonNull RadioButton rdbCredito,
      @NonNull RadioButton rdbDebito, @NonNull SwitchMaterial switchActive,
      @NonNull MaterialToolbar tbrPayment, @NonNull TextInputEditText txtCard,
      @NonNull TextInputLayout txtCardLayout, @NonNull TextInputEditText txtMMAA,
      @NonNull TextInputLayout txtMMAALayout, @NonNull TextInputEditText txtOwnerName,
      @NonNull TextInputLayout txtOwnerlayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cvDefault = cvDefault;
    this.fabSave = fabSave;
    this.grpCard = grpCard;
    this.grpRadioCard = grpRadioCard;
    this.rdbCredito = rdbCredito;
    this.rdbDebito = rdbDebito;
    this.switchActive = switchActive;
    this.tbrPayment = tbrPayment;
    this.txtCard = txtCard;
    this.txtCardLayout = txtCardLayout;
    this.txtMMAA = txtMMAA;
    this.txtMMAALayout = txtMMAALayout;
    this.txtOwnerName = txtOwnerName;
    this.txtOwnerlayout = txtOwnerlayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodAddCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the inflated root gets no layout params from a parent and
    // must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodAddCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false so that inflate returns the layout's own root
    // rather than the parent; the parent, when given, is used only to build matching layout
    // params, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.payment_method_add_card_layout, parent, false);
    // Calling with true and a null parent fails at addView, so a true flag needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodAddCardLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block serves as an early exit: a failed lookup breaks past the return to the
    // throw below, with id already naming the view that failed.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cvDefault;
      MaterialCardView cvDefault = ViewBindings.findChildViewById(rootView, R.id.cvDefault);
      if (cvDefault == null) {
        break missingId;
      }

      id = R.id.fabSave;
      FloatingActionButton fabSave = ViewBindings.findChildViewById(rootView, R.id.fabSave);
      if (fabSave == null) {
        break missingId;
      }

      id = R.id.grpCard;
      ConstraintLayout grpCard = ViewBindings.findChildViewById(rootView, R.id.grpCard);
      if (grpCard == null) {
        break missingId;
      }

      id = R.id.grpRadioCard;
      RadioGroup grpRadioCard = ViewBindings.findChildViewById(rootView, R.id.grpRadioCard);
      if (grpRadioCard == null) {
        break missingId;
      }

      id = R.id.rdbCredito;
      RadioButton rdbCredito = ViewBindings.findChildViewById(rootView, R.id.rdbCredito);
      if (rdbCredito == null) {
        break missingId;
      }

      id = R.id.rdbDebito;
      RadioButton rdbDebito = ViewBindings.findChildViewById(rootView, R.id.rdbDebito);
      if (rdbDebito == null) {
        break missingId;
      }

      id = R.id.switchActive;
      SwitchMaterial switchActive = ViewBindings.findChildViewById(rootView, R.id.switchActive);
      if (switchActive == null) {
        break missingId;
      }

      id = R.id.tbrPayment;
      MaterialToolbar tbrPayment = ViewBindings.findChildViewById(rootView, R.id.tbrPayment);
      if (tbrPayment == null) {
        break missingId;
      }

      // If every view through tbrPayment is found but txtCard is not, the break happens here with
      // id equal to R.id.txtCard, and the five views after it are never looked up.
      id = R.id.txtCard;
      TextInputEditText txtCard = ViewBindings.findChildViewById(rootView, R.id.txtCard);
      if (txtCard == null) {
        break missingId;
      }

      id = R.id.txtCardLayout;
      TextInputLayout txtCardLayout = ViewBindings.findChildViewById(rootView, R.id.txtCardLayout);
      if (txtCardLayout == null) {
        break missingId;
      }

      id = R.id.txtMMAA;
      TextInputEditText txtMMAA = ViewBindings.findChildViewById(rootView, R.id.txtMMAA);
      if (txtMMAA == null) {
        break missingId;
      }

      id = R.id.txtMMAALayout;
      TextInputLayout txtMMAALayout = ViewBindings.findChildViewById(rootView, R.id.txtMMAALayout);
      if (txtMMAALayout == null) {
        break missingId;
      }

      id = R.id.txtOwnerName;
      TextInputEditText txtOwnerName = ViewBindings.findChildViewById(rootView, R.id.txtOwnerName);
      if (txtOwnerName == null) {
        break missingId;
      }

      id = R.id.txtOwnerlayout;
      TextInputLayout txtOwnerlayout = ViewBindings.findChildViewById(rootView, R.id.txtOwnerlayout);
      if (txtOwnerlayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; any other root type fails
      // here with ClassCastException.
      return new PaymentMethodAddCardLayoutBinding((CoordinatorLayout) rootView, appBarLayout,
          cvDefault, fabSave, grpCard, grpRadioCard, rdbCredito, rdbDebito, switchActive,
          tbrPayment, txtCard, txtCardLayout, txtMMAA, txtMMAALayout, txtOwnerName, txtOwnerlayout);
    }
    // Reached only through a break, so id always holds the first missing view in lookup order, and
    // getResourceName turns it into a readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
