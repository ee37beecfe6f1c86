/*
 * Wraps the card_item_layout view tree in typed fields so callers reach the card, two images and
 * two labels without their own lookups. Either inflate overload builds the tree and passes it to
 * bind. bind looks up each child by id in a fixed order and returns a binding only when all are
 * found. Otherwise it throws a NullPointerException naming the first id it could not find. The
 * root must be a ConstraintLayout, because bind casts it.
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

public final class CardItemLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView cvListItemView;

    /**
     * Holds the same object as rootView, since bind takes it from the cast root and not from a
     * child lookup.
     */
    @NonNull
    public final ConstraintLayout grpItem;

    @NonNull
    public final ImageView imgEvent;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final TextView lblSubtitle;

    @NonNull
    public final TextView lblTitle;

    private CardItemLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialCardView cvListItemView, @NonNull ConstraintLayout grpItem,
            @NonNull ImageView imgEvent, @NonNull ImageView imgIcon,
            @NonNull TextView lblSubtitle, @NonNull TextView lblTitle) {
        this.rootView = rootView;
        this.cvListItemView = cvListItemView;
        this.grpItem = grpItem;
        this.imgEvent = imgEvent;
        this.imgIcon = imgIcon;
        this.lblSubtitle = lblSubtitle;
        this.lblTitle = lblTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached until
        // the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent but passing false lets the inflater take the root's layout params from
        // parent while leaving attaching to the addView below. So attachToParent set to true needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.card_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardItemLayoutBinding bind(@NonNull View rootView) {
        // On a missing child, id holds its resource id for the error message below.
        int id;
        // A failed lookup breaks out of this block at once, so only the first missing child in
        // this order is reported and the lookups after it never run.
        missingId: {
            id = R.id.cvListItemView;
            MaterialCardView cvListItemView = ViewBindings.findChildViewById(rootView, id);
            if (cvListItemView == null) {
                break missingId;
            }

            // This cast throws ClassCastException for a root of any other type, before the
            // remaining children are checked.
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

            id = R.id.lblSubtitle;
            TextView lblSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (lblSubtitle == null) {
                break missingId;
            }

            id = R.id.lblTitle;
            TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
            if (lblTitle == null) {
                break missingId;
            }

            return new CardItemLayoutBinding((ConstraintLayout) rootView, cvListItemView, grpItem,
                    imgEvent, imgIcon, lblSubtitle, lblTitle);
        }
        // getResourceName gives the full name, in the form package:id/lblTitle if the last lookup
        // failed, and throws if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
