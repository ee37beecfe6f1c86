/*
 * Wraps the card_item_shop_concept_layout tree, exposing the card, two images, five labels, a text
 * input layout and its auto-complete field as typed fields. inflate builds the tree and hands it
 * to bind. bind looks up all ten children by id in a fixed order and returns the binding only when
 * every one is found. The first one missing stops it with a NullPointerException naming that id.
 * The root must be a ConstraintLayout, as it is cast both for rootView and for grpItem.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.norvivel.schoolmanageralumntutor.R;

public final class CardItemShopConceptLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView cvItem;

    /**
     * The same object as rootView, taken from the cast root and not looked up by id.
     */
    @NonNull
    public final ConstraintLayout grpItem;

    @NonNull
    public final ImageView imgArticle;

    @NonNull
    public final ImageView imgShop;

    @NonNull
    public final TextView lblAmount;

    @NonNull
    public final TextView lblConcept;

    @NonNull
    public final TextView lblPayment;

    @NonNull
    public final TextView lblQuantityPP;

    @NonNull
    public final TextView lblSeeBreakdown;

    /**
     * Looked up from the root on its own, not reached through selectArticleQuantity, so both ids
     * must be present in the layout.
     */
    @NonNull
    public final TextInputLayout quantityArticle;

    /**
     * Found by its own id search under the root, so the lookup succeeds wherever this view sits
     * below the root, inside quantityArticle or not.
     */
    @NonNull
    public final AutoCompleteTextView selectArticleQuantity;

    private CardItemShopConceptLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialCardView cvItem, @NonNull ConstraintLayout grpItem,
            @NonNull ImageView imgArticle, @NonNull ImageView imgShop, @NonNull TextView lblAmount,
            @NonNull TextView lblConcept, @NonNull TextView lblPayment,
            @NonNull TextView lblQuantityPP, @NonNull TextView lblSeeBreakdown,
            @NonNull TextInputLayout quantityArticle,
            @NonNull AutoCompleteTextView selectArticleQuantity) {
        this.rootView = rootView;
        this.cvItem = cvItem;
        this.grpItem = grpItem;
        this.imgArticle = imgArticle;
        this.imgShop = imgShop;
        this.lblAmount = lblAmount;
        this.lblConcept = lblConcept;
        this.lblPayment = lblPayment;
        this.lblQuantityPP = lblQuantityPP;
        this.lblSeeBreakdown = lblSeeBreakdown;
        this.quantityArticle = quantityArticle;
        this.selectArticleQuantity = selectArticleQuantity;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardItemShopConceptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout params and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardItemShopConceptLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching the root while parent still sets its layout
        // params. The addView below attaches on request and then needs a non-null parent.
        View root = inflater.inflate(R.layout.card_item_shop_concept_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardItemShopConceptLayoutBinding bind(@NonNull View rootView) {
        // On a missing child, id holds its resource id for the error message below.
        int id;
        // Every lookup that returns null breaks out of this block, so later lookups are skipped
        // and the message names only the first absent child in this order.
        missingId: {
            id = R.id.cvItem;
            MaterialCardView cvItem = ViewBindings.findChildViewById(rootView, id);
            if (cvItem == null) {
                break missingId;
            }

            // The cast happens after only the card has been checked, so a root of another type
            // throws ClassCastException before the other nine lookups run.
            ConstraintLayout grpItem = (ConstraintLayout) rootView;

            id = R.id.imgArticle;
            ImageView imgArticle = ViewBindings.findChildViewById(rootView, id);
            if (imgArticle == null) {
                break missingId;
            }

            id = R.id.imgShop;
            ImageView imgShop = ViewBindings.findChildViewById(rootView, id);
            if (imgShop == null) {
                break missingId;
            }

            id = R.id.lblAmount;
            TextView lblAmount = ViewBindings.findChildViewById(rootView, id);
            if (lblAmount == null) {
                break missingId;
            }

            id = R.id.lblConcept;
            TextView lblConcept = ViewBindings.findChildViewById(rootView, id);
            if (lblConcept == null) {
                break missingId;
            }

            id = R.id.lblPayment;
            TextView lblPayment = ViewBindings.findChildViewById(rootView, id);
            if (lblPayment == null) {
                break missingId;
            }

            id = R.id.lblQuantityPP;
            TextView lblQuantityPP = ViewBindings.findChildViewById(rootView, id);
            if (lblQuantityPP == null) {
                break missingId;
            }

            id = R.id.lblSeeBreakdown;
            TextView lblSeeBreakdown = ViewBindings.findChildViewById(rootView, id);
            if (lblSeeBreakdown == null) {
                break missingId;
            }

            // The input layout is checked before the auto-complete field, so if both are missing
            // the message names quantityArticle.
            id = R.id.quantityArticle;
            TextInputLayout quantityArticle = ViewBindings.findChildViewById(rootView, id);
            if (quantityArticle == null) {
                break missingId;
            }

            id = R.id.selectArticleQuantity;
            // The last required child. Reaching the constructor means all ten lookups returned
            // views.
            AutoCompleteTextView selectArticleQuantity = ViewBindings.findChildViewById(rootView, id);
            if (selectArticleQuantity == null) {
                break missingId;
            }

            return new CardItemShopConceptLayoutBinding((ConstraintLayout) rootView, cvItem, grpItem,
                    imgArticle, imgShop, lblAmount, lblConcept, lblPayment, lblQuantityPP,
                    lblSeeBreakdown, quantityArticle, selectArticleQuantity);
        }
        // getResourceName turns id into a name in the form package:id/lblPayment, and throws its
        // own exception if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
