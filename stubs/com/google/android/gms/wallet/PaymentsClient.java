// Stand-in for Google Pay (com.google.android.gms:play-services-wallet, not served by Maven Central). It never pays:
// every payment sheet is cancelled unless a test approves the next one with PaymentsClient.approveNextPayment.
package com.google.android.gms.wallet;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Opens the payment sheet. The user here always cancels, unless a test approved the next payment. */
public class PaymentsClient {
    private static String approvedPaymentDataJson;

    PaymentsClient() {}

    /** For tests: the next loadPaymentData succeeds with this PaymentData (JSON), once. */
    public static synchronized void approveNextPayment(String paymentDataJson) {
        approvedPaymentDataJson = paymentDataJson;
    }

    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        String json;
        synchronized (PaymentsClient.class) {
            json = approvedPaymentDataJson;
            approvedPaymentDataJson = null;
        }
        if (json == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.CANCELED)));
        }
        return Tasks.forResult(PaymentData.fromJson(json));
    }
}
