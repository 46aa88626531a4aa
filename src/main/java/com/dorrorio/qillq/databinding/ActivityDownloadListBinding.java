/*
 * Exposes the views of a download screen, together with the DownloadViewModel they bind to. The
 * views are a download list and a history list, select-all, delete and cancel controls,
 * empty-state texts and an ad container. The model sits in a protected field that the subclass
 * setter writes and the getter reads back.
 */
package com.dorrorio.qillq.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrorio.qillq.ui.tool.DownloadViewModel;

public abstract class ActivityDownloadListBinding extends ViewDataBinding {
  public final ViewGroup adContainer;
  public final RecyclerView downloadRecyclerView;
  public final TextView emptyView;
  public final RecyclerView historyRecyclerView;
  public final TextView tvCancel;
  public final TextView tvDelete;
  public final TextView tvEmpty;
  public final TextView tvSelectAll;

  /**
   * Null until a setter runs, and the getter then returns null as well.
   */
  protected DownloadViewModel mDownloadViewModel;

  protected ActivityDownloadListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewGroup adContainer, RecyclerView downloadRecyclerView, TextView emptyView,
      RecyclerView historyRecyclerView, TextView tvCancel, TextView tvDelete, TextView tvEmpty,
      TextView tvSelectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.downloadRecyclerView = downloadRecyclerView;
    this.emptyView = emptyView;
    this.historyRecyclerView = historyRecyclerView;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvEmpty = tvEmpty;
    this.tvSelectAll = tvSelectAll;
  }

  /**
   * Implementations store the model and arrange a rebind so the click handlers follow the new
   * model.
   */
  public abstract void setDownloadViewModel(DownloadViewModel downloadViewModel);

  public DownloadViewModel getDownloadViewModel() {
    return mDownloadViewModel;
  }
}
