/*
 * Binds a CompassViewModel to the compass screen's dial image, degree text and direction text.
 * setCompassViewModel stores the model and schedules a rebind. executeBindings then reads the
 * model's degree and direction LiveData and registers both, so a later value change runs the
 * bindings again.
 */
package com.dorrorio.qillq.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import com.dorrorio.qillq.R;
import com.dorrorio.qillq.ui.utilities.CompassViewModel;

public class FragmentCompassBindingImpl extends FragmentCompassBinding {

  public FragmentCompassBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The count of 2 reserves local field ids 0 and 1, one for each LiveData that executeBindings
    // registers.
    super(bindingComponent, root, 2,
        (ImageView) root.findViewById(R.id.iv_dial),
        (TextView) root.findViewById(R.id.tv_back),
        (TextView) root.findViewById(R.id.tv_degree),
        (TextView) root.findViewById(R.id.tv_direction));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 4 = BR.compassViewModel
    if (4 == variableId) {
      setCompassViewModel((CompassViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setCompassViewModel(CompassViewModel compassViewModel) {
    this.mCompassViewModel = compassViewModel;
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    CompassViewModel compassViewModel = mCompassViewModel;
    if (compassViewModel == null) {
      return;
    }
    // The dial turns against the heading so that its north stays north.
    updateLiveDataRegistration(0, compassViewModel.getDegree());
    Integer degree = compassViewModel.getDegree().getValue();
    // A degree not yet posted shows as 0°. For example, 90 sets the rotation to -90 and the text
    // to "90°".
    int heading = degree == null ? 0 : degree;
    this.ivDial.setRotation(-heading);
    this.tvDegree.setText(heading + "°");
    updateLiveDataRegistration(1, compassViewModel.getDirection());
    this.tvDirection.setText(compassViewModel.getDirection().getValue());
  }
}
