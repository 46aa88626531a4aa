/*
 * Holds the views of a number conversion screen: an input field, a back control and a result text,
 * all fixed at construction with no model variable.
 */
package com.dorrorio.qillq.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityNumberTransformBinding extends ViewDataBinding {
  public final EditText etNumber;
  public final TextView tvBack;
  public final TextView tvResult;

  protected ActivityNumberTransformBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNumber, TextView tvBack, TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNumber = etNumber;
    this.tvBack = tvBack;
    this.tvResult = tvResult;
  }
}
