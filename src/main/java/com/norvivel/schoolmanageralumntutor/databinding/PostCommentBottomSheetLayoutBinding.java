/*
 * Binds the comment bottom sheet: a CoordinatorLayout root with a drag handle, a title, a comment
 * list, an embedded empty-state layout and a footer with a message field and send button. Both
 * inflate overloads lead into bind. bind resolves every required child in a fixed order and fails
 * fast on the first absent one. The returned holder keeps final references, so callers reach each
 * view without further lookups.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norvivel.schoolmanageralumntutor.R;

public final class PostCommentBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton btnSendMessage;

  @NonNull
  public final TextView commentsTitle;

  @NonNull
  public final ConstraintLayout ctsFooter;

  @NonNull
  public final View decorationFooter;

  @NonNull
  public final View decorationHeader;

  @NonNull
  public final BottomSheetDragHandleView handle;

  /**
   * Nested binding for the included empty-state layout, built from that include's root view rather
   * than stored as a plain View.
   */
  @NonNull
  public final EmptyLayoutBinding includeEmpty;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextInputEditText txtInputSendMessenger;

  @NonNull
  public final TextInputLayout txtlayouttxtInputSendMessenger;

  /**
   * Private so instances come only from bind, after every reference has been checked non-null.
   */
  private PostCommentBottomSheetLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton btnSendMessage, @NonNull TextView commentsTitle,
      @NonNull ConstraintLayout ctsFooter, @NonNull View decorationFooter,
      @NonNull View decorationHeader, @NonNull BottomSheetDragHandleView handle,
      @NonNull EmptyLayoutBinding includeEmpty, @NonNull RecyclerView rvList,
      @NonNull TextInputEditText txtInputSendMessenger,
      @NonNull TextInputLayout txtlayouttxtInputSendMessenger) {
    this.rootView = rootView;
    this.btnSendMessage = btnSendMessage;
    this.commentsTitle = commentsTitle;
    this.ctsFooter = ctsFooter;
    this.decorationFooter = decorationFooter;
    this.decorationHeader = decorationHeader;
    this.handle = handle;
    this.includeEmpty = includeEmpty;
    this.rvList = rvList;
    this.txtInputSendMessenger = txtInputSendMessenger;
    this.txtlayouttxtInputSendMessenger = txtlayouttxtInputSendMessenger;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostCommentBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no parent to resolve against, and the
    // view is left unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostCommentBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Attaching through addView afterwards keeps the returned root
    // equal to the layout root, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.post_comment_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostCommentBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several views are absent only the first one is
      // reported, btnSendMessage if it is among them.
      FloatingActionButton btnSendMessage = ViewBindings.findChildViewById(rootView, R.id.btnSendMessage);
      if (btnSendMessage == null) {
        id = R.id.btnSendMessage;
        break missingId;
      }
      TextView commentsTitle = ViewBindings.findChildViewById(rootView, R.id.commentsTitle);
      if (commentsTitle == null) {
        id = R.id.commentsTitle;
        break missingId;
      }

      ConstraintLayout ctsFooter = ViewBindings.findChildViewById(rootView, R.id.ctsFooter);
      if (ctsFooter == null) {
        id = R.id.ctsFooter;
        break missingId;
      }

      View decorationFooter = ViewBindings.findChildViewById(rootView, R.id.decorationFooter);
      if (decorationFooter == null) {
        id = R.id.decorationFooter;
        break missingId;
      }

      View decorationHeader = ViewBindings.findChildViewById(rootView, R.id.decorationHeader);
      if (decorationHeader == null) {
        id = R.id.decorationHeader;
        break missingId;
      }

      // The declared type must match the widget in the layout, because findChildViewById's result
      // is cast at this assignment and a different class throws ClassCastException.
      BottomSheetDragHandleView handle = ViewBindings.findChildViewById(rootView, R.id.handle);
      if (handle == null) {
        id = R.id.handle;
        break missingId;
      }

      View includeEmpty = ViewBindings.findChildViewById(rootView, R.id.includeEmpty);
      if (includeEmpty == null) {
        id = R.id.includeEmpty;
        break missingId;
      }
      // Bound before rvList is looked up, so the included layout is wrapped even if a later
      // required view is missing and the binding is then discarded.
      EmptyLayoutBinding binding_includeEmpty = EmptyLayoutBinding.bind(includeEmpty);

      RecyclerView rvList = ViewBindings.findChildViewById(rootView, R.id.rvList);
      if (rvList == null) {
        id = R.id.rvList;
        break missingId;
      }

      TextInputEditText txtInputSendMessenger = ViewBindings.findChildViewById(rootView, R.id.txtInputSendMessenger);
      if (txtInputSendMessenger == null) {
        id = R.id.txtInputSendMessenger;
        break missingId;
      }

      TextInputLayout txtlayouttxtInputSendMessenger = ViewBindings.findChildViewById(rootView, R.id.txtlayouttxtInputSendMessenger);
      if (txtlayouttxtInputSendMessenger == null) {
        id = R.id.txtlayouttxtInputSendMessenger;
        break missingId;
      }

      // The root is cast only once all children are found, so a non-CoordinatorLayout root with
      // every child present fails here with ClassCastException rather than with a missing-id
      // error.
      return new PostCommentBottomSheetLayoutBinding((CoordinatorLayout) rootView, btnSendMessage,
          commentsTitle, ctsFooter, decorationFooter, decorationHeader, handle,
          binding_includeEmpty, rvList, txtInputSendMessenger, txtlayouttxtInputSendMessenger);
    }
    // For a missing list the message reads "Missing required view with ID:
    // com.norvivel.schoolmanageralumntutor:id/rvList".
    String missingId = rootView.getResources().getResourceName(id);
    // Every absent view surfaces as this one exception type, whichever id is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
