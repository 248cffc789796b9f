/*
 * Holds one int constant that is inlined into any code that reads it.
 */
package com.bratevex.utils;

public final class R$color {
    public static final int black_secondary = 2131099685;
}
