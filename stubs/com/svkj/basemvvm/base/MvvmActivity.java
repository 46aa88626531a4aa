// Stand-in for basemvvm's MvvmActivity: sets the data-binding layout, creates and binds the view model, then runs the init hooks.
package com.svkj.basemvvm.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public abstract class MvvmActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends FragmentActivity {
  public B binding;
  public VM viewModel;
  public Context context;
  private ProgressDialog loadingDialog;

  public abstract int getLayoutId();

  public abstract VM createViewModel();

  /** BR id of the layout variable that takes the view model; 0 binds none. */
  public int getVariableId() {
    return 0;
  }

  public boolean isFullScreen() {
    return false;
  }

  public void initView() {
  }

  public void initData() {
  }

  public void initListener() {
  }

  public void initClick() {
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    context = this;
    if (isFullScreen()) {
      getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
          WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
    binding = DataBindingUtil.setContentView(this, getLayoutId());
    viewModel = createViewModel();
    if (getVariableId() > 0) {
      binding.setVariable(getVariableId(), viewModel);
    }
    binding.setLifecycleOwner(this);
    initView();
    initData();
    initListener();
    initClick();
  }

  public <T extends ViewModel> T provideViewModel(Class<T> modelClass) {
    return new ViewModelProvider(this,
        ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(modelClass);
  }

  public B getBinding() {
    return binding;
  }

  public VM getViewModel() {
    return viewModel;
  }

  public Context getContext() {
    return context;
  }

  public void showLoading(boolean show) {
    if (show) {
      if (loadingDialog == null) {
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("加载中...");
        loadingDialog.setCancelable(false);
      }
      if (!isFinishing()) {
        loadingDialog.show();
      }
    } else if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
  }

  public void hideKeyboard() {
    View focus = getCurrentFocus();
    View target = focus != null ? focus : getWindow().getDecorView();
    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm != null) {
      imm.hideSoftInputFromWindow(target.getWindowToken(), 0);
    }
  }

  @Override
  protected void onDestroy() {
    showLoading(false);
    super.onDestroy();
  }
}
