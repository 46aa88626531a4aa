/*
 * Abstract binding with a single TextView, tvBack, set once by the constructor from the Impl
 * subclass.
 */
package com.dorrorio.qillq.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBiaozhunBinding extends ViewDataBinding {
  public final TextView tvBack;

  protected ActivityBiaozhunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBack = tvBack;
  }
}
