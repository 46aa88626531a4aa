/*
 * Builds the files binding by finding the list view by id under the root; it observes nothing and
 * accepts no variables.
 */
package com.dorrorio.qillq.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrorio.qillq.R;

public class ActivityFilesBindingImpl extends ActivityFilesBinding {

  public ActivityFilesBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        (RecyclerView) root.findViewById(R.id.file_recycler_view));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Always false: no variable id belongs to this layout.
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
