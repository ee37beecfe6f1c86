/*
 * Binds the activity_update_profile layout: a toolbar and app bar, a nested scroll area, a list, a
 * lock container with its include, and two includes of the same profile card layout. Both inflate
 * overloads inflate the resource and pass the root to bind. bind resolves each referenced view in
 * a fixed order, wraps each include in its binding class, and throws a NullPointerException naming
 * the first absent id. The two profile cards share ProfileCardLayoutBinding and differ only by the
 * include id that bind searches for. The root is held both as rootView and as main.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.norvivel.schoolmanageralumntutor.R;

public final class ActivityUpdateProfileBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * One of two fields of the same binding class; the address card's children are reached only
     * through this field and the basic information card's only through basicInformationLayout.
     */
    @NonNull
    public final ProfileCardLayoutBinding addressLayout;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ProfileCardLayoutBinding basicInformationLayout;

    @NonNull
    public final ConstraintLayout clLock;

    @NonNull
    public final LockLayoutBinding includeLock;

    /**
     * Holds the root itself rather than a looked-up child, so it is the same object getRoot()
     * returns.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final NestedScrollView nsvInfo;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final MaterialToolbar tbrProfile;

    private ActivityUpdateProfileBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ProfileCardLayoutBinding addressLayout,
        @NonNull AppBarLayout appBarLayout,
        @NonNull ProfileCardLayoutBinding basicInformationLayout,
        @NonNull ConstraintLayout clLock,
        @NonNull LockLayoutBinding includeLock,
        @NonNull ConstraintLayout main,
        @NonNull NestedScrollView nsvInfo,
        @NonNull RecyclerView rvList,
        @NonNull MaterialToolbar tbrProfile
    ) {
        this.rootView = rootView;
        this.addressLayout = addressLayout;
        this.appBarLayout = appBarLayout;
        this.basicInformationLayout = basicInformationLayout;
        this.clLock = clLock;
        this.includeLock = includeLock;
        this.main = main;
        this.nsvInfo = nsvInfo;
        this.rvList = rvList;
        this.tbrProfile = tbrProfile;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUpdateProfileBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // A non-null parent here only supplies layout params; actual attachment waits for the
        // explicit addView.
        View root = inflater.inflate(R.layout.activity_update_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUpdateProfileBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's resource id.
        int id;
        missingId: {
            id = R.id.addressLayout;
            View addressLayout = ViewBindings.findChildViewById(rootView, id);
            if (addressLayout == null) {
                break missingId;
            }
            // ProfileCardLayoutBinding.bind is handed only this include's root view, which keeps
            // the address card's binding separate from the other card's.
            ProfileCardLayoutBinding binding_addressLayout = ProfileCardLayoutBinding.bind(addressLayout);

            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.basicInformationLayout;
            View basicInformationLayout = ViewBindings.findChildViewById(rootView, id);
            if (basicInformationLayout == null) {
                break missingId;
            }
            // Same binding class as the address card, but a different include id, so the two cards
            // get separate binding instances.
            ProfileCardLayoutBinding binding_basicInformationLayout = ProfileCardLayoutBinding.bind(basicInformationLayout);

            id = R.id.clLock;
            ConstraintLayout clLock = ViewBindings.findChildViewById(rootView, id);
            if (clLock == null) {
                break missingId;
            }

            id = R.id.includeLock;
            View includeLock = ViewBindings.findChildViewById(rootView, id);
            if (includeLock == null) {
                break missingId;
            }
            LockLayoutBinding binding_includeLock = LockLayoutBinding.bind(includeLock);

            // Cast before the last three lookups; a root that is not a ConstraintLayout throws
            // ClassCastException before those checks run.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.nsvInfo;
            NestedScrollView nsvInfo = ViewBindings.findChildViewById(rootView, id);
            if (nsvInfo == null) {
                break missingId;
            }

            id = R.id.rvList;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.tbrProfile;
            MaterialToolbar tbrProfile = ViewBindings.findChildViewById(rootView, id);
            if (tbrProfile == null) {
                break missingId;
            }

            // The two ProfileCardLayoutBinding arguments share a type, and so do clLock and main,
            // so swapping either pair would compile but connect the wrong views.
            return new ActivityUpdateProfileBinding((ConstraintLayout) rootView, binding_addressLayout,
                appBarLayout, binding_basicInformationLayout, clLock, binding_includeLock, main,
                nsvInfo, rvList, tbrProfile);
        }
        // The message carries the resource name of the first missing view only.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
