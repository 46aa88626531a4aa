/*
 * Finds the key's image and text views by id and binds no data. setVariable rejects every id, and
 * executeBindings has nothing to do.
 */
package com.dorrorio.qillq.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import com.dorrorio.qillq.R;

public class ItemCalculatorBindingImpl extends ItemCalculatorBinding {

  public ItemCalculatorBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        (ImageView) root.findViewById(R.id.img_res),
        (TextView) root.findViewById(R.id.tv_key));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
