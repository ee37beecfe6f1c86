/*
 * Gives typed access to the views of one inflated month layout: 35 date cells, 7 weekday header
 * cells, five week rows and a weekday row, all under a root ConstraintLayout. The inflate
 * overloads create the view tree and pass its root to bind. bind finds each child by ID in a fixed
 * order and wraps each included cell in its own binding type. bind either returns an instance with
 * every field filled or throws, naming the first ID it could not find. All fields are final and
 * are set once by the private constructor, so an instance keeps pointing at the views it found
 * even if the tree changes later.
 */
package com.norvivel.schoolmanageralumntutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.schoolmanageralumntutor.R;

/**
 * Implements ViewBinding, whose only requirement shown here is getRoot; instances are created only
 * through the static inflate and bind methods, never directly.
 */
public final class CalendarViewMonthLayoutBinding implements ViewBinding {
  /**
   * Holds the same object bind received, cast to ConstraintLayout, so getRoot returns the exact
   * view whose children the other fields reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each date field is the result of calling CalendarViewItemDateLayoutBinding.bind on the
   * included view, not the raw View. To reach the cell's root view, go through that nested
   * binding. The fields are declared in lexical name order (1, 10, 11 … 19, 2, 20 …), so
   * declaration position does not match the number in the name.
   */
  @NonNull
  public final CalendarViewItemDateLayoutBinding includeDate1;

  @NonNull
  public final CalendarViewItemDateLayoutBinding includeDate10;

  @NonNull
  public final CalendarViewItemDateLayoutBinding includeDate11;

  @NonNull
  public final CalendarViewItemDateLayoutBinding includeDate12;

  @NonNull
  public final CalendarViewItemDateLayoutBinding includeDate13;

  @NonNull
  public final CalendarViewItemDateLayoutBinding includeDate14;

  @NonNull
  public final CalendarViewItemDateLayoutBinding includeDate15;

  @NonNull
  public final CalendarViewItemDateLayoutBinding includeDate16;

  @NonNull
  public final CalendarViewItemDateLayoutBinding includeDate17;

  @NonNull
  public final CalendarViewItemDateLayoutBinding includeDate18;

  @NonNull
  public final CalendarViewItemDateLayoutBinding includeDate19;

  /**
   * Declared after includeDate19 because of the lexical ordering; constructor parameters and
   * lookups in bind follow the same order.
   */
  @NonNull
  public final CalendarViewItemDateLayoutBinding includeDate2;

  @NonNull
  public final CalendarViewItemDateLayoutBinding includeDate20;

  @NonNull
  public final CalendarViewItemDateLayoutBinding includeDate21;

  @NonNull
  public final CalendarViewItemDateLayoutBinding includeDate22;

  @NonNull
  public final CalendarViewItemDateLayoutBinding includeDate23;

  @NonNull
  public final CalendarViewItemDateLayoutBinding includeDate24;

  @NonNull
  public final CalendarViewItemDateLayoutBinding includeDate25;

  @NonNull
  public final CalendarViewItemDateLayoutBinding includeDate26;

  @NonNull
  public final CalendarViewItemDateLayoutBinding includeDate27;

  @NonNull
  public final CalendarViewItemDateLayoutBinding includeDate28;

  @NonNull
  public final CalendarViewItemDateLayoutBinding includeDate29;

  @NonNull
  public final CalendarViewItemDateLayoutBinding includeDate3;

  @NonNull
  public final CalendarViewItemDateLayoutBinding includeDate30;

  @NonNull
  public final CalendarViewItemDateLayoutBinding includeDate31;

  @NonNull
  public final CalendarViewItemDateLayoutBinding includeDate32;

  @NonNull
  public final CalendarViewItemDateLayoutBinding includeDate33;

  @NonNull
  public final CalendarViewItemDateLayoutBinding includeDate34;

  /**
   * Highest-numbered date cell; there are 35 date fields in all, each required by bind.
   */
  @NonNull
  public final CalendarViewItemDateLayoutBinding includeDate35;

  @NonNull
  public final CalendarViewItemDateLayoutBinding includeDate4;

  @NonNull
  public final CalendarViewItemDateLayoutBinding includeDate5;

  @NonNull
  public final CalendarViewItemDateLayoutBinding includeDate6;

  @NonNull
  public final CalendarViewItemDateLayoutBinding includeDate7;

