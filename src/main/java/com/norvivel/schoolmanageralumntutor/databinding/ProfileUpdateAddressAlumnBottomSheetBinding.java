/*
 * Binds the views of the layout profile_update_address_alumn_bottom_sheet to public final fields,
 * so callers reach them without doing their own id lookups. Both inflate overloads build the view
 * tree from that layout and pass its root to bind. bind resolves 21 required children by id and
 * stops at the first one it cannot find. Only when every lookup succeeds does it call the private
 * constructor. The object keeps nothing but these references: getRoot returns the
 * CoordinatorLayout to put on screen, and each field points into that same tree.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norvivel.schoolmanageralumntutor.R;

/**
 * Implementing ViewBinding lets generic code hold an instance and call getRoot without knowing the
 * concrete fields. Instances come only from bind, either directly or through inflate.
 */
public final class ProfileUpdateAddressAlumnBottomSheetBinding implements ViewBinding {
    /**
     * The root is private and reached through getRoot. It is typed CoordinatorLayout because bind
     * casts the root it receives to that class.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

    /**
     * Each public field is non-null once the object exists, because bind refuses to build it while
     * any view is missing. If a view's class changes in the layout, the matching field type here
     * must change too, or bind fails with a ClassCastException.
     */
    @NonNull
    public final ConstraintLayout clLockSave;

    @NonNull
    public final BottomSheetDragHandleView handle;

    @NonNull
    public final LinearLayout infoCategory;

    @NonNull
    public final Button save;

    @NonNull
    public final TextView titleCategory;

    /**
     * Each TextInputEditText here has a TextInputLayout counterpart further down with a matching
     * suffix, for example txtCity and txtlayoutCity. The two are separate fields, and each has its
     * own lookup in bind.
     */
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
     * This is the one entry typed AutoCompleteTextView rather than TextInputEditText, so it has
     * that class's adapter-driven suggestion list. Its wrapping layout is txtlayouState.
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
     * The constructor is private and stores its arguments without any checks. It relies on bind
     * having already resolved each one.
     */
    private ProfileUpdateAddressAlumnBottomSheetBinding(
            @NonNull androidx.coordinatorlayout.widget.CoordinatorLayout rootView,
            @NonNull ConstraintLayout clLockSave,
            @NonNull BottomSheetDragHandleView handle,
            @NonNull LinearLayout infoCategory,
            @NonNull Button save,
            @NonNull TextView titleCategory,
            @NonNull TextInputEditText txtCity,
            @NonNull TextInputEditText txtCountry,
            @NonNull TextInputEditText txtCrosses,
            @NonNull TextInputEditText txtInteriorNumber,
            @NonNull TextInputEditText txtOudoorNumber,
            @NonNull TextInputEditText txtPostalCode,
            @NonNull AutoCompleteTextView txtState,
            @NonNull TextInputEditText txtStreet,
            @NonNull TextInputLayout txtlayouCountry,
            @NonNull TextInputLayout txtlayouState,
            @NonNull TextInputLayout txtlayoutCity,
            @NonNull TextInputLayout txtlayoutCrosses,
            @NonNull TextInputLayout txtlayoutInteriorNumber,
            @NonNull TextInputLayout txtlayoutOudoorNumber,
            @NonNull TextInputLayout txtlayoutPostalCode,
            @NonNull TextInputLayout txtlayoutStreet
    ) {
        this.rootView = rootView;

        this.clLockSave = clLockSave;
        this.handle = handle;
        this.infoCategory = infoCategory;
        this.save = save;
        this.titleCategory = titleCategory;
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

    /**
     * Narrows ViewBinding's View return type to CoordinatorLayout, so callers that need that class
     * do not have to cast.
     */
    @Override
    @NonNull
    public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false). With no parent, the layout_* attributes on the
     * layout's root produce no LayoutParams, and the caller must attach getRoot itself.
     */
    @NonNull
    public static ProfileUpdateAddressAlumnBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileUpdateAddressAlumnBottomSheetBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater always gets false, so it returns the layout's own root rather than parent.
        // A given parent still supplies LayoutParams for that root, and the attach is done by hand
        // below so that bind receives the CoordinatorLayout.
        View root = inflater.inflate(R.layout.profile_update_address_alumn_bottom_sheet, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach. If a view turns out to be missing, the root has already been
        // added to parent when the exception is thrown.
        return bind(root);
    }

    /**
     * Builds a binding from a tree that is already inflated. rootView must be this layout's
     * CoordinatorLayout root; any other class gives a ClassCastException at the constructor call,
     * even when all children are found.
     */
    @NonNull
    public static ProfileUpdateAddressAlumnBottomSheetBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // Lookups run in field order, so when several views are missing only the first is
            // reported. For example, with save and txtCity both absent, id stays at R.id.save and
            // the message names save.
            id = R.id.clLockSave;
            // findChildViewById searches the children of rootView and their subtrees but not
            // rootView itself. A null return is the only failure this code checks for.
            ConstraintLayout clLockSave = ViewBindings.findChildViewById(rootView, id);
            if (clLockSave == null) {
                break missingId;
            }

            id = R.id.handle;
            BottomSheetDragHandleView handle = ViewBindings.findChildViewById(rootView, id);
            if (handle == null) {
                break missingId;
            }

            id = R.id.infoCategory;
            LinearLayout infoCategory = ViewBindings.findChildViewById(rootView, id);
            if (infoCategory == null) {
                break missingId;
            }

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
            // Assigning the generic result to AutoCompleteTextView checks the found view's class.
            // A view of another class under this id throws ClassCastException instead of taking
            // the missing-view path.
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

            // Reached only after all 21 lookups succeed. The cast of rootView comes last, so a
            // wrong root class shows up only after every child has been found.
            return new ProfileUpdateAddressAlumnBottomSheetBinding((androidx.coordinatorlayout.widget.CoordinatorLayout) rootView, clLockSave, handle, infoCategory, save, titleCategory, txtCity, txtCountry, txtCrosses, txtInteriorNumber, txtOudoorNumber, txtPostalCode, txtState, txtStreet, txtlayouCountry, txtlayouState, txtlayoutCity, txtlayoutCrosses, txtlayoutInteriorNumber, txtlayoutOudoorNumber, txtlayoutPostalCode, txtlayoutStreet);
        }
        // Reached only through a break, with id holding the missing view. getResourceName yields
        // the full form, such as "com.norvivel.schoolmanageralumntutor:id/save".
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is thrown rather than returned as null, so a caller gets either a fully
        // bound object or an exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
