/*
 * Declares the single method a component uses to inject a LoginFragment.
 */
package com.bratevex.core.fragment;

public interface LoginFragment_GeneratedInjector {

    void injectLoginFragment(LoginFragment loginFragment);
}
