/*
 * Holds the ten child views of the post_bottom_sheet_layout resource, from a title and a radio
 * group with three buttons to a switch and several text inputs. bind, called directly or from
 * either inflate overload, finds each one by id and passes them to the private constructor. If any
 * lookup returns null, it throws a NullPointerException naming the first missing id. The root is
 * cast to ConstraintLayout rather than looked up.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norvivel.schoolmanageralumntutor.R;

public final class PostBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lblTitle;

  /**
   * The three radio button fields are found by the snake_case ids radio_button_1 to
   * radio_button_3; the field names are camelCase forms of those ids.
   */
  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  /**
   * The group is bound separately from its buttons; both the buttons and the group must be present
   * for bind to succeed.
   */
  @NonNull
  public final RadioGroup rdbPrivacy;

  @NonNull
  public final SwitchMaterial switchComment;

  @NonNull
  public final AutoCompleteTextView txtCourseDropdown;

  @NonNull
  public final TextInputLayout txtCourselayout;

  @NonNull
  public final TextInputEditText txtTag;

  @NonNull
  public final TextInputLayout txtTagLayout;

  /**
   * Private; only bind constructs instances, after confirming every view exists.
   */
  private PostBottomSheetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lblTitle, @NonNull RadioButton radioButton1,
      @NonNull RadioButton radioButton2, @NonNull RadioButton radioButton3,
      @NonNull RadioGroup rdbPrivacy, @NonNull SwitchMaterial switchComment,
      @NonNull AutoCompleteTextView txtCourseDropdown, @NonNull TextInputLayout txtCourselayout,
      @NonNull TextInputEditText txtTag, @NonNull TextInputLayout txtTagLayout) {
    this.rootView = rootView;
    this.lblTitle = lblTitle;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.rdbPrivacy = rdbPrivacy;
    this.switchComment = switchComment;
    this.txtCourseDropdown = txtCourseDropdown;
    this.txtCourselayout = txtCourselayout;
    this.txtTag = txtTag;
    this.txtTagLayout = txtTagLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then attaches manually if asked, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.post_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required view in order; the first missing one is reported by its id.
    int id;
    // A null from any lookup breaks to the throw below with id still naming that view; checks run
    // in declaration order, so only the first missing view is reported.
    missingId: {
      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      // Example: if radio_button_1 is absent, id is left at R.id.radio_button_1 and the exception
      // message ends with id/radio_button_1.
      id = R.id.radio_button_1;
      RadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radio_button_2;
      RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.radio_button_3;
      RadioButton radioButton3 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton3 == null) {
        break missingId;
      }

      id = R.id.rdbPrivacy;
      RadioGroup rdbPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (rdbPrivacy == null) {
        break missingId;
      }

      id = R.id.switchComment;
      SwitchMaterial switchComment = ViewBindings.findChildViewById(rootView, id);
      if (switchComment == null) {
        break missingId;
      }

      id = R.id.txtCourseDropdown;
      AutoCompleteTextView txtCourseDropdown = ViewBindings.findChildViewById(rootView, id);
      if (txtCourseDropdown == null) {
        break missingId;
      }

      id = R.id.txtCourselayout;
      TextInputLayout txtCourselayout = ViewBindings.findChildViewById(rootView, id);
      if (txtCourselayout == null) {
        break missingId;
      }

      id = R.id.txtTag;
      TextInputEditText txtTag = ViewBindings.findChildViewById(rootView, id);
      if (txtTag == null) {
        break missingId;
      }

      id = R.id.txtTagLayout;
      TextInputLayout txtTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtTagLayout == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new PostBottomSheetLayoutBinding((ConstraintLayout) rootView, lblTitle, radioButton1,
          radioButton2, radioButton3, rdbPrivacy, switchComment, txtCourseDropdown,
          txtCourselayout, txtTag, txtTagLayout);
    }
    // getResourceName converts the numeric id into the package:type/entry form used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
