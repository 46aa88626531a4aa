/*
 * Exposes a back control and two tab labels, collection and history, for a history screen,
 * together with the HistoryActivityViewModel that drives the tabs.
 */
package com.dorrorio.qillq.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorrorio.qillq.ui.tool.HistoryActivityViewModel;

public abstract class ActivityHistoryBinding extends ViewDataBinding {
  public final TextView tvBack;
  public final TextView tvCollection;
  public final TextView tvHistory;

  /**
   * Written by the subclass setter; null until one is set, and the getter then returns null.
   */
  protected HistoryActivityViewModel mHistoryActivityViewModel;

  protected ActivityHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBack, TextView tvCollection, TextView tvHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBack = tvBack;
    this.tvCollection = tvCollection;
    this.tvHistory = tvHistory;
  }

  public abstract void setHistoryActivityViewModel(HistoryActivityViewModel historyActivityViewModel);

  public HistoryActivityViewModel getHistoryActivityViewModel() {
    return mHistoryActivityViewModel;
  }
}
