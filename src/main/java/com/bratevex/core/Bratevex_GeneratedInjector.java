package com.bratevex.core;

public interface Bratevex_GeneratedInjector {
  /**
   * Implementations fill the injectable fields of the given Bratevex instance.
   */
  void injectBratevex(Bratevex bratevex);
}
