package com.bratevex.core.fragment;

/**
 * Generated class from EditSeriesBookFragment to add to subcomponent
 */
public interface EditSeriesBookFragment_GeneratedInjector {
  /**
   * The component calls this to fill the injected fields of the given fragment.
   */
  void injectEditSeriesBookFragment(EditSeriesBookFragment EditSeriesBookFragment);
}
