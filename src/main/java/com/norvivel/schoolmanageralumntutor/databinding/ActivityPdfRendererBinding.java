/*
 * Exposes the views of the activity_pdf_renderer layout: an app bar with a toolbar, a download
 * card, an image container, a PdfRendererView and an included loading layout. inflate creates the
 * tree without attaching it, adds it to the parent if asked, and passes it to bind. bind resolves
 * the required children in declaration order and wraps the include in LoadLayoutBinding. It stops
 * at the first missing child with a NullPointerException naming that resource id. Every field is
 * final, so each inflated tree needs its own binding instance.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.rajat.pdfviewer.PdfRendererView;
import com.norvivel.schoolmanageralumntutor.R;

public final class ActivityPdfRendererBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CardView cardDownload;

    @NonNull
    public final ConstraintLayout clImg;

    /**
     * Typed as a binding, not a View: the included loading layout's views are reached through this
     * object.
     */
    @NonNull
    public final LoadLayoutBinding includeLoad;

    @NonNull
    public final PdfRendererView pdfView;

    @NonNull
    public final MaterialToolbar tbrApp;

    private ActivityPdfRendererBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull AppBarLayout appBarLayout,
        @NonNull CardView cardDownload,
        @NonNull ConstraintLayout clImg,
        @NonNull LoadLayoutBinding includeLoad,
        @NonNull PdfRendererView pdfView,
        @NonNull MaterialToolbar tbrApp
    ) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.cardDownload = cardDownload;
        this.clImg = clImg;
        this.includeLoad = includeLoad;
        this.pdfView = pdfView;
        this.tbrApp = tbrApp;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPdfRendererBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPdfRendererBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflated detached so attachment happens only through the explicit addView below; parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_pdf_renderer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPdfRendererBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's resource id.
        int id;
        missingId: {
            id = R.id.appBarLayout;
            // findChildViewById searches the descendants of rootView and returns null when no view
            // has the id, which sends control to the exception path.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.cardDownload;
            CardView cardDownload = ViewBindings.findChildViewById(rootView, id);
            if (cardDownload == null) {
                break missingId;
            }

            id = R.id.clImg;
            ConstraintLayout clImg = ViewBindings.findChildViewById(rootView, id);
            if (clImg == null) {
                break missingId;
            }

            id = R.id.includeLoad;
            View includeLoad = ViewBindings.findChildViewById(rootView, id);
            if (includeLoad == null) {
                break missingId;
            }
            // LoadLayoutBinding.bind receives only the include's root view and applies its own
            // required-view checks to it.
            LoadLayoutBinding binding_includeLoad = LoadLayoutBinding.bind(includeLoad);

            id = R.id.pdfView;
            PdfRendererView pdfView = ViewBindings.findChildViewById(rootView, id);
            if (pdfView == null) {
                break missingId;
            }

            id = R.id.tbrApp;
            MaterialToolbar tbrApp = ViewBindings.findChildViewById(rootView, id);
            if (tbrApp == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ConstraintLayout,
            // even though every child was found.
            return new ActivityPdfRendererBinding((ConstraintLayout) rootView, appBarLayout, cardDownload,
                clImg, binding_includeLoad, pdfView, tbrApp);
        }
        // Only the first missing id is reported; any later missing view shows up only after that
        // one is restored.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
