/*
 * Maps this library's one data-binding layout to its binding class and turns binding variable ids
 * into their names. getDataBinder and getLayoutId both match on the simple_placeholder tag. Any
 * other layout or tag gives null or 0, which leaves the lookup to other mappers.
 */
package com.base;

import android.util.SparseArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.base.databinding.SimplePlaceholderBindingImpl;

/**
 * The library's binding mapper: its one data-binding layout is simple_placeholder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseArray<String> BR_KEYS = new SparseArray<>();

  static {
    // The array index is the variable id, so this order has to match BR. For example, index 18 is
    // "vm", which matches BR.vm = 18.
    String[] names = {"_all", "cancelText", "confirmText", "data", "expandable", "hasExistsProject",
        "header", "holder", "isShow", "listener", "message", "newThumbnail", "path", "project",
        "selections", "stateSelection", "title", "viewState", "vm"};
    for (int i = 0; i < names.length; i++) BR_KEYS.put(i, names[i]);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.simple_placeholder) {
      if ("layout/simple_placeholder_0".equals(view.getTag())) {
        return new SimplePlaceholderBindingImpl(component, view);
      }
      // A view inflated from this layout but carrying another tag is treated as an error, not
      // skipped.
      throw new IllegalArgumentException("The tag for simple_placeholder is invalid. Received: " + view.getTag());
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return "layout/simple_placeholder_0".equals(tag) ? R.layout.simple_placeholder : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id with no entry gives null.
    return BR_KEYS.get(localId);
  }
}
