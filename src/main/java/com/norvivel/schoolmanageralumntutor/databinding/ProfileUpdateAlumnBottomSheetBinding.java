/*
 * Binds the views of the layout profile_update_alumn_bottom_sheet to public final fields, so
 * callers use direct references instead of looking views up by id. inflate builds the tree from
 * that layout and hands its root to bind. bind resolves 27 required children in a fixed order and
 * throws as soon as one is absent. Only after all of them are found does it pass them, with the
 * root cast to CoordinatorLayout, to the private constructor. The fields are never reassigned, so
 * they always point into the tree returned by getRoot.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
 * Implements ViewBinding, so it can be handled through that interface's getRoot. The only way to
 * obtain an instance is bind, called directly or from inflate.
 */
public final class ProfileUpdateAlumnBottomSheetBinding implements ViewBinding {
    /**
     * Stays private and is handed out by getRoot. Its type matches the cast bind applies to the
     * root view.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

    /**
     * Every public field below is final and non-null, because bind throws before construction if
     * any lookup fails. Each field's declared class also acts as a runtime check on the view found
     * under its id.
     */
    @NonNull
    public final ConstraintLayout clLockSave;

    /**
     * The group and both radio buttons are bound as separate fields, each with its own lookup.
     * bind does not check that the buttons actually sit inside this group.
     */
    @NonNull
    public final RadioGroup grpRadioGender;

    @NonNull
    public final BottomSheetDragHandleView handle;

    /**
     * The button's checked state can be read from the field itself, or from the group by comparing
     * getCheckedRadioButtonId with R.id.rdbF.
     */
    @NonNull
    public final RadioButton rdbF;

    @NonNull
    public final RadioButton rdbM;

    @NonNull
    public final Button save;

    /**
     * Unlike the address sheet, this layout requires a subtitle view next to titleCategory, so a
     * layout without it fails in bind.
     */
    @NonNull
    public final TextView subtitleCategory;

    @NonNull
    public final TextView titleCategory;

    @NonNull
    public final TextView tvGender;

    /**
     * The TextInputEditText fields pair with the TextInputLayout fields further down by suffix.
     * One pair breaks the pattern: txtEmailProfile belongs with txtlayoutEmail, which has no
     * Profile suffix.
     */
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
    public final TextInputLayout txtlayoutLastMotherNameProfile;

    @NonNull
    public final TextInputLayout txtlayoutLastNameProfile;

    @NonNull
    public final TextInputLayout txtlayoutNameProfile;

    @NonNull
    public final TextInputLayout txtlayoutPhoneProfile;

    @NonNull
    public final TextInputLayout txtlayoutSchoolProvenanceProfile;

    /**
     * Takes the root plus 27 views in the same order that bind passes them. Many neighbours share
     * a type, so a reordered argument list would still compile and silently put views into the
     * wrong fields; keep it aligned with the call in bind.
     */
    private ProfileUpdateAlumnBottomSheetBinding(
            @NonNull androidx.coordinatorlayout.widget.CoordinatorLayout rootView,
            @NonNull ConstraintLayout clLockSave,
            @NonNull RadioGroup grpRadioGender,
            @NonNull BottomSheetDragHandleView handle,
            @NonNull RadioButton rdbF,
            @NonNull RadioButton rdbM,
            @NonNull Button save,
            @NonNull TextView subtitleCategory,
            @NonNull TextView titleCategory,
            @NonNull TextView tvGender,
            @NonNull TextInputEditText txtCellPhoneProfile,
            @NonNull TextInputEditText txtCurpProfile,
            @NonNull TextInputEditText txtDateProfile,
            @NonNull TextInputEditText txtEmailProfile,
            @NonNull TextInputEditText txtLastMotherNameProfile,
            @NonNull TextInputEditText txtLastNameProfile,
            @NonNull TextInputEditText txtNameProfile,
            @NonNull TextInputEditText txtPhoneProfile,
            @NonNull TextInputEditText txtSchoolProvenanceProfile,
            @NonNull TextInputLayout txtlayoutCellPhoneProfile,
            @NonNull TextInputLayout txtlayoutCurpProfile,
            @NonNull TextInputLayout txtlayoutDateProfile,
            @NonNull TextInputLayout txtlayoutEmail,
            @NonNull TextInputLayout txtlayoutLastMotherNameProfile,
            @NonNull TextInputLayout txtlayoutLastNameProfile,
            @NonNull TextInputLayout txtlayoutNameProfile,
            @NonNull TextInputLayout txtlayoutPhoneProfile,
            @NonNull TextInputLayout txtlayoutSchoolProvenanceProfile
    ) {
        // Plain stores with no checks. Non-null values are guaranteed only because bind returns
        // early on any missing view.
        this.rootView = rootView;

        this.clLockSave = clLockSave;
        this.grpRadioGender = grpRadioGender;
        this.handle = handle;
        this.rdbF = rdbF;
        this.rdbM = rdbM;
        this.save = save;
        this.subtitleCategory = subtitleCategory;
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
        this.txtSchoolProvenanceProfile = txtSchoolProvenanceProfile;
        this.txtlayoutCellPhoneProfile = txtlayoutCellPhoneProfile;
        this.txtlayoutCurpProfile = txtlayoutCurpProfile;
        this.txtlayoutDateProfile = txtlayoutDateProfile;
        this.txtlayoutEmail = txtlayoutEmail;
        this.txtlayoutLastMotherNameProfile = txtlayoutLastMotherNameProfile;
        this.txtlayoutLastNameProfile = txtlayoutLastNameProfile;
        this.txtlayoutNameProfile = txtlayoutNameProfile;
        this.txtlayoutPhoneProfile = txtlayoutPhoneProfile;
        this.txtlayoutSchoolProvenanceProfile = txtlayoutSchoolProvenanceProfile;
    }

