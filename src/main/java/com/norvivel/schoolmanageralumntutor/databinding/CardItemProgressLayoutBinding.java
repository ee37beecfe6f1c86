/*
 * Wraps the card_item_progress_layout tree, exposing the card, two images, two labels and a
 * progress bar as typed fields. inflate builds the tree and passes it to bind. bind looks up each
 * child in a fixed order, and the first missing one stops it with a NullPointerException naming
 * that id. The root must be a ConstraintLayout, since bind casts it for both rootView and grpItem.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norvivel.schoolmanageralumntutor.R;

public final class CardItemProgressLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView cvItem;

    /**
     * The same object as rootView: bind fills it from the cast root, not from a lookup by id.
     */
    @NonNull
    public final ConstraintLayout grpItem;

    @NonNull
    public final ImageView imgEvent;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final TextView lblAdvance;

    @NonNull
    public final TextView lblTitle;

    @NonNull
    public final ProgressBar progressSubject;

    private CardItemProgressLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialCardView cvItem, @NonNull ConstraintLayout grpItem,
            @NonNull ImageView imgEvent, @NonNull ImageView imgIcon,
            @NonNull TextView lblAdvance, @NonNull TextView lblTitle,
            @NonNull ProgressBar progressSubject) {
        this.rootView = rootView;
        this.cvItem = cvItem;
        this.grpItem = grpItem;
        this.imgEvent = imgEvent;
        this.imgIcon = imgIcon;
        this.lblAdvance = lblAdvance;
        this.lblTitle = lblTitle;
        this.progressSubject = progressSubject;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardItemProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardItemProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching the root while parent still gives its layout
        // params. The addView below attaches only on request and needs a non-null parent then.
        View root = inflater.inflate(R.layout.card_item_progress_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardItemProgressLayoutBinding bind(@NonNull View rootView) {
        // On a missing child, id holds its resource id for the error message below.
        int id;
        // Each lookup that returns null breaks out of this block, so later children are not looked
        // up and the message names the first absent one in this order.
        missingId: {
            id = R.id.cvItem;
            MaterialCardView cvItem = ViewBindings.findChildViewById(rootView, id);
            if (cvItem == null) {
                break missingId;
            }

            // The root is cast here, after only the card is checked, so a root of another type
            // fails with ClassCastException before the images, labels and progress bar are looked
            // up.
            ConstraintLayout grpItem = (ConstraintLayout) rootView;

            id = R.id.imgEvent;
            ImageView imgEvent = ViewBindings.findChildViewById(rootView, id);
            if (imgEvent == null) {
                break missingId;
            }

            id = R.id.imgIcon;
            ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.lblAdvance;
            TextView lblAdvance = ViewBindings.findChildViewById(rootView, id);
            if (lblAdvance == null) {
                break missingId;
            }

            id = R.id.lblTitle;
            TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
            if (lblTitle == null) {
                break missingId;
            }

            // The progress bar is checked last, so it is reported only when every other child is
            // present, for example package:id/progressSubject.
            id = R.id.progressSubject;
            ProgressBar progressSubject = ViewBindings.findChildViewById(rootView, id);
            if (progressSubject == null) {
                break missingId;
            }

            return new CardItemProgressLayoutBinding((ConstraintLayout) rootView, cvItem, grpItem,
                    imgEvent, imgIcon, lblAdvance, lblTitle, progressSubject);
        }
        // getResourceName throws its own exception if the id is not in these resources, in place
        // of the message built below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
