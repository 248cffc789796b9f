/*
 * Declares one method that takes a CouponCodeBottomSheet so its members can be injected.
 */
package com.bratevex.core.checkout.subs;

public interface CouponCodeBottomSheet_GeneratedInjector {
  void injectCouponCodeBottomSheet(CouponCodeBottomSheet couponCodeBottomSheet);
}
