/*
 * Declares the flashlight screen's binding. It holds the switch, back and state views found in the
 * layout and the bound FlashlightViewModel, and leaves setFlashlight and rebinding to the
 * subclass.
 */
package com.dorrorio.qillq.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

import com.dorrorio.qillq.ui.utilities.FlashlightViewModel;

public abstract class FragmentFlashlightBinding extends ViewDataBinding {
  public final TextView ivSwitch;
  public final TextView tvBack;
  public final TextView tvState;

  /**
   * Null until setFlashlight runs; getFlashlight returns it as stored.
   */
  protected FlashlightViewModel mFlashlight;

  protected FragmentFlashlightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivSwitch, TextView tvBack, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSwitch = ivSwitch;
    this.tvBack = tvBack;
    this.tvState = tvState;
  }

  public abstract void setFlashlight(FlashlightViewModel flashlight);

  public FlashlightViewModel getFlashlight() {
    return mFlashlight;
  }
}
