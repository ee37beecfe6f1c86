/*
 * Wraps the card_item_status_layout tree, exposing a status chip, the card, two images and a title
 * label as typed fields. inflate builds the tree and passes it to bind. bind looks up each child
 * in a fixed order and returns the binding only when all are found. Otherwise it throws a
 * NullPointerException naming the first id it could not find. The root must be a ConstraintLayout,
 * as it is cast for both rootView and grpItem.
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
import com.google.android.material.chip.Chip;
import com.norvivel.schoolmanageralumntutor.R;

public final class CardItemStatusLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Chip cpStatus;

    @NonNull
    public final MaterialCardView cvItem;

    /**
     * Holds the root itself, filled by bind from the cast root rather than from a lookup.
     */
    @NonNull
    public final ConstraintLayout grpItem;

    @NonNull
    public final ImageView imgArrow;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final TextView lblTitle;

    private CardItemStatusLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Chip cpStatus,
            @NonNull MaterialCardView cvItem, @NonNull ConstraintLayout grpItem,
            @NonNull ImageView imgArrow, @NonNull ImageView imgIcon, @NonNull TextView lblTitle) {
        this.rootView = rootView;
        this.cpStatus = cpStatus;
        this.cvItem = cvItem;
        this.grpItem = grpItem;
        this.imgArrow = imgArrow;
        this.imgIcon = imgIcon;
        this.lblTitle = lblTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardItemStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container, so the root has no parent layout params and must be added
        // by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardItemStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params but false leaves attaching to the addView below, so
        // attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.card_item_status_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardItemStatusLayoutBinding bind(@NonNull View rootView) {
        // On a missing child, id holds its resource id for the error message below.
        int id;
        // The chip is looked up first, so a missing chip is reported even if the card and other
        // children are also absent.
        missingId: {
            id = R.id.cpStatus;
            Chip cpStatus = ViewBindings.findChildViewById(rootView, id);
            if (cpStatus == null) {
                break missingId;
            }

            id = R.id.cvItem;
            MaterialCardView cvItem = ViewBindings.findChildViewById(rootView, id);
            if (cvItem == null) {
                break missingId;
            }

            // Cast after the chip and card checks but before the images and title, so a root of
            // another type throws ClassCastException at this point.
            ConstraintLayout grpItem = (ConstraintLayout) rootView;

            id = R.id.imgArrow;
            ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
            if (imgArrow == null) {
                break missingId;
            }

            id = R.id.imgIcon;
            ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }

            // The last check. A missing title is reported only when the chip, card and both images
            // are all present.
            id = R.id.lblTitle;
            TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
            if (lblTitle == null) {
                break missingId;
            }

            return new CardItemStatusLayoutBinding((ConstraintLayout) rootView, cpStatus, cvItem,
                    grpItem, imgArrow, imgIcon, lblTitle);
        }
        // The message gives the full resource name, for example package:id/imgArrow when the arrow
        // image lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
