/*
 * Function that takes one T1 argument and returns a T2.
 */
package com.bratevex.utility;

public interface Func1<T1, T2>
{
    public T2 call(T1 a);
}
