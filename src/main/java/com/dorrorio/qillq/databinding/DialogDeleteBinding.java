/*
 * Holds the delete dialog's radio group and its cancel and confirm buttons, and provides a static
 * inflate for the dialog layout.
 */
package com.dorrorio.qillq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorrorio.qillq.R;

public abstract class DialogDeleteBinding extends ViewDataBinding {
  public final RadioGroup radioGroup;
  public final TextView tvCancel;
  public final TextView tvConfirm;

  protected DialogDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup radioGroup, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroup = radioGroup;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  /**
   * With a null parent the root element's layout attributes are ignored and nothing is attached;
   * the caller places the returned view.
   */
  public static DialogDeleteBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<DialogDeleteBinding>inflateInternal(inflater, R.layout.dialog_delete, null, false, null);
  }
}
