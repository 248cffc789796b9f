// Stand-in for Google Pay (com.google.android.gms:play-services-wallet, not served by Maven Central). It never pays:
// every payment sheet is cancelled unless a test approves the next one with PaymentsClient.approveNextPayment.
package com.google.android.gms.wallet;

import android.content.Intent;

/** What the payment sheet returns, as JSON; it travels in the result Intent. */
public final class PaymentData {
    static final String EXTRA_PAYMENT_DATA = "com.google.android.gms.wallet.PaymentData";

    private final String json;

    private PaymentData(String json) {
        this.json = json;
    }

    public static PaymentData fromJson(String json) {
        return new PaymentData(json);
    }

    public static PaymentData getFromIntent(Intent data) {
        String json = data == null ? null : data.getStringExtra(EXTRA_PAYMENT_DATA);
        return json == null ? null : new PaymentData(json);
    }

    public String toJson() {
        return json;
    }
}
