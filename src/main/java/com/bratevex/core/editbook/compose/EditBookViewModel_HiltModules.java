/*
 * Holds a nested KeyModule whose provide method always returns true.
 */
package com.bratevex.core.editbook.compose;

public final class EditBookViewModel_HiltModules {

    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
