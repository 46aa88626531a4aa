// Stand-in for basemvvm's BaseRecycleAdapter: a RecyclerView adapter that inflates each row as a data binding and hands it to bindItem.
package com.svkj.basemvvm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecycleAdapter<B extends ViewDataBinding, T>
    extends RecyclerView.Adapter<BaseRecycleAdapter.BindingHolder<B>> {
  protected Context mContext;
  protected List<T> mList;

  public BaseRecycleAdapter(Context context, List<T> list) {
    mContext = context;
    mList = list != null ? list : new ArrayList<>();
  }

  public abstract int getLayoutId(int viewType);

  public abstract void bindItem(B binding, T item, int position);

  @NonNull
  @Override
  public BindingHolder<B> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    B binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayoutId(viewType),
        parent, false);
    return new BindingHolder<>(binding);
  }

  @Override
  public void onBindViewHolder(@NonNull BindingHolder<B> holder, int position) {
    bindItem(holder.binding, mList.get(position), position);
    holder.binding.executePendingBindings();
  }

  @Override
  public int getItemCount() {
    return mList.size();
  }

  public static class BindingHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public final B binding;

    public BindingHolder(B binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
