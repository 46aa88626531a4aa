package com.dorrorio.qillq.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCalculatorBinding extends ViewDataBinding {
  public final ImageView imgRes;

  protected ItemCalculatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgRes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRes = imgRes;
  }
}
