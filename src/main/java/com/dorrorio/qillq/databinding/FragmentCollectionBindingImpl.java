/*
 * Connects the collection fragment to a CollectionViewModel: the model arrives through setVariable
 * or its setter and is stored, a rebind is requested, and executeBindings then attaches only the
 * model's new-folder command as the new-folder button's click handler. The other eight views get
 * nothing from the model here.
 */
package com.dorrorio.qillq.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrorio.qillq.R;
import com.dorrorio.qillq.ui.home.CollectionViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentCollectionBindingImpl extends FragmentCollectionBinding {

  public FragmentCollectionBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        (FrameLayout) root.findViewById(R.id.ad_container),
        (TextView) root.findViewById(R.id.empty_view),
        (LinearLayout) root.findViewById(R.id.normal_bar),
        (RecyclerView) root.findViewById(R.id.recycler_view),
        (LinearLayout) root.findViewById(R.id.select_bar),
        (TextView) root.findViewById(R.id.tv_cancel),
        (TextView) root.findViewById(R.id.tv_delete),
        (TextView) root.findViewById(R.id.tv_new_folder),
        (TextView) root.findViewById(R.id.tv_select_all));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 3 = BR.collectionViewModel
    if (3 == variableId) {
      // Any value that is not a CollectionViewModel throws ClassCastException instead of returning
      // false.
      setCollectionViewModel((CollectionViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setCollectionViewModel(CollectionViewModel collectionViewModel) {
    this.mCollectionViewModel = collectionViewModel;
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    CollectionViewModel viewModel = mCollectionViewModel;
    // A null model skips binding, so a handler attached for an earlier model stays on the button.
    if (viewModel == null) {
      return;
    }
    ViewAdapter.onClickCommand(this.tvNewFolder, viewModel.getNewFolderCommand(), false);
  }
}
