package com.bratevex.core.fragment;

/**
 * Generated class from BookTitleFragment to add to subcomponent
 */
public interface BookTitleFragment_GeneratedInjector {
  /**
   * The component calls this to fill the injected fields of the given fragment.
   */
  void injectBookTitleFragment(BookTitleFragment BookTitleFragment);
}
