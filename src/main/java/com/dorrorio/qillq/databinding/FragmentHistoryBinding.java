/*
 * Declares the history screen's binding and the bound HistoryViewModel. It holds the views found
 * in the layout: the ad container, the empty and progress views, the list layout and RecyclerView,
 * the search input, and the edit, finish and remove texts. The subclass finds each view and
 * implements setHistoryViewModel. The fields are public, so screen code can fill the list and show
 * or hide the views directly.
 */
package com.dorrorio.qillq.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrorio.qillq.ui.home.HistoryViewModel;

public abstract class FragmentHistoryBinding extends ViewDataBinding {
  public final FrameLayout adContainer;
  public final TextView emptyView;
  public final LinearLayout listView;
  public final ProgressBar progressView;
  public final RecyclerView recyclerView;
  public final EditText searchInput;
  public final TextView tvEdit;
  public final TextView tvFinish;
  public final TextView tvRemove;

  /**
   * Null until setHistoryViewModel runs; getHistoryViewModel returns it unchanged.
   */
  protected HistoryViewModel mHistoryViewModel;

  protected FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, TextView emptyView, LinearLayout listView, ProgressBar progressView,
      RecyclerView recyclerView, EditText searchInput, TextView tvEdit, TextView tvFinish,
      TextView tvRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.emptyView = emptyView;
    this.listView = listView;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.searchInput = searchInput;
    this.tvEdit = tvEdit;
    this.tvFinish = tvFinish;
    this.tvRemove = tvRemove;
  }

  public abstract void setHistoryViewModel(HistoryViewModel historyViewModel);

  public HistoryViewModel getHistoryViewModel() {
    return mHistoryViewModel;
  }
}
