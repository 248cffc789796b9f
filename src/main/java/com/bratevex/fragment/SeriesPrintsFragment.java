/*
 * Shows a volume's print pack as five image slots with matching buttons, filled from the moments a
 * CursorLoader reads for this group and volume with is_print set, ordered by position. Tapping a
 * filled image reopens cropping for that moment, while an empty slot or any button first opens a
 * moment chooser, whose result is then cropped. A finished crop is sent to the media client, and
 * on success togglePrint marks the moment through the books client, unmarking a different moment
 * already in the tapped slot. Each toggle response restarts the loader and requests the volume's
 * moments again, so the slots redraw. mPrintIndex and mSelectedMoment carry the slot and the
 * moment across these activity round trips.
 */
package com.bratevex.fragment;

import com.bratevex.core.fragment.BratevexFragment;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.BaseColumns;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bratevex.core.Bratevex;
import com.bratevex.R;
import com.bratevex.core.activity.ChooseMomentActivity;
import com.bratevex.core.activity.CropActivity;
import com.bratevex.api.BooksClient;
import com.bratevex.network.utils.Callback;
import com.bratevex.api.MediaClient;
import com.bratevex.models.enums.CropType;
import com.bratevex.model.books.VolumePage;
import com.bratevex.models.room.model.common.SimpleResponse;
import com.bratevex.models.room.model.media.MediaCrop;
import com.bratevex.models.room.model.media.MediaCropResponse;
import com.bratevex.models.room.model.media.Rect;
import com.bratevex.models.room.model.moments.Moment;
import com.bratevex.utils.provider.BratevexProvider;
import com.bratevex.service.TogglePrintService;
import com.bratevex.utility.MomentsRequester;
import com.bratevex.core.widget.CropImageView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Response;

