/*
 * Connects the views of the tax_fiscal_create_layout resource to typed public fields, so callers
 * can reach them without repeated lookups. Both inflate overloads end in bind, which fetches each
 * required child by id in a fixed order, wraps the two included layouts in their own binding
 * objects, and passes everything to the private constructor. If any lookup returns null, bind
 * stops and throws a NullPointerException carrying that view's resource name instead of returning
 * a partly filled object. The result is an immutable holder whose references are captured once at
 * bind time, with getRoot giving back the CoordinatorLayout at the top.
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
import com.norvivel.schoolmanageralumntutor.R;

/**
 * Every field is final and set only by the constructor, so a binding never changes which views it
 * points to after bind returns.
 */
public final class TaxFiscalCreateLayoutBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final MaterialCardView cvDefault;

    @NonNull
    public final FloatingActionButton fabSave;

    @NonNull
    public final ConstraintLayout grpBasicInformation;

    /**
     * A nested binding rather than a view: the address card's own widgets are reached through this
     * object's fields.
     */
    @NonNull
    public final CardViewAddressLayoutBinding includeAddress;

    /**
     * Also a nested binding, built from the included loading layout during bind.
     */
    @NonNull
    public final LoadLayoutBinding includeLoad;

    @NonNull
    public final TextView lblBasicInformation;

    @NonNull
    public final SwitchMaterial switchActive;

    @NonNull
    public final MaterialToolbar tbrTax;

    @NonNull
    public final TextInputLayout txtBusinessNamelayout;

    @NonNull
    public final TextInputEditText txtBussinesName;

    @NonNull
    public final TextInputEditText txtRFC;

    @NonNull
    public final TextInputLayout txtRFCLayout;

    @NonNull
    public final TextInputLayout txtRegimenlayout;

    @NonNull
    public final AutoCompleteTextView txtTaxRegimenDropdown;

    /**
     * Private, so bind is the only way to get an instance; bind reaches this point only after
     * every lookup succeeded, which is what makes the NonNull annotations hold.
     */
    private TaxFiscalCreateLayoutBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout,
            @NonNull MaterialCardView cvDefault, @NonNull FloatingActionButton fabSave,
            @NonNull ConstraintLayout grpBasicInformation, @NonNull CardViewAddressLayoutBinding includeAddress,
            @NonNull LoadLayoutBinding includeLoad, @NonNull TextView lblBasicInformation,
            @NonNull SwitchMaterial switchActive, @NonNull MaterialToolbar tbrTax,
            @NonNull TextInputLayout txtBusinessNamelayout, @NonNull TextInputEditText txtBussinesName,
            @NonNull TextInputEditText txtRFC, @NonNull TextInputLayout txtRFCLayout,
            @NonNull TextInputLayout txtRegimenlayout, @NonNull AutoCompleteTextView txtTaxRegimenDropdown) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.cvDefault = cvDefault;
        this.fabSave = fabSave;
        this.grpBasicInformation = grpBasicInformation;
        this.includeAddress = includeAddress;
        this.includeLoad = includeLoad;
        this.lblBasicInformation = lblBasicInformation;
        this.switchActive = switchActive;
        this.tbrTax = tbrTax;
        this.txtBusinessNamelayout = txtBusinessNamelayout;
        this.txtBussinesName = txtBussinesName;
        this.txtRFC = txtRFC;
        this.txtRFCLayout = txtRFCLayout;
        this.txtRegimenlayout = txtRegimenlayout;
        this.txtTaxRegimenDropdown = txtTaxRegimenDropdown;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TaxFiscalCreateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the inflated root gets no layout params from a container and
        // is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TaxFiscalCreateLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so the view tree exists in full before it
        // joins a parent, and parent is used here only to build layout params. When attachToParent
        // is true the parent must be non-null, because addView is then called on it directly.
        View root = inflater.inflate(R.layout.tax_fiscal_create_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a missing view is still reported even though the root
        // may already sit in the parent.
        return bind(root);
    }

    @NonNull
    public static TaxFiscalCreateLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this labeled block to the throw below; the only normal
        // exit is the return at its end, once all fifteen lookups have passed. Lookups run in the
        // listed order, so only the first missing view is reported: if both fabSave and tbrTax are
        // absent, the message names fabSave.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.cvDefault;
            MaterialCardView cvDefault = ViewBindings.findChildViewById(rootView, id);
            if (cvDefault == null) {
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

            id = R.id.includeAddress;
            View includeAddress = ViewBindings.findChildViewById(rootView, id);
            if (includeAddress == null) {
                break missingId;
            }
            // The include is found as a plain View and handed to the nested binding's own bind,
            // which runs its own lookups on that subtree.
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

            id = R.id.switchActive;
            SwitchMaterial switchActive = ViewBindings.findChildViewById(rootView, id);
            if (switchActive == null) {
                break missingId;
            }

            id = R.id.tbrTax;
            MaterialToolbar tbrTax = ViewBindings.findChildViewById(rootView, id);
            if (tbrTax == null) {
                break missingId;
            }

            id = R.id.txtBusinessNamelayout;
            TextInputLayout txtBusinessNamelayout = ViewBindings.findChildViewById(rootView, id);
            if (txtBusinessNamelayout == null) {
                break missingId;
            }

            id = R.id.txtBussinesName;
            TextInputEditText txtBussinesName = ViewBindings.findChildViewById(rootView, id);
            if (txtBussinesName == null) {
                break missingId;
            }

            id = R.id.txtRFC;
            TextInputEditText txtRFC = ViewBindings.findChildViewById(rootView, id);
            if (txtRFC == null) {
                break missingId;
            }

            id = R.id.txtRFCLayout;
            TextInputLayout txtRFCLayout = ViewBindings.findChildViewById(rootView, id);
            if (txtRFCLayout == null) {
                break missingId;
            }

            id = R.id.txtRegimenlayout;
            TextInputLayout txtRegimenlayout = ViewBindings.findChildViewById(rootView, id);
            if (txtRegimenlayout == null) {
                break missingId;
            }

            id = R.id.txtTaxRegimenDropdown;
            AutoCompleteTextView txtTaxRegimenDropdown = ViewBindings.findChildViewById(rootView, id);
            if (txtTaxRegimenDropdown == null) {
                break missingId;
            }

            // The root is cast without a check, so the layout's top element must be a
            // CoordinatorLayout; any other type would throw a ClassCastException here.
            return new TaxFiscalCreateLayoutBinding((CoordinatorLayout) rootView, appBarLayout, cvDefault, fabSave,
                    grpBasicInformation, binding_includeAddress, binding_includeLoad, lblBasicInformation, switchActive,
                    tbrTax, txtBusinessNamelayout, txtBussinesName, txtRFC, txtRFCLayout, txtRegimenlayout,
                    txtTaxRegimenDropdown);
        }
        // Reached only after a break, when id still holds the id that failed; getResourceName
        // turns that integer into the resource's full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
