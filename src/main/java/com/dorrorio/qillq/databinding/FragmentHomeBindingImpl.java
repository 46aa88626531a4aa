/*
 * Binds a HomeViewModel to the home screen; its only effect is to attach the model's scan command
 * to the scan button. setHomeViewModel stores the model and schedules a rebind. executeBindings
 * skips the wiring while no model is set.
 */
package com.dorrorio.qillq.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrorio.qillq.R;
import com.dorrorio.qillq.ui.home.HomeViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {
  /**
   * Held privately because the base class exposes no field for the scan button; executeBindings is
   * its only user.
   */
  private final View mboundViewScan;

  public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
    // A local field count of 0 means no LiveData is observed, so changes to model values never
    // cause a rebind here.
    super(bindingComponent, root, 0,
        (TextView) root.findViewById(R.id.date_text),
        root.findViewById(R.id.extra_panel),
        (ImageView) root.findViewById(R.id.iv_weather),
        root.findViewById(R.id.location_button),
        root.findViewById(R.id.main_panel),
        (RecyclerView) root.findViewById(R.id.rv_music),
        (EditText) root.findViewById(R.id.search_input),
        (TextView) root.findViewById(R.id.tv_city),
        (TextView) root.findViewById(R.id.tv_temperature),
        (TextView) root.findViewById(R.id.tv_weather));
    this.mboundViewScan = root.findViewById(R.id.scan_button);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 10 = BR.homeViewModel
    if (10 == variableId) {
      setHomeViewModel((HomeViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setHomeViewModel(HomeViewModel homeViewModel) {
    this.mHomeViewModel = homeViewModel;
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    HomeViewModel homeViewModel = mHomeViewModel;
    if (homeViewModel == null) {
      return;
    }
    ViewAdapter.onClickCommand(this.mboundViewScan, homeViewModel.getScanCommand(), false);
  }
}
