/*
 * Wraps the card_item_scholarship_layout tree, exposing the card, one image and two labels as
 * typed fields. inflate builds the tree and hands it to bind. bind looks up each required child in
 * a fixed order. The first one missing stops it with a NullPointerException naming that id. The
 * root must be a ConstraintLayout, since it is cast both for rootView and for grpItem.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvivel.schoolmanageralumntutor.R;

public final class CardItemScholarshipLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView cvListItemView;

    /**
     * Refers to the root itself, not a separate child, so changes to it also change what getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout grpItem;

    @NonNull
    public final ImageView imgEvent;

    @NonNull
    public final TextView lblSubtitle;

    @NonNull
    public final TextView lblTitle;

    private CardItemScholarshipLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialCardView cvListItemView, @NonNull ConstraintLayout grpItem,
            @NonNull ImageView imgEvent, @NonNull TextView lblSubtitle,
            @NonNull TextView lblTitle) {
        this.rootView = rootView;
        this.cvListItemView = cvListItemView;
        this.grpItem = grpItem;
        this.imgEvent = imgEvent;
        this.lblSubtitle = lblSubtitle;
        this.lblTitle = lblTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardItemScholarshipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the tree with no container, so the root has no parent layout params until the
        // caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardItemScholarshipLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent lends its layout params but false defers attaching to the step below.
        // attachToParent set to true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.card_item_scholarship_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardItemScholarshipLayoutBinding bind(@NonNull View rootView) {
        // On a missing child, id holds its resource id for the error message below.
        int id;
        // A null lookup breaks to the throw below with id still set to that child, so only the
        // first gap in this order is reported.
        missingId: {
            id = R.id.cvListItemView;
            MaterialCardView cvListItemView = ViewBindings.findChildViewById(rootView, id);
            if (cvListItemView == null) {
                break missingId;
            }

            // This cast runs after the card check but before the image and labels, so a root of
            // another type throws ClassCastException before those are looked up.
            ConstraintLayout grpItem = (ConstraintLayout) rootView;

            id = R.id.imgEvent;
            ImageView imgEvent = ViewBindings.findChildViewById(rootView, id);
            if (imgEvent == null) {
                break missingId;
            }

            id = R.id.lblSubtitle;
            TextView lblSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (lblSubtitle == null) {
                break missingId;
            }

            // Looked up last, so a missing title is reported only when the card, image and
            // subtitle are all present.
            id = R.id.lblTitle;
            TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
            if (lblTitle == null) {
                break missingId;
            }

            return new CardItemScholarshipLayoutBinding((ConstraintLayout) rootView, cvListItemView,
                    grpItem, imgEvent, lblSubtitle, lblTitle);
        }
        // The message carries the full resource name, such as package:id/lblSubtitle when the
        // subtitle lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
