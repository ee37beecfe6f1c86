/*
 * Maps the activity_scholarship layout to typed fields: an app bar and toolbar, a lock container
 * with an included lock layout, an included empty-state layout and a RecyclerView list. Every
 * instance is built by bind, whether bind is called directly or from an inflate overload. bind
 * checks each required id in turn and throws a NullPointerException naming the first one that is
 * absent. The root is exposed twice, through getRoot() and through the main field.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.norvivel.schoolmanageralumntutor.R;

public final class ActivityScholarshipBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ConstraintLayout clLock;

    @NonNull
    public final EmptyLayoutBinding includeEmpty;

    @NonNull
    public final LockLayoutBinding includeLock;

    /**
     * Not looked up by id: bind assigns the root view itself, so main and getRoot() return the
     * same object.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final MaterialToolbar tbrScholarship;

    private ActivityScholarshipBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull AppBarLayout appBarLayout,
        @NonNull ConstraintLayout clLock,
        @NonNull EmptyLayoutBinding includeEmpty,
        @NonNull LockLayoutBinding includeLock,
        @NonNull ConstraintLayout main,
        @NonNull RecyclerView rvList,
        @NonNull MaterialToolbar tbrScholarship
    ) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.clLock = clLock;
        this.includeEmpty = includeEmpty;
        this.includeLock = includeLock;
        this.main = main;
        this.rvList = rvList;
        this.tbrScholarship = tbrScholarship;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityScholarshipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScholarshipBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // When attachToParent is true, parent must be non-null, because the view is added by hand
        // with addView.
        View root = inflater.inflate(R.layout.activity_scholarship, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScholarshipBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's resource id.
        int id;
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.clLock;
            ConstraintLayout clLock = ViewBindings.findChildViewById(rootView, id);
            if (clLock == null) {
                break missingId;
            }

            id = R.id.includeEmpty;
            View includeEmpty = ViewBindings.findChildViewById(rootView, id);
            if (includeEmpty == null) {
                break missingId;
            }
            // The empty-state include is bound through its own class, so views missing inside it
            // are reported by EmptyLayoutBinding.bind, not by this method.
            EmptyLayoutBinding binding_includeEmpty = EmptyLayoutBinding.bind(includeEmpty);

            id = R.id.includeLock;
            View includeLock = ViewBindings.findChildViewById(rootView, id);
            if (includeLock == null) {
                break missingId;
            }
            LockLayoutBinding binding_includeLock = LockLayoutBinding.bind(includeLock);

            // This cast runs before the rvList and tbrScholarship checks, so a root of the wrong
            // type throws ClassCastException even when a later view is also missing.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.rvList;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.tbrScholarship;
            MaterialToolbar tbrScholarship = ViewBindings.findChildViewById(rootView, id);
            if (tbrScholarship == null) {
                break missingId;
            }

            // Argument order must match the constructor; clLock and main share a type, so swapping
            // them would still compile but bind the wrong views.
            return new ActivityScholarshipBinding((ConstraintLayout) rootView, appBarLayout, clLock,
                binding_includeEmpty, binding_includeLock, main, rvList, tbrScholarship);
        }
        // Reached only through a break, with id holding the first required view that could not be
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
