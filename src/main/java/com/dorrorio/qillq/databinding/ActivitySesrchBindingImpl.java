/*
 * Builds the search binding from fourteen views found by id and accepts a SearchViewModel through
 * setVariable or the typed setter, which stores it and schedules a rebind. executeBindings reads
 * nothing from the model, so no view is updated or wired by this binding.
 */
package com.dorrorio.qillq.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrorio.qillq.R;
import com.dorrorio.qillq.ui.tool.SearchViewModel;

public class ActivitySesrchBindingImpl extends ActivitySesrchBinding {

  public ActivitySesrchBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Arguments follow the constructor's parameter order; swapping two ids of the same view type
    // would compile but fill the wrong fields.
    super(bindingComponent, root, 0,
        (ViewGroup) root.findViewById(R.id.ad_container),
        (TextView) root.findViewById(R.id.back_button),
        (EditText) root.findViewById(R.id.et_search),
        root.findViewById(R.id.history_layout),
        (RecyclerView) root.findViewById(R.id.history_recycler_view),
        (TextView) root.findViewById(R.id.iv_edit),
        (TextView) root.findViewById(R.id.no_result_tip),
        root.findViewById(R.id.no_result_view),
        (RecyclerView) root.findViewById(R.id.result_recycler_view),
        (TextView) root.findViewById(R.id.search_button),
        (TextView) root.findViewById(R.id.tv_clear),
        (TextView) root.findViewById(R.id.tv_finish),
        (TextView) root.findViewById(R.id.tv_no_history),
        (TextView) root.findViewById(R.id.tv_tip));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 15 = BR.searchViewModel
    if (15 == variableId) {
      setSearchViewModel((SearchViewModel) variable);
      return true;
    }
    // Any other id returns false to show the variable was not accepted.
    return false;
  }

  @Override
  public void setSearchViewModel(SearchViewModel searchViewModel) {
    this.mSearchViewModel = searchViewModel;
    requestRebind();
  }

  @Override
  protected void executeBindings() {
  }
}
