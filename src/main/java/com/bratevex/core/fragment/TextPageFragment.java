/*
 * Lets the user type a block of text and hands it back to the host activity. onCreate makes the
 * window resize when the keyboard opens. onCreateView keeps Done disabled while the text is empty
 * and refreshes the remaining-count label on every edit. On Done, it returns the text under
 * EXTRA_TEXT_PAGE_TEXT with RESULT_OK and finishes. Once the view is posted, the text field takes
 * focus and the keyboard is forced open.
 */
package com.bratevex.core.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.bratevex.core.R;
import com.bratevex.utils.strings.AppStringer;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class TextPageFragment extends Hilt_TextPageFragment {

    public static TextPageFragment newInstance() {
        return new TextPageFragment();
    }

    @Inject
    AppStringer mAppStringer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ADJUST_RESIZE shrinks the window when the keyboard opens, so the keyboard does not cover
        // the content.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_text_page, container, false);

        ((Button)root.findViewById(R.id.done_button)).setText(mAppStringer.str("done", R.string.done));
        ((Toolbar)root.findViewById(R.id.toolbar)).setTitle(mAppStringer.str("text_page", R.string.text_page));

        final TextView textView = root.findViewById(R.id.text);
        final TextView remaining = root.findViewById(R.id.remaining);
        final View doneButton = root.findViewById(R.id.done_button);
        // The field starts empty, so Done starts disabled, and the watcher below is the only thing
        // that enables it.
        doneButton.setEnabled(false);

        textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                doneButton.setEnabled(s.length() > 0);
                // The count is 2199 minus the current length. For example, after typing 15
                // characters the label gets "2184".
                remaining.setText(mAppStringer.str("remaining", R.string.remaining, Integer.toString(2199 -s.toString().length())));
            }
        });

        root.findViewById(R.id.done_button).setOnClickListener(v -> {
            Intent intent = new Intent();
            // The host activity reads the typed text from this extra when it gets RESULT_OK.
            intent.putExtra("EXTRA_TEXT_PAGE_TEXT", textView.getText().toString());
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        });

        // post defers the focus request until the view is attached. The keyboard is forced visible
        // only when requestFocus actually succeeds.
        textView.post(() -> {
            if (textView.requestFocus()) {
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
        });

        return root;
    }
}
