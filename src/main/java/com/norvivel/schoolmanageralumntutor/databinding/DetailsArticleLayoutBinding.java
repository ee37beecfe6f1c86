/*
 * Gives typed handles to the details_article_layout tree: an add button, an app bar, a toolbar, a
 * floating action button, a chip, an inner ConstraintLayout, an image, two text labels and a plain
 * view. No field aliases the root, which is reached only through getRoot. inflate builds the views
 * and passes the root to bind. bind resolves all ten children or throws, naming the first one that
 * is missing.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norvivel.schoolmanageralumntutor.R;

public final class DetailsArticleLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatButton addArticleCar;

  public final AppBarLayout appBar;

  public final MaterialToolbar appText;

  public final FloatingActionButton articleShop;

  public final Chip cpNumberShop;

  /**
   * This is a child ConstraintLayout found by ID, not the root, and bind requires it to be
   * present.
   */
  public final ConstraintLayout detailCons;

  public final ImageView imgArticle;

  public final TextView nameProduct;

  public final TextView priceProduct;

  /**
   * Typed only as View, so callers must cast it before using anything more specific.
   */
  public final View view6;

  private DetailsArticleLayoutBinding(ConstraintLayout rootView,
      AppCompatButton addArticleCar, AppBarLayout appBar,
      MaterialToolbar appText, FloatingActionButton articleShop,
      Chip cpNumberShop, ConstraintLayout detailCons,
      ImageView imgArticle, TextView nameProduct, TextView priceProduct,
      View view6) {
    this.rootView = rootView;
    this.addArticleCar = addArticleCar;
    this.appBar = appBar;
    this.appText = appText;
    this.articleShop = articleShop;
    this.cpNumberShop = cpNumberShop;
    this.detailCons = detailCons;
    this.imgArticle = imgArticle;
    this.nameProduct = nameProduct;
    this.priceProduct = priceProduct;
    this.view6 = view6;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DetailsArticleLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DetailsArticleLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation. When attachToParent is true, the root is added by
    // addView, which throws NullPointerException if the parent is null.
    View root = inflater.inflate(R.layout.details_article_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DetailsArticleLayoutBinding bind(View rootView) {
    int id;
    // There are ten lookups in field order, and id is overwritten before each one. On the first
    // null, id still holds that view's ID: a layout missing both appText and view6 fails naming
    // appText.
    missingId: {
      id = R.id.addArticleCar;
      AppCompatButton addArticleCar = ViewBindings.findChildViewById(rootView, id);
      if (addArticleCar == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.appText;
      MaterialToolbar appText = ViewBindings.findChildViewById(rootView, id);
      if (appText == null) {
        break missingId;
      }

      id = R.id.articleShop;
      FloatingActionButton articleShop = ViewBindings.findChildViewById(rootView, id);
      if (articleShop == null) {
        break missingId;
      }

      id = R.id.cpNumberShop;
      Chip cpNumberShop = ViewBindings.findChildViewById(rootView, id);
      if (cpNumberShop == null) {
        break missingId;
      }

      id = R.id.detailCons;
      ConstraintLayout detailCons = ViewBindings.findChildViewById(rootView, id);
      if (detailCons == null) {
        break missingId;
      }

      id = R.id.imgArticle;
      ImageView imgArticle = ViewBindings.findChildViewById(rootView, id);
      if (imgArticle == null) {
        break missingId;
      }

      id = R.id.nameProduct;
      TextView nameProduct = ViewBindings.findChildViewById(rootView, id);
      if (nameProduct == null) {
        break missingId;
      }

      id = R.id.priceProduct;
      TextView priceProduct = ViewBindings.findChildViewById(rootView, id);
      if (priceProduct == null) {
        break missingId;
      }

      id = R.id.view6;
      // Fetched as a plain View, so any view type with this ID satisfies the check.
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // The root is cast only now, after every child is found. A root of another type ends in
      // ClassCastException instead of the missing-view message.
      return new DetailsArticleLayoutBinding((ConstraintLayout) rootView, addArticleCar, appBar,
          appText, articleShop, cpNumberShop, detailCons, imgArticle, nameProduct, priceProduct,
          view6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
