/*
 * Shows the legal and privacy page in a WebView. onCreateView inflates the layout, logs the
 * screen, prepares the WebView through WebViewUtils, installs a client that keeps link taps inside
 * the same view and reports load errors in a dialog, then loads the page. onResume posts a
 * HomeTitleEvent that carries the legal-and-privacy string on the default EventBus.
 */
package com.bratevex.fragment;

import com.bratevex.core.fragment.BratevexFragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bratevex.R;
import com.bratevex.core.activity.HomeActivity;
import com.bratevex.utility.Analytics;
import com.bratevex.core.utility.WebViewUtils;

import de.greenrobot.event.EventBus;

public class LegalAndPrivacyFragment extends BratevexFragment {
    public static LegalAndPrivacyFragment newInstance() {
        return new LegalAndPrivacyFragment();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_legal_and_privacy, container, false);
        Analytics.screenAndTrack(getActivity(), "Legal");

        WebView webView = (WebView) view.findViewById(R.id.web_view);
        WebViewUtils.initialize(getActivity(), webView);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL in this view and returning true keeps every followed link inside
                // this WebView instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // The error can arrive after the fragment has been detached; with no activity
                // there is no context to build the dialog, so the error is dropped.
                if (getActivity() == null) {
                    return;
                }
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                alertDialog.setTitle(R.string.error_title);
                alertDialog.setMessage(description);
                alertDialog.setPositiveButton(R.string.ok, null);
                alertDialog.show();
            }
        });
        webView.loadUrl("https://bratevex.com/legal.html");

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted on each resume, not only on creation, so the title is sent again when the user
        // comes back to this screen.
        EventBus.getDefault().post(new HomeActivity.HomeTitleEvent(getString(R.string.legal_and_privacy)));
    }
}
