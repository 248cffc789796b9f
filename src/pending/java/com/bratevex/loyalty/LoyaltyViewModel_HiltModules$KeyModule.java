package com.bratevex.loyalty;

public final class LoyaltyViewModel_HiltModules$KeyModule {
  public static String provide() {
    // Must stay equal to LoyaltyViewModel's fully qualified name. Update it if that class is
    // renamed or moved.
    return "com.bratevex.loyalty.LoyaltyViewModel";
  }
}
