/*
 * Fills the protractor binding by finding each view by id under the root view; no variables or
 * observed fields exist, so executeBindings has nothing to do.
 */
package com.dorrorio.qillq.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import com.dorrorio.qillq.R;

public class ActivityProtractorruleBindingImpl extends ActivityProtractorruleBinding {

  public ActivityProtractorruleBindingImpl(DataBindingComponent bindingComponent, View root) {
    // A local field count of 0 means nothing is registered for observation; a missing id leaves
    // its field null.
    super(bindingComponent, root, 0,
        (ImageView) root.findViewById(R.id.iv_disc),
        (ImageView) root.findViewById(R.id.iv_stylus),
        root.findViewById(R.id.rl_protractor),
        (SurfaceView) root.findViewById(R.id.sv_preview),
        (TextView) root.findViewById(R.id.tv_angle),
        (TextView) root.findViewById(R.id.tv_back));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
