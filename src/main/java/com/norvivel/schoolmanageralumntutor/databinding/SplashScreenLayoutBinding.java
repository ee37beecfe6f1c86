/*
 * Binds the splash layout, exposing its logo image and version label as public final fields.
 * inflate creates the tree from R.layout.splash_screen_layout and passes the root to bind. bind
 * requires both children before constructing the binding.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.schoolmanageralumntutor.R;

/**
 * A view binding class for the layout file {@code splash_screen_layout.xml}.
 */
public final class SplashScreenLayoutBinding implements ViewBinding {

    /**
     * Root of the tree, cast from the bound view only after both children are found.
     */
    private final ConstraintLayout rootView;

    /**
     * UI component to show app logo.
     */
    public final ImageView imgLogo;

    /**
     * UI component to show version app.
     */
    public final TextView lblVersionApp;

    private SplashScreenLayoutBinding(
            ConstraintLayout rootView,
            ImageView imgLogo,
            TextView lblVersionApp
    ) {
        this.rootView = rootView;
        this.imgLogo = imgLogo;
        this.lblVersionApp = lblVersionApp;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached with no parent, so the root gets no layout params until added to a
     * container.
     */
    public static SplashScreenLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SplashScreenLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // false keeps the returned view the layout root; attaching, when asked, is done by hand
        // below and needs a non-null parent.
        View root = inflater.inflate(R.layout.splash_screen_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SplashScreenLayoutBinding bind(View rootView) {
        // Looks up each required child view; the first missing one ends in an exception.
        int id;
        // A break leaves this block with id naming the missing view. If imgLogo is absent,
        // lblVersionApp is never checked.
        missingId: {
            id = R.id.imgLogo;
            ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgLogo == null) {
                break missingId;
            }

            id = R.id.lblVersionApp;
            TextView lblVersionApp = ViewBindings.findChildViewById(rootView, id);
            if (lblVersionApp == null) {
                break missingId;
            }

            return new SplashScreenLayoutBinding((ConstraintLayout) rootView, imgLogo,
                    lblVersionApp);
        }
        // Turns the failing ID into its package:id/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
