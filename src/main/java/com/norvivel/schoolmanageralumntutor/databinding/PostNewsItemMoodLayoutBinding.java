/*
 * Holds typed references to the views of the post_news_item_mood_layout layout, whose root is a
 * LinearLayout, with a card, two image views, a text label and a nested ConstraintLayout. inflate
 * creates the tree and always delegates to bind. bind looks up each of the five ids in turn and
 * returns a complete binding, or throws naming the first id it could not find.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.schoolmanageralumntutor.R;

public final class PostNewsItemMoodLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * crdvwAvatar and imgAvatar are separate lookups. Finding one does not guarantee the other, and
   * bind requires both.
   */
  @NonNull
  public final CardView crdvwAvatar;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final TextView lblPostUser;

  @NonNull
  public final ImageView likeImg;

  @NonNull
  public final ConstraintLayout sectionHead;

  private PostNewsItemMoodLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CardView crdvwAvatar, @NonNull ImageView imgAvatar, @NonNull TextView lblPostUser,
      @NonNull ImageView likeImg, @NonNull ConstraintLayout sectionHead) {
    this.rootView = rootView;
    this.crdvwAvatar = crdvwAvatar;
    this.imgAvatar = imgAvatar;
    this.lblPostUser = lblPostUser;
    this.likeImg = likeImg;
    this.sectionHead = sectionHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is narrowed to LinearLayout, so callers can use LinearLayout methods on the
    // root without a cast.
    return rootView;
  }

  @NonNull
  public static PostNewsItemMoodLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostNewsItemMoodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root for bind, while parent still provides
    // layout parameters. Attaching is done afterwards with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.post_news_item_mood_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostNewsItemMoodLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order crdvwAvatar, imgAvatar, lblPostUser, likeImg, sectionHead. If
    // both likeImg and sectionHead are absent, only likeImg is reported, because the first break
    // ends the block.
    missingId: {
      id = R.id.crdvwAvatar;
      CardView crdvwAvatar = ViewBindings.findChildViewById(rootView, id);
      if (crdvwAvatar == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.lblPostUser;
      TextView lblPostUser = ViewBindings.findChildViewById(rootView, id);
      if (lblPostUser == null) {
        break missingId;
      }

      id = R.id.likeImg;
      ImageView likeImg = ViewBindings.findChildViewById(rootView, id);
      if (likeImg == null) {
        break missingId;
      }

      id = R.id.sectionHead;
      ConstraintLayout sectionHead = ViewBindings.findChildViewById(rootView, id);
      if (sectionHead == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all lookups. A root of another class fails here with
      // ClassCastException rather than the missing-view error.
      return new PostNewsItemMoodLayoutBinding((LinearLayout) rootView, crdvwAvatar, imgAvatar,
          lblPostUser, likeImg, sectionHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
