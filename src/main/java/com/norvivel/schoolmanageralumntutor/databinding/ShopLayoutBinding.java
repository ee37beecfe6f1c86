/*
 * Binds the shop screen layout: toolbar, app bar, search field, a list inside a swipe-to-refresh
 * container, a chip, a floating button, and an included loading layout. Both inflate overloads
 * create the tree from R.layout.shop_layout and pass its root to bind. bind resolves each child by
 * ID, builds a nested LoadLayoutBinding from the included view, and only then calls the private
 * constructor. Any absent view stops construction with a NullPointerException naming its ID.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norvivel.schoolmanageralumntutor.R;

/**
 * A view binding class for the layout file {@code shop_layout.xml}.
 */
public final class ShopLayoutBinding implements ViewBinding {

    /**
     * Root of the tree, also a ConstraintLayout like grpSearch but a separate view; bind casts it
     * only at the end.
     */
    private final ConstraintLayout rootView;

    /**
     * UI component for the appbar layout component.
     */
    public final AppBarLayout appBarLayout;

    /**
     * UI chip showing the shop number.
     */
    public final Chip cpNumberShop;

    /**
     * UI floating action button of the shop.
     */
    public final FloatingActionButton fabShop;

    /**
     * UI container for the search components.
     */
    public final ConstraintLayout grpSearch;

    /**
     * UI component to show this loading component.
     */
    public final LoadLayoutBinding includeLoad;

    /**
     * UI component to show the list.
     */
    public final RecyclerView rvList;

    /**
     * UI swipe-to-refresh container.
     */
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * UI component for the toolbar component.
     */
    public final MaterialToolbar tbrApp;

    /**
     * UI search text input.
     */
    public final TextInputEditText txtSearch;

    /**
     * UI input layout for the search text.
     */
    public final TextInputLayout txtSearchLayout;

    /**
     * UI component to show the top header.
     */
    public final View viewHheader;

    /**
     * Only bind constructs instances, passing references it has already checked for null.
     */
    private ShopLayoutBinding(
            ConstraintLayout rootView,
            AppBarLayout appBarLayout,
            Chip cpNumberShop,
            FloatingActionButton fabShop,
            ConstraintLayout grpSearch,
            LoadLayoutBinding includeLoad,
            RecyclerView rvList,
            SwipeRefreshLayout swipeRefresh,
            MaterialToolbar tbrApp,
            TextInputEditText txtSearch,
            TextInputLayout txtSearchLayout,
            View viewHheader
    ) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.cpNumberShop = cpNumberShop;
        this.fabShop = fabShop;
        this.grpSearch = grpSearch;
        this.includeLoad = includeLoad;
        this.rvList = rvList;
        this.swipeRefresh = swipeRefresh;
        this.tbrApp = tbrApp;
        this.txtSearch = txtSearch;
        this.txtSearchLayout = txtSearchLayout;
        this.viewHheader = viewHheader;
    }

    /**
     * Returns the root with its ConstraintLayout type instead of plain View.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent and no attachment, so the inflated root has no container-generated layout
     * params yet.
     */
    public static ShopLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because addView is called on it directly.
     */
    public static ShopLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // false keeps the inflater returning the layout root; with true it would return parent,
        // and bind would search from there.
        View root = inflater.inflate(R.layout.shop_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ShopLayoutBinding bind(View rootView) {
        // Looks up each required child view; the first missing one ends in an exception.
        int id;
        // Breaking out of this block leaves id set to the view that was not found. A complete pass
        // returns from inside the block.
        missingId: {
            // Lookup order fixes which ID is reported when several are missing. For example, with
            // both cpNumberShop and rvList absent, the message names cpNumberShop.
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.cpNumberShop;
            Chip cpNumberShop = ViewBindings.findChildViewById(rootView, id);
            if (cpNumberShop == null) {
                break missingId;
            }

            id = R.id.fabShop;
            FloatingActionButton fabShop = ViewBindings.findChildViewById(rootView, id);
            if (fabShop == null) {
                break missingId;
            }

            id = R.id.grpSearch;
            ConstraintLayout grpSearch = ViewBindings.findChildViewById(rootView, id);
            if (grpSearch == null) {
                break missingId;
            }

            id = R.id.includeLoad;
            // The included layout's root is first found as a plain View under the include's ID,
            // and checked for null like the others.
            View includeLoad = ViewBindings.findChildViewById(rootView, id);
            if (includeLoad == null) {
                break missingId;
            }
            // This runs before rvList is looked up, so any exception raised while binding the
            // included layout comes before later missing views are checked.
            LoadLayoutBinding binding_includeLoad = LoadLayoutBinding.bind(includeLoad);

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

            id = R.id.tbrApp;
            MaterialToolbar tbrApp = ViewBindings.findChildViewById(rootView, id);
            if (tbrApp == null) {
                break missingId;
            }

            id = R.id.txtSearch;
            TextInputEditText txtSearch = ViewBindings.findChildViewById(rootView, id);
            if (txtSearch == null) {
                break missingId;
            }

            id = R.id.txtSearchLayout;
            TextInputLayout txtSearchLayout = ViewBindings.findChildViewById(rootView, id);
            if (txtSearchLayout == null) {
                break missingId;
            }

            id = R.id.viewHheader;
            View viewHheader = ViewBindings.findChildViewById(rootView, id);
            if (viewHheader == null) {
                break missingId;
            }

            // Every lookup has passed and the nested binding exists, so only the root cast
            // remains.
            return new ShopLayoutBinding((ConstraintLayout) rootView, appBarLayout, cpNumberShop,
                    fabShop, grpSearch, binding_includeLoad, rvList, swipeRefresh, tbrApp,
                    txtSearch, txtSearchLayout, viewHheader);
        }
        // getResourceName yields package:id/entry, such as a name ending in id/viewHheader, for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
