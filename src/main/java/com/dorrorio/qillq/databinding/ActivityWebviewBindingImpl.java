/*
 * Looks up the web page screen's views in the inflated root and passes them up; with no variables
 * and an empty executeBindings, callers set all content through the fields.
 */
package com.dorrorio.qillq.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dorrorio.qillq.R;

public class ActivityWebviewBindingImpl extends ActivityWebviewBinding {

  public ActivityWebviewBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        root.findViewById(R.id.back_button),
        (TextView) root.findViewById(R.id.title_text),
        (WebView) root.findViewById(R.id.web_view));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
