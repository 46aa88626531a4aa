/*
 * Holds the tools screen's back button and tool list, and a ToolViewModel reference the subclass
 * assigns; the getter returns whatever was last set, or null.
 */
package com.dorrorio.qillq.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrorio.qillq.ui.tool.ToolViewModel;

public abstract class ActivityToolsBinding extends ViewDataBinding {
  public final TextView backButton;
  public final RecyclerView toolRecyclerView;

  protected ToolViewModel mToolViewModel;

  protected ActivityToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backButton, RecyclerView toolRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.toolRecyclerView = toolRecyclerView;
  }

  /**
   * Abstract so the implementing class controls storage and rebinding.
   */
  public abstract void setToolViewModel(ToolViewModel toolViewModel);

  public ToolViewModel getToolViewModel() {
    return mToolViewModel;
  }
}
