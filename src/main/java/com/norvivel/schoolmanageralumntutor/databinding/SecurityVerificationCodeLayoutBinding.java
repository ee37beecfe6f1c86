/*
 * Binds the verification-code layout, which holds the app bar, toolbar, a code field and a
 * new-password field with their input layouts, and one button. Both inflate overloads produce the
 * view tree from R.layout.security_verification_code_layout and delegate to bind. bind checks the
 * ten children one by one before handing them to the private constructor. Callers therefore
 * receive either a binding with every reference set, or a NullPointerException naming the first
 * absent view.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norvivel.schoolmanageralumntutor.R;

/**
 * A view binding class for the layout file {@code security_verification_code_layout.xml}.
 */
public final class SecurityVerificationCodeLayoutBinding implements ViewBinding {

    /**
     * Root kept as a CoordinatorLayout. The cast in bind happens last, after all ten children were
     * found.
     */
    private final CoordinatorLayout rootView;

    /**
     * UI container component for the toolbar component.
     */
    public final AppBarLayout appBarLayout;

    /**
     * UI component for the button to change password.
     */
    public final Button btnChangePassword;

    /**
     * UI component to show the avatar name.
     */
    public final TextView lblNameAvatar;

    /**
     * UI component to show the verification code message.
     */
    public final TextView lblVerificationCode;

    /**
     * UI component to show the logo app.
     */
    public final ImageView logo;

    /**
     * UI component for toolbar component.
     */
    public final MaterialToolbar tbrVerificationCode;

    /**
     * UI component to get and show the verification code.
     */
    public final TextInputEditText txtCodeVerification;

    /**
     * UI input layout for the verification code.
     */
    public final TextInputLayout txtCodeVerificationLayout;

    /**
     * UI component to get and show the new password.
     */
    public final TextInputEditText txtPassword;

    /**
     * UI input layout for the password.
     */
    public final TextInputLayout txtPasswordLayout;

    /**
     * Reachable only from bind, so every parameter arrives already verified as non-null.
     */
    private SecurityVerificationCodeLayoutBinding(
            CoordinatorLayout rootView,
            AppBarLayout appBarLayout,
            Button btnChangePassword,
            TextView lblNameAvatar,
            TextView lblVerificationCode,
            ImageView logo,
            MaterialToolbar tbrVerificationCode,
            TextInputEditText txtCodeVerification,
            TextInputLayout txtCodeVerificationLayout,
            TextInputEditText txtPassword,
            TextInputLayout txtPasswordLayout
    ) {
        // Plain reference assignments; the binding does not inflate or modify any of these views
        // itself.
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.btnChangePassword = btnChangePassword;
        this.lblNameAvatar = lblNameAvatar;
        this.lblVerificationCode = lblVerificationCode;
        this.logo = logo;
        this.tbrVerificationCode = tbrVerificationCode;
        this.txtCodeVerification = txtCodeVerification;
        this.txtCodeVerificationLayout = txtCodeVerificationLayout;
        this.txtPassword = txtPassword;
        this.txtPasswordLayout = txtPasswordLayout;
    }

    /**
     * Covariant override: callers get a CoordinatorLayout rather than a View from the ViewBinding
     * interface.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false. The root stays detached and gets no
     * layout params until a caller adds it somewhere.
     */
    public static SecurityVerificationCodeLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. With true, addView below is called on
     * it.
     */
    public static SecurityVerificationCodeLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so the returned view is the layout root; with true the
        // inflater would hand back parent.
        View root = inflater.inflate(R.layout.security_verification_code_layout, parent, false);
        if (attachToParent) {
            // Manual attach after inflation keeps the layout params that parent generated while
            // still giving bind the root.
            parent.addView(root);
        }
        return bind(root);
    }

    public static SecurityVerificationCodeLayoutBinding bind(View rootView) {
        // Looks up each required child view; the first missing one ends in an exception.
        int id;
        // The label lets every failed check jump straight to the error code below, carrying the
        // failing ID in id.
        missingId: {
            // id is reassigned before each lookup so that, whenever a break happens, it names
            // exactly the view that was null.
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.btnChangePassword;
            Button btnChangePassword = ViewBindings.findChildViewById(rootView, id);
            if (btnChangePassword == null) {
                break missingId;
            }

            id = R.id.lblNameAvatar;
            TextView lblNameAvatar = ViewBindings.findChildViewById(rootView, id);
            if (lblNameAvatar == null) {
                break missingId;
            }

            id = R.id.lblVerificationCode;
            TextView lblVerificationCode = ViewBindings.findChildViewById(rootView, id);
            if (lblVerificationCode == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.tbrVerificationCode;
            MaterialToolbar tbrVerificationCode = ViewBindings.findChildViewById(rootView, id);
            if (tbrVerificationCode == null) {
                break missingId;
            }

            // The input field is looked up before its own layout here. If both are absent, the
            // reported ID is txtCodeVerification, not txtCodeVerificationLayout.
            id = R.id.txtCodeVerification;
            // The result is cast to TextInputEditText on assignment, so a view of another class
            // with this ID raises a ClassCastException rather than the missing-view error.
            TextInputEditText txtCodeVerification = ViewBindings.findChildViewById(rootView, id);
            if (txtCodeVerification == null) {
                break missingId;
            }

            id = R.id.txtCodeVerificationLayout;
            TextInputLayout txtCodeVerificationLayout = ViewBindings.findChildViewById(rootView, id);
            if (txtCodeVerificationLayout == null) {
                break missingId;
            }

            id = R.id.txtPassword;
            TextInputEditText txtPassword = ViewBindings.findChildViewById(rootView, id);
            if (txtPassword == null) {
                break missingId;
            }

            id = R.id.txtPasswordLayout;
            TextInputLayout txtPasswordLayout = ViewBindings.findChildViewById(rootView, id);
            if (txtPasswordLayout == null) {
                break missingId;
            }

            // Every one of the ten lookups succeeded before this point.
            return new SecurityVerificationCodeLayoutBinding((CoordinatorLayout) rootView,
                    appBarLayout, btnChangePassword, lblNameAvatar, lblVerificationCode, logo,
                    tbrVerificationCode, txtCodeVerification, txtCodeVerificationLayout,
                    txtPassword, txtPasswordLayout);
        }
        // Produces the package:id/entry name for the failing ID, for instance one ending in
        // id/txtPassword, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
