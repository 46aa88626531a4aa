package com.dorrorio.qillq.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorrorio.qillq.ui.tool.HistoryActivityViewModel;

public abstract class ActivityHistoryBinding extends ViewDataBinding {
  public final FrameLayout historyContainer;
  public final LinearLayout tabBar;
  public final TextView tvBack;
  public final TextView tvCollection;
  public final TextView tvHistory;

  protected HistoryActivityViewModel mHistoryActivityViewModel;

  protected ActivityHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout historyContainer, LinearLayout tabBar, TextView tvBack, TextView tvCollection,
      TextView tvHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyContainer = historyContainer;
    this.tabBar = tabBar;
    this.tvBack = tvBack;
    this.tvCollection = tvCollection;
    this.tvHistory = tvHistory;
  }

  public abstract void setHistoryActivityViewModel(HistoryActivityViewModel historyActivityViewModel);

  public HistoryActivityViewModel getHistoryActivityViewModel() {
    return mHistoryActivityViewModel;
  }
}
