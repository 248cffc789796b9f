/*
 * Declares a data-binding mapper that binds nothing itself: both getDataBinder overloads and
 * convertBrIdToString return null and getLayoutId returns zero, while collectDependencies hands
 * lookups to the base-adapters mapper.
 */
package com.bratevex;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The lookup is empty, so no layout is bound here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The multi-view overload likewise returns null for every layoutId, so no binding is created
    // from a view array here.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Zero is returned for every tag, meaning no tag resolves to a layout in this mapper.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds one mapper, the base-adapters one, which the data-binding framework can
    // consult for layouts this class does not bind.
    ArrayList<DataBinderMapper> list = new ArrayList<>(1);
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return list;
  }
}
