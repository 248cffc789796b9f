/*
 * Three color constants, each set once in the static initializer when the class is first used.
 */
package com.bratevex.duplos;

public final class R$color {
    public static final int black_secondary;
    public static final int blue_100;
    public static final int gray_300;

    static {
        black_secondary = 2131099685;
        blue_100 = 2131099688;
        gray_300 = 2131099802;
    }
}
