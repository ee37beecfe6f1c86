/*
 * Binds the views of item_article_layout, two images and two text views under a ConstraintLayout
 * root, to public final fields. The inflate overloads inflate the layout and pass its root to
 * bind. bind looks each view up by id and either returns the filled instance or throws, naming the
 * first missing id.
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

import com.norvivel.schoolmanageralumntutor.R;

public final class ItemArticleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView idImgShopCar;

  @NonNull
  public final ImageView imgArticle;

  @NonNull
  public final TextView nameProduct;

  @NonNull
  public final TextView priceProduct;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemArticleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView idImgShopCar, @NonNull ImageView imgArticle, @NonNull TextView nameProduct,
      @NonNull TextView priceProduct) {
    this.rootView = rootView;
    this.idImgShopCar = idImgShopCar;
    this.imgArticle = imgArticle;
    this.nameProduct = nameProduct;
    this.priceProduct = priceProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout attributes in the XML are not
   * turned into layout params.
   */
  @NonNull
  public static ItemArticleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_article_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up idImgShopCar, imgArticle, nameProduct and priceProduct in that order. The root must
   * be a ConstraintLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static ItemArticleLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.idImgShopCar;
      ImageView idImgShopCar = ViewBindings.findChildViewById(rootView, id);
      if (idImgShopCar == null) {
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

      return new ItemArticleLayoutBinding((ConstraintLayout) rootView, idImgShopCar, imgArticle,
          nameProduct, priceProduct);
    }
    // Reached only through a break; id still holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
