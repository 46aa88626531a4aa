/*
 * Binds a HistoryViewModel to the history screen by wiring three text views to its commands: edit
 * to the load command, remove to the remove command and finish to the clear command. Nothing here
 * observes LiveData, so the bindings change only when a new model is set and a rebind follows.
 */
package com.dorrorio.qillq.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrorio.qillq.R;
import com.dorrorio.qillq.ui.home.HistoryViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentHistoryBindingImpl extends FragmentHistoryBinding {

  public FragmentHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
    // A local field count of 0 matches executeBindings registering no observables. A view missing
    // from the layout leaves its field null.
    super(bindingComponent, root, 0,
        (FrameLayout) root.findViewById(R.id.ad_container),
        (TextView) root.findViewById(R.id.empty_view),
        (LinearLayout) root.findViewById(R.id.list_view),
        (ProgressBar) root.findViewById(R.id.progress_view),
        (RecyclerView) root.findViewById(R.id.recycler_view),
        (EditText) root.findViewById(R.id.search_input),
        (TextView) root.findViewById(R.id.tv_edit),
        (TextView) root.findViewById(R.id.tv_finish),
        (TextView) root.findViewById(R.id.tv_remove));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 9 = BR.historyViewModel
    if (9 == variableId) {
      setHistoryViewModel((HistoryViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setHistoryViewModel(HistoryViewModel historyViewModel) {
    this.mHistoryViewModel = historyViewModel;
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    HistoryViewModel viewModel = mHistoryViewModel;
    // While no model is set, none of the three commands is attached to its view.
    if (viewModel == null) {
      return;
    }
    ViewAdapter.onClickCommand(this.tvEdit, viewModel.getLoadCommand(), false);
    ViewAdapter.onClickCommand(this.tvRemove, viewModel.getRemoveCommand(), false);
    ViewAdapter.onClickCommand(this.tvFinish, viewModel.getClearCommand(), false);
  }
}
