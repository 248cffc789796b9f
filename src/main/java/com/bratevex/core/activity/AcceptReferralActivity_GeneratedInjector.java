/*
 * Declares one method through which an implementing component injects an AcceptReferralActivity's
 * members.
 */
package com.bratevex.core.activity;

public interface AcceptReferralActivity_GeneratedInjector {
  void injectAcceptReferralActivity(AcceptReferralActivity acceptReferralActivity);
}
