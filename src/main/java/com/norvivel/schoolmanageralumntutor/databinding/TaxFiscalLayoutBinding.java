/*
 * Connects the views of the tax_fiscal_layout resource, a screen holding a RecyclerView inside a
 * SwipeRefreshLayout plus a toolbar and a floating action button, to typed public fields. Both
 * inflate overloads lead to bind, which looks up each required child in a fixed order, wraps the
 * loading and lock includes in their own bindings, and builds the immutable holder. A missing view
 * ends bind with a NullPointerException naming the first id not found, and getRoot returns the top
 * ConstraintLayout.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norvivel.schoolmanageralumntutor.R;
import com.norvivel.schoolmanageralumntutor.R;

public final class TaxFiscalLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ConstraintLayout clLock;

    @NonNull
    public final MaterialCardView cvTax;

    @NonNull
    public final FloatingActionButton fabCreate;

    /**
     * Nested binding for an included layout; its inner views are reached through this object
     * rather than through fields here.
     */
    @NonNull
    public final LoadLayoutBinding includeLoad;

    /**
     * Like includeLoad, a binding object for an include rather than a single view.
     */
    @NonNull
    public final LockLayoutBinding includeLock;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final MaterialToolbar tbrTax;

    /**
     * Only bind calls this, and only after every lookup returned a view, so no field is ever null.
     */
    private TaxFiscalLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout,
            @NonNull ConstraintLayout clLock, @NonNull MaterialCardView cvTax,
            @NonNull FloatingActionButton fabCreate, @NonNull LoadLayoutBinding includeLoad,
            @NonNull LockLayoutBinding includeLock, @NonNull RecyclerView rvList,
            @NonNull SwipeRefreshLayout swipeRefresh, @NonNull MaterialToolbar tbrTax) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.clLock = clLock;
        this.cvTax = cvTax;
        this.fabCreate = fabCreate;
        this.includeLoad = includeLoad;
        this.includeLock = includeLock;
        this.rvList = rvList;
        this.swipeRefresh = swipeRefresh;
        this.tbrTax = tbrTax;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TaxFiscalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is neither attached nor given container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TaxFiscalLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is never left to the inflater; when attachToParent is true, addView is called
        // on parent after inflation, so parent must then be non-null.
        View root = inflater.inflate(R.layout.tax_fiscal_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TaxFiscalLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // A null result at any step breaks to the throw after this block, so only the first
        // missing view in lookup order is reported; with clLock absent, appBarLayout passes and
        // the error names clLock.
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

            id = R.id.cvTax;
            MaterialCardView cvTax = ViewBindings.findChildViewById(rootView, id);
            if (cvTax == null) {
                break missingId;
            }

            id = R.id.fabCreate;
            FloatingActionButton fabCreate = ViewBindings.findChildViewById(rootView, id);
            if (fabCreate == null) {
                break missingId;
            }

            id = R.id.includeLoad;
            View includeLoad = ViewBindings.findChildViewById(rootView, id);
            if (includeLoad == null) {
                break missingId;
            }
            // Both includes are located as plain Views and then bound by their own binding classes
            // against that subtree.
            LoadLayoutBinding binding_includeLoad = LoadLayoutBinding.bind(includeLoad);

            id = R.id.includeLock;
            View includeLock = ViewBindings.findChildViewById(rootView, id);
            if (includeLock == null) {
                break missingId;
            }
            LockLayoutBinding binding_includeLock = LockLayoutBinding.bind(includeLock);

            id = R.id.rvList;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.tbrTax;
            MaterialToolbar tbrTax = ViewBindings.findChildViewById(rootView, id);
            if (tbrTax == null) {
                break missingId;
            }

            // The cast is unchecked: the root passed to bind must be a ConstraintLayout or a
            // ClassCastException follows.
            return new TaxFiscalLayoutBinding((ConstraintLayout) rootView, appBarLayout, clLock, cvTax, fabCreate,
                    binding_includeLoad, binding_includeLock, rvList, swipeRefresh, tbrTax);
        }
        // id still holds the value assigned just before the failed lookup, which getResourceName
        // expands into the name shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
