/*
 * Wraps the card_item_person_circle_over_layout tree, exposing one avatar card and its image.
 * inflate builds the tree and hands it to bind. bind requires both children and returns the
 * binding, or throws a NullPointerException naming the missing id.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.schoolmanageralumntutor.R;

public final class CardItemPersonCircleOverLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView crdvwAvatarActive;

    @NonNull
    public final ImageView imgAvatar;

    private CardItemPersonCircleOverLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView crdvwAvatarActive, @NonNull ImageView imgAvatar) {
        this.rootView = rootView;
        this.crdvwAvatarActive = crdvwAvatarActive;
        this.imgAvatar = imgAvatar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardItemPersonCircleOverLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardItemPersonCircleOverLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; the root is added to parent below when
        // attachToParent is true, which then needs parent to be non-null.
        View root = inflater.inflate(R.layout.card_item_person_circle_over_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardItemPersonCircleOverLayoutBinding bind(@NonNull View rootView) {
        // On a missing child, id holds its resource id for the error message below.
        int id;
        // The card is checked before the image, so if both are missing the message names
        // crdvwAvatarActive.
        missingId: {
            id = R.id.crdvwAvatarActive;
            CardView crdvwAvatarActive = ViewBindings.findChildViewById(rootView, id);
            if (crdvwAvatarActive == null) {
                break missingId;
            }

            id = R.id.imgAvatar;
            ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
            if (imgAvatar == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, so a root of another type throws
            // ClassCastException after both lookups have succeeded.
            return new CardItemPersonCircleOverLayoutBinding((ConstraintLayout) rootView,
                    crdvwAvatarActive, imgAvatar);
        }
        // Reached only through a break above, when id still holds the id of the child that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
