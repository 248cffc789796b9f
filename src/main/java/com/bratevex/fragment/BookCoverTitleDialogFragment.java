/*
 * Edits a group's title and its show-title-on-cover setting in a dialog. It reports the result by
 * posting an event on the default EventBus rather than returning it to a caller. onCreateDialog
 * reads the Group from the arguments to prefill both controls. Pressing OK posts a
 * BookCoverTitleSettingsUpdatedEvent for whatever receivers are registered on that bus.
 */
package com.bratevex.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.bratevex.R;
import com.bratevex.models.enums.BookCreationModelType;
import com.bratevex.model.groups.Group;
import com.bratevex.utils.Px;

import de.greenrobot.event.EventBus;

public class BookCoverTitleDialogFragment extends DialogFragment {
    private static final String ARG_GROUP = "ARG_GROUP";

    /**
     * Immutable carrier for the OK result: the entered title, which is never empty when posted,
     * and the checkbox state.
     */
    public class BookCoverTitleSettingsUpdatedEvent {
        private String mTitle;
        private boolean mShowTitleOnCover;

        public BookCoverTitleSettingsUpdatedEvent(String title, boolean showTitleOnCover) {
            mTitle = title;
            mShowTitleOnCover = showTitleOnCover;
        }

        public String getTitle() {
            return mTitle;
        }

        public boolean getShowTitleOnCover() {
            return mShowTitleOnCover;
        }
    }

    /**
     * The empty public constructor lets the framework recreate the fragment; the group comes only
     * through newInstance's arguments.
     */
    public BookCoverTitleDialogFragment() {
    }

    /**
     * Create a new instance of BookCoverTitleDialogFragment
     */
    public static BookCoverTitleDialogFragment newInstance(Group group) {
        BookCoverTitleDialogFragment fragment = new BookCoverTitleDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_GROUP, group);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Group group = getArguments().getParcelable(ARG_GROUP);

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_book_cover_title, null);
        final EditText titleView = (EditText)view.findViewById(R.id.title);
        final CheckBox showTitleOnCoverCheckBox = (CheckBox)view.findViewById(R.id.show_title_on_cover);

        // Only custom books offer the checkbox. For other types it is hidden but is still set from
        // the group, so that prefilled value is what the event carries.
        if (group.getType() != BookCreationModelType.CUSTOM_BOOK) {
            showTitleOnCoverCheckBox.setVisibility(View.GONE);
        }

        titleView.setText(group.getTitle());
        showTitleOnCoverCheckBox.setChecked(group.getIsDisplayFrontTitleOn());

        final AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setView(view)
                .setPositiveButton(R.string.general_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        final String title = titleView.getText().toString();
                        // An empty title posts nothing while the dialog still closes, so no update
                        // is reported.
                        if (title.length() > 0) {
                            EventBus.getDefault().post(new BookCoverTitleSettingsUpdatedEvent(title, showTitleOnCoverCheckBox.isChecked()));
                        }
                    }
                })
                .setNegativeButton(R.string.general_cancel, null)
                .create();

        // This second setView call replaces the view given to the builder with the same view plus
        // equal spacing on all four sides.
        int padding = Px.fromDP(10);
        dialog.setView(view, padding, padding, padding, padding);

        return dialog;
    }
}
