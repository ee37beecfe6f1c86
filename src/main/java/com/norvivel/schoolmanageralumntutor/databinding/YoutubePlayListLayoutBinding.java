/*
 * Binds the views of the youtube_play_list_layout resource to typed fields: a card, a constraint
 * layout, an image, a nested loading layout and a web view. Callers either use one of the inflate
 * methods, which end in bind, or pass an already inflated root straight to bind. bind looks up
 * each of the five children by id and throws if any is absent, so a constructed binding holds no
 * null view.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.schoolmanageralumntutor.R;

public final class YoutubePlayListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardDownload;

  @NonNull
  public final ConstraintLayout clImg;

  @NonNull
  public final ImageView imgDownload;

  /**
   * Holds the included view wrapped in its own binding, so its children are reached through this
   * object rather than by id.
   */
  @NonNull
  public final LoadLayoutBinding includeLoad;

  @NonNull
  public final WebView webView;

  private YoutubePlayListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardDownload, @NonNull ConstraintLayout clImg,
      @NonNull ImageView imgDownload, @NonNull LoadLayoutBinding includeLoad,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.cardDownload = cardDownload;
    this.clImg = clImg;
    this.imgDownload = imgDownload;
    this.includeLoad = includeLoad;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YoutubePlayListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout params from the XML are not applied, and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YoutubePlayListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; when attachToParent is true the view is added afterward,
    // so parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.youtube_play_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoutubePlayListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still naming the missing view,
    // skipping the constructor.
    missingId: {
      id = R.id.cardDownload;
      CardView cardDownload = ViewBindings.findChildViewById(rootView, id);
      if (cardDownload == null) {
        break missingId;
      }

      id = R.id.clImg;
      ConstraintLayout clImg = ViewBindings.findChildViewById(rootView, id);
      if (clImg == null) {
        break missingId;
      }

      id = R.id.imgDownload;
      ImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.includeLoad;
      View includeLoad = ViewBindings.findChildViewById(rootView, id);
      if (includeLoad == null) {
        break missingId;
      }
      // The raw included view is not stored; it is handed to LoadLayoutBinding.bind and that
      // binding is kept instead.
      LoadLayoutBinding binding_includeLoad = LoadLayoutBinding.bind(includeLoad);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new YoutubePlayListLayoutBinding((ConstraintLayout) rootView, cardDownload, clImg,
          imgDownload, binding_includeLoad, webView);
    }
    // Turns the recorded id into its full resource name, so a missing webView yields a message
    // ending in its name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
