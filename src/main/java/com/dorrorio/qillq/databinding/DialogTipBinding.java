/*
 * Holds the tip dialog's title, content, cancel and confirm text views and inflates the tip
 * layout; DialogUpdataBinding has the same four field names, but each class inflates its own
 * layout.
 */
package com.dorrorio.qillq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorrorio.qillq.R;

public abstract class DialogTipBinding extends ViewDataBinding {
  public final TextView tvTitle;
  public final TextView tvContent;
  public final TextView tvCancel;
  public final TextView tvConfirm;

  protected DialogTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, TextView tvContent, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  /**
   * Returns an unattached binding, since the parent is null and attachment is off.
   */
  public static DialogTipBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<DialogTipBinding>inflateInternal(inflater, R.layout.dialog_tip, null, false, null);
  }
}
