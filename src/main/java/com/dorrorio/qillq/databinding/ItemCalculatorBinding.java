/*
 * Declares the binding for a calculator key item, which exposes the key's image and text views. It
 * carries no bound variables.
 */
package com.dorrorio.qillq.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCalculatorBinding extends ViewDataBinding {
  public final ImageView imgRes;
  public final TextView tvKey;

  protected ItemCalculatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgRes, TextView tvKey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRes = imgRes;
    this.tvKey = tvKey;
  }
}
