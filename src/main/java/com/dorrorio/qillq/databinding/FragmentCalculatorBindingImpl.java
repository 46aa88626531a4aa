/*
 * Keeps the calculator's expression and result text in step with its view model: setting the model
 * requests a rebind, and executeBindings registers the expression and result LiveData in observer
 * slots 0 and 1 and copies their current values into the text views, so once a lifecycle owner is
 * set, later changes trigger another rebind.
 */
package com.dorrorio.qillq.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrorio.qillq.R;
import com.dorrorio.qillq.ui.utilities.CalculatorFragmentViewModel;

public class FragmentCalculatorBindingImpl extends FragmentCalculatorBinding {

  public FragmentCalculatorBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Two local fields reserve observer slots 0 and 1 used in executeBindings; a smaller count
    // would put slot 1 out of range.
    super(bindingComponent, root, 2,
        (RecyclerView) root.findViewById(R.id.rv_keys),
        (TextView) root.findViewById(R.id.tv_back),
        (TextView) root.findViewById(R.id.tv_expression),
        (TextView) root.findViewById(R.id.tv_result));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 1 = BR.calculatorFragmentViewModel
    if (1 == variableId) {
      setCalculatorFragmentViewModel((CalculatorFragmentViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setCalculatorFragmentViewModel(CalculatorFragmentViewModel calculatorFragmentViewModel) {
    this.mCalculatorFragmentViewModel = calculatorFragmentViewModel;
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    CalculatorFragmentViewModel calculatorFragmentViewModel = mCalculatorFragmentViewModel;
    if (calculatorFragmentViewModel == null) {
      // Without a model, the text views keep whatever they last showed.
      return;
    }
    updateLiveDataRegistration(0, calculatorFragmentViewModel.getExpression());
    this.tvExpression.setText(calculatorFragmentViewModel.getExpression().getValue());
    updateLiveDataRegistration(1, calculatorFragmentViewModel.getResult());
    this.tvResult.setText(calculatorFragmentViewModel.getResult().getValue());
  }
}