public class SeriesPrintsFragment extends BratevexFragment
    implements LoaderManager.LoaderCallbacks<Cursor>
{
    /**
     * Set by SeriesPrintsFragment_MembersInjector during onCreate, so these three fields are
     * usable from onCreateView on.
     */
    BooksClient mBooksClient;
    MediaClient mMediaClient;
    MomentsRequester mMomentsRequester;

    /**
     * Read from the arguments written by newInstance; together with mVolumeNumber it filters the
     * loader query and goes into every request.
     */
    private long mGroupId;
    private int mVolumeNumber;
    private ImageView[] mPrintImageViews;
    private Button[] mPrintButtons;
    private TextView mInstructions;
    private Moment mSelectedMoment;
    /**
     * Slot index of the last tapped image or button; a successful crop checks the cursor row at
     * this index for a moment to replace.
     */
    private int mPrintIndex;
    /**
     * Latest cursor from onLoadFinished, or null before the first load and after a reset; row i
     * holds the moment shown in slot i.
     */
    private Cursor mCursor;
    /**
     * Column names passed to the Moment cursor constructor and to listFromCursor; the set holds
     * the same eight columns as the loader projection.
     */
    private Set<String> mMomentFields;

    /**
     * The group id and volume number go into the arguments Bundle, which the fragment system keeps
     * when it recreates the fragment, unlike constructor parameters.
     */
    public static SeriesPrintsFragment newInstance(long groupId, int volumeNumber) {
        SeriesPrintsFragment fragment = new SeriesPrintsFragment();
        Bundle args = new Bundle();
        args.putLong("ARG_GROUP_ID", groupId);
        args.putInt("ARG_VOLUME_NUMBER", volumeNumber);
        fragment.setArguments(args);
        return fragment;
    }
    
    public SeriesPrintsFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_series_prints, container, false);

        // getArguments is used without a null check, which holds when the fragment is built
        // through newInstance.
        mGroupId = getArguments().getLong("ARG_GROUP_ID");
        mVolumeNumber = getArguments().getInt("ARG_VOLUME_NUMBER");
        mPrintImageViews = new ImageView[] {
                (ImageView) view.findViewById(R.id.print_1),
                (ImageView) view.findViewById(R.id.print_2),
                (ImageView) view.findViewById(R.id.print_3),
                (ImageView) view.findViewById(R.id.print_4),
                (ImageView) view.findViewById(R.id.print_5)
        };
        mInstructions = (TextView) view.findViewById(R.id.instructions_text);

       final View printFourLayout = view.findViewById(R.id.print_four);
        final View printsLayout = view.findViewById(R.id.prints_layout);
        // Sizes are computed after the first layout pass, when printsLayout has a real width.
        printsLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes the resize run once; otherwise each layout
                // triggered by the setLayoutParams calls below would run it again.
                printsLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Each slot becomes a square 30% of the container width, and print_four gets a
                // right margin of 2%; for a width of 1000 px that gives 300 px squares and a 20 px
                // margin.
                int size = (int)(printsLayout.getWidth() * 0.3);
                for (ImageView printImageView : mPrintImageViews) {
                    printImageView.setLayoutParams(new RelativeLayout.LayoutParams(size, size));
                }
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) printFourLayout.getLayoutParams();
                layoutParams.rightMargin = (int) (printsLayout.getWidth() * 0.02);
                printFourLayout.setLayoutParams(layoutParams);
            }
        });

        for (int i = 0; i < mPrintImageViews.length; i++) {
            // The tag stores the slot index, so the listener can tell which slot was tapped.
            mPrintImageViews[i].setTag(R.id.tag_img_idx, i);
            mPrintImageViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPrintIndex = (int) v.getTag(R.id.tag_img_idx);
                    // A row at the slot's position means the slot is filled, so its moment goes
                    // straight to cropping with request code 2; otherwise the chooser is opened to
                    // fill the slot.
                    if (mCursor != null && mCursor.moveToPosition(mPrintIndex)) {
                        mSelectedMoment = new Moment(mCursor, mMomentFields);
                        Intent intent = new Intent(getActivity(), CropActivity.class);
                        intent.putExtra("EXTRA_MEDIA_URL", mSelectedMoment.getMedia().getPhoto().getFullUrl());
                        intent.putExtra("EXTRA_CROP_TYPE", CropImageView.CropType.PRINT);
                        startActivityForResult(intent, 2);
                    } else {
                        choosePrint();
                    }
                }
            });
        }

        mPrintButtons = new Button[] {
                (Button) view.findViewById(R.id.print_1_button),
                (Button) view.findViewById(R.id.print_2_button),
                (Button) view.findViewById(R.id.print_3_button),
                (Button) view.findViewById(R.id.print_4_button),
                (Button) view.findViewById(R.id.print_5_button)
        };

        for (int i = 0; i < mPrintButtons.length; i++) {
            // Buttons carry the same slot index tags as the images, but their click always opens
            // the chooser, whatever the slot holds.
            mPrintButtons[i].setTag(R.id.tag_img_idx, i);            
            mPrintButtons[i].setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPrintIndex = (int) v.getTag(R.id.tag_img_idx);
                        choosePrint();
                    }
                });
        }

        // The set is built before initLoader, so it is ready when onLoadFinished and the click
        // handlers build Moment objects.
        mMomentFields = new HashSet<>();
        mMomentFields.add(BaseColumns._ID);
        mMomentFields.add("id");
        mMomentFields.add("media");
        mMomentFields.add("media_id");
        mMomentFields.add("media_photo_uri");
        mMomentFields.add("auto_page_id");
        mMomentFields.add("is_print");
        mMomentFields.add("skewy_print_url");

        // Starts a request for this volume's moments; the loader below reads the moment rows from
        // BratevexProvider.
        mMomentsRequester.requestMoments(getActivity(), new MomentsRequester.VolumeRequest(mGroupId, mVolumeNumber));

        // Loader id 0 is the only loader; togglePrint restarts the same id.
        getLoaderManager().initLoader(0, null, this);

        return view;
    }

    /**
     * The ids of the moments already in the pack are passed as excluded ids; with an empty pack
     * the extra is left out. The chosen moment comes back in onActivityResult with request code 1.
     */
    private void choosePrint() {
        List<Moment> printMoments = Moment.listFromCursor(mCursor);
        long[] printMomentIds = new long[printMoments.size()];
        for (int i = 0; i < printMomentIds.length; i++) {
            printMomentIds[i] = printMoments.get(i).getId();
        }
        Intent intent = new Intent(getActivity(), ChooseMomentActivity.class);
        intent.putExtra("EXTRA_GROUP_ID", mGroupId);
        intent.putExtra("EXTRA_PACK_NUMBER", mVolumeNumber);
        intent.putExtra("EXTRA_TITLE", "Add photo to print pack");
        if (printMomentIds.length > 0) {
            intent.putExtra("EXTRA_EXCLUDED_MOMENT_IDS", printMomentIds);
        }
        startActivityForResult(intent, 1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((Bratevex) getActivity().getApplication()).getComponent().inject(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 is the chooser: the returned moment becomes mSelectedMoment and goes to
        // CropActivity with request code 2, the same path a tap on a filled image takes.
        if (requestCode == 1 &&
                resultCode == Activity.RESULT_OK) {
            mSelectedMoment = data.getParcelableExtra("EXTRA_MOMENT");
            Intent intent = new Intent(getActivity(), CropActivity.class);
            intent.putExtra("EXTRA_MEDIA_URL", mSelectedMoment.getMedia().getPhoto().getFullUrl());
            intent.putExtra("EXTRA_CROP_TYPE", CropImageView.CropType.PRINT);
            startActivityForResult(intent, 2);
        }
        else if (requestCode == 2 &&
                 resultCode == Activity.RESULT_OK) {
            final Rect cropRect = data.getParcelableExtra("EXTRA_CROP_RECT");
            // The crop uses mSelectedMoment, set by the chooser result or by the image tap that
            // started cropping.
            MediaCrop crop = new MediaCrop(mGroupId, mSelectedMoment.getId(),
                    mSelectedMoment.getMediaId(), CropType.PRINT, cropRect);
            Callback<MediaCropResponse> callback = new Callback<MediaCropResponse>()
            {
                @Override
                public void onResponse(Call<MediaCropResponse> call, Response<MediaCropResponse> response) {
                    // A null response or body is handled like a failure and shows the cropping
                    // error.
                    MediaCropResponse cropResponse = response != null ? response.body() : null;

                    if (cropResponse != null && cropResponse.getSuccess()) {
                        // If the slot already holds a different print, that moment is unmarked
                        // first, so the slot ends up with the selected moment. The skewy_print_url
                        // from the response is written to the selected moment's row.
                        if (mCursor != null && mCursor.moveToPosition(mPrintIndex)) {
                            Moment printMoment = new Moment(mCursor, mMomentFields);
                            if (printMoment.getId() != mSelectedMoment.getId()) {
                                togglePrint(printMoment, false, null);
                            }
                        }
                        if (cropResponse.getMoment() != null) {
                            ContentValues cv = new ContentValues();
                            cv.put("skewy_print_url",
                                    cropResponse.getMoment().getSkewyPrintUrl());
                            getActivity().getContentResolver().update(
                                BratevexProvider.MOMENT_CONTENT_URI, cv, "id=?",
                                                                      new String[]{ Long.toString(mSelectedMoment.getId()) });
                        }
                        // The selected moment is marked as a print with the cropped URL from the
                        // response, after any replaced moment has been unmarked.
                        togglePrint(mSelectedMoment, true, cropResponse.getCroppedUrl());
                    } else {
                        Toast.makeText(getActivity(), R.string.msg_cropping_error, Toast.LENGTH_SHORT).show();
                    }
                }
            };
            // A null rectangle means no crop area came back, so the crop is removed instead of
            // sent; both calls share the callback above.
            if (cropRect != null) {
                mMediaClient.crop(crop).enqueue(callback);
            } else {
                mMediaClient.removeCrop(crop).enqueue(callback);
            }
        }
        
    }

    private void togglePrint(final Moment moment, final boolean isPrint, final String croppedUrl) {
        // The server call names the page by the volume number and the moment's auto page id, along
        // with the new print flag.
        final VolumePage volumePage = new VolumePage(mVolumeNumber, moment.getAutoPageId(), isPrint);
        // On success the service updates local state. On a server error the error text is shown.
        // With no body nothing is shown, but the loader still restarts and moments are requested
        // again, so the slots always reload while the screen is shown.
        mBooksClient.togglePrint(volumePage).enqueue(new Callback<SimpleResponse>()
        {
            @Override
            public void onResponse(final Call<SimpleResponse> call, final Response<SimpleResponse> response) {
                // The response can arrive after the fragment has left its activity; without one,
                // neither the service nor the loader is used.
                if (getActivity() == null) {
                    return;
                }
                SimpleResponse simpleResponse = response != null ? response.body() : null;

                if (simpleResponse != null) {
                    if (simpleResponse.getSuccess()) {
                        // The moment id, flag and cropped URL are handed to TogglePrintService;
                        // the cropped URL is null when a moment is unmarked.
                        Intent intent = new Intent(getActivity(), TogglePrintService.class);
                        intent.putExtra("EXTRA_MOMENT_ID", moment.getId());
                        intent.putExtra("EXTRA_IS_PRINT", isPrint);
                        intent.putExtra("EXTRA_CROPPED_URL", croppedUrl);
                        getActivity().startService(intent);
                    } else {
                        Toast.makeText(getActivity(), simpleResponse.getError(), Toast.LENGTH_SHORT).show();
                    }
                }
                getLoaderManager().restartLoader(0, null, SeriesPrintsFragment.this);
                mMomentsRequester.requestMoments(getActivity(),
                        new MomentsRequester.VolumeRequest(mGroupId, mVolumeNumber));
            }
        });
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Selects this group's and volume's moments whose is_print column is 1, ordered by
        // position, so row order is slot order; the id and args parameters are not read.
        return new CursorLoader(getActivity(), BratevexProvider.MOMENT_CONTENT_URI,
                new String[]{ BaseColumns._ID, "id", "media",
                              "media_id", "skewy_print_url",
                              "media_photo_uri", "auto_page_id",
                              "is_print" },
                "group_id=? AND volume_number=? AND is_print=?",
                new String[]{ Long.toString(mGroupId), Long.toString(mVolumeNumber), "1" },
                "position");
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        // Kept for the click handlers and for onActivityResult's check of the tapped slot.
        mCursor = cursor;
        if (cursor != null && cursor.moveToFirst()) {
            List<Moment> printMoments = Moment.listFromCursor(cursor, mMomentFields);

            int i = 0;
            // Fills slots up to the smaller of the print count and five; with 3 prints, slots 0 to
            // 2 load their skewy print URLs with remove text, and the next loop gives slots 3 and
            // 4 the plus icon with add text.
            for (i = 0; i < printMoments.size() && i < mPrintImageViews.length; i++) {
                Glide.with(this).load(printMoments.get(i).getSkewyPrintUrl())
                        .placeholder(R.drawable.img_placeholder_white)
                        .into(mPrintImageViews[i]);
                mPrintButtons[i].setText(R.string.remove_print_btn);
            }
            // Starting at the print count, this loop does nothing when there are five or more
            // prints; with 7, no slot is reset.
            for (i = printMoments.size(); i < mPrintImageViews.length; i++) {
                Glide.with(this).load(R.drawable.icon_plus).into(mPrintImageViews[i]);
                mPrintButtons[i].setText(R.string.add_print_btn);
            }

            // Fewer prints than slots shows the prompt to complete the pack; five or more shows
            // the completed message formatted with the volume number.
            mInstructions.setText(printMoments.size() < mPrintImageViews.length ? getString(R.string.complete_pack_msg) :
                                                                                 getString(R.string.completed_pack_msg, mVolumeNumber));

        } else {
            // With no rows, every slot is shown as empty.
            for (int i = 0; i < mPrintImageViews.length; i++) {
                Glide.with(this).load(R.drawable.icon_plus).into(mPrintImageViews[i]);
                mPrintButtons[i].setText(R.string.add_print_btn);
            }
            mInstructions.setText(R.string.complete_pack_msg);
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Dropping the reference keeps the click handlers from reading a cursor the loader no
        // longer holds; image taps then open the chooser.
        mCursor = null;
    }
}
