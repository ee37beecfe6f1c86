/*
 * Gives typed access to the eight TextViews of the dialog_diary_detail layout, grouped by name as
 * four pairs: txtCampus with txtCampusInfo, txtCycle with txtCycleInfo, txtGrade with
 * txtGradeInfo, and txtPeriod with txtPeriodInfo. inflate builds the view tree and passes the root
 * to bind. bind looks up each view in field order and either wraps all eight with the root or
 * throws for the first one missing. The references are final, so one instance always points at the
 * same inflated tree.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.schoolmanageralumntutor.R;

public final class DialogDiaryDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtCampus;

  @NonNull
  public final TextView txtCampusInfo;

  @NonNull
  public final TextView txtCycle;

  @NonNull
  public final TextView txtCycleInfo;

  @NonNull
  public final TextView txtGrade;

  @NonNull
  public final TextView txtGradeInfo;

  @NonNull
  public final TextView txtPeriod;

  @NonNull
  public final TextView txtPeriodInfo;

  /**
   * Reached only from bind, which has already confirmed that all eight views exist, so none of
   * these parameters is null.
   */
  private DialogDiaryDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtCampus,
      @NonNull TextView txtCampusInfo, @NonNull TextView txtCycle, @NonNull TextView txtCycleInfo,
      @NonNull TextView txtGrade, @NonNull TextView txtGradeInfo, @NonNull TextView txtPeriod,
      @NonNull TextView txtPeriodInfo) {
    this.rootView = rootView;
    this.txtCampus = txtCampus;
    this.txtCampusInfo = txtCampusInfo;
    this.txtCycle = txtCycle;
    this.txtCycleInfo = txtCycleInfo;
    this.txtGrade = txtGrade;
    this.txtGradeInfo = txtGradeInfo;
    this.txtPeriod = txtPeriod;
    this.txtPeriodInfo = txtPeriodInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiaryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root keeps no LayoutParams until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiaryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and false, the inflater derives LayoutParams from the parent but returns the
    // layout root, which is what bind needs for its cast and lookups.
    View root = inflater.inflate(R.layout.dialog_diary_detail, parent, false);
    // Requires a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiaryDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in field order, each pair's plain view before its Info view. So if txtGrade and
    // txtPeriodInfo are both missing, id ends at txtGrade and only that name is reported.
    missingId: {
      id = R.id.txtCampus;
      // findChildViewById searches below rootView, so these TextViews may be nested inside other
      // groups of the layout.
      TextView txtCampus = ViewBindings.findChildViewById(rootView, id);
      if (txtCampus == null) {
        break missingId;
      }

      id = R.id.txtCampusInfo;
      TextView txtCampusInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtCampusInfo == null) {
        break missingId;
      }

      id = R.id.txtCycle;
      TextView txtCycle = ViewBindings.findChildViewById(rootView, id);
      if (txtCycle == null) {
        break missingId;
      }

      id = R.id.txtCycleInfo;
      TextView txtCycleInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtCycleInfo == null) {
        break missingId;
      }

      id = R.id.txtGrade;
      TextView txtGrade = ViewBindings.findChildViewById(rootView, id);
      if (txtGrade == null) {
        break missingId;
      }

      id = R.id.txtGradeInfo;
      TextView txtGradeInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtGradeInfo == null) {
        break missingId;
      }

      id = R.id.txtPeriod;
      TextView txtPeriod = ViewBindings.findChildViewById(rootView, id);
      if (txtPeriod == null) {
        break missingId;
      }

      // The last lookup; reaching the constructor call below means all eight ids resolved to
      // TextViews.
      id = R.id.txtPeriodInfo;
      TextView txtPeriodInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtPeriodInfo == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with ClassCastException unless the layout's root
      // element is that class.
      return new DialogDiaryDetailBinding((ConstraintLayout) rootView, txtCampus, txtCampusInfo,
          txtCycle, txtCycleInfo, txtGrade, txtGradeInfo, txtPeriod, txtPeriodInfo);
    }
    // The name comes out in the form package:id/txtGrade, taken from the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
