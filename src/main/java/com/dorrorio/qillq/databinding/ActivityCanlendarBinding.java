/*
 * Abstract binding for a calendar screen. It keeps a CalendarView, a close view and five TextViews
 * set once by the constructor, plus a CalendarViewModel that the subclass stores through
 * setHomeViewModel.
 */
package com.dorrorio.qillq.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorrorio.qillq.ui.home.CalendarViewModel;
import com.haibin.calendarview.CalendarView;

public abstract class ActivityCanlendarBinding extends ViewDataBinding {
  public final CalendarView calendarView;
  public final View closeButton;
  public final TextView ganzhiText;
  public final TextView jiText;
  public final TextView lunarDateText;
  public final TextView monthText;
  public final TextView yiText;

  /**
   * Null until setHomeViewModel runs; the Impl reads it when bindings execute and skips all work
   * while it is null.
   */
  protected CalendarViewModel mHomeViewModel;

  protected ActivityCanlendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView, View closeButton, TextView ganzhiText, TextView jiText,
      TextView lunarDateText, TextView monthText, TextView yiText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.closeButton = closeButton;
    this.ganzhiText = ganzhiText;
    this.jiText = jiText;
    this.lunarDateText = lunarDateText;
    this.monthText = monthText;
    this.yiText = yiText;
  }

  public abstract void setHomeViewModel(CalendarViewModel homeViewModel);

  public CalendarViewModel getHomeViewModel() {
    return mHomeViewModel;
  }
}
