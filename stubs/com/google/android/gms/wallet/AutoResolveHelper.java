// Stand-in for Google Pay (com.google.android.gms:play-services-wallet, not served by Maven Central). It never pays:
// every payment sheet is cancelled unless a test approves the next one with PaymentsClient.approveNextPayment.
package com.google.android.gms.wallet;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.tasks.Task;

import java.lang.reflect.Method;

/**
 * Shows what a task needs (the payment sheet) and hands its outcome to the Activity's onActivityResult under the
 * request code: RESULT_OK with the PaymentData in the Intent, RESULT_CANCELED when the user cancelled, or
 * RESULT_ERROR for any other failure.
 */
public final class AutoResolveHelper {
    public static final int RESULT_ERROR = 1;

    private AutoResolveHelper() {}

    /** The task's listener runs on the main thread, which then gets the result. */
    public static <T> void resolveTask(Task<T> task, Activity activity, int requestCode) {
        task.addOnCompleteListener(done -> {
            Intent data = new Intent();
            int resultCode;
            if (done.isSuccessful()) {
                Object result = done.getResult();
                if (result instanceof PaymentData) {
                    data.putExtra(PaymentData.EXTRA_PAYMENT_DATA, ((PaymentData) result).toJson());
                }
                resultCode = Activity.RESULT_OK;
            } else if (done.getException() instanceof ApiException
                    && ((ApiException) done.getException()).getStatusCode() == CommonStatusCodes.CANCELED) {
                resultCode = Activity.RESULT_CANCELED;
            } else {
                resultCode = RESULT_ERROR;
            }
            deliver(activity, requestCode, resultCode, data);
        });
    }

    private static void deliver(Activity activity, int requestCode, int resultCode, Intent data) {
        try {
            Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            onActivityResult.setAccessible(true);
            onActivityResult.invoke(activity, requestCode, resultCode, data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
