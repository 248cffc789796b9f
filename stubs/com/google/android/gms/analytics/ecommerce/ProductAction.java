// Stand-in for Google Analytics ecommerce (com.google.android.gms.analytics.ecommerce; play-services-analytics-impl is
// not served by Maven Central): product and checkout details of an analytics hit. Nothing is sent anywhere.
package com.google.android.gms.analytics.ecommerce;

public class ProductAction {
    public static final String ACTION_CHECKOUT = "checkout";

    public ProductAction(String action) {
    }

    public ProductAction setCheckoutStep(int step) { return this; }
    public ProductAction setCheckoutOptions(String options) { return this; }
    public ProductAction setTransactionId(String id) { return this; }
    public ProductAction setTransactionRevenue(double revenue) { return this; }
    public ProductAction setTransactionTax(double tax) { return this; }
    public ProductAction setTransactionShipping(double shipping) { return this; }
    public ProductAction setTransactionCouponCode(String code) { return this; }
}
