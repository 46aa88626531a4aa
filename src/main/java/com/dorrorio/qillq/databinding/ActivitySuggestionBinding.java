/*
 * Holds the suggestion screen's back and submit buttons, contact and content inputs and four
 * option labels as public fields, so callers skip repeated lookups; a subclass finds the views and
 * passes them up.
 */
package com.dorrorio.qillq.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivitySuggestionBinding extends ViewDataBinding {
  public final TextView backButton;
  public final EditText contactInput;
  public final EditText contentInput;
  public final TextView option1;
  public final TextView option2;
  public final TextView option3;
  public final TextView option4;
  public final TextView submitButton;

  /**
   * Views are matched by position, so swapping two TextView arguments still compiles but binds the
   * wrong fields.
   */
  protected ActivitySuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backButton, EditText contactInput, EditText contentInput, TextView option1,
      TextView option2, TextView option3, TextView option4, TextView submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.contactInput = contactInput;
    this.contentInput = contentInput;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.option4 = option4;
    this.submitButton = submitButton;
  }
}
