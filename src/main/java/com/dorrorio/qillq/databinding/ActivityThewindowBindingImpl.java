/*
 * Connects the window-list screen to a WindowViewModel: setVariable or the setter stores the model
 * and requests a rebind, and executeBindings later attaches the model's new, back and clear
 * commands as click handlers on the matching text views.
 */
package com.dorrorio.qillq.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrorio.qillq.R;
import com.dorrorio.qillq.ui.tool.WindowViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityThewindowBindingImpl extends ActivityThewindowBinding {

  public ActivityThewindowBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        (TextView) root.findViewById(R.id.iv_back),
        (RecyclerView) root.findViewById(R.id.rv_window),
        (TextView) root.findViewById(R.id.tv_clear),
        (TextView) root.findViewById(R.id.tv_finish),
        (TextView) root.findViewById(R.id.tv_new));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 19 = BR.windowViewModel
    if (19 == variableId) {
      // A value of another type throws ClassCastException here instead of returning false.
      setWindowViewModel((WindowViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setWindowViewModel(WindowViewModel windowViewModel) {
    this.mWindowViewModel = windowViewModel;
    // Bindings are applied later rather than inside this call, so handlers are not attached yet
    // when it returns.
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    WindowViewModel windowViewModel = mWindowViewModel;
    // With no model nothing is rebound, so listeners set for an earlier model stay on the views.
    if (windowViewModel == null) {
      return;
    }
    ViewAdapter.onClickCommand(this.tvNew, windowViewModel.getNewWindowCommand(), false);
    // The finish view runs the model's back command, not a separate finish command.
    ViewAdapter.onClickCommand(this.tvFinish, windowViewModel.getBackCommand(), false);
    ViewAdapter.onClickCommand(this.tvClear, windowViewModel.getClearCommand(), false);
  }
}
