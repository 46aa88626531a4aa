/*
 * Holds the permission dialog's icon, title and content views and inflates the dialog layout into
 * a binding whose fields callers fill.
 */
package com.dorrorio.qillq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorrorio.qillq.R;

public abstract class DialogPermissionBinding extends ViewDataBinding {
  public final ImageView ivIcon;
  public final TextView tvTitle;
  public final TextView tvContent;

  protected DialogPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvTitle, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
  }

  /**
   * Passes a null parent and does not attach, so the root comes back unattached and its root
   * layout attributes are not applied.
   */
  public static DialogPermissionBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<DialogPermissionBinding>inflateInternal(inflater, R.layout.dialog_permission, null, false, null);
  }
}
