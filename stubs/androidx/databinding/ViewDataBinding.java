// Stand-in for the data-binding runtime's ViewDataBinding: runs executeBindings on the main thread and again whenever an observed LiveData changes.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public abstract class ViewDataBinding {
  private static final Handler MAIN = new Handler(Looper.getMainLooper());

  private final View mRoot;
  private LifecycleOwner mLifecycleOwner;
  private final SparseArray<LiveData<?>> mLiveData = new SparseArray<>();
  private final SparseArray<Observer<Object>> mObservers = new SparseArray<>();
  private boolean mExecuting;
  private boolean mRebindAgain;
  private boolean mRebindPosted;
  private final Runnable mRebindRunnable = () -> {
    mRebindPosted = false;
    requestRebind();
  };

  /**
   * The component and localFieldCount are both ignored; the library sizes its per-field listener
   * array from the count.
   */
  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    mRoot = root;
    DataBindingUtil.remember(root, this);
  }

  public View getRoot() {
    return mRoot;
  }

  public abstract boolean setVariable(int variableId, Object value);

  protected abstract void executeBindings();

  public void invalidateAll() {
    requestRebind();
  }

  public void executePendingBindings() {
    if (mExecuting) {
      mRebindAgain = true;
      return;
    }
    // executeBindings runs every time; the library first checks hasPendingBindings.
    mExecuting = true;
    try {
      do {
        mRebindAgain = false;
        executeBindings();
      } while (mRebindAgain);
    } finally {
      mExecuting = false;
    }
  }

  protected void requestRebind() {
    // On the main thread the bindings run at once; the library posts them to the next frame and
    // holds them while its lifecycle owner is not started.
    if (Looper.myLooper() == Looper.getMainLooper()) {
      executePendingBindings();
    } else if (!mRebindPosted) {
      mRebindPosted = true;
      MAIN.post(mRebindRunnable);
    }
  }

  public LifecycleOwner getLifecycleOwner() {
    return mLifecycleOwner;
  }

  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    if (mLifecycleOwner == lifecycleOwner) {
      return;
    }
    for (int i = 0; i < mLiveData.size(); i++) {
      mLiveData.valueAt(i).removeObserver(mObservers.get(mLiveData.keyAt(i)));
    }
    mLifecycleOwner = lifecycleOwner;
    if (lifecycleOwner != null) {
      for (int i = 0; i < mLiveData.size(); i++) {
        observe(mLiveData.keyAt(i), mLiveData.valueAt(i));
      }
    }
  }

  protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> data) {
    LiveData<?> old = mLiveData.get(localFieldId);
    if (old == data) {
      return false;
    }
    if (old != null) {
      old.removeObserver(mObservers.get(localFieldId));
      mLiveData.remove(localFieldId);
    }
    if (data != null) {
      mLiveData.put(localFieldId, data);
      if (mLifecycleOwner != null) {
        observe(localFieldId, data);
      }
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  private void observe(int localFieldId, LiveData<?> data) {
    Observer<Object> observer = mObservers.get(localFieldId);
    if (observer == null) {
      observer = value -> requestRebind();
      mObservers.put(localFieldId, observer);
    }
    ((LiveData<Object>) data).observe(mLifecycleOwner, observer);
  }

  protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
      ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
        (DataBindingComponent) bindingComponent);
  }

  protected static <T extends ViewDataBinding> T bind(Object bindingComponent, View view, int layoutId) {
    return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
  }
}
