/*
 * Binds the straight-rule layout by looking up its slider image, rule frame, and back and length
 * text views once; it handles no variables and has no expressions to run.
 */
package com.dorrorio.qillq.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import com.dorrorio.qillq.R;

public class ActivityStraightruleBindingImpl extends ActivityStraightruleBinding {

  public ActivityStraightruleBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Passes zero observable fields; each cast throws ClassCastException if the view under that id
    // has a different type.
    super(bindingComponent, root, 0,
        (ImageView) root.findViewById(R.id.iv_slider),
        (FrameLayout) root.findViewById(R.id.rl_rule),
        (TextView) root.findViewById(R.id.tv_back),
        (TextView) root.findViewById(R.id.tv_length));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
