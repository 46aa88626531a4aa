/*
 * Passes layout 0 to the base and instead looks up each row's layout by its type, in a table
 * filled through addItemType, which must run before rows are created.
 */
package com.dorrorio.qillq.base.recyclerviewbase;

import android.util.SparseIntArray;

import java.util.List;

/**
 * BaseQuickAdapter whose rows pick their layout by the item's type, as registered with
 * addItemType.
 */
public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder>
    extends BaseQuickAdapter<T, K> {
  private final SparseIntArray layouts = new SparseIntArray();

  public BaseMultiItemQuickAdapter(List<T> data) {
    super(0, data);
  }

  protected void addItemType(int type, int layoutResId) {
    layouts.put(type, layoutResId);
  }

  @Override
  public int getItemViewType(int position) {
    return mData.get(position).getItemType();
  }

  @Override
  int getLayoutResId(int viewType) {
    // A type never registered gets 0 from SparseIntArray, not a layout.
    return layouts.get(viewType);
  }
}
