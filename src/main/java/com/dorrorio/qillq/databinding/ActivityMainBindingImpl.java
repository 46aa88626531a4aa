/*
 * Connects the main screen's five tab labels to MainViewModel. Each tab gets its own click
 * command, and the page state LiveData decides which single tab shows as selected.
 * setMainViewModel stores the model and schedules a rebind. executeBindings then reattaches the
 * commands, registers the page state in observed slot 0 and recomputes the selection, so a page
 * state change reruns it.
 */
package com.dorrorio.qillq.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.dorrorio.qillq.R;
import com.dorrorio.qillq.ui.MainViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityMainBindingImpl extends ActivityMainBinding {

  public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
    // A local field count of 1 gives slot 0 for the page state registration in executeBindings.
    super(bindingComponent, root, 1,
        (ViewGroup) root.findViewById(R.id.banner_layout),
        root.findViewById(R.id.bottom_layout),
        (ViewGroup) root.findViewById(R.id.content_layout),
        root.findViewById(R.id.home_top_layout),
        root.findViewById(R.id.menu_button),
        (TextView) root.findViewById(R.id.tab_book),
        (TextView) root.findViewById(R.id.tab_home),
        (TextView) root.findViewById(R.id.tab_mine),
        (TextView) root.findViewById(R.id.tab_music),
        (TextView) root.findViewById(R.id.tab_play),
        root.findViewById(R.id.top_layout));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 11 = BR.mainViewModel
    if (11 == variableId) {
      setMainViewModel((MainViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setMainViewModel(MainViewModel mainViewModel) {
    this.mMainViewModel = mainViewModel;
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    MainViewModel mainViewModel = mMainViewModel;
    // Without a model, the tabs keep their previous handlers and selection.
    if (mainViewModel == null) {
      return;
    }
    ViewAdapter.onClickCommand(this.tabHome, mainViewModel.getHomeTabCommand(), false);
    ViewAdapter.onClickCommand(this.tabBook, mainViewModel.getBookTabCommand(), false);
    ViewAdapter.onClickCommand(this.tabPlay, mainViewModel.getPlayTabCommand(), false);
    ViewAdapter.onClickCommand(this.tabMusic, mainViewModel.getMusicTabCommand(), false);
    ViewAdapter.onClickCommand(this.tabMine, mainViewModel.getMineTabCommand(), false);
    // The tab of pageState shows selected.
    MutableLiveData<Integer> pageState = mainViewModel.getPageState();
    updateLiveDataRegistration(0, pageState);
    Integer page = pageState.getValue();
    // A null value counts as page 0, so home is selected. Page 3 selects only music, and a value
    // outside 0 to 4, such as 7, leaves every tab unselected.
    int selected = page == null ? 0 : page;
    this.tabHome.setSelected(selected == 0);
    this.tabBook.setSelected(selected == 1);
    this.tabPlay.setSelected(selected == 2);
    this.tabMusic.setSelected(selected == 3);
    this.tabMine.setSelected(selected == 4);
  }
}
