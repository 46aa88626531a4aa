/*
 * Binding base for a guide screen that exposes no views and declares no variables.
 */
package com.dorrorio.qillq.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityGuideBinding extends ViewDataBinding {
  protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
