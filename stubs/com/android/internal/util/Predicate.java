// Stand-in for com.android.internal.util.Predicate, a hidden framework interface that Android 14's class library no
// longer has: a test on one value.
package com.android.internal.util;

public interface Predicate<T> {
    boolean apply(T t);
}
