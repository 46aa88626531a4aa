// Stand-in for basemvvm's MvvmFragment: inflates the data-binding layout, creates and binds the view model, then runs the init hooks.
package com.svkj.basemvvm.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public abstract class MvvmFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
  public B binding;
  public VM viewModel;
  public MvvmActivity<?, ?> baseActivity;

  public abstract int getLayoutId();

  public abstract VM createViewModel();

  /** BR id of the layout variable that takes the view model; 0 binds none. */
  public int getBindingVariableId() {
    return 0;
  }

  public void initView(View view) {
  }

  public void initData() {
  }

  public void initListener() {
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    if (context instanceof MvvmActivity) {
      baseActivity = (MvvmActivity<?, ?>) context;
    }
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    viewModel = createViewModel();
    if (getBindingVariableId() > 0) {
      binding.setVariable(getBindingVariableId(), viewModel);
    }
    binding.setLifecycleOwner(getViewLifecycleOwner());
    initView(view);
    initData();
    initListener();
  }

  /** View models are scoped to the host activity, so fragments of one activity share them. */
  public <T extends ViewModel> T provideViewModel(Class<T> modelClass) {
    return new ViewModelProvider(requireActivity(),
        ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication()))
        .get(modelClass);
  }
}
