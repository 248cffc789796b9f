/*
 * Four font constants assigned in a static block, so unlike literal initializers they are read at
 * run time rather than inlined into callers.
 */
package com.bratevex.duplos;

public final class R$font {
    public static final int circular_pro_bold;
    public static final int circular_pro_medium;
    public static final int circular_pro_regular;
    public static final int inter_regular;

    static {
        circular_pro_bold = 2131296256;
        circular_pro_medium = 2131296257;
        circular_pro_regular = 2131296258;
        inter_regular = 2131296261;
    }
}
