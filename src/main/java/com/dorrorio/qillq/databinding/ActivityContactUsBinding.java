/*
 * Abstract binding exposing two TextViews, backButton and copyQqButton, assigned once in the
 * constructor by the Impl subclass.
 */
package com.dorrorio.qillq.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityContactUsBinding extends ViewDataBinding {
  public final TextView backButton;
  public final TextView copyQqButton;

  protected ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backButton, TextView copyQqButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.copyQqButton = copyQqButton;
  }
}
