package com.dorrorio.qillq.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;

import com.dorrorio.qillq.ui.utilities.NeedViewModel;

public abstract class ActivityNeedBinding extends ViewDataBinding {
  public final FrameLayout flContainer;

  protected NeedViewModel mNeedViewModel;

  protected ActivityNeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }

  public abstract void setNeedViewModel(NeedViewModel needViewModel);

  public NeedViewModel getNeedViewModel() {
    return mNeedViewModel;
  }
}
