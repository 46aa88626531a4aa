/*
 * Finds the item's outer layout, image and name views by id and casts each to its declared type.
 * It binds no data: setVariable returns false for every id, and executeBindings is empty.
 */
package com.dorrorio.qillq.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dorrorio.qillq.R;

public class ItemWindowConversionBindingImpl extends ItemWindowConversionBinding {

  public ItemWindowConversionBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        (ConstraintLayout) root.findViewById(R.id.const_out),
        (ImageView) root.findViewById(R.id.img_country),
        (TextView) root.findViewById(R.id.name));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
