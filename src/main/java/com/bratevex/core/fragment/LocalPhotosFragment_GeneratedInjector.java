/*
 * Declares the single method a component uses to inject a LocalPhotosFragment.
 */
package com.bratevex.core.fragment;

public interface LocalPhotosFragment_GeneratedInjector {

    void injectLocalPhotosFragment(LocalPhotosFragment localPhotosFragment);
}
