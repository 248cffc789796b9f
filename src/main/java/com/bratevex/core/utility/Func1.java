package com.bratevex.core.utility;

public interface Func1<T1, T2> {
    T2 call(T1 t1);
}
