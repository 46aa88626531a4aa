/*
 * Builds the number screen binding by finding its three views by id under the root view; it
 * observes nothing and accepts no variables.
 */
package com.dorrorio.qillq.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import com.dorrorio.qillq.R;

public class ActivityNumberTransformBindingImpl extends ActivityNumberTransformBinding {

  public ActivityNumberTransformBindingImpl(DataBindingComponent bindingComponent, View root) {
    // A view of the wrong type under one of these ids fails its cast here, at construction.
    super(bindingComponent, root, 0,
        (EditText) root.findViewById(R.id.et_number),
        (TextView) root.findViewById(R.id.tv_back),
        (TextView) root.findViewById(R.id.tv_result));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
