/*
 * Holds typed references to the twenty-four views of the post_news_item_fragment layout, under a
 * ConstraintLayout root. One of them, postMediaContainer, is kept as a nested
 * ImagePreviewPostBinding instead of a view. Inflation always goes through bind, which resolves
 * every id in a fixed order, so a binding exists only when all of its views were found. bind can
 * also be called directly on a tree that is already inflated, provided its root is a
 * ConstraintLayout. The fields are final and set once, so a binding reflects the tree as it was at
 * bind time.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.norvivel.schoolmanageralumntutor.R;

public final class PostNewsItemFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardAttach;

  @NonNull
  public final CardView crdvwAvatar;

  @NonNull
  public final ConstraintLayout ctrAttach;

  @NonNull
  public final LinearLayout ctrComentary;

  @NonNull
  public final LinearLayout ctrMood;

  @NonNull
  public final LinearLayout ctrShare;

  @NonNull
  public final ImageView imgAttach;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgComment;

  @NonNull
  public final ImageView imgDot;

  @NonNull
  public final ImageView imgEvent;

  @NonNull
  public final ImageButton imgMood;

  @NonNull
  public final TextView lblCountComentary;

  @NonNull
  public final TextView lblCountMood;

  @NonNull
  public final TextView lblPostText;

  @NonNull
  public final TextView lblPostTime;

  @NonNull
  public final TextView lblPostUser;

  @NonNull
  public final ConstraintLayout postInfo;

  /**
   * This field is a binding object rather than a view; its own root and children are reached
   * through it. bind builds it from the view found under R.id.postMediaContainer.
   */
  @NonNull
  public final ImagePreviewPostBinding postMediaContainer;

  @NonNull
  public final FlexboxLayout sectionLikeComment;

  @NonNull
  public final CardView singleImageCard;

  @NonNull
  public final ImageView singleImageView;

  @NonNull
  public final FlexboxLayout userProfile;

  /**
   * Typed as plain View, so the lookup accepts a view of any class with this id.
   */
  @NonNull
  public final View viewSecond;

  /**
   * The constructor is private, so instances come only from bind, which passes each argument after
   * its null check. The argument order must match the constructor call at the end of bind, because
   * several parameters share a type and a swap would still compile.
   */
  private PostNewsItemFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardAttach, @NonNull CardView crdvwAvatar,
      @NonNull ConstraintLayout ctrAttach, @NonNull LinearLayout ctrComentary,
      @NonNull LinearLayout ctrMood, @NonNull LinearLayout ctrShare, @NonNull ImageView imgAttach,
      @NonNull ImageView imgAvatar, @NonNull ImageView imgComment, @NonNull ImageView imgDot,
      @NonNull ImageView imgEvent, @NonNull ImageButton imgMood,
      @NonNull TextView lblCountComentary, @NonNull TextView lblCountMood,
      @NonNull TextView lblPostText, @NonNull TextView lblPostTime, @NonNull TextView lblPostUser,
      @NonNull ConstraintLayout postInfo, @NonNull ImagePreviewPostBinding postMediaContainer,
      @NonNull FlexboxLayout sectionLikeComment, @NonNull CardView singleImageCard,
      @NonNull ImageView singleImageView, @NonNull FlexboxLayout userProfile,
      @NonNull View viewSecond) {
    this.rootView = rootView;
    this.cardAttach = cardAttach;
    this.crdvwAvatar = crdvwAvatar;
    this.ctrAttach = ctrAttach;
    this.ctrComentary = ctrComentary;
    this.ctrMood = ctrMood;
    this.ctrShare = ctrShare;
    this.imgAttach = imgAttach;
    this.imgAvatar = imgAvatar;
    this.imgComment = imgComment;
    this.imgDot = imgDot;
    this.imgEvent = imgEvent;
    this.imgMood = imgMood;
    this.lblCountComentary = lblCountComentary;
    this.lblCountMood = lblCountMood;
    this.lblPostText = lblPostText;
    this.lblPostTime = lblPostTime;
    this.lblPostUser = lblPostUser;
    this.postInfo = postInfo;
    this.postMediaContainer = postMediaContainer;
    this.sectionLikeComment = sectionLikeComment;
    this.singleImageCard = singleImageCard;
    this.singleImageView = singleImageView;
    this.userProfile = userProfile;
    this.viewSecond = viewSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostNewsItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout parameters. The
    // caller has to add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostNewsItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the layout root that bind expects; with true,
    // LayoutInflater would return parent instead. parent still shapes the root's layout
    // parameters. Attaching happens only through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.post_news_item_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostNewsItemFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block replaces twenty-four separate throws: any failed lookup breaks to the
    // shared error path. Because id is assigned before each search, the id left after a break is
    // the first absent one. For example, if the first ten views resolve and imgEvent does not, id
    // is R.id.imgEvent when the message is built.
    missingId: {
      id = R.id.cardAttach;
      // findChildViewById is generic, so the result is cast to the variable's type on assignment.
      // A view of a different class under this id raises ClassCastException, not the missing-view
      // error.
      CardView cardAttach = ViewBindings.findChildViewById(rootView, id);
      if (cardAttach == null) {
        break missingId;
      }

      id = R.id.crdvwAvatar;
      CardView crdvwAvatar = ViewBindings.findChildViewById(rootView, id);
      if (crdvwAvatar == null) {
        break missingId;
      }

      id = R.id.ctrAttach;
      ConstraintLayout ctrAttach = ViewBindings.findChildViewById(rootView, id);
      if (ctrAttach == null) {
        break missingId;
      }

      id = R.id.ctrComentary;
      LinearLayout ctrComentary = ViewBindings.findChildViewById(rootView, id);
      if (ctrComentary == null) {
        break missingId;
      }

      id = R.id.ctrMood;
      LinearLayout ctrMood = ViewBindings.findChildViewById(rootView, id);
      if (ctrMood == null) {
        break missingId;
      }

      id = R.id.ctrShare;
      LinearLayout ctrShare = ViewBindings.findChildViewById(rootView, id);
      if (ctrShare == null) {
        break missingId;
      }

      id = R.id.imgAttach;
      ImageView imgAttach = ViewBindings.findChildViewById(rootView, id);
      if (imgAttach == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgComment;
      ImageView imgComment = ViewBindings.findChildViewById(rootView, id);
      if (imgComment == null) {
        break missingId;
      }

      id = R.id.imgDot;
      ImageView imgDot = ViewBindings.findChildViewById(rootView, id);
      if (imgDot == null) {
        break missingId;
      }

      id = R.id.imgEvent;
      ImageView imgEvent = ViewBindings.findChildViewById(rootView, id);
      if (imgEvent == null) {
        break missingId;
      }

      id = R.id.imgMood;
      ImageButton imgMood = ViewBindings.findChildViewById(rootView, id);
      if (imgMood == null) {
        break missingId;
      }

      id = R.id.lblCountComentary;
      TextView lblCountComentary = ViewBindings.findChildViewById(rootView, id);
      if (lblCountComentary == null) {
        break missingId;
      }

      id = R.id.lblCountMood;
      TextView lblCountMood = ViewBindings.findChildViewById(rootView, id);
      if (lblCountMood == null) {
        break missingId;
      }

      id = R.id.lblPostText;
      TextView lblPostText = ViewBindings.findChildViewById(rootView, id);
      if (lblPostText == null) {
        break missingId;
      }

      id = R.id.lblPostTime;
      TextView lblPostTime = ViewBindings.findChildViewById(rootView, id);
      if (lblPostTime == null) {
        break missingId;
      }

      id = R.id.lblPostUser;
      TextView lblPostUser = ViewBindings.findChildViewById(rootView, id);
      if (lblPostUser == null) {
        break missingId;
      }

      id = R.id.postInfo;
      ConstraintLayout postInfo = ViewBindings.findChildViewById(rootView, id);
      if (postInfo == null) {
        break missingId;
      }

      id = R.id.postMediaContainer;
      // The container is resolved as a plain view first, so a missing id is still reported by this
      // method's own message.
      View postMediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (postMediaContainer == null) {
        break missingId;
      }
      // ImagePreviewPostBinding.bind then resolves the views inside that container and wraps them
      // in the nested binding.
      ImagePreviewPostBinding binding_postMediaContainer = ImagePreviewPostBinding.bind(postMediaContainer);

      id = R.id.sectionLikeComment;
      FlexboxLayout sectionLikeComment = ViewBindings.findChildViewById(rootView, id);
      if (sectionLikeComment == null) {
        break missingId;
      }

      id = R.id.singleImageCard;
      CardView singleImageCard = ViewBindings.findChildViewById(rootView, id);
      if (singleImageCard == null) {
        break missingId;
      }

      id = R.id.singleImageView;
      ImageView singleImageView = ViewBindings.findChildViewById(rootView, id);
      if (singleImageView == null) {
        break missingId;
      }

      id = R.id.userProfile;
      FlexboxLayout userProfile = ViewBindings.findChildViewById(rootView, id);
      if (userProfile == null) {
        break missingId;
      }

      id = R.id.viewSecond;
      View viewSecond = ViewBindings.findChildViewById(rootView, id);
      if (viewSecond == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout fails with
      // ClassCastException, and only after every lookup has succeeded.
      return new PostNewsItemFragmentBinding((ConstraintLayout) rootView, cardAttach, crdvwAvatar,
          ctrAttach, ctrComentary, ctrMood, ctrShare, imgAttach, imgAvatar, imgComment, imgDot,
          imgEvent, imgMood, lblCountComentary, lblCountMood, lblPostText, lblPostTime, lblPostUser,
          postInfo, binding_postMediaContainer, sectionLikeComment, singleImageCard, singleImageView,
          userProfile, viewSecond);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // full resource name for the message. The error is an unchecked NullPointerException, so
    // callers are not forced to catch it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
