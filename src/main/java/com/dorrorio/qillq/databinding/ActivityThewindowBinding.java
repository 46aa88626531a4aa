/*
 * Exposes the window-list screen's back, list, clear, finish and new views and holds a
 * WindowViewModel; the subclass decides how that model is stored and wired to the views.
 */
package com.dorrorio.qillq.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrorio.qillq.ui.tool.WindowViewModel;

public abstract class ActivityThewindowBinding extends ViewDataBinding {
  public final TextView ivBack;
  public final RecyclerView rvWindow;
  public final TextView tvClear;
  public final TextView tvFinish;
  public final TextView tvNew;

  /**
   * Stays null until setWindowViewModel runs; the getter returns it as stored.
   */
  protected WindowViewModel mWindowViewModel;

  protected ActivityThewindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivBack, RecyclerView rvWindow, TextView tvClear, TextView tvFinish, TextView tvNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvWindow = rvWindow;
    this.tvClear = tvClear;
    this.tvFinish = tvFinish;
    this.tvNew = tvNew;
  }

  /**
   * The implementation in this package stores the model and requests a rebind.
   */
  public abstract void setWindowViewModel(WindowViewModel windowViewModel);

  public WindowViewModel getWindowViewModel() {
    return mWindowViewModel;
  }
}
