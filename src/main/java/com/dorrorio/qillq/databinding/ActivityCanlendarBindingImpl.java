/*
 * Finds the calendar views by id and also keeps the pick-date view, which is not exposed to
 * callers. Setting the view model requests a rebind, and executeBindings then wires a click on the
 * pick-date view to the model's holidayCommand.
 */
package com.dorrorio.qillq.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dorrorio.qillq.R;
import com.dorrorio.qillq.ui.home.CalendarViewModel;
import com.haibin.calendarview.CalendarView;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityCanlendarBindingImpl extends ActivityCanlendarBinding {
  private final View mboundViewPickDate;

  public ActivityCanlendarBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        (CalendarView) root.findViewById(R.id.calendar_view),
        root.findViewById(R.id.close_button),
        (TextView) root.findViewById(R.id.ganzhi_text),
        (TextView) root.findViewById(R.id.ji_text),
        (TextView) root.findViewById(R.id.lunar_date_text),
        (TextView) root.findViewById(R.id.month_text),
        (TextView) root.findViewById(R.id.yi_text));
    // Looked up after super() because Java allows no field assignment before the base constructor
    // runs.
    this.mboundViewPickDate = root.findViewById(R.id.pick_date_button);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 10 = BR.homeViewModel (CalendarActivity.getVariableId)
    if (10 == variableId) {
      setHomeViewModel((CalendarViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setHomeViewModel(CalendarViewModel homeViewModel) {
    this.mHomeViewModel = homeViewModel;
    // requestRebind schedules executeBindings, so the click is wired on the next binding pass
    // rather than at once.
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    CalendarViewModel homeViewModel = mHomeViewModel;
    if (homeViewModel == null) {
      return;
    }
    ViewAdapter.onClickCommand(this.mboundViewPickDate, homeViewModel.holidayCommand, false);
  }
}
