/*
 * Holds integer resource IDs for nine fonts as static final compile-time constants; the compiler
 * copies their values into any code that uses them, so callers refer to each font by name rather
 * than by number.
 */
package com.bratevex.composestyles;

public final class R$font {
  public static final int bookmania_bold = 2114453504;

  public static final int bookmania_regular = 2114453505;

  public static final int circular_pro_bold = 2114453506;

  public static final int circular_pro_medium = 2114453507;

  public static final int circular_pro_regular = 2114453508;

  public static final int inter_bold = 2114453510;

  public static final int inter_medium = 2114453511;

  public static final int inter_regular = 2114453512;

  public static final int inter_semi_bold = 2114453513;
}
