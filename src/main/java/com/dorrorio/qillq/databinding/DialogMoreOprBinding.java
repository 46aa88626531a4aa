/*
 * Holds the more-operations dialog's close button and menu list, and offers a static inflate for
 * that dialog layout.
 */
package com.dorrorio.qillq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrorio.qillq.R;

public abstract class DialogMoreOprBinding extends ViewDataBinding {
  public final TextView btnClose;
  public final RecyclerView rvMenu;

  protected DialogMoreOprBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnClose, RecyclerView rvMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.rvMenu = rvMenu;
  }

  /**
   * Returns a detached binding with no parent and no binding component, so the caller adds the
   * root view where needed.
   */
  public static DialogMoreOprBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<DialogMoreOprBinding>inflateInternal(inflater, R.layout.dialog_more_opr, null, false, null);
  }
}
