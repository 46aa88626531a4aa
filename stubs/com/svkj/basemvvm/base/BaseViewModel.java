// Stand-in for basemvvm's BaseViewModel: an AndroidViewModel that the base screens create and bind.
package com.svkj.basemvvm.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class BaseViewModel extends AndroidViewModel {
  public BaseViewModel(@NonNull Application application) {
    super(application);
  }
}
