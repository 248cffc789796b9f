/*
 * Callback that takes no arguments and returns nothing, run through call.
 */
package com.bratevex.utility;

public interface Action {
    void call();
}
