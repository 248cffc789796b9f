/*
 * Declares one method through which a FilterBottomSheet receives its injected fields.
 */
package com.bratevex.core.fragment;

public interface FilterBottomSheet_GeneratedInjector {
    void injectFilterBottomSheet(FilterBottomSheet fragment);
}
