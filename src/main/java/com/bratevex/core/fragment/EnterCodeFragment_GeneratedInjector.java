/*
 * Declares one method through which an EnterCodeFragment receives its injected fields.
 */
package com.bratevex.core.fragment;

public interface EnterCodeFragment_GeneratedInjector {
    void injectEnterCodeFragment(EnterCodeFragment fragment);
}
