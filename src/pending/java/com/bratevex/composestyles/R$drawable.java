/*
 * Holds integer resource IDs for three drawables as compile-time constants, referenced by name.
 */
package com.bratevex.composestyles;

public final class R$drawable {
  public static final int ic_breakfast_checked = 2114388272;

  public static final int ic_breakfast_unchecked = 2114388274;

  public static final int ic_compose_arrow_back = 2114388332;
}
