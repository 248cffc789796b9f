/*
 * Declares one method through which a HomeFragment receives its injected fields.
 */
package com.bratevex.core.fragment;

public interface HomeFragment_GeneratedInjector {
    void injectHomeFragment(HomeFragment fragment);
}
