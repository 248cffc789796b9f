// Stand-in for the AdWords conversion tracking SDK (com.google.ads.conversiontracking, a download-only jar never on
// Maven Central): reports an app conversion; nothing is sent.
package com.google.ads.conversiontracking;

import android.content.Context;

public final class AdWordsConversionReporter {
    private AdWordsConversionReporter() {}

    public static void reportWithConversionId(Context context, String conversionId, String label, String value,
            boolean isRepeatable) {
    }
}
