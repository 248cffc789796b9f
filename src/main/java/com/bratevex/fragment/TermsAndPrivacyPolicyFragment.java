/*
 * Shows the terms and privacy policy page in a WebView under a titled toolbar. A blocking progress
 * dialog stays up until a page finishes loading. Loading errors are reported in an alert, and the
 * dialog is dismissed when the view is destroyed.
 */
package com.bratevex.fragment;

import com.bratevex.core.fragment.BratevexFragment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bratevex.R;
import com.bratevex.core.utility.WebViewUtils;
import com.bratevex.widget.font.FontProgressDialog;

public class TermsAndPrivacyPolicyFragment extends BratevexFragment {

    /**
     * Same dialog as the local progressBar, kept so onDestroyView can reach it.
     */
    private ProgressDialog progressDialog;

    public static TermsAndPrivacyPolicyFragment newInstance () {
        TermsAndPrivacyPolicyFragment fragment = new TermsAndPrivacyPolicyFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate( R.layout.fragment_terms_and_privacy_policy, container, false);
        WebView webView = (WebView) view.findViewById(R.id.webView);
        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.termsAndPrivacyPolicy);
        final ProgressDialog progressBar = new FontProgressDialog(getActivity());
        progressDialog = progressBar;
        progressBar.setMessage(getString(R.string.downloadingTermsAndPrivacyPolicy));
        // The dialog cannot be cancelled by the user. It closes when a page finishes loading or the view is destroyed.
        progressBar.setCancelable(false);
        progressBar.show();

        WebViewUtils.initialize(getActivity(), webView);

        webView.setWebViewClient(new WebViewClient() {
            // Loads every followed link in this same WebView and returns true so no other app
            // handles it.
            @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override public void onPageFinished(WebView view, String url) {
                // onPageFinished fires for each page, so the check stops a second dismiss after
                // the first page.
                if (progressBar.isShowing()) {
                    progressBar.dismiss();
                }
            }

            // Shows the WebView's error description in an alert. This does not dismiss the
            // progress dialog.
            @Override public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                alertDialog.setTitle(R.string.oops);
                alertDialog.setMessage(description);
                alertDialog.setPositiveButton(R.string.ok, null);
                alertDialog.show();
            }
        });

        webView.loadUrl("http://www.bookmaker.example/legal.html");

        return view;
    }

    @Override
    public void onDestroyView() {
        // Dismisses a dialog still showing so it does not outlive the view's window. The field is
        // then cleared.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
        super.onDestroyView();
    }
}
