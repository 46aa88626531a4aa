/*
 * Holds a pager page's image and next text view, set once by a subclass constructor and then read
 * by callers that fill the page.
 */
package com.dorrorio.qillq.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AdapterItemPagerBinding extends ViewDataBinding {
  public final ImageView ivPage;
  public final TextView tvNext;

  protected AdapterItemPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPage, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPage = ivPage;
    this.tvNext = tvNext;
  }
}
