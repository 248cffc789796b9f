/*
 * Callback that takes two typed values and returns nothing.
 */
package com.bratevex.utility;

public interface Action2<T1, T2> {
    void call(T1 t1, T2 t2);
}
