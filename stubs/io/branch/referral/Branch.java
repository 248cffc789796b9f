// Stand-in for the Branch SDK (io.branch.sdk.android:library). The served 5.2.0 fails under Robolectric when a session
// starts (NoClassDefFoundError for Huawei's install-referrer client, which no registry here serves). No Branch server is
// reached: a session answers that the app was opened without a Branch link, unless a test gives the next session's link.
package io.branch.referral;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class Branch {
    private static Branch instance;
    private static JSONObject nextLinkParams;

    private Branch() {}

    public static synchronized Branch getAutoInstance(Context context) {
        if (instance == null) {
            instance = new Branch();
        }
        return instance;
    }

    public static InitSessionBuilder sessionBuilder(Activity activity) {
        return new InitSessionBuilder(activity);
    }

    /** For tests: the next session is answered with these link parameters (as Branch's server would send them), once. */
    public static synchronized void openNextSessionWithLink(JSONObject linkParams) {
        nextLinkParams = linkParams;
    }

    private static synchronized JSONObject takeSessionParams() {
        JSONObject params = nextLinkParams;
        nextLinkParams = null;
        if (params != null) {
            return params;
        }
        try {
            return new JSONObject().put("+clicked_branch_link", false);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public interface BranchReferralInitListener {
        void onInitFinished(JSONObject referringParams, BranchError error);
    }

    public static class InitSessionBuilder {
        private final Activity activity;
        private BranchReferralInitListener callback;

        InitSessionBuilder(Activity activity) {
            this.activity = activity;
        }

        public InitSessionBuilder withCallback(BranchReferralInitListener callback) {
            this.callback = callback;
            return this;
        }

        public InitSessionBuilder withData(Uri data) {
            return this;
        }

        /** Answers on the main thread, after the caller has returned, as the SDK does. */
        public void init() {
            final BranchReferralInitListener listener = callback;
            if (listener == null) {
                return;
            }
            final JSONObject params = takeSessionParams();
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitFinished(params, null));
        }
    }
}
