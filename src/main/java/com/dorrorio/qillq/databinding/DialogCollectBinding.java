/*
 * Holds the collect dialog's text input and its cancel and confirm buttons, and inflates the
 * dialog layout into a new binding for callers to wire up.
 */
package com.dorrorio.qillq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorrorio.qillq.R;

public abstract class DialogCollectBinding extends ViewDataBinding {
  public final EditText input;
  public final TextView tvCancel;
  public final TextView tvConfirm;

  protected DialogCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText input, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  /**
   * Inflates with no parent and no binding component and does not attach, so the caller places the
   * root view itself.
   */
  public static DialogCollectBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<DialogCollectBinding>inflateInternal(inflater, R.layout.dialog_collect, null, false, null);
  }
}
