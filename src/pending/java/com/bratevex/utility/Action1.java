/*
 * Callback that receives one value of type T and returns nothing.
 */
package com.bratevex.utility;

public interface Action1<T> {
    void call(T t);
}
