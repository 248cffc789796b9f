// Stand-in for Google Pay (com.google.android.gms:play-services-wallet, not served by Maven Central). It never pays:
// every payment sheet is cancelled unless a test approves the next one with PaymentsClient.approveNextPayment.
package com.google.android.gms.wallet;

public final class WalletConstants {
    public static final int ENVIRONMENT_PRODUCTION = 1;
    public static final int ENVIRONMENT_TEST = 3;

    private WalletConstants() {}
}
