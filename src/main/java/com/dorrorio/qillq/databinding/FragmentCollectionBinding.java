/*
 * Holds the collection fragment's ad container, empty-state label, normal and selection bars,
 * list, and cancel, delete, new-folder and select-all buttons, plus a CollectionViewModel the
 * subclass stores; callers read the views as public fields.
 */
package com.dorrorio.qillq.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrorio.qillq.ui.home.CollectionViewModel;

public abstract class FragmentCollectionBinding extends ViewDataBinding {
  public final FrameLayout adContainer;
  public final TextView emptyView;
  public final LinearLayout normalBar;
  public final RecyclerView recyclerView;
  public final LinearLayout selectBar;
  public final TextView tvCancel;
  public final TextView tvDelete;
  public final TextView tvNewFolder;
  public final TextView tvSelectAll;

  /**
   * Null until setCollectionViewModel runs; the getter returns the stored reference unchanged.
   */
  protected CollectionViewModel mCollectionViewModel;

  /**
   * The two LinearLayout and five TextView parameters share types, so their order must match the
   * subclass call exactly, or views land in the wrong fields with no error.
   */
  protected FragmentCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, TextView emptyView, LinearLayout normalBar, RecyclerView recyclerView,
      LinearLayout selectBar, TextView tvCancel, TextView tvDelete, TextView tvNewFolder,
      TextView tvSelectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.emptyView = emptyView;
    this.normalBar = normalBar;
    this.recyclerView = recyclerView;
    this.selectBar = selectBar;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvNewFolder = tvNewFolder;
    this.tvSelectAll = tvSelectAll;
  }

  public abstract void setCollectionViewModel(CollectionViewModel collectionViewModel);

  public CollectionViewModel getCollectionViewModel() {
    return mCollectionViewModel;
  }
}
