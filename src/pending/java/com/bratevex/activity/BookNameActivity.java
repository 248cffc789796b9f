/*
 * Abstract base for screens that show a group's title as a label and let the user edit it in
 * place. Subclasses supply the layout. Tapping the edit view swaps the label for an editor and a
 * character counter. Typing mirrors the text into the label. Done, Search, Enter, keyboard
 * dismissal or pausing clears focus. Losing focus sends the new title to the server through
 * GroupsClient. On success it also updates the local group, the content provider row and starts
 * GetGroupService to fetch the group again.
 */
package com.bratevex.activity;

import com.bratevex.core.activity.BratevexActivity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.bratevex.core.Bratevex;
import com.bratevex.R;
import com.bratevex.api.GroupsClient;
import com.bratevex.models.enums.BookCreationModelType;
import com.bratevex.models.room.model.common.SimpleResponse;
import com.bratevex.models.room.model.groups.ChangeTitle;
import com.bratevex.model.groups.Group;
import com.bratevex.utils.provider.BratevexProvider;
import com.bratevex.service.GetGroupService;
import com.bratevex.core.utility.KeyboardUtils;
import com.bratevex.core.widget.KeyboardListeningEditText;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public abstract class BookNameActivity extends BratevexActivity  {
    /**
     * The label shows while not editing; the editor and the character counter show only while
     * editing.
     */
    protected TextView mBookNameLabel;
    protected KeyboardListeningEditText mBookName;
    /**
     * This is the group whose title is edited. The edit click handler reads it without a null
     * check, so it must be set before that view can be tapped; updateTitle simply skips the
     * request while it is null.
     */
    protected Group mGroup;

    /**
     * This is filled by the component inject call in onCreate, so it is null until that call
     * returns.
     */
    @Inject
    GroupsClient mGroupsClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((Bratevex)getApplication()).getComponent().inject(this);

        // The subclass layout must contain every view id looked up below, since the casts and
        // listener registrations would fail on a missing view.
        setContentView(getLayoutResourceId());

        mBookNameLabel = (TextView)findViewById(R.id.book_name_textview);
        mBookName = (KeyboardListeningEditText)findViewById(R.id.book_name_edittext);
        final TextView charactersRemaining = (TextView)findViewById(R.id.dialog_characters_remaining);

        findViewById(R.id.book_name_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For Highlight books a tap does nothing, so the label stays and edit mode is
                // never entered.
                if (mGroup.getType() == BookCreationModelType.THIRTY_PAGE_HIGHLIGHT) {
                    // no book titles for Highlights
                } else {
                    mBookNameLabel.setVisibility(View.GONE);
                    mBookName.setVisibility(View.VISIBLE);
                    charactersRemaining.setVisibility(View.VISIBLE);
                    mBookName.requestFocus();
                    // This puts the cursor after the existing title.
                    mBookName.setSelection(mBookName.length());
                }
            }
        });

        // Clearing focus here fires the focus listener below with hasFocus false, which saves the
        // title.
        mBookName.setOnKeyboardDismissListener(new KeyboardListeningEditText.KeyboardDismissListener() {
            @Override
            public void onKeyboardDismiss() {
                mBookName.clearFocus();
            }
        });

        mBookName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                mBookNameLabel.setText(s.toString());
                // The counter subtracts the text length from 50; for example, a 12-character title
                // shows 38.
                charactersRemaining.setText(BookNameActivity.this.getString(R.string.dialog_characters_remaining, Integer.toString(50 - s.toString().length())));
            }
        });

        mBookName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Because && binds tighter than ||, the event checks apply only to the Enter
                // key-down case, and the Search and Done actions match on actionId alone.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        actionId == EditorInfo.IME_ACTION_DONE ||
                        event != null &&
                                event.getAction() == KeyEvent.ACTION_DOWN &&
                                event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mBookName.getWindowToken(), 0);
                    mBookName.setVisibility(View.GONE);
                    charactersRemaining.setVisibility(View.GONE);
                    mBookNameLabel.setVisibility(View.VISIBLE);
                    // Clearing focus triggers the focus listener, which is where the title is
                    // actually sent.
                    mBookName.clearFocus();
                    handled = true;
                }
                // Returning false for any other action leaves it to the default handling.
                return handled;
            }
        });

        mBookName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Every loss of focus sends a request, even when the text did not change.
                if (!hasFocus) {
                    updateTitle();
                    mBookNameLabel.setVisibility(View.VISIBLE);
                    mBookName.setVisibility(View.GONE);
                    charactersRemaining.setVisibility(View.GONE);
                } else {
                    // show keyboard
                    mBookNameLabel.setVisibility(View.GONE);
                    mBookName.setVisibility(View.VISIBLE);
                    charactersRemaining.setVisibility(View.VISIBLE);
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(mBookName, InputMethodManager.SHOW_FORCED);
                    // This keeps the soft keyboard visible for the window while editing.
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }

            }
        });
    }

    /**
     * Subclasses give the layout that onCreate inflates.
     */
    protected abstract int getLayoutResourceId();

    @Override
    protected void onPause() {
        super.onPause();

        if (mBookName != null) {
            // Clearing focus on pause saves any edit in progress through the focus listener.
            mBookName.clearFocus();
        }

        KeyboardUtils.hideKeyboard(this, mBookName);
    }

    private void updateTitle() {
        if (mBookName != null && mGroup != null) {
            // The request carries the group id and the editor's current text.
            mGroupsClient.setTitle(new ChangeTitle(mGroup.getId(), mBookName.getText().toString())).enqueue(new com.bratevex.network.utils.Callback<SimpleResponse>() {
                @Override
                public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                    // A null response, a null body or a body reporting failure all lead to the
                    // error toast.
                    SimpleResponse simpleResponse = null;
                    if (response != null) {
                        simpleResponse = response.body();
                    }
                    if (simpleResponse != null && simpleResponse.getSuccess()) {
                        mGroup.setTitle(mBookName.getText().toString());
                        Toast.makeText(BookNameActivity.this, R.string.title_updated, Toast.LENGTH_SHORT).show();

                        // After the server accepts the title, the cached group row matched by id
                        // gets the new title, then GetGroupService is started with that group id.
                        ContentValues values = new ContentValues();
                        values.put("title", mGroup.getTitle());
                        BookNameActivity.this.getContentResolver().update(BratevexProvider.GROUP_CONTENT_URI, values, "id=?", new String[]{Long.toString(mGroup.getId())});

                        Intent intent = new Intent(BookNameActivity.this, GetGroupService.class);
                        intent.putExtra("EXTRA_DOWNLOADS_ID", mGroup.getId());
                        startService(intent);
                    } else {
                        Toast.makeText(BookNameActivity.this, R.string.edit_book_title_error, Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
    }
}
