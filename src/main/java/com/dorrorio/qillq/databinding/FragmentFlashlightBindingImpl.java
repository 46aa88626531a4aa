/*
 * Binds a FlashlightViewModel to the flashlight screen. A click on the switch view goes to the
 * model's switch command, and the model's open LiveData drives the switch's selected state and the
 * state text. setFlashlight stores the model and schedules executeBindings, which returns early
 * while no model is set.
 */
package com.dorrorio.qillq.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import com.dorrorio.qillq.R;
import com.dorrorio.qillq.ui.utilities.FlashlightViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentFlashlightBindingImpl extends FragmentFlashlightBinding {

  public FragmentFlashlightBindingImpl(DataBindingComponent bindingComponent, View root) {
    // One local field, id 0, is reserved for the open LiveData.
    super(bindingComponent, root, 1,
        (TextView) root.findViewById(R.id.iv_switch),
        (TextView) root.findViewById(R.id.tv_back),
        (TextView) root.findViewById(R.id.tv_state));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 6 = BR.flashlight
    if (6 == variableId) {
      setFlashlight((FlashlightViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setFlashlight(FlashlightViewModel flashlight) {
    this.mFlashlight = flashlight;
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    FlashlightViewModel flashlight = mFlashlight;
    if (flashlight == null) {
      return;
    }
    ViewAdapter.onClickCommand(this.ivSwitch, flashlight.getSwitchCommand(), false);
    updateLiveDataRegistration(0, flashlight.isOpen());
    // Both null and false count as closed, so the switch stays unselected and shows the closed
    // text until the model posts true.
    boolean open = Boolean.TRUE.equals(flashlight.isOpen().getValue());
    this.ivSwitch.setSelected(open);
    this.tvState.setText(open ? "已打开" : "已关闭");
  }
}
