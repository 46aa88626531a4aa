/*
 * Binds a two-tab history screen to its HistoryActivityViewModel. The setter stores the model and
 * schedules a rebind. executeBindings then attaches the collection and history click commands and
 * marks the tab matching the model's tab index as selected. The index is LiveData registered in
 * slot 0, so a later change reruns the bindings.
 */
package com.dorrorio.qillq.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dorrorio.qillq.R;
import com.dorrorio.qillq.ui.tool.HistoryActivityViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityHistoryBindingImpl extends ActivityHistoryBinding {

  public ActivityHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
    // A local field count of 1 reserves slot 0 for the tab index LiveData; with 0, the
    // registration in executeBindings would have no slot.
    super(bindingComponent, root, 1,
        (TextView) root.findViewById(R.id.tv_back),
        (TextView) root.findViewById(R.id.tv_collection),
        (TextView) root.findViewById(R.id.tv_history));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 8 = BR.historyActivityViewModel
    if (8 == variableId) {
      setHistoryActivityViewModel((HistoryActivityViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setHistoryActivityViewModel(HistoryActivityViewModel historyActivityViewModel) {
    this.mHistoryActivityViewModel = historyActivityViewModel;
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    HistoryActivityViewModel viewModel = mHistoryActivityViewModel;
    if (viewModel == null) {
      return;
    }
    ViewAdapter.onClickCommand(this.tvCollection, viewModel.getCollectionCommand(), false);
    ViewAdapter.onClickCommand(this.tvHistory, viewModel.getHistoryCommand(), false);
    // android:selected="@{historyActivityViewModel.tabIndex == 0 / 1}"
    updateLiveDataRegistration(0, viewModel.getTabIndex());
    Integer tab = viewModel.getTabIndex().getValue();
    // A null index selects neither tab; 0 selects collection, 1 selects history, and any other
    // value such as 2 leaves both unselected.
    this.tvCollection.setSelected(tab != null && tab == 0);
    this.tvHistory.setSelected(tab != null && tab == 1);
  }
}
