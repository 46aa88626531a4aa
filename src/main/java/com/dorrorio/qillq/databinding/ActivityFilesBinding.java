/*
 * Holds the single file list view of a files screen; there is no model variable, and the list is
 * only exposed for other code to configure.
 */
package com.dorrorio.qillq.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityFilesBinding extends ViewDataBinding {
  public final RecyclerView fileRecyclerView;

  protected ActivityFilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView fileRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileRecyclerView = fileRecyclerView;
  }
}
