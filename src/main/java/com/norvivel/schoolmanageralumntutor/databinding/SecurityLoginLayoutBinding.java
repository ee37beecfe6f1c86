/*
 * Wraps the inflated login layout and exposes its twelve child views as public final fields, so
 * callers reach them without repeated lookups. Instances come only from the static methods. Either
 * inflate builds the view tree from R.layout.security_login_layout and passes its root to bind,
 * and bind resolves every child by ID before calling the private constructor. A binding is
 * therefore either fully populated or never created, because bind throws as soon as one child is
 * absent.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norvivel.schoolmanageralumntutor.R;

/**
 * A view binding class for the layout file {@code security_login_layout.xml}.
 */
public final class SecurityLoginLayoutBinding implements ViewBinding {

    /**
     * Top of the inflated tree, kept private and returned by getRoot. bind casts the given view to
     * ConstraintLayout only after all child lookups succeed, so a layout whose top element is
     * another type fails there with a ClassCastException.
     */
    private final ConstraintLayout rootView;

    /**
     * UI component for the button to change the institution code.
     */
    public final Button btnChanfeCodeInstitution;

    /**
     * UI component for the button to change the api.
     */
    public final Button btnChangeApi;

    /**
     * UI component for the button to log in.
     */
    public final Button btnLogIn;

    /**
     * UI component for the button to recovery password.
     */
    public final Button btnRedirectToRecoveryPassword;

    /**
     * UI component to show app logo.
     */
    public final ImageView imgLogo;

    /**
     * UI component to show app help.
     */
    public final TextView lblHelp;

    /**
     * UI component for the session label.
     */
    public final TextView lblSession;

    /**
     * UI component to show version app.
     */
    public final TextView lblVersionApp;

    /**
     * UI component to show password.
     */
    public final TextInputLayout txtLayoutPassword;

    /**
     * UI component to show user.
     */
    public final TextInputLayout txtLayoutUser;

    /**
     * UI component to show and get password.
     */
    public final TextInputEditText txtPassword;

    /**
     * UI component to show and get user.
     */
    public final TextInputEditText txtUser;

    /**
     * Private so that bind is the only way to create an instance. Every argument has already been
     * checked for null there, so no field of a built binding is null.
     */
    private SecurityLoginLayoutBinding(
            ConstraintLayout rootView,
            Button btnChanfeCodeInstitution,
            Button btnChangeApi,
            Button btnLogIn,
            Button btnRedirectToRecoveryPassword,
            ImageView imgLogo,
            TextView lblHelp,
            TextView lblSession,
            TextView lblVersionApp,
            TextInputLayout txtLayoutPassword,
            TextInputLayout txtLayoutUser,
            TextInputEditText txtPassword,
            TextInputEditText txtUser
    ) {
        this.rootView = rootView;
        this.btnChanfeCodeInstitution = btnChanfeCodeInstitution;
        this.btnChangeApi = btnChangeApi;
        this.btnLogIn = btnLogIn;
        this.btnRedirectToRecoveryPassword = btnRedirectToRecoveryPassword;
        this.imgLogo = imgLogo;
        this.lblHelp = lblHelp;
        this.lblSession = lblSession;
        this.lblVersionApp = lblVersionApp;
        this.txtLayoutPassword = txtLayoutPassword;
        this.txtLayoutUser = txtLayoutUser;
        this.txtPassword = txtPassword;
        this.txtUser = txtUser;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers get the layout's own
     * type without casting.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. Without a parent the inflater generates no layout
     * params for the root, so the root's layout attributes from the XML are not applied until a
     * container supplies its own.
     */
    public static SecurityLoginLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SecurityLoginLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always passes false so the inflater returns the layout's own root rather than parent.
        // Attaching is done by hand below, so bind receives the right view while parent still
        // supplies layout params.
        View root = inflater.inflate(R.layout.security_login_layout, parent, false);
        // When attachToParent is true, parent must not be null, or addView is called on null and a
        // NullPointerException is thrown.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SecurityLoginLayoutBinding bind(View rootView) {
        // Looks up each required child view; the first missing one ends in an exception.
        int id;
        // The labelled block gives failure a single exit. Each break leaves it with id still
        // holding the ID that was not found, and only a full pass reaches the return inside it.
        missingId: {
            // Lookups run in this fixed order, so when several views are absent only the first is
            // reported. If both lblHelp and txtUser are missing, for example, the message names
            // lblHelp.
            id = R.id.btnChanfeCodeInstitution;
            // findChildViewById is generic, so the result is cast to the declared type on
            // assignment. A view with this ID but of another class causes a ClassCastException,
            // not the missing-view error.
            Button btnChanfeCodeInstitution = ViewBindings.findChildViewById(rootView, id);
            if (btnChanfeCodeInstitution == null) {
                break missingId;
            }

            id = R.id.btnChangeApi;
            Button btnChangeApi = ViewBindings.findChildViewById(rootView, id);
            if (btnChangeApi == null) {
                break missingId;
            }

            id = R.id.btnLogIn;
            Button btnLogIn = ViewBindings.findChildViewById(rootView, id);
            if (btnLogIn == null) {
                break missingId;
            }

            id = R.id.btnRedirectToRecoveryPassword;
            Button btnRedirectToRecoveryPassword = ViewBindings.findChildViewById(rootView, id);
            if (btnRedirectToRecoveryPassword == null) {
                break missingId;
            }

            id = R.id.imgLogo;
            ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgLogo == null) {
                break missingId;
            }

            id = R.id.lblHelp;
            TextView lblHelp = ViewBindings.findChildViewById(rootView, id);
            if (lblHelp == null) {
                break missingId;
            }

            id = R.id.lblSession;
            TextView lblSession = ViewBindings.findChildViewById(rootView, id);
            if (lblSession == null) {
                break missingId;
            }

            id = R.id.lblVersionApp;
            TextView lblVersionApp = ViewBindings.findChildViewById(rootView, id);
            if (lblVersionApp == null) {
                break missingId;
            }

            id = R.id.txtLayoutPassword;
            TextInputLayout txtLayoutPassword = ViewBindings.findChildViewById(rootView, id);
            if (txtLayoutPassword == null) {
                break missingId;
            }

            id = R.id.txtLayoutUser;
            TextInputLayout txtLayoutUser = ViewBindings.findChildViewById(rootView, id);
            if (txtLayoutUser == null) {
                break missingId;
            }

            id = R.id.txtPassword;
            TextInputEditText txtPassword = ViewBindings.findChildViewById(rootView, id);
            if (txtPassword == null) {
                break missingId;
            }

            id = R.id.txtUser;
            TextInputEditText txtUser = ViewBindings.findChildViewById(rootView, id);
            if (txtUser == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned non-null views.
            return new SecurityLoginLayoutBinding((ConstraintLayout) rootView,
                    btnChanfeCodeInstitution, btnChangeApi, btnLogIn,
                    btnRedirectToRecoveryPassword, imgLogo, lblHelp, lblSession, lblVersionApp,
                    txtLayoutPassword, txtLayoutUser, txtPassword, txtUser);
        }
        // getResourceName turns the numeric ID into its full name in the form package:id/entry, so
        // the message shows a readable name ending in id/btnLogIn instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
