/*
 * Binds the calendar_view_item_week_day_layout resource. It holds a card and one day text, with
 * the root ConstraintLayout also exposed as secctionCalendarItem. It matches
 * CalendarViewItemDateLayoutBinding except that the text is txtCalendarDay. bind looks up the
 * card, then the day text, and builds the binding only if both exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.schoolmanageralumntutor.R;

@SuppressWarnings("ALL")
public final class CalendarViewItemWeekDayLayoutBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final CardView crdCalendar;

  /**
   * Aliases the root. It is the same object that getRoot returns.
   */
  @NonNull public final ConstraintLayout secctionCalendarItem;

  @NonNull public final TextView txtCalendarDay;

  /**
   * Private. The only path to an instance is bind, which has already found every argument.
   */
  private CalendarViewItemWeekDayLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView crdCalendar, @NonNull ConstraintLayout secctionCalendarItem,
      @NonNull TextView txtCalendarDay) {
    this.rootView = rootView;
    this.crdCalendar = crdCalendar;
    this.secctionCalendarItem = secctionCalendarItem;
    this.txtCalendarDay = txtCalendarDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarViewItemWeekDayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's XML layout attributes unapplied, since there is no container
    // to build layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarViewItemWeekDayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the result is this layout's root. The addView below
    // then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.calendar_view_item_week_day_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarViewItemWeekDayLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Setting id before each lookup lets the single throw after the block name whichever view
      // was missing first.
      id = R.id.crdCalendar;
      CardView crdCalendar = ViewBindings.findChildViewById(rootView, id);
      if (crdCalendar == null) {
        break missingId;
      }

      // Cast of the root with no lookup. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout secctionCalendarItem = (ConstraintLayout) rootView;

      id = R.id.txtCalendarDay;
      // Last check. If this lookup succeeds, both required children are present and the binding is
      // built.
      TextView txtCalendarDay = ViewBindings.findChildViewById(rootView, id);
      if (txtCalendarDay == null) {
        break missingId;
      }

      return new CalendarViewItemWeekDayLayoutBinding((ConstraintLayout) rootView, crdCalendar,
          secctionCalendarItem, txtCalendarDay);
    }
    // For example, a layout without the day text produces a message ending in the resource name of
    // R.id.txtCalendarDay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
