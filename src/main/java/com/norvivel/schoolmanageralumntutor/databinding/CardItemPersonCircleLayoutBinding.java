/*
 * Wraps the card_item_person_circle_layout tree, exposing two avatar cards, the avatar image and a
 * title label as typed fields. inflate builds the tree and hands it to bind. bind checks the four
 * children in declaration order and builds the binding only after all are present. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.schoolmanageralumntutor.R;

public final class CardItemPersonCircleLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView crdvwAvatar;

    @NonNull
    public final CardView crdvwAvatarActive;

    @NonNull
    public final ImageView imgAvatar;

    @NonNull
    public final TextView lblTitle;

    private CardItemPersonCircleLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView crdvwAvatar, @NonNull CardView crdvwAvatarActive,
            @NonNull ImageView imgAvatar, @NonNull TextView lblTitle) {
        this.rootView = rootView;
        this.crdvwAvatar = crdvwAvatar;
        this.crdvwAvatarActive = crdvwAvatarActive;
        this.imgAvatar = imgAvatar;
        this.lblTitle = lblTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardItemPersonCircleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardItemPersonCircleLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the root, while parent still supplies
        // layout params; the attach step is done below only when asked.
        View root = inflater.inflate(R.layout.card_item_person_circle_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardItemPersonCircleLayoutBinding bind(@NonNull View rootView) {
        // On a missing child, id holds its resource id for the error message below.
        int id;
        // Lookups use ViewBindings.findChildViewById, which searches the views under rootView and
        // not rootView itself, so a child id placed on the root would count as missing.
        missingId: {
            id = R.id.crdvwAvatar;
            CardView crdvwAvatar = ViewBindings.findChildViewById(rootView, id);
            if (crdvwAvatar == null) {
                break missingId;
            }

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

            id = R.id.lblTitle;
            TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
            if (lblTitle == null) {
                break missingId;
            }

            // Unlike the layouts that take grpItem from the root, the ConstraintLayout cast
            // happens only here, after all four lookups succeed. A root of another type therefore
            // throws ClassCastException only at this point.
            return new CardItemPersonCircleLayoutBinding((ConstraintLayout) rootView, crdvwAvatar,
                    crdvwAvatarActive, imgAvatar, lblTitle);
        }
        // Only the first missing id is in the message, for example package:id/imgAvatar when both
        // cards were found but the image was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
