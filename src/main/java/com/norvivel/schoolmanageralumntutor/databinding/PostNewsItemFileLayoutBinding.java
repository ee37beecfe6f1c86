/*
 * Holds typed references to the views of the post_news_item_file_layout layout: a ConstraintLayout
 * root with two image views, a text label and a nested ConstraintLayout. Both inflate overloads
 * build the tree and end in bind. bind resolves each id in a fixed order and either returns a
 * binding with every field set or throws at the first absent view. Callers then use the public
 * fields, and getRoot gives the top of the tree.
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

public final class PostNewsItemFileLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgEvent;

  @NonNull
  public final TextView lblPostFile;

  @NonNull
  public final ConstraintLayout sectionHead;

  private PostNewsItemFileLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAvatar, @NonNull ImageView imgEvent, @NonNull TextView lblPostFile,
      @NonNull ConstraintLayout sectionHead) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgEvent = imgEvent;
    this.lblPostFile = lblPostFile;
    this.sectionHead = sectionHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostNewsItemFileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostNewsItemFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than parent.
    // parent still supplies the layout parameters, and the optional attachment is done separately
    // through addView. For that reason parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.post_news_item_file_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostNewsItemFileLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first absent
    // view. For example, if imgAvatar is found and imgEvent is not, control jumps past the return
    // with id = R.id.imgEvent. The exception then names that entry.
    missingId: {
      id = R.id.imgAvatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgEvent;
      ImageView imgEvent = ViewBindings.findChildViewById(rootView, id);
      if (imgEvent == null) {
        break missingId;
      }

      id = R.id.lblPostFile;
      TextView lblPostFile = ViewBindings.findChildViewById(rootView, id);
      if (lblPostFile == null) {
        break missingId;
      }

      id = R.id.sectionHead;
      ConstraintLayout sectionHead = ViewBindings.findChildViewById(rootView, id);
      if (sectionHead == null) {
        break missingId;
      }

      return new PostNewsItemFileLayoutBinding((ConstraintLayout) rootView, imgAvatar, imgEvent,
          lblPostFile, sectionHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
