/*
 * Supplies the suggestion binding by resolving each view id in the inflated root and handing the
 * views up in constructor order; it exposes no variables and runs no expressions.
 */
package com.dorrorio.qillq.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dorrorio.qillq.R;

public class ActivitySuggestionBindingImpl extends ActivitySuggestionBinding {

  public ActivitySuggestionBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        (TextView) root.findViewById(R.id.back_button),
        (EditText) root.findViewById(R.id.contact_input),
        (EditText) root.findViewById(R.id.content_input),
        (TextView) root.findViewById(R.id.option1),
        (TextView) root.findViewById(R.id.option2),
        (TextView) root.findViewById(R.id.option3),
        (TextView) root.findViewById(R.id.option4),
        (TextView) root.findViewById(R.id.submit_button));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // This layout declares no variable ids, so every id is reported as unhandled.
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
