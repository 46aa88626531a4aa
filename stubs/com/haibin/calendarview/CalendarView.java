// Stand-in for the haibin CalendarView: a month grid of day cells with scheme marks, day selection, horizontal flings to page months, and scrollToCalendar.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends LinearLayout {
  private static final int SELECTED_BACKGROUND = 0xFFE8E8E8;
  private static final int DEFAULT_MARK_COLOR = 0xFFE53935;

  private final TextView[] cells = new TextView[42];
  private final Calendar[] cellDays = new Calendar[42];
  private final GestureDetector flings;
  private final Calendar today;
  private Map<String, Calendar> schemeDates = new HashMap<>();
  private Calendar selected;
  private int year;
  private int month;
  private OnMonthChangeListener monthChangeListener;
  private OnCalendarSelectListener calendarSelectListener;

  public CalendarView(Context context) {
    this(context, null);
  }

  public CalendarView(Context context, AttributeSet attrs) {
    // The calendar's own XML attributes are not read, so weeks always start on Sunday and the
    // month view cannot be customised as it can in the library.
    super(context, attrs);
    setOrientation(VERTICAL);
    int pad = (int) (8 * getResources().getDisplayMetrics().density);
    LinearLayout week = new LinearLayout(context);
    for (String name : new String[] {"日", "一", "二", "三", "四", "五", "六"}) {
      TextView label = new TextView(context);
      label.setText(name);
      label.setGravity(Gravity.CENTER);
      label.setPadding(0, pad, 0, pad);
      week.addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }
    addView(week);
    for (int row = 0; row < 6; row++) {
      LinearLayout line = new LinearLayout(context);
      for (int column = 0; column < 7; column++) {
        final int index = row * 7 + column;
        TextView cell = new TextView(context);
        cell.setGravity(Gravity.CENTER);
        cell.setPadding(0, pad, 0, pad);
        cell.setMinLines(2);
        cell.setOnClickListener(v -> onCellClick(index));
        line.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        cells[index] = cell;
      }
      addView(line);
    }
    java.util.Calendar now = java.util.Calendar.getInstance();
    today = day(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
        now.get(java.util.Calendar.DAY_OF_MONTH));
    selected = today;
    year = today.getYear();
    month = today.getMonth();
    flings = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
      @Override
      public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (Math.abs(velocityX) <= Math.abs(velocityY)) {
          return false;
        }
        showMonth(velocityX < 0 ? 1 : -1);
        return true;
      }
    });
    render();
  }

  private static Calendar day(int year, int month, int day) {
    Calendar calendar = new Calendar();
    calendar.setYear(year);
    calendar.setMonth(month);
    calendar.setDay(day);
    return calendar;
  }

  public int getCurYear() {
    return today.getYear();
  }

  public int getCurMonth() {
    return today.getMonth();
  }

  public int getCurDay() {
    return today.getDay();
  }

  public void setOnMonthChangeListener(OnMonthChangeListener listener) {
    monthChangeListener = listener;
  }

  public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
    calendarSelectListener = listener;
  }

  /** Marks are looked up by each day's Calendar.toString() (yyyyMMdd). */
  public void setSchemeDate(Map<String, Calendar> schemeDates) {
    this.schemeDates = schemeDates != null ? schemeDates : new HashMap<>();
    render();
  }

  /**
   * smoothScroll is ignored and the grid redraws at once, and no date range is checked; the
   * library animates the page and ignores a day outside its range.
   */
  public void scrollToCalendar(int year, int month, int day, boolean smoothScroll, boolean invokeListener) {
    boolean monthChanged = year != this.year || month != this.month;
    this.year = year;
    this.month = month;
    selected = day(year, month, day);
    render();
    if (monthChanged && monthChangeListener != null) {
      monthChangeListener.onMonthChange(year, month);
    }
    if (invokeListener && calendarSelectListener != null) {
      calendarSelectListener.onCalendarSelect(selected, false);
    }
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    flings.onTouchEvent(event);
    return super.dispatchTouchEvent(event);
  }

  /** Pages by delta months; selects today in the current month, else the 1st, as a non-click. */
  private void showMonth(int delta) {
    int index = year * 12 + month - 1 + delta;
    int newYear = index / 12;
    int newMonth = index % 12 + 1;
    boolean current = newYear == today.getYear() && newMonth == today.getMonth();
    scrollToCalendar(newYear, newMonth, current ? today.getDay() : 1, true, true);
  }

  private void onCellClick(int index) {
    if (cellDays[index] == null) {
      return;
    }
    selected = cellDays[index];
    render();
    if (calendarSelectListener != null) {
      calendarSelectListener.onCalendarSelect(selected, true);
    }
  }

  private void render() {
    java.util.Calendar first = java.util.Calendar.getInstance();
    first.clear();
    first.set(year, month - 1, 1);
    int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
    int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    for (int i = 0; i < cells.length; i++) {
      int dayOfMonth = i - offset + 1;
      TextView cell = cells[i];
      // Days of the neighbouring months stay blank and cannot be tapped; the library by default
      // draws them in the grid as well.
      if (dayOfMonth < 1 || dayOfMonth > days) {
        cellDays[i] = null;
        cell.setText("");
        cell.setBackgroundColor(Color.TRANSPARENT);
        continue;
      }
      Calendar calendar = day(year, month, dayOfMonth);
      cellDays[i] = calendar;
      Calendar mark = schemeDates.get(calendar.toString());
      String number = String.valueOf(dayOfMonth);
      if (mark != null && mark.getScheme() != null) {
        SpannableString text = new SpannableString(number + "\n" + mark.getScheme());
        int color = mark.getSchemeColor() == 0 || mark.getSchemeColor() == Color.WHITE
            ? DEFAULT_MARK_COLOR : mark.getSchemeColor();
        text.setSpan(new ForegroundColorSpan(color), number.length() + 1, text.length(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new RelativeSizeSpan(0.7f), number.length() + 1, text.length(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        cell.setText(text);
      } else {
        cell.setText(number);
      }
      cell.setBackgroundColor(calendar.equals(selected) ? SELECTED_BACKGROUND : Color.TRANSPARENT);
    }
  }

  public interface OnMonthChangeListener {
    void onMonthChange(int year, int month);
  }

  public interface OnCalendarSelectListener {
    /**
     * Never called by this stub, which has no date range; the library calls it when a day outside
     * its set range is chosen.
     */
    void onCalendarOutOfRange(Calendar calendar);

    void onCalendarSelect(Calendar calendar, boolean isClick);
  }
}
