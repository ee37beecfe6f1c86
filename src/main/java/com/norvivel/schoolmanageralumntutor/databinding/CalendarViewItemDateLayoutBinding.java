/*
 * Binds the calendar_view_item_date_layout resource. It holds a card and one date text, with the
 * root ConstraintLayout also exposed as secctionCalendarItem. The structure is the same as
 * CalendarItemLayoutBinding, but there is no day text, so bind needs only two lookups. The card is
 * checked first, then the date text, and the first missing id is reported by name in a
 * NullPointerException.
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
public final class CalendarViewItemDateLayoutBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final CardView crdCalendar;

  /**
   * The root view itself, which getRoot also returns.
   */
  @NonNull public final ConstraintLayout secctionCalendarItem;

  @NonNull public final TextView txtCalendarDate;

  /**
   * Private. Instances come only from bind, after the card and date text are found.
   */
  private CalendarViewItemDateLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView crdCalendar, @NonNull ConstraintLayout secctionCalendarItem,
      @NonNull TextView txtCalendarDate) {
    this.rootView = rootView;
    this.crdCalendar = crdCalendar;
    this.secctionCalendarItem = secctionCalendarItem;
    this.txtCalendarDate = txtCalendarDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarViewItemDateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarViewItemDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is this layout's root. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.calendar_view_item_date_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarViewItemDateLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it holds the id that was not found.
      id = R.id.crdCalendar;
      CardView crdCalendar = ViewBindings.findChildViewById(rootView, id);
      if (crdCalendar == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root of another class throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout secctionCalendarItem = (ConstraintLayout) rootView;

      id = R.id.txtCalendarDate;
      // A null here means no descendant has R.id.txtCalendarDate. The break sends control to the
      // throw with id still equal to that value.
      TextView txtCalendarDate = ViewBindings.findChildViewById(rootView, id);
      if (txtCalendarDate == null) {
        break missingId;
      }

      return new CalendarViewItemDateLayoutBinding((ConstraintLayout) rootView, crdCalendar,
          secctionCalendarItem, txtCalendarDate);
    }
    // Turns the failed id into its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
