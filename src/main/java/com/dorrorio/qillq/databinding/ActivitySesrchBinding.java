/*
 * Exposes the search screen's views in two groups, plus the shared controls around them. The
 * history area has its list, an edit control, finish and clear texts and an empty text. The
 * results area has its list, a no-result view and a tip. Around them sit a search field, search
 * and back buttons, a tip and an ad container. The SearchViewModel is kept in a protected field
 * for the subclass setter and getter.
 */
package com.dorrorio.qillq.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrorio.qillq.ui.tool.SearchViewModel;

public abstract class ActivitySesrchBinding extends ViewDataBinding {
  public final ViewGroup adContainer;
  public final TextView backButton;
  public final EditText etSearch;
  /**
   * historyLayout and noResultView are plain Views; callers wanting container methods must cast
   * them.
   */
  public final View historyLayout;
  public final RecyclerView historyRecyclerView;
  public final TextView ivEdit;
  public final TextView noResultTip;
  public final View noResultView;
  public final RecyclerView resultRecyclerView;
  public final TextView searchButton;
  public final TextView tvClear;
  public final TextView tvFinish;
  public final TextView tvNoHistory;
  public final TextView tvTip;

  /**
   * Null until the subclass setter stores a model.
   */
  protected SearchViewModel mSearchViewModel;

  protected ActivitySesrchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewGroup adContainer, TextView backButton, EditText etSearch, View historyLayout,
      RecyclerView historyRecyclerView, TextView ivEdit, TextView noResultTip,
      View noResultView, RecyclerView resultRecyclerView, TextView searchButton,
      TextView tvClear, TextView tvFinish, TextView tvNoHistory, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.backButton = backButton;
    this.etSearch = etSearch;
    this.historyLayout = historyLayout;
    this.historyRecyclerView = historyRecyclerView;
    this.ivEdit = ivEdit;
    this.noResultTip = noResultTip;
    this.noResultView = noResultView;
    this.resultRecyclerView = resultRecyclerView;
    this.searchButton = searchButton;
    this.tvClear = tvClear;
    this.tvFinish = tvFinish;
    this.tvNoHistory = tvNoHistory;
    this.tvTip = tvTip;
  }

  public abstract void setSearchViewModel(SearchViewModel searchViewModel);

  public SearchViewModel getSearchViewModel() {
    return mSearchViewModel;
  }
}
