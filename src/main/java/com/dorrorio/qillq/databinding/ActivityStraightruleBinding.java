/*
 * Holds the views of a straight ruler screen: a slider image, the ruler's frame layout, a back
 * control and a length readout. All are set once in the constructor, with no model variable.
 */
package com.dorrorio.qillq.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityStraightruleBinding extends ViewDataBinding {
  public final ImageView ivSlider;
  public final FrameLayout rlRule;
  public final TextView tvBack;
  public final TextView tvLength;

  protected ActivityStraightruleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSlider, FrameLayout rlRule, TextView tvBack, TextView tvLength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSlider = ivSlider;
    this.rlRule = rlRule;
    this.tvBack = tvBack;
    this.tvLength = tvLength;
  }
}
