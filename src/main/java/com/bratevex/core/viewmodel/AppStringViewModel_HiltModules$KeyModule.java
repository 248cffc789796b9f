/*
 * Supplies a constant true flag through a static, argument-free provide method.
 */
package com.bratevex.core.viewmodel;

public final class AppStringViewModel_HiltModules$KeyModule {
    public static boolean provide() {
        return true;
    }
}
