/*
 * Binds one comment row: a ConstraintLayout root with an avatar card and image, an event image,
 * three text labels, a FlexboxLayout and a nested ConstraintLayout. The inflate overloads create
 * the row and pass its root to bind. bind checks eight children in a fixed order and throws for
 * the first absent one. The resulting holder keeps final references, so callers can set text and
 * images without repeated lookups.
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

import com.google.android.flexbox.FlexboxLayout;
import com.norvivel.schoolmanageralumntutor.R;

public final class PostNewsItemCommentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView crdvwAvatar;

  /**
   * A FlexboxLayout from the flexbox library; the layout must use that class at this id, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final FlexboxLayout ctrUserProfile;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgEvent;

  @NonNull
  public final TextView lblPostText;

  @NonNull
  public final TextView lblPostTime;

  @NonNull
  public final TextView lblPostUser;

  /**
   * A ConstraintLayout here, whereas the fragment binding's sectionHead is a CardView; the same id
   * name maps to different classes in different layouts.
   */
  @NonNull
  public final ConstraintLayout sectionHead;

  private PostNewsItemCommentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView crdvwAvatar, @NonNull FlexboxLayout ctrUserProfile,
      @NonNull ImageView imgAvatar, @NonNull ImageView imgEvent, @NonNull TextView lblPostText,
      @NonNull TextView lblPostTime, @NonNull TextView lblPostUser,
      @NonNull ConstraintLayout sectionHead) {
    this.rootView = rootView;
    this.crdvwAvatar = crdvwAvatar;
    this.ctrUserProfile = ctrUserProfile;
    this.imgAvatar = imgAvatar;
    this.imgEvent = imgEvent;
    this.lblPostText = lblPostText;
    this.lblPostTime = lblPostTime;
    this.lblPostUser = lblPostUser;
    this.sectionHead = sectionHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostNewsItemCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not turned into layout
    // parameters until the caller adds the row somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostNewsItemCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the container as parent with attachToParent false resolves the row's layout
    // parameters while leaving it unattached.
    View root = inflater.inflate(R.layout.post_news_item_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostNewsItemCommentLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The avatar card is checked first, so its absence is reported even if other views are
      // missing too.
      CardView crdvwAvatar = ViewBindings.findChildViewById(rootView, R.id.crdvwAvatar);
      if (crdvwAvatar == null) {
        id = R.id.crdvwAvatar;
        break missingId;
      }

      FlexboxLayout ctrUserProfile = ViewBindings.findChildViewById(rootView, R.id.ctrUserProfile);
      if (ctrUserProfile == null) {
        id = R.id.ctrUserProfile;
        break missingId;
      }

      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, R.id.imgAvatar);
      if (imgAvatar == null) {
        id = R.id.imgAvatar;
        break missingId;
      }

      ImageView imgEvent = ViewBindings.findChildViewById(rootView, R.id.imgEvent);
      if (imgEvent == null) {
        id = R.id.imgEvent;
        break missingId;
      }

      TextView lblPostText = ViewBindings.findChildViewById(rootView, R.id.lblPostText);
      if (lblPostText == null) {
        id = R.id.lblPostText;
        break missingId;
      }

      TextView lblPostTime = ViewBindings.findChildViewById(rootView, R.id.lblPostTime);
      if (lblPostTime == null) {
        id = R.id.lblPostTime;
        break missingId;
      }

      // The name label is checked after the text and time labels; the order here only decides
      // which id is reported.
      TextView lblPostUser = ViewBindings.findChildViewById(rootView, R.id.lblPostUser);
      if (lblPostUser == null) {
        id = R.id.lblPostUser;
        break missingId;
      }

      ConstraintLayout sectionHead = ViewBindings.findChildViewById(rootView, R.id.sectionHead);
      if (sectionHead == null) {
        id = R.id.sectionHead;
        break missingId;
      }

      // Reached only when all eight children exist; the root cast here throws ClassCastException
      // for a root of another class.
      return new PostNewsItemCommentLayoutBinding((ConstraintLayout) rootView, crdvwAvatar,
          ctrUserProfile, imgAvatar, imgEvent, lblPostText, lblPostTime, lblPostUser, sectionHead);
    }
    // A missing sectionHead yields a message ending in id/sectionHead, qualified by the app
    // package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
