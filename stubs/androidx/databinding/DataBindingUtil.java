// Stand-in for the data-binding runtime's DataBindingUtil: inflates or binds layouts through the app's mapper (com.dorrorio.qillq.DataBinderMapperImpl) and the mappers it depends on.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class DataBindingUtil {
  private static final String APP_MAPPER = "com.dorrorio.qillq.DataBinderMapperImpl";
  private static final Map<View, ViewDataBinding> BINDINGS =
      Collections.synchronizedMap(new WeakHashMap<>());
  private static List<DataBinderMapper> sMappers;

  private DataBindingUtil() {
  }

  private static synchronized List<DataBinderMapper> mappers() {
    if (sMappers == null) {
      List<DataBinderMapper> list = new ArrayList<>();
      try {
        add(list, (DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance());
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException("No data-binding mapper " + APP_MAPPER, e);
      }
      sMappers = list;
    }
    return sMappers;
  }

  private static void add(List<DataBinderMapper> list, DataBinderMapper mapper) {
    for (DataBinderMapper known : list) {
      if (known.getClass() == mapper.getClass()) {
        return;
      }
    }
    list.add(mapper);
    for (DataBinderMapper dependency : mapper.collectDependencies()) {
      add(list, dependency);
    }
  }

  static void remember(View root, ViewDataBinding binding) {
    if (root != null) {
      BINDINGS.put(root, binding);
    }
  }

  public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, layoutId, parent, attachToParent, null);
  }

  public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
      ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
    boolean useChildren = parent != null && attachToParent;
    int startChildren = useChildren ? parent.getChildCount() : 0;
    View view = inflater.inflate(layoutId, parent, attachToParent);
    if (useChildren) {
      // Only the first view the layout added is bound; the library binds every added root, since a
      // merge layout can add several.
      view = parent.getChildAt(startChildren);
    }
    return bind(bindingComponent, view, layoutId);
  }

  public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
    activity.setContentView(layoutId);
    ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
    // Binds only the content frame's first child; the library binds all of its children when the
    // layout added more than one.
    return bind(null, content.getChildAt(0), layoutId);
  }

  public static <T extends ViewDataBinding> T bind(View root) {
    T binding = getBinding(root);
    if (binding != null) {
      return binding;
    }
    Object tag = root.getTag();
    int layoutId = 0;
    if (tag instanceof String) {
      for (DataBinderMapper mapper : mappers()) {
        layoutId = mapper.getLayoutId((String) tag);
        if (layoutId != 0) {
          break;
        }
      }
    }
    if (layoutId == 0) {
      throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
    }
    return bind(null, root, layoutId);
  }

  @SuppressWarnings("unchecked")
  static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
    T existing = getBinding(root);
    if (existing != null) {
      return existing;
    }
    for (DataBinderMapper mapper : mappers()) {
      ViewDataBinding binding = mapper.getDataBinder(bindingComponent, root, layoutId);
      if (binding != null) {
        return (T) binding;
      }
    }
    return null;
  }

  @SuppressWarnings("unchecked")
  public static <T extends ViewDataBinding> T getBinding(View view) {
    return view == null ? null : (T) BINDINGS.get(view);
  }
}
