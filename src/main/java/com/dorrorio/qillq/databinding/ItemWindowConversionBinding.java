/*
 * Declares a conversion item's binding, exposing its outer constraint layout, country image and
 * name text. No variables are bound, so the fields are the only way to fill it.
 */
package com.dorrorio.qillq.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemWindowConversionBinding extends ViewDataBinding {
  public final ConstraintLayout constOut;
  public final ImageView imgCountry;
  public final TextView name;

  protected ItemWindowConversionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constOut, ImageView imgCountry, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constOut = constOut;
    this.imgCountry = imgCountry;
    this.name = name;
  }
}