    /**
     * Overrides ViewBinding's View return with CoordinatorLayout, so code that needs coordinator
     * behaviour can use the result directly.
     */
    @Override
    @NonNull
    public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attach. The layout_* attributes on the layout's root are
     * then not turned into LayoutParams until the caller adds getRoot to a container.
     */
    @NonNull
    public static ProfileUpdateAlumnBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileUpdateAlumnBottomSheetBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is always false so that the inflater returns the layout root itself and not
        // parent. A non-null parent still supplies LayoutParams for that root.
        View root = inflater.inflate(R.layout.profile_update_alumn_bottom_sheet, parent, false);
        // addView is called on parent without a null check, so passing true with a null parent
        // throws before bind is reached.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is attached before bind checks it, so a missing view throws while the root
        // already sits inside parent.
        return bind(root);
    }

    /**
     * Works on any tree already inflated from this layout. rootView must be a CoordinatorLayout,
     * or the cast at the constructor call throws ClassCastException after all 27 lookups have
     * passed.
     */
    @NonNull
    public static ProfileUpdateAlumnBottomSheetBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // The 27 lookups run in this fixed order. If rdbM and tvGender are both absent, the
            // check at rdbM breaks out first, so only rdbM appears in the message.
            id = R.id.clLockSave;
            // ViewBindings.findChildViewById looks through rootView's children and their subtrees,
            // not rootView itself. It signals absence only by returning null.
            ConstraintLayout clLockSave = ViewBindings.findChildViewById(rootView, id);
            if (clLockSave == null) {
                break missingId;
            }

            id = R.id.grpRadioGender;
            // The generic result is cast to RadioGroup when it is assigned. A view of a different
            // class under this id throws ClassCastException here rather than counting as missing.
            RadioGroup grpRadioGender = ViewBindings.findChildViewById(rootView, id);
            if (grpRadioGender == null) {
                break missingId;
            }

            id = R.id.handle;
            BottomSheetDragHandleView handle = ViewBindings.findChildViewById(rootView, id);
            if (handle == null) {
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

            id = R.id.save;
            Button save = ViewBindings.findChildViewById(rootView, id);
            if (save == null) {
                break missingId;
            }

            id = R.id.subtitleCategory;
            TextView subtitleCategory = ViewBindings.findChildViewById(rootView, id);
            if (subtitleCategory == null) {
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

            id = R.id.txtlayoutSchoolProvenanceProfile;
            TextInputLayout txtlayoutSchoolProvenanceProfile = ViewBindings.findChildViewById(rootView, id);
            if (txtlayoutSchoolProvenanceProfile == null) {
                break missingId;
            }

            // Reached only when no lookup broke out. The argument order must stay identical to the
            // constructor's parameter list.
            return new ProfileUpdateAlumnBottomSheetBinding((androidx.coordinatorlayout.widget.CoordinatorLayout) rootView, clLockSave, grpRadioGender, handle, rdbF, rdbM, save, subtitleCategory, titleCategory, tvGender, txtCellPhoneProfile, txtCurpProfile, txtDateProfile, txtEmailProfile, txtLastMotherNameProfile, txtLastNameProfile, txtNameProfile, txtPhoneProfile, txtSchoolProvenanceProfile, txtlayoutCellPhoneProfile, txtlayoutCurpProfile, txtlayoutDateProfile, txtlayoutEmail, txtlayoutLastMotherNameProfile, txtlayoutLastNameProfile, txtlayoutNameProfile, txtlayoutPhoneProfile, txtlayoutSchoolProvenanceProfile);
        }
        // Only reachable by a break, so id holds the first missing view. The message carries the
        // full resource name, such as "com.norvivel.schoolmanageralumntutor:id/rdbM", which
        // identifies the layout entry to restore.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is used for the missing-view case, so callers never see a partly
        // bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
