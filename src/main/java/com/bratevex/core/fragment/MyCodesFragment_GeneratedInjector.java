/*
 * Declares the single method a component uses to inject a MyCodesFragment.
 */
package com.bratevex.core.fragment;

public interface MyCodesFragment_GeneratedInjector {

    void injectMyCodesFragment(MyCodesFragment myCodesFragment);
}