  @NonNull
  public final CalendarViewItemDateLayoutBinding includeDate8;

  @NonNull
  public final CalendarViewItemDateLayoutBinding includeDate9;

  /**
   * The seven weekday header fields wrap their views in CalendarViewItemWeekDayLayoutBinding, a
   * different type from the date cells. Mixing the two up in the constructor would not compile.
   */
  @NonNull
  public final CalendarViewItemWeekDayLayoutBinding includeDay1;

  @NonNull
  public final CalendarViewItemWeekDayLayoutBinding includeDay2;

  @NonNull
  public final CalendarViewItemWeekDayLayoutBinding includeDay3;

  @NonNull
  public final CalendarViewItemWeekDayLayoutBinding includeDay4;

  @NonNull
  public final CalendarViewItemWeekDayLayoutBinding includeDay5;

  @NonNull
  public final CalendarViewItemWeekDayLayoutBinding includeDay6;

  @NonNull
  public final CalendarViewItemWeekDayLayoutBinding includeDay7;

  /**
   * Row fields hold the TableRow views directly, with no nested binding, because bind looks them
   * up without calling any bind method on them.
   */
  @NonNull
  public final TableRow trWeek1;

  @NonNull
  public final TableRow trWeek2;

  @NonNull
  public final TableRow trWeek3;

  @NonNull
  public final TableRow trWeek4;

  @NonNull
  public final TableRow trWeek5;

  /**
   * Looked up last in bind, after the five week rows, again following lexical order.
   */
  @NonNull
  public final TableRow trWeekDays;

