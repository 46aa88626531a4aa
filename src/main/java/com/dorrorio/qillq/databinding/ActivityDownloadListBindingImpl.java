/*
 * Wires a download screen to its DownloadViewModel. setVariable or the typed setter stores the
 * model and schedules a rebind, and executeBindings then attaches the model's select-all, delete
 * and cancel commands as click handlers. Nothing is observed, so the handlers change only when a
 * new model is set.
 */
package com.dorrorio.qillq.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrorio.qillq.R;
import com.dorrorio.qillq.ui.tool.DownloadViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityDownloadListBindingImpl extends ActivityDownloadListBinding {

  public ActivityDownloadListBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        (ViewGroup) root.findViewById(R.id.ad_container),
        (RecyclerView) root.findViewById(R.id.download_recycler_view),
        (TextView) root.findViewById(R.id.empty_view),
        (RecyclerView) root.findViewById(R.id.history_recycler_view),
        (TextView) root.findViewById(R.id.tv_cancel),
        (TextView) root.findViewById(R.id.tv_delete),
        (TextView) root.findViewById(R.id.tv_empty),
        (TextView) root.findViewById(R.id.tv_select_all));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 5 = BR.downloadViewModel
    if (5 == variableId) {
      setDownloadViewModel((DownloadViewModel) variable);
      return true;
    }
    // Any other id returns false, so a caller can see the variable was not taken.
    return false;
  }

  @Override
  public void setDownloadViewModel(DownloadViewModel downloadViewModel) {
    // The field is written before requestRebind so that the later executeBindings pass reads this
    // model.
    this.mDownloadViewModel = downloadViewModel;
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    DownloadViewModel downloadViewModel = mDownloadViewModel;
    // With no model set, the views keep whatever click handlers they already had.
    if (downloadViewModel == null) {
      return;
    }
    // The command names do not say what they do: 2 select-all, 3 delete, 4 leave selection.
    ViewAdapter.onClickCommand(this.tvSelectAll, downloadViewModel.getSelectAllCommand(), false);
    ViewAdapter.onClickCommand(this.tvDelete, downloadViewModel.getDeleteCommand(), false);
    ViewAdapter.onClickCommand(this.tvCancel, downloadViewModel.getCancelCommand(), false);
  }
}
