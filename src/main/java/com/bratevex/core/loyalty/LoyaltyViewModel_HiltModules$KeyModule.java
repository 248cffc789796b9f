package com.bratevex.core.loyalty;

public final class LoyaltyViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    // The key is LoyaltyViewModel's class itself, so a rename or move needs no change here.
    return true;
  }
}
