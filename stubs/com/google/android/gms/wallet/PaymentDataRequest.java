// Stand-in for Google Pay (com.google.android.gms:play-services-wallet, not served by Maven Central). It never pays:
// every payment sheet is cancelled unless a test approves the next one with PaymentsClient.approveNextPayment.
package com.google.android.gms.wallet;

/** A payment request, as the JSON the app builds. */
public final class PaymentDataRequest {
    private final String json;

    private PaymentDataRequest(String json) {
        this.json = json;
    }

    public static PaymentDataRequest fromJson(String json) {
        return new PaymentDataRequest(json);
    }

    public String toJson() {
        return json;
    }
}
