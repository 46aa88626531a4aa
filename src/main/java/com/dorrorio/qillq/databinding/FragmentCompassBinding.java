/*
 * Holds the compass fragment's dial image, back button, and degree and direction text views, along
 * with a CompassViewModel that an implementing subclass stores through the abstract setter.
 */
package com.dorrorio.qillq.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

import com.dorrorio.qillq.ui.utilities.CompassViewModel;

public abstract class FragmentCompassBinding extends ViewDataBinding {
  public final ImageView ivDial;
  public final TextView tvBack;
  public final TextView tvDegree;
  public final TextView tvDirection;

  protected CompassViewModel mCompassViewModel;

  protected FragmentCompassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDial, TextView tvBack, TextView tvDegree, TextView tvDirection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDial = ivDial;
    this.tvBack = tvBack;
    this.tvDegree = tvDegree;
    this.tvDirection = tvDirection;
  }

  /**
   * Abstract; the getter below returns null until an implementation stores a model.
   */
  public abstract void setCompassViewModel(CompassViewModel compassViewModel);

  public CompassViewModel getCompassViewModel() {
    return mCompassViewModel;
  }
}
