/*
 * Binds the password-recovery layout: it holds its nine child views, including the app bar,
 * toolbar, recovery email input and two buttons, in public final fields. The inflate methods
 * create the tree from R.layout.security_recovery_password_layout and pass its root to bind. bind
 * looks up each child by ID and only then calls the private constructor, so a returned binding
 * always has every field set.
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
 * A view binding class for the layout file {@code security_recovery_password_layout.xml}.
 */
public final class SecurityRecoveryPasswordLayoutBinding implements ViewBinding {

    /**
     * Top of the tree as a CoordinatorLayout. bind casts the passed view to this type after the
     * child checks, so any other root type fails there with a ClassCastException.
     */
    private final CoordinatorLayout rootView;

    /**
     * UI container component for the toolbar component.
     */
    public final AppBarLayout appBarLayout;

    /**
     * UI component for the button used when a code is already available.
     */
    public final Button btnHaveCode;

    /**
     * UI component for the button to recovery password.
     */
    public final Button btnSendRecoveryPassword;

    /**
     * UI component to show the avatar name.
     */
    public final TextView lblNameAvatar;

    /**
     * UI component to show the recovery password message.
     */
    public final TextView lblRecoveryPasswordMsg;

    /**
     * UI component to show the logo app.
     */
    public final ImageView logo;

    /**
     * UI component for toolbar component.
     */
    public final MaterialToolbar tbrRecoveryPassword;

    /**
     * UI input layout for the recovery email.
     */
    public final TextInputLayout txtLayoutRecoveryEmail;

    /**
     * UI component to get and show the recovery email.
     */
    public final TextInputEditText txtRecoveryEmail;

    /**
     * Only bind calls this, after checking every view for null, so the stored references are never
     * null.
     */
    private SecurityRecoveryPasswordLayoutBinding(
            CoordinatorLayout rootView,
            AppBarLayout appBarLayout,
            Button btnHaveCode,
            Button btnSendRecoveryPassword,
            TextView lblNameAvatar,
            TextView lblRecoveryPasswordMsg,
            ImageView logo,
            MaterialToolbar tbrRecoveryPassword,
            TextInputLayout txtLayoutRecoveryEmail,
            TextInputEditText txtRecoveryEmail
    ) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.btnHaveCode = btnHaveCode;
        this.btnSendRecoveryPassword = btnSendRecoveryPassword;
        this.lblNameAvatar = lblNameAvatar;
        this.lblRecoveryPasswordMsg = lblRecoveryPasswordMsg;
        this.logo = logo;
        this.tbrRecoveryPassword = tbrRecoveryPassword;
        this.txtLayoutRecoveryEmail = txtLayoutRecoveryEmail;
        this.txtRecoveryEmail = txtRecoveryEmail;
    }

    /**
     * Returns the root with its concrete CoordinatorLayout type instead of plain View.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument form with a null parent and no attachment. The root then
     * has no layout params from a container until one is added.
     */
    public static SecurityRecoveryPasswordLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SecurityRecoveryPasswordLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // false is passed on purpose: with true the inflater would return parent instead of the
        // layout root, and bind would search the wrong view.
        View root = inflater.inflate(R.layout.security_recovery_password_layout, parent, false);
        // A true flag with a null parent fails here with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SecurityRecoveryPasswordLayoutBinding bind(View rootView) {
        // Looks up each required child view; the first missing one ends in an exception.
        int id;
        // Every failed lookup breaks out of this block with id naming the missing view. Falling
        // through to the end never happens, because a full pass returns from inside.
        missingId: {
            // The order of these lookups decides which ID is reported when more than one view is
            // absent. Only the first miss is seen, for example appBarLayout before
            // tbrRecoveryPassword.
            id = R.id.appBarLayout;
            // The generic return is cast to AppBarLayout on assignment, so a view of another class
            // under this ID throws a ClassCastException instead of breaking.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.btnHaveCode;
            Button btnHaveCode = ViewBindings.findChildViewById(rootView, id);
            if (btnHaveCode == null) {
                break missingId;
            }

            id = R.id.btnSendRecoveryPassword;
            Button btnSendRecoveryPassword = ViewBindings.findChildViewById(rootView, id);
            if (btnSendRecoveryPassword == null) {
                break missingId;
            }

            id = R.id.lblNameAvatar;
            TextView lblNameAvatar = ViewBindings.findChildViewById(rootView, id);
            if (lblNameAvatar == null) {
                break missingId;
            }

            id = R.id.lblRecoveryPasswordMsg;
            TextView lblRecoveryPasswordMsg = ViewBindings.findChildViewById(rootView, id);
            if (lblRecoveryPasswordMsg == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.tbrRecoveryPassword;
            MaterialToolbar tbrRecoveryPassword = ViewBindings.findChildViewById(rootView, id);
            if (tbrRecoveryPassword == null) {
                break missingId;
            }

            id = R.id.txtLayoutRecoveryEmail;
            TextInputLayout txtLayoutRecoveryEmail = ViewBindings.findChildViewById(rootView, id);
            if (txtLayoutRecoveryEmail == null) {
                break missingId;
            }

            id = R.id.txtRecoveryEmail;
            TextInputEditText txtRecoveryEmail = ViewBindings.findChildViewById(rootView, id);
            if (txtRecoveryEmail == null) {
                break missingId;
            }

            // All nine views were found, so the cast of the root is the only step left that can
            // fail.
            return new SecurityRecoveryPasswordLayoutBinding((CoordinatorLayout) rootView,
                    appBarLayout, btnHaveCode, btnSendRecoveryPassword, lblNameAvatar,
                    lblRecoveryPasswordMsg, logo, tbrRecoveryPassword, txtLayoutRecoveryEmail,
                    txtRecoveryEmail);
        }
        // Converts the int ID into a name of the form package:id/entry, such as one ending in
        // id/logo, for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
