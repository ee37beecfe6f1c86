/*
 * Holds typed references to every required view of dialog_qualify_ticket_layout. There are three
 * parallel sets named Happy, Neutral and Sad, each made of a ConstraintLayout, a CardView and an
 * ImageView, plus constraintLayout6, a title TextView and an EditText. A caller gets an instance
 * from inflate, which creates the tree and passes it on, or from bind, which takes an existing
 * tree. bind walks the twelve ids in a fixed order and builds the object only when all are found;
 * otherwise it throws naming the first absent id. After construction the fields never change, so
 * the binding stays tied to one view tree.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.schoolmanageralumntutor.R;

public final class DialogQualifyTicketLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reached through getRoot. bind's cast guarantees it is
   * a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constrainEmotionHappy;

  @NonNull
  public final ConstraintLayout constrainEmotionNeutral;

  @NonNull
  public final ConstraintLayout constrainEmotionSad;

  /**
   * Looked up and required like every other child, even though its name follows no emotion set.
   * Removing this id from the layout makes bind fail just as for the others.
   */
  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final CardView crdEmotionHappy;

  @NonNull
  public final CardView crdEmotionNeutral;

  @NonNull
  public final CardView crdEmotionSad;

  @NonNull
  public final ImageView imgEmotionHappy;

  @NonNull
  public final ImageView imgEmotionNeutral;

  @NonNull
  public final ImageView imgEmotionSad;

  @NonNull
  public final TextView lblQualifyTitle;

  /**
   * Declared as a plain EditText, so the layout element with this id must be an EditText or a
   * subclass. Otherwise the assignment from findChildViewById fails with a ClassCastException at
   * run time.
   */
  @NonNull
  public final EditText txtInputSendQualify;

  /**
   * Only bind reaches this constructor, passing the twelve children in the same order as the field
   * declarations. Each parameter is stored as is.
   */
  private DialogQualifyTicketLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrainEmotionHappy,
      @NonNull ConstraintLayout constrainEmotionNeutral,
      @NonNull ConstraintLayout constrainEmotionSad,
      @NonNull ConstraintLayout constraintLayout6, @NonNull CardView crdEmotionHappy,
      @NonNull CardView crdEmotionNeutral, @NonNull CardView crdEmotionSad,
      @NonNull ImageView imgEmotionHappy, @NonNull ImageView imgEmotionNeutral,
      @NonNull ImageView imgEmotionSad, @NonNull TextView lblQualifyTitle,
      @NonNull EditText txtInputSendQualify) {
    this.rootView = rootView;
    this.constrainEmotionHappy = constrainEmotionHappy;
    this.constrainEmotionNeutral = constrainEmotionNeutral;
    this.constrainEmotionSad = constrainEmotionSad;
    this.constraintLayout6 = constraintLayout6;
    this.crdEmotionHappy = crdEmotionHappy;
    this.crdEmotionNeutral = crdEmotionNeutral;
    this.crdEmotionSad = crdEmotionSad;
    this.imgEmotionHappy = imgEmotionHappy;
    this.imgEmotionNeutral = imgEmotionNeutral;
    this.imgEmotionSad = imgEmotionSad;
    this.lblQualifyTitle = lblQualifyTitle;
    this.txtInputSendQualify = txtInputSendQualify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQualifyTicketLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no layout params from a parent
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQualifyTicketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the returned view is the layout's root. The caller's flag is
    // honoured separately by the addView call below.
    View root = inflater.inflate(R.layout.dialog_qualify_ticket_layout, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which makes a non-null parent a precondition in
      // that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQualifyTicketLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups go by kind: the three ConstraintLayouts and constraintLayout6 first, then the three
    // cards, the three images, the title and the input field. The first null breaks out of this
    // block with id naming it. For example, if crdEmotionSad and txtInputSendQualify were both
    // absent, only crdEmotionSad would be reported.
    missingId: {
      id = R.id.constrainEmotionHappy;
      ConstraintLayout constrainEmotionHappy = ViewBindings.findChildViewById(rootView, id);
      if (constrainEmotionHappy == null) {
        break missingId;
      }

      id = R.id.constrainEmotionNeutral;
      ConstraintLayout constrainEmotionNeutral = ViewBindings.findChildViewById(rootView, id);
      if (constrainEmotionNeutral == null) {
        break missingId;
      }

      id = R.id.constrainEmotionSad;
      ConstraintLayout constrainEmotionSad = ViewBindings.findChildViewById(rootView, id);
      if (constrainEmotionSad == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.crdEmotionHappy;
      CardView crdEmotionHappy = ViewBindings.findChildViewById(rootView, id);
      if (crdEmotionHappy == null) {
        break missingId;
      }

      id = R.id.crdEmotionNeutral;
      CardView crdEmotionNeutral = ViewBindings.findChildViewById(rootView, id);
      if (crdEmotionNeutral == null) {
        break missingId;
      }

      id = R.id.crdEmotionSad;
      CardView crdEmotionSad = ViewBindings.findChildViewById(rootView, id);
      if (crdEmotionSad == null) {
        break missingId;
      }

      id = R.id.imgEmotionHappy;
      ImageView imgEmotionHappy = ViewBindings.findChildViewById(rootView, id);
      if (imgEmotionHappy == null) {
        break missingId;
      }

      id = R.id.imgEmotionNeutral;
      ImageView imgEmotionNeutral = ViewBindings.findChildViewById(rootView, id);
      if (imgEmotionNeutral == null) {
        break missingId;
      }

      id = R.id.imgEmotionSad;
      ImageView imgEmotionSad = ViewBindings.findChildViewById(rootView, id);
      if (imgEmotionSad == null) {
        break missingId;
      }

      id = R.id.lblQualifyTitle;
      TextView lblQualifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblQualifyTitle == null) {
        break missingId;
      }

      id = R.id.txtInputSendQualify;
      EditText txtInputSendQualify = ViewBindings.findChildViewById(rootView, id);
      if (txtInputSendQualify == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a ConstraintLayout. With a
      // different root the lookups could all succeed and this line would still throw.
      return new DialogQualifyTicketLayoutBinding((ConstraintLayout) rootView,
          constrainEmotionHappy, constrainEmotionNeutral, constrainEmotionSad, constraintLayout6,
          crdEmotionHappy, crdEmotionNeutral, crdEmotionSad, imgEmotionHappy, imgEmotionNeutral,
          imgEmotionSad, lblQualifyTitle, txtInputSendQualify);
    }
    // id here is always the id of the lookup that returned null, because each check assigns id
    // before searching and breaks right after.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
