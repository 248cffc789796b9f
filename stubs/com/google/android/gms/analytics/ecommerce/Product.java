// Stand-in for Google Analytics ecommerce (com.google.android.gms.analytics.ecommerce; play-services-analytics-impl is
// not served by Maven Central): product and checkout details of an analytics hit. Nothing is sent anywhere.
package com.google.android.gms.analytics.ecommerce;

public class Product {
    public Product setId(String value) { return this; }
    public Product setName(String value) { return this; }
    public Product setVariant(String value) { return this; }
    public Product setPrice(double value) { return this; }
    public Product setQuantity(int value) { return this; }
    public Product setCouponCode(String value) { return this; }
    public Product setCustomDimension(int index, String value) { return this; }
}