  /**
   * Private so that every instance comes from bind, which guarantees no argument is null. The 35
   * date parameters share one type, so the compiler cannot catch two of them being swapped. Their
   * order must match the argument list in bind exactly.
   */
  private CalendarViewMonthLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarViewItemDateLayoutBinding includeDate1,
      @NonNull CalendarViewItemDateLayoutBinding includeDate10,
      @NonNull CalendarViewItemDateLayoutBinding includeDate11,
      @NonNull CalendarViewItemDateLayoutBinding includeDate12,
      @NonNull CalendarViewItemDateLayoutBinding includeDate13,
      @NonNull CalendarViewItemDateLayoutBinding includeDate14,
      @NonNull CalendarViewItemDateLayoutBinding includeDate15,
      @NonNull CalendarViewItemDateLayoutBinding includeDate16,
      @NonNull CalendarViewItemDateLayoutBinding includeDate17,
      @NonNull CalendarViewItemDateLayoutBinding includeDate18,
      @NonNull CalendarViewItemDateLayoutBinding includeDate19,
      @NonNull CalendarViewItemDateLayoutBinding includeDate2,
      @NonNull CalendarViewItemDateLayoutBinding includeDate20,
      @NonNull CalendarViewItemDateLayoutBinding includeDate21,
      @NonNull CalendarViewItemDateLayoutBinding includeDate22,
      @NonNull CalendarViewItemDateLayoutBinding includeDate23,
      @NonNull CalendarViewItemDateLayoutBinding includeDate24,
      @NonNull CalendarViewItemDateLayoutBinding includeDate25,
      @NonNull CalendarViewItemDateLayoutBinding includeDate26,
      @NonNull CalendarViewItemDateLayoutBinding includeDate27,
      @NonNull CalendarViewItemDateLayoutBinding includeDate28,
      @NonNull CalendarViewItemDateLayoutBinding includeDate29,
      @NonNull CalendarViewItemDateLayoutBinding includeDate3,
      @NonNull CalendarViewItemDateLayoutBinding includeDate30,
      @NonNull CalendarViewItemDateLayoutBinding includeDate31,
      @NonNull CalendarViewItemDateLayoutBinding includeDate32,
      @NonNull CalendarViewItemDateLayoutBinding includeDate33,
      @NonNull CalendarViewItemDateLayoutBinding includeDate34,
      @NonNull CalendarViewItemDateLayoutBinding includeDate35,
      @NonNull CalendarViewItemDateLayoutBinding includeDate4,
      @NonNull CalendarViewItemDateLayoutBinding includeDate5,
      @NonNull CalendarViewItemDateLayoutBinding includeDate6,
      @NonNull CalendarViewItemDateLayoutBinding includeDate7,
      @NonNull CalendarViewItemDateLayoutBinding includeDate8,
      @NonNull CalendarViewItemDateLayoutBinding includeDate9,
      @NonNull CalendarViewItemWeekDayLayoutBinding includeDay1,
      @NonNull CalendarViewItemWeekDayLayoutBinding includeDay2,
      @NonNull CalendarViewItemWeekDayLayoutBinding includeDay3,
      @NonNull CalendarViewItemWeekDayLayoutBinding includeDay4,
      @NonNull CalendarViewItemWeekDayLayoutBinding includeDay5,
      @NonNull CalendarViewItemWeekDayLayoutBinding includeDay6,
      @NonNull CalendarViewItemWeekDayLayoutBinding includeDay7, @NonNull TableRow trWeek1,
      @NonNull TableRow trWeek2, @NonNull TableRow trWeek3, @NonNull TableRow trWeek4,
      @NonNull TableRow trWeek5, @NonNull TableRow trWeekDays) {
    // Plain assignments with no copying or checks; the @NonNull guarantee comes entirely from the
    // lookups in bind.
    this.rootView = rootView;
    this.includeDate1 = includeDate1;
    this.includeDate10 = includeDate10;
    this.includeDate11 = includeDate11;
    this.includeDate12 = includeDate12;
    this.includeDate13 = includeDate13;
    this.includeDate14 = includeDate14;
    this.includeDate15 = includeDate15;
    this.includeDate16 = includeDate16;
    this.includeDate17 = includeDate17;
    this.includeDate18 = includeDate18;
    this.includeDate19 = includeDate19;
    this.includeDate2 = includeDate2;
    this.includeDate20 = includeDate20;
    this.includeDate21 = includeDate21;
    this.includeDate22 = includeDate22;
    this.includeDate23 = includeDate23;
    this.includeDate24 = includeDate24;
    this.includeDate25 = includeDate25;
    this.includeDate26 = includeDate26;
    this.includeDate27 = includeDate27;
    this.includeDate28 = includeDate28;
    this.includeDate29 = includeDate29;
    this.includeDate3 = includeDate3;
    this.includeDate30 = includeDate30;
    this.includeDate31 = includeDate31;
    this.includeDate32 = includeDate32;
    this.includeDate33 = includeDate33;
    this.includeDate34 = includeDate34;
    this.includeDate35 = includeDate35;
    this.includeDate4 = includeDate4;
    this.includeDate5 = includeDate5;
    this.includeDate6 = includeDate6;
    this.includeDate7 = includeDate7;
    this.includeDate8 = includeDate8;
    this.includeDate9 = includeDate9;
    // Weekday bindings are stored after all date bindings, matching the parameter order.
    this.includeDay1 = includeDay1;
    this.includeDay2 = includeDay2;
    this.includeDay3 = includeDay3;
    this.includeDay4 = includeDay4;
    this.includeDay5 = includeDay5;
    this.includeDay6 = includeDay6;
    this.includeDay7 = includeDay7;
    // TableRow fields are stored last and are the only fields not wrapped in a nested binding.
    this.trWeek1 = trWeek1;
    this.trWeek2 = trWeek2;
    this.trWeek3 = trWeek3;
    this.trWeek4 = trWeek4;
    this.trWeek5 = trWeek5;
    this.trWeekDays = trWeekDays;
  }

  /**
   * Overrides ViewBinding.getRoot with a narrower return type, so callers get a ConstraintLayout
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for when the caller will place the root into a hierarchy itself.
   */
  @NonNull
  public static CalendarViewMonthLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, LayoutInflater has no parent to build the root's layout
    // parameters from, and nothing is added anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call below fails on null.
   */
  @NonNull
  public static CalendarViewMonthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, even when the caller asked to attach. With true,
    // LayoutInflater would return the parent instead of the new root. bind would then search and
    // cast the wrong view.
    View root = inflater.inflate(R.layout.calendar_view_month_layout, parent, false);
    // Attaching after inflation keeps root as the layout's own top view while still adding it to
    // parent when requested.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same checks as any externally supplied view, so a
    // layout missing a required ID fails here too.
    return bind(root);
  }

  /**
   * Usable on any view whose tree contains the required IDs, not only one made by inflate.
   * rootView must be a ConstraintLayout, or the cast at construction throws ClassCastException
   * once every lookup has passed.
   */
  @NonNull
  public static CalendarViewMonthLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block turns each failed lookup into a break to the code after it. id is
    // reassigned before every lookup, so when a break happens it holds the ID that was just not
    // found. Reaching the end of the block means the return was skipped, which can only happen
    // through a break.
    missingId: {
      // Lookups run in lexical name order. If includeDate10 and includeDay3 were both absent, the
      // error would name includeDate10, since it is checked second and the method stops at the
      // first miss.
      id = R.id.includeDate1;
      // ViewBindings.findChildViewById searches the children of rootView for the ID. It returns
      // null when nothing matches, which the next check turns into a break.
      View includeDate1 = ViewBindings.findChildViewById(rootView, id);
      // The check comes before the nested bind call, so bind is never handed a null view.
      if (includeDate1 == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found. Anything it throws surfaces here,
      // before any later ID in this method is checked.
      CalendarViewItemDateLayoutBinding binding_includeDate1 = CalendarViewItemDateLayoutBinding.bind(includeDate1);

      // Checked second, right after includeDate1, because "10" sorts before "2"; the same applies
      // to includeDate11 through includeDate19 that follow.
      id = R.id.includeDate10;
      View includeDate10 = ViewBindings.findChildViewById(rootView, id);
      if (includeDate10 == null) {
        break missingId;
      }
      CalendarViewItemDateLayoutBinding binding_includeDate10 = CalendarViewItemDateLayoutBinding.bind(includeDate10);

      id = R.id.includeDate11;
      View includeDate11 = ViewBindings.findChildViewById(rootView, id);
      if (includeDate11 == null) {
        break missingId;
      }
      CalendarViewItemDateLayoutBinding binding_includeDate11 = CalendarViewItemDateLayoutBinding.bind(includeDate11);

      id = R.id.includeDate12;
      View includeDate12 = ViewBindings.findChildViewById(rootView, id);
      if (includeDate12 == null) {
        break missingId;
      }
      CalendarViewItemDateLayoutBinding binding_includeDate12 = CalendarViewItemDateLayoutBinding.bind(includeDate12);

      id = R.id.includeDate13;
      View includeDate13 = ViewBindings.findChildViewById(rootView, id);
      if (includeDate13 == null) {
        break missingId;
      }
      CalendarViewItemDateLayoutBinding binding_includeDate13 = CalendarViewItemDateLayoutBinding.bind(includeDate13);

      id = R.id.includeDate14;
      View includeDate14 = ViewBindings.findChildViewById(rootView, id);
      if (includeDate14 == null) {
        break missingId;
      }
      CalendarViewItemDateLayoutBinding binding_includeDate14 = CalendarViewItemDateLayoutBinding.bind(includeDate14);

      id = R.id.includeDate15;
      View includeDate15 = ViewBindings.findChildViewById(rootView, id);
      if (includeDate15 == null) {
        break missingId;
      }
      CalendarViewItemDateLayoutBinding binding_includeDate15 = CalendarViewItemDateLayoutBinding.bind(includeDate15);

      id = R.id.includeDate16;
      View includeDate16 = ViewBindings.findChildViewById(rootView, id);
      if (includeDate16 == null) {
        break missingId;
      }
      CalendarViewItemDateLayoutBinding binding_includeDate16 = CalendarViewItemDateLayoutBinding.bind(includeDate16);

      id = R.id.includeDate17;
      View includeDate17 = ViewBindings.findChildViewById(rootView, id);
      if (includeDate17 == null) {
        break missingId;
      }
      CalendarViewItemDateLayoutBinding binding_includeDate17 = CalendarViewItemDateLayoutBinding.bind(includeDate17);

      id = R.id.includeDate18;
      View includeDate18 = ViewBindings.findChildViewById(rootView, id);
      if (includeDate18 == null) {
        break missingId;
      }
      CalendarViewItemDateLayoutBinding binding_includeDate18 = CalendarViewItemDateLayoutBinding.bind(includeDate18);

      id = R.id.includeDate19;
      View includeDate19 = ViewBindings.findChildViewById(rootView, id);
      if (includeDate19 == null) {
        break missingId;
      }
      CalendarViewItemDateLayoutBinding binding_includeDate19 = CalendarViewItemDateLayoutBinding.bind(includeDate19);

      // includeDate2 is only reached after includeDate19; a missing includeDate2 is reported only
      // if all ten earlier lookups succeeded.
      id = R.id.includeDate2;
      View includeDate2 = ViewBindings.findChildViewById(rootView, id);
      if (includeDate2 == null) {
        break missingId;
      }
      CalendarViewItemDateLayoutBinding binding_includeDate2 = CalendarViewItemDateLayoutBinding.bind(includeDate2);

      id = R.id.includeDate20;
      View includeDate20 = ViewBindings.findChildViewById(rootView, id);
      if (includeDate20 == null) {
        break missingId;
      }
      CalendarViewItemDateLayoutBinding binding_includeDate20 = CalendarViewItemDateLayoutBinding.bind(includeDate20);

      id = R.id.includeDate21;
      View includeDate21 = ViewBindings.findChildViewById(rootView, id);
      if (includeDate21 == null) {
        break missingId;
      }
      CalendarViewItemDateLayoutBinding binding_includeDate21 = CalendarViewItemDateLayoutBinding.bind(includeDate21);

      id = R.id.includeDate22;
      View includeDate22 = ViewBindings.findChildViewById(rootView, id);
      if (includeDate22 == null) {
        break missingId;
      }
      CalendarViewItemDateLayoutBinding binding_includeDate22 = CalendarViewItemDateLayoutBinding.bind(includeDate22);

      id = R.id.includeDate23;
      View includeDate23 = ViewBindings.findChildViewById(rootView, id);
      if (includeDate23 == null) {
        break missingId;
      }
      CalendarViewItemDateLayoutBinding binding_includeDate23 = CalendarViewItemDateLayoutBinding.bind(includeDate23);

      id = R.id.includeDate24;
      View includeDate24 = ViewBindings.findChildViewById(rootView, id);
      if (includeDate24 == null) {
        break missingId;
      }
      CalendarViewItemDateLayoutBinding binding_includeDate24 = CalendarViewItemDateLayoutBinding.bind(includeDate24);

      id = R.id.includeDate25;
      View includeDate25 = ViewBindings.findChildViewById(rootView, id);
      if (includeDate25 == null) {
        break missingId;
      }
      CalendarViewItemDateLayoutBinding binding_includeDate25 = CalendarViewItemDateLayoutBinding.bind(includeDate25);

      id = R.id.includeDate26;
      View includeDate26 = ViewBindings.findChildViewById(rootView, id);
      if (includeDate26 == null) {
        break missingId;
      }
      CalendarViewItemDateLayoutBinding binding_includeDate26 = CalendarViewItemDateLayoutBinding.bind(includeDate26);

      id = R.id.includeDate27;
      View includeDate27 = ViewBindings.findChildViewById(rootView, id);
      if (includeDate27 == null) {
        break missingId;
      }
      CalendarViewItemDateLayoutBinding binding_includeDate27 = CalendarViewItemDateLayoutBinding.bind(includeDate27);

      id = R.id.includeDate28;
      View includeDate28 = ViewBindings.findChildViewById(rootView, id);
      if (includeDate28 == null) {
        break missingId;
      }
      CalendarViewItemDateLayoutBinding binding_includeDate28 = CalendarViewItemDateLayoutBinding.bind(includeDate28);

      id = R.id.includeDate29;
      View includeDate29 = ViewBindings.findChildViewById(rootView, id);
      if (includeDate29 == null) {
        break missingId;
      }
      CalendarViewItemDateLayoutBinding binding_includeDate29 = CalendarViewItemDateLayoutBinding.bind(includeDate29);

      id = R.id.includeDate3;
      View includeDate3 = ViewBindings.findChildViewById(rootView, id);
      if (includeDate3 == null) {
        break missingId;
      }
      CalendarViewItemDateLayoutBinding binding_includeDate3 = CalendarViewItemDateLayoutBinding.bind(includeDate3);

      id = R.id.includeDate30;
      View includeDate30 = ViewBindings.findChildViewById(rootView, id);
      if (includeDate30 == null) {
        break missingId;
      }
      CalendarViewItemDateLayoutBinding binding_includeDate30 = CalendarViewItemDateLayoutBinding.bind(includeDate30);

      id = R.id.includeDate31;
      View includeDate31 = ViewBindings.findChildViewById(rootView, id);
      if (includeDate31 == null) {
        break missingId;
      }
      CalendarViewItemDateLayoutBinding binding_includeDate31 = CalendarViewItemDateLayoutBinding.bind(includeDate31);

      id = R.id.includeDate32;
      View includeDate32 = ViewBindings.findChildViewById(rootView, id);
      if (includeDate32 == null) {
        break missingId;
      }
      CalendarViewItemDateLayoutBinding binding_includeDate32 = CalendarViewItemDateLayoutBinding.bind(includeDate32);

      id = R.id.includeDate33;
      View includeDate33 = ViewBindings.findChildViewById(rootView, id);
      if (includeDate33 == null) {
        break missingId;
      }
      CalendarViewItemDateLayoutBinding binding_includeDate33 = CalendarViewItemDateLayoutBinding.bind(includeDate33);

      id = R.id.includeDate34;
      View includeDate34 = ViewBindings.findChildViewById(rootView, id);
      if (includeDate34 == null) {
        break missingId;
      }
      CalendarViewItemDateLayoutBinding binding_includeDate34 = CalendarViewItemDateLayoutBinding.bind(includeDate34);

      // Last date lookup that follows the "3x" group; the single-digit names 4 through 9 come
      // after it.
      id = R.id.includeDate35;
      View includeDate35 = ViewBindings.findChildViewById(rootView, id);
      if (includeDate35 == null) {
        break missingId;
      }
      CalendarViewItemDateLayoutBinding binding_includeDate35 = CalendarViewItemDateLayoutBinding.bind(includeDate35);

      id = R.id.includeDate4;
      View includeDate4 = ViewBindings.findChildViewById(rootView, id);
      if (includeDate4 == null) {
        break missingId;
      }
      CalendarViewItemDateLayoutBinding binding_includeDate4 = CalendarViewItemDateLayoutBinding.bind(includeDate4);

      id = R.id.includeDate5;
      View includeDate5 = ViewBindings.findChildViewById(rootView, id);
      if (includeDate5 == null) {
        break missingId;
      }
      CalendarViewItemDateLayoutBinding binding_includeDate5 = CalendarViewItemDateLayoutBinding.bind(includeDate5);

      id = R.id.includeDate6;
      View includeDate6 = ViewBindings.findChildViewById(rootView, id);
      if (includeDate6 == null) {
        break missingId;
      }
      CalendarViewItemDateLayoutBinding binding_includeDate6 = CalendarViewItemDateLayoutBinding.bind(includeDate6);

      id = R.id.includeDate7;
      View includeDate7 = ViewBindings.findChildViewById(rootView, id);
      if (includeDate7 == null) {
        break missingId;
      }
      CalendarViewItemDateLayoutBinding binding_includeDate7 = CalendarViewItemDateLayoutBinding.bind(includeDate7);

      id = R.id.includeDate8;
      View includeDate8 = ViewBindings.findChildViewById(rootView, id);
      if (includeDate8 == null) {
        break missingId;
      }
      CalendarViewItemDateLayoutBinding binding_includeDate8 = CalendarViewItemDateLayoutBinding.bind(includeDate8);

      id = R.id.includeDate9;
      View includeDate9 = ViewBindings.findChildViewById(rootView, id);
      if (includeDate9 == null) {
        break missingId;
      }
      CalendarViewItemDateLayoutBinding binding_includeDate9 = CalendarViewItemDateLayoutBinding.bind(includeDate9);

      // Weekday header lookups start only after all 35 date cells have been found, so a missing
      // header is never reported while a date cell is also missing.
      id = R.id.includeDay1;
      View includeDay1 = ViewBindings.findChildViewById(rootView, id);
      if (includeDay1 == null) {
        break missingId;
      }
      // Uses the weekday binding type rather than the date binding type; the included view must
      // have the structure that binding expects.
      CalendarViewItemWeekDayLayoutBinding binding_includeDay1 = CalendarViewItemWeekDayLayoutBinding.bind(includeDay1);

      id = R.id.includeDay2;
      View includeDay2 = ViewBindings.findChildViewById(rootView, id);
      if (includeDay2 == null) {
        break missingId;
      }
      CalendarViewItemWeekDayLayoutBinding binding_includeDay2 = CalendarViewItemWeekDayLayoutBinding.bind(includeDay2);

      id = R.id.includeDay3;
      View includeDay3 = ViewBindings.findChildViewById(rootView, id);
      if (includeDay3 == null) {
        break missingId;
      }
      CalendarViewItemWeekDayLayoutBinding binding_includeDay3 = CalendarViewItemWeekDayLayoutBinding.bind(includeDay3);

      id = R.id.includeDay4;
      View includeDay4 = ViewBindings.findChildViewById(rootView, id);
      if (includeDay4 == null) {
        break missingId;
      }
      CalendarViewItemWeekDayLayoutBinding binding_includeDay4 = CalendarViewItemWeekDayLayoutBinding.bind(includeDay4);

      id = R.id.includeDay5;
      View includeDay5 = ViewBindings.findChildViewById(rootView, id);
      if (includeDay5 == null) {
        break missingId;
      }
      CalendarViewItemWeekDayLayoutBinding binding_includeDay5 = CalendarViewItemWeekDayLayoutBinding.bind(includeDay5);

      id = R.id.includeDay6;
      View includeDay6 = ViewBindings.findChildViewById(rootView, id);
      if (includeDay6 == null) {
        break missingId;
      }
      CalendarViewItemWeekDayLayoutBinding binding_includeDay6 = CalendarViewItemWeekDayLayoutBinding.bind(includeDay6);

      id = R.id.includeDay7;
      View includeDay7 = ViewBindings.findChildViewById(rootView, id);
      if (includeDay7 == null) {
        break missingId;
      }
      CalendarViewItemWeekDayLayoutBinding binding_includeDay7 = CalendarViewItemWeekDayLayoutBinding.bind(includeDay7);

      // The generic findChildViewById returns the found view as TableRow through an unchecked
      // generic cast. If the view with this ID is some other type, a ClassCastException is raised
      // at this assignment instead of the missing-ID error.
      id = R.id.trWeek1;
      // No nested bind follows, since the row is stored as the TableRow itself.
      TableRow trWeek1 = ViewBindings.findChildViewById(rootView, id);
      if (trWeek1 == null) {
        break missingId;
      }

      id = R.id.trWeek2;
      TableRow trWeek2 = ViewBindings.findChildViewById(rootView, id);
      if (trWeek2 == null) {
        break missingId;
      }

      id = R.id.trWeek3;
      TableRow trWeek3 = ViewBindings.findChildViewById(rootView, id);
      if (trWeek3 == null) {
        break missingId;
      }

      id = R.id.trWeek4;
      TableRow trWeek4 = ViewBindings.findChildViewById(rootView, id);
      if (trWeek4 == null) {
        break missingId;
      }

      id = R.id.trWeek5;
      TableRow trWeek5 = ViewBindings.findChildViewById(rootView, id);
      if (trWeek5 == null) {
        break missingId;
      }

      // The 48th and final lookup; passing it means every required view was found.
      id = R.id.trWeekDays;
      TableRow trWeekDays = ViewBindings.findChildViewById(rootView, id);
      if (trWeekDays == null) {
        break missingId;
      }

      // Reached only when no break occurred. The ConstraintLayout cast happens here, after all
      // lookups, so a wrongly typed root with every child present fails with ClassCastException
      // rather than the missing-ID error.
      return new CalendarViewMonthLayoutBinding((ConstraintLayout) rootView, binding_includeDate1,
          binding_includeDate10, binding_includeDate11, binding_includeDate12, binding_includeDate13,
          binding_includeDate14, binding_includeDate15, binding_includeDate16, binding_includeDate17,
          binding_includeDate18, binding_includeDate19, binding_includeDate2, binding_includeDate20,
          binding_includeDate21, binding_includeDate22, binding_includeDate23, binding_includeDate24,
          binding_includeDate25, binding_includeDate26, binding_includeDate27, binding_includeDate28,
          binding_includeDate29, binding_includeDate3, binding_includeDate30, binding_includeDate31,
          binding_includeDate32, binding_includeDate33, binding_includeDate34, binding_includeDate35,
          binding_includeDate4, binding_includeDate5, binding_includeDate6, binding_includeDate7,
          binding_includeDate8, binding_includeDate9, binding_includeDay1, binding_includeDay2,
          binding_includeDay3, binding_includeDay4, binding_includeDay5, binding_includeDay6,
          binding_includeDay7, trWeek1, trWeek2, trWeek3, trWeek4, trWeek5, trWeekDays);
    }
    // id still holds the ID from the failed lookup. getResourceName turns the integer into its
    // full resource name, in package:type/entry form, which is more readable than the number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so the method's @NonNull result holds. The message ends
    // with the resource name, for example "…:id/includeDate7" when that cell is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
