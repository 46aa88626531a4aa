/*
 * Holds direct references to the six views of a conversion screen: one editable value field and
 * five text views. Screen code can read input and write results without its own lookups. It binds
 * no model, and each field is set once in the constructor.
 */
package com.dorrorio.qillq.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityConversionBinding extends ViewDataBinding {
  public final EditText etValue;
  public final TextView tvBack;
  public final TextView tvFromUnit;
  public final TextView tvResult;
  public final TextView tvTitle;
  public final TextView tvToUnit;

  protected ActivityConversionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etValue, TextView tvBack, TextView tvFromUnit, TextView tvResult,
      TextView tvTitle, TextView tvToUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etValue = etValue;
    this.tvBack = tvBack;
    this.tvFromUnit = tvFromUnit;
    this.tvResult = tvResult;
    this.tvTitle = tvTitle;
    this.tvToUnit = tvToUnit;
  }
}
