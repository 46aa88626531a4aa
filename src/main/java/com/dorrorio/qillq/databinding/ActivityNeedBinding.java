/*
 * Binding base for a needs screen that exposes no views and holds only a NeedViewModel, written by
 * the subclass setter and returned by the getter, null until set.
 */
package com.dorrorio.qillq.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

import com.dorrorio.qillq.ui.utilities.NeedViewModel;

public abstract class ActivityNeedBinding extends ViewDataBinding {
  protected NeedViewModel mNeedViewModel;

  protected ActivityNeedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setNeedViewModel(NeedViewModel needViewModel);

  public NeedViewModel getNeedViewModel() {
    return mNeedViewModel;
  }
}
