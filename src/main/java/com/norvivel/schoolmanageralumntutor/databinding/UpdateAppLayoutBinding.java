/*
 * Gives typed access to the views of update_app_layout, whose root is a CardView holding a button,
 * an image and two labels. inflate builds the tree and hands the root to bind, which finds each
 * child by id and builds the instance through the private constructor.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.schoolmanageralumntutor.R;

public final class UpdateAppLayoutBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot returns a CardView and bind requires the root to be one.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final ImageView imglogo;

  @NonNull
  public final TextView txtversionapp;

  @NonNull
  public final TextView txtversionupdate;

  private UpdateAppLayoutBinding(@NonNull CardView rootView, @NonNull Button btnAccept,
      @NonNull ImageView imglogo, @NonNull TextView txtversionapp,
      @NonNull TextView txtversionupdate) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.imglogo = imglogo;
    this.txtversionapp = txtversionapp;
    this.txtversionupdate = txtversionupdate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateAppLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateAppLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here; addView attaches the root when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.update_app_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateAppLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as btnAccept, imglogo, txtversionapp, txtversionupdate, with id set before each.
    // The first null breaks out with id naming that view, for example R.id.imglogo when the image
    // is absent.
    missingId: {
      id = R.id.btnAccept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.imglogo;
      ImageView imglogo = ViewBindings.findChildViewById(rootView, id);
      if (imglogo == null) {
        break missingId;
      }

      id = R.id.txtversionapp;
      TextView txtversionapp = ViewBindings.findChildViewById(rootView, id);
      if (txtversionapp == null) {
        break missingId;
      }

      id = R.id.txtversionupdate;
      TextView txtversionupdate = ViewBindings.findChildViewById(rootView, id);
      if (txtversionupdate == null) {
        break missingId;
      }

      // The CardView cast throws ClassCastException if the bound root has another type, and it
      // runs only after all four children are found.
      return new UpdateAppLayoutBinding((CardView) rootView, btnAccept, imglogo, txtversionapp,
          txtversionupdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
