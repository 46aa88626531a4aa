/*
 * Finds the row's five views by id and binds no data. setVariable returns false for every id and
 * executeBindings is empty, so the row's content must be set through the exposed fields.
 */
package com.dorrorio.qillq.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dorrorio.qillq.R;

public class ItemHistoryBindingImpl extends ItemHistoryBinding {

  public ItemHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        (ImageView) root.findViewById(R.id.icon_image),
        (LinearLayout) root.findViewById(R.id.row_layout),
        (TextView) root.findViewById(R.id.subtitle_text),
        (TextView) root.findViewById(R.id.time_text),
        (TextView) root.findViewById(R.id.title_text));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
