/*
 * Holds the ranked item's container view and its hot, name and rank text views, set by a subclass
 * constructor for callers to fill directly.
 */
package com.dorrorio.qillq.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterHotBinding extends ViewDataBinding {
  public final View layoutItem;
  public final TextView tvHot;
  public final TextView tvName;
  public final TextView tvRank;

  protected AdapterHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View layoutItem, TextView tvHot, TextView tvName, TextView tvRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutItem = layoutItem;
    this.tvHot = tvHot;
    this.tvName = tvName;
    this.tvRank = tvRank;
  }
}
