/*
 * Callback that takes no arguments and returns nothing, such as Buttonizer's tap action.
 */
package com.bratevex.core.utility;

public interface Action {
    void call();
}
