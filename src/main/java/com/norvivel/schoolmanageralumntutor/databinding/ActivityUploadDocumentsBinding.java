/*
 * Provides typed references for the activity_upload_documents layout. The layout holds a document
 * container, a list, a toolbar, a plain back view, a separate loading container, and three
 * included layouts for the empty, loading and lock states. inflate builds the tree and attaches it
 * if asked; bind then resolves each required id in declaration order and creates child bindings
 * for the includes as it goes. A missing id ends bind with a NullPointerException naming it, so no
 * partly filled binding is returned. The root ConstraintLayout is also exposed as main.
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

public final class ActivityUploadDocumentsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * Typed only as View, so any widget class under this id is accepted; a caller that needs a
     * specific widget type has to cast.
     */
    @NonNull
    public final View back;

    @NonNull
    public final ConstraintLayout clDocument;

    @NonNull
    public final ConstraintLayout clLock;

    @NonNull
    public final EmptyLayoutBinding includeEmpty;

    @NonNull
    public final LoadLayoutBinding includeLoad;

    @NonNull
    public final LockLayoutBinding includeLock;

    /**
     * A ConstraintLayout found by its own id, separate from the includeLoad binding; bind requires
     * both to exist.
     */
    @NonNull
    public final ConstraintLayout loading;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final MaterialToolbar tbrProfile;

    private ActivityUploadDocumentsBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull AppBarLayout appBarLayout,
        @NonNull View back,
        @NonNull ConstraintLayout clDocument,
        @NonNull ConstraintLayout clLock,
        @NonNull EmptyLayoutBinding includeEmpty,
        @NonNull LoadLayoutBinding includeLoad,
        @NonNull LockLayoutBinding includeLock,
        @NonNull ConstraintLayout loading,
        @NonNull ConstraintLayout main,
        @NonNull RecyclerView rvList,
        @NonNull MaterialToolbar tbrProfile
    ) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.back = back;
        this.clDocument = clDocument;
        this.clLock = clLock;
        this.includeEmpty = includeEmpty;
        this.includeLoad = includeLoad;
        this.includeLock = includeLock;
        this.loading = loading;
        this.main = main;
        this.rvList = rvList;
        this.tbrProfile = tbrProfile;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUploadDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root; nothing is added to a parent until the caller does so.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUploadDocumentsBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The view is added by hand below, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_upload_documents, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUploadDocumentsBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's resource id.
        int id;
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.back;
            // Because the target type is View, this lookup cannot fail on type; only a missing id
            // sends it to the exception path.
            View back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.clDocument;
            ConstraintLayout clDocument = ViewBindings.findChildViewById(rootView, id);
            if (clDocument == null) {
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
            // Child bindings are created as their include views are found; a later missing view
            // discards them with the exception.
            EmptyLayoutBinding binding_includeEmpty = EmptyLayoutBinding.bind(includeEmpty);

            id = R.id.includeLoad;
            View includeLoad = ViewBindings.findChildViewById(rootView, id);
            if (includeLoad == null) {
                break missingId;
            }
            LoadLayoutBinding binding_includeLoad = LoadLayoutBinding.bind(includeLoad);

            id = R.id.includeLock;
            View includeLock = ViewBindings.findChildViewById(rootView, id);
            if (includeLock == null) {
                break missingId;
            }
            LockLayoutBinding binding_includeLock = LockLayoutBinding.bind(includeLock);

            id = R.id.loading;
            // If the view with this id is not a ConstraintLayout, the generic lookup's implicit
            // cast throws ClassCastException here instead of the missing-id exception.
            ConstraintLayout loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            // Assigned from the root without a lookup, so it always refers to the same object as
            // getRoot().
            ConstraintLayout main = (ConstraintLayout) rootView;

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

            // Argument order must follow the constructor. The three binding types differ, so the
            // compiler catches swaps among them. clDocument, clLock, loading and main are all
            // ConstraintLayout, so swapping any of those would compile but bind the wrong views.
            return new ActivityUploadDocumentsBinding((ConstraintLayout) rootView, appBarLayout, back,
                clDocument, clLock, binding_includeEmpty, binding_includeLoad, binding_includeLock,
                loading, main, rvList, tbrProfile);
        }
        // Reached only through a break, with id holding the resource id of the first view that
        // could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
