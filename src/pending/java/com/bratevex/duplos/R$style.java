/*
 * Five text-style constants for body, tagline and three header sizes, set once in the static block
 * when the class first initializes, not inlined as compile-time constants.
 */
package com.bratevex.duplos;

public final class R$style {
    public static final int Duplo_TextView_Body;
    public static final int Duplo_TextView_LargeHeader;
    public static final int Duplo_TextView_MediumHeader;
    public static final int Duplo_TextView_SmallHeader;
    public static final int Duplo_TextView_Tagline;

    static {
        Duplo_TextView_Body = 2131886434;
        Duplo_TextView_LargeHeader = 2131886435;
        Duplo_TextView_MediumHeader = 2131886436;
        Duplo_TextView_SmallHeader = 2131886437;
        Duplo_TextView_Tagline = 2131886438;
    }
}
