/*
 * Holds the row list and a single layout. onCreateViewHolder inflates that layout into a
 * BaseViewHolder, and onBindViewHolder hands the item at each position to the subclass's convert.
 * Subclasses can pick a layout per view type by overriding getLayoutResId.
 */
package com.dorrorio.qillq.base.recyclerviewbase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of items, one layout per row; convert fills a row. Row clicks
 * and long clicks go to the listeners set at the time of the click.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
  /**
   * Taken from the parent in onCreateViewHolder, so it is null until the first row is created.
   */
  protected Context mContext;
  protected List<T> mData;
  private final int mLayoutResId;
  private OnItemClickListener mOnItemClickListener;
  private OnItemLongClickListener mOnItemLongClickListener;

  public BaseQuickAdapter(int layoutResId, List<T> data) {
    mLayoutResId = layoutResId;
    // A null list becomes an empty ArrayList, so getItemCount gives 0 rather than failing.
    mData = data == null ? new ArrayList<T>() : data;
  }

  protected abstract void convert(K helper, T item);

  /** The list is kept, not copied, so later changes to it show after a notify. */
  public void setNewData(List<T> data) {
    mData = data == null ? new ArrayList<T>() : data;
    notifyDataSetChanged();
  }

  public List<T> getData() {
    return mData;
  }

  public void remove(int position) {
    mData.remove(position);
    // Removing position 2 of 5 leaves 4 rows, so positions 2 and 3 are rebound and convert sees
    // their new items.
    notifyItemRemoved(position);
    notifyItemRangeChanged(position, mData.size() - position);
  }

  int getLayoutResId(int viewType) {
    return mLayoutResId;
  }

  @Override
  public int getItemCount() {
    return mData.size();
  }

  @NonNull
  @Override
  @SuppressWarnings("unchecked")
  public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    mContext = parent.getContext();
    View view = LayoutInflater.from(mContext).inflate(getLayoutResId(viewType), parent, false);
    final K holder = (K) new BaseViewHolder(view);
    view.setOnClickListener(v -> {
      // The position is read at click time, so a row that moved since binding reports its current
      // place; NO_POSITION during removal is ignored.
      int position = holder.getBindingAdapterPosition();
      if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
        mOnItemClickListener.onItemClick(this, v, position);
      }
    });
    view.setOnLongClickListener(v -> {
      int position = holder.getBindingAdapterPosition();
      // Returns false, leaving the event unconsumed, when no listener is set or the position is
      // gone.
      return mOnItemLongClickListener != null && position != RecyclerView.NO_POSITION
          && mOnItemLongClickListener.onItemLongClick(this, v, position);
    });
    return holder;
  }

  @Override
  public void onBindViewHolder(@NonNull K holder, int position) {
    // Holders are reused across items, so convert must set every view a row shows, not only the
    // ones that differ.
    convert(holder, mData.get(position));
  }

  public OnItemClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public void setOnItemClickListener(OnItemClickListener listener) {
    mOnItemClickListener = listener;
  }

  public OnItemLongClickListener getOnItemLongClickListener() {
    return mOnItemLongClickListener;
  }

  public void setOnItemLongClickListener(OnItemLongClickListener listener) {
    mOnItemLongClickListener = listener;
  }

  public interface OnItemClickListener {
    void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
  }

  public interface OnItemLongClickListener {
    boolean onItemLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
  }
}
