/*
 * Holds typed references to the views of web_view_layout: an AppBarLayout and a toolbar, a
 * WebView, a CardView, a ConstraintLayout, an ImageView, and a nested LoadLayoutBinding for the
 * included layout. inflate builds the tree and hands its root to bind, which finds each child by
 * id in a fixed order and builds the instance through the private constructor.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.norvivel.schoolmanageralumntutor.R;

public final class WebViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CardView cardDownload;

  @NonNull
  public final ConstraintLayout clImg;

  @NonNull
  public final ImageView imgDownload;

  /**
   * A binding object built around the view found under R.id.includeLoad, not a view itself.
   */
  @NonNull
  public final LoadLayoutBinding includeLoad;

  @NonNull
  public final MaterialToolbar tbrApp;

  @NonNull
  public final WebView webView;

  private WebViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CardView cardDownload,
      @NonNull ConstraintLayout clImg, @NonNull ImageView imgDownload,
      @NonNull LoadLayoutBinding includeLoad, @NonNull MaterialToolbar tbrApp,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cardDownload = cardDownload;
    this.clImg = clImg;
    this.imgDownload = imgDownload;
    this.includeLoad = includeLoad;
    this.tbrApp = tbrApp;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides layout parameters only; the view is added to it through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.web_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run as appBarLayout, cardDownload, clImg, imgDownload, includeLoad, tbrApp,
    // webView, with id set before each. A missing clImg stops here with id at R.id.clImg and
    // leaves the later four unsearched.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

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
      // Built before tbrApp and webView are checked, so a missing later view discards this nested
      // binding along with the rest.
      LoadLayoutBinding binding_includeLoad = LoadLayoutBinding.bind(includeLoad);

      id = R.id.tbrApp;
      MaterialToolbar tbrApp = ViewBindings.findChildViewById(rootView, id);
      if (tbrApp == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root cast runs last; a bound view that is not a ConstraintLayout throws
      // ClassCastException after every child was found.
      return new WebViewLayoutBinding((ConstraintLayout) rootView, appBarLayout, cardDownload,
          clImg, imgDownload, binding_includeLoad, tbrApp, webView);
    }
    // getResourceName turns the int id into its package:id/name form, so the message shows which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
