/*
 * Holds the calculator fragment's key grid, back button, and expression and result text views,
 * plus a CalculatorFragmentViewModel that the subclass stores and binds into the two text views.
 */
package com.dorrorio.qillq.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrorio.qillq.ui.utilities.CalculatorFragmentViewModel;

public abstract class FragmentCalculatorBinding extends ViewDataBinding {
  public final RecyclerView rvKeys;
  public final TextView tvBack;
  public final TextView tvExpression;
  public final TextView tvResult;

  /**
   * Null until the setter runs; the getter returns it as stored.
   */
  protected CalculatorFragmentViewModel mCalculatorFragmentViewModel;

  protected FragmentCalculatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvKeys, TextView tvBack, TextView tvExpression, TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvKeys = rvKeys;
    this.tvBack = tvBack;
    this.tvExpression = tvExpression;
    this.tvResult = tvResult;
  }

  /**
   * Abstract so the implementation can store the model and trigger the rebind that refreshes
   * expression and result.
   */
  public abstract void setCalculatorFragmentViewModel(CalculatorFragmentViewModel calculatorFragmentViewModel);

  public CalculatorFragmentViewModel getCalculatorFragmentViewModel() {
    return mCalculatorFragmentViewModel;
  }
}
