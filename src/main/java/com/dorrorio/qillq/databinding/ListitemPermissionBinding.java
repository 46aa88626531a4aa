/*
 * Declares a permission list item's binding with its description, name and state texts. inflate
 * creates the binding from the listitem_permission layout through DataBindingUtil.
 */
package com.dorrorio.qillq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrorio.qillq.R;

public abstract class ListitemPermissionBinding extends ViewDataBinding {
  public final TextView tvDesc;
  public final TextView tvName;
  public final TextView tvState;

  protected ListitemPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDesc, TextView tvName, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvState = tvState;
  }

  /**
   * With attachToRoot true, the new view is added to root; with false, root only supplies layout
   * parameters.
   */
  public static ListitemPermissionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.listitem_permission, root, attachToRoot);
  }
}
