/*
 * Declares an item layout binding that exposes no views and no variables.
 */
package com.dorrorio.qillq.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemDownFinishBinding extends ViewDataBinding {
  protected ItemDownFinishBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
