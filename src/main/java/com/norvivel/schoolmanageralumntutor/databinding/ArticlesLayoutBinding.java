/*
 * Binds a layout that combines a toolbar, a search field with an icon, two text input layouts each
 * paired with an auto-complete field, a chip, a list, a floating button and a plain view, all
 * under a ConstraintLayout root. inflate builds the tree and passes it to bind. bind looks up all
 * thirteen ids in declaration order, and each lookup's result is cast to the declared widget type.
 * The binding is built only when every view is found; otherwise bind throws naming the first id
 * that is missing. There are no includes, so no nested bindings are created.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.norvivel.schoolmanageralumntutor.R;

public final class ArticlesLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, cast to ConstraintLayout in bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView IdNameAlum;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialToolbar appText;

  @NonNull
  public final TextInputLayout articleCategory;

  @NonNull
  public final AutoCompleteTextView articleCategorySelect;

  @NonNull
  public final Chip cpNumberShop;

  @NonNull
  public final ImageView iconSearch;

  @NonNull
  public final TextInputLayout orderArticle;

  @NonNull
  public final AutoCompleteTextView orderArticleSelect;

  @NonNull
  public final FloatingActionButton payArticle;

  @NonNull
  public final RecyclerView reciclyViewListArticle;

  @NonNull
  public final AppCompatEditText searchEditText;

  /**
   * Held only as View, so any widget type under this id satisfies the lookup, and callers get no
   * subtype methods from this field.
   */
  @NonNull
  public final View view6;

  private ArticlesLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView IdNameAlum, @NonNull AppBarLayout appBar, @NonNull MaterialToolbar appText,
      @NonNull TextInputLayout articleCategory,
      @NonNull AutoCompleteTextView articleCategorySelect, @NonNull Chip cpNumberShop,
      @NonNull ImageView iconSearch, @NonNull TextInputLayout orderArticle,
      @NonNull AutoCompleteTextView orderArticleSelect, @NonNull FloatingActionButton payArticle,
      @NonNull RecyclerView reciclyViewListArticle, @NonNull AppCompatEditText searchEditText,
      @NonNull View view6) {
    this.rootView = rootView;
    this.IdNameAlum = IdNameAlum;
    this.appBar = appBar;
    this.appText = appText;
    this.articleCategory = articleCategory;
    this.articleCategorySelect = articleCategorySelect;
    this.cpNumberShop = cpNumberShop;
    this.iconSearch = iconSearch;
    this.orderArticle = orderArticle;
    this.orderArticleSelect = orderArticleSelect;
    this.payArticle = payArticle;
    this.reciclyViewListArticle = reciclyViewListArticle;
    this.searchEditText = searchEditText;
    this.view6 = view6;
  }

  /**
   * Returns the root with the ConstraintLayout type that bind checked by casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticlesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticlesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so this call returns the layout's root, not parent; if attachToParent is
    // true, the root is added afterwards and parent must not be null.
    View root = inflater.inflate(R.layout.articles_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticlesLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Worked case: if only searchEditText is absent, the first eleven lookups succeed, id is set
    // to searchEditText's id, the break skips view6, and the exception names searchEditText.
    missingId: {
      id = R.id.IdNameAlum;
      // findChildViewById returns a generic type, so the cast happens at this assignment; a view
      // of a different class under this id throws ClassCastException instead of taking the
      // missing-view path.
      TextView IdNameAlum = ViewBindings.findChildViewById(rootView, id);
      if (IdNameAlum == null) {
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

      id = R.id.articleCategory;
      TextInputLayout articleCategory = ViewBindings.findChildViewById(rootView, id);
      if (articleCategory == null) {
        break missingId;
      }

      id = R.id.articleCategorySelect;
      AutoCompleteTextView articleCategorySelect = ViewBindings.findChildViewById(rootView, id);
      if (articleCategorySelect == null) {
        break missingId;
      }

      id = R.id.cpNumberShop;
      Chip cpNumberShop = ViewBindings.findChildViewById(rootView, id);
      if (cpNumberShop == null) {
        break missingId;
      }

      id = R.id.iconSearch;
      ImageView iconSearch = ViewBindings.findChildViewById(rootView, id);
      if (iconSearch == null) {
        break missingId;
      }

      id = R.id.orderArticle;
      TextInputLayout orderArticle = ViewBindings.findChildViewById(rootView, id);
      if (orderArticle == null) {
        break missingId;
      }

      id = R.id.orderArticleSelect;
      AutoCompleteTextView orderArticleSelect = ViewBindings.findChildViewById(rootView, id);
      if (orderArticleSelect == null) {
        break missingId;
      }

      id = R.id.payArticle;
      FloatingActionButton payArticle = ViewBindings.findChildViewById(rootView, id);
      if (payArticle == null) {
        break missingId;
      }

      id = R.id.reciclyViewListArticle;
      RecyclerView reciclyViewListArticle = ViewBindings.findChildViewById(rootView, id);
      if (reciclyViewListArticle == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      // Must be an AppCompatEditText or a subclass in the layout, or the assignment fails with
      // ClassCastException.
      AppCompatEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.view6;
      // Last of the thirteen checks; since it is typed as plain View, only its absence can stop it
      // here.
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // Requires the root itself to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new ArticlesLayoutBinding((ConstraintLayout) rootView, IdNameAlum, appBar, appText,
          articleCategory, articleCategorySelect, cpNumberShop, iconSearch, orderArticle,
          orderArticleSelect, payArticle, reciclyViewListArticle, searchEditText, view6);
    }
    // Converts the id left by the break into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
