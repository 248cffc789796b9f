/*
 * Lets the user pick which camera photos seed a new book: this year, last year or all of them.
 * Once the remote string group "chinder.start" arrives, it computes local year boundaries and
 * counts MediaStore images in the "Camera" bucket for each range. It then appends one option row
 * per non-empty range, in the order this year, last year, all. Tapping a row starts HomeActivity
 * in a cleared task, with extras for the title, the model type, the range bounds and the cover
 * bundle id, and then finishes the current activity with RESULT_OK. A failed string fetch pops
 * this fragment off the back stack instead.
 */
package com.bratevex.core.fragment;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bratevex.core.R;
import com.bratevex.core.activity.HomeActivity;
import com.bratevex.models.enums.BookCreationModelType;
import com.bratevex.models.room.model.app.AppStrings;
import com.bratevex.network.AppStringsClient;
import com.bratevex.network.utils.Callback;
import com.bratevex.utils.Px;
import com.bratevex.utils.strings.AppStringer;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Response;

public class ChinderStartFragment extends Hilt_ChinderStartFragment {

    /**
     * Argument keys read back in addOptionButton's click handler.
     */
    private static final String ARG_BOOK_CREATION_MODEL_TYPE = "ARG_BOOK_CREATION_MODEL_TYPE";
    private static final String ARG_COVER_BUNDLE_ID = "ARG_COVER_BUNDLE_ID";

    /**
     * Extra names that addOptionButton writes into the Intent for HomeActivity.
     */
    private static final String EXTRA_IS_NEW_BOOK = "EXTRA_IS_NEW_BOOK";
    private static final String EXTRA_TITLE = "EXTRA_TITLE";
    private static final String EXTRA_TYPE = "EXTRA_TYPE";
    private static final String EXTRA_CHINDER_START = "EXTRA_CHINDER_START";
    private static final String EXTRA_CHINDER_END = "EXTRA_CHINDER_END";
    private static final String EXTRA_COVER_BUNDLE_ID = "EXTRA_COVER_BUNDLE_ID";

    /**
     * Here the cover id is stored with putLong; the click handler fetches it with getSerializable,
     * so the extra carries a boxed Long.
     */
    public static ChinderStartFragment newInstance(BookCreationModelType bookCreationModelType, long coverBundleId) {
        ChinderStartFragment fragment = new ChinderStartFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_BOOK_CREATION_MODEL_TYPE, bookCreationModelType);
        args.putLong(ARG_COVER_BUNDLE_ID, coverBundleId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Rows are appended to this layout in call order, so the order of the addOptionButton calls
     * below decides the on-screen order.
     */
    private LinearLayout mOptionsLayout;

     /**
      * Package-visible so ChinderStartFragment_MembersInjector can assign them; mAppStringsClient
      * is needed as soon as onCreateView runs.
      */
     AppStringer mAppStringer;
     AppStringsClient mAppStringsClient;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_chinder_start, container, false);

        mOptionsLayout = (LinearLayout) view.findViewById(R.id.options_layout);

        // All counting and row building happen inside this callback, so nothing appears until the
        // strings have loaded.
        enqueueCall(mAppStringsClient.getAppStrings("chinder.start"), new Callback<AppStrings>() {
            @Override
            public void onResponse(Call<AppStrings> call, Response<AppStrings> response) {
                // A null response or an empty body both lead to the popBackStack branch.
                AppStrings appStrings = response != null ? response.body() : null;
                if (appStrings != null) {
                    ((Toolbar) view.findViewById(R.id.toolbar)).setTitle(appStrings.get("chinder.start.actionbar.title"));
                    ((TextView) view.findViewById(R.id.start_adding_label)).setText(appStrings.get("chinder.start.info"));

                    // This builds the start of the current year from the current time: January,
                    // day 1, with the hour of day, MINUTE, SECOND and MILLISECOND cleared.
                    Calendar thisYearStart = Calendar.getInstance();
                    thisYearStart.set(Calendar.MONTH, Calendar.JANUARY);
                    thisYearStart.set(Calendar.DATE, 1);
                    thisYearStart.set(Calendar.HOUR_OF_DAY, 0);
                    // Cleared fields count as zero when the calendar next computes its time, so
                    // the start falls exactly at local midnight.
                    thisYearStart.clear(Calendar.MINUTE);
                    thisYearStart.clear(Calendar.SECOND);
                    thisYearStart.clear(Calendar.MILLISECOND);

                    // A copy of the start with the year raised by one, that is, the start of next
                    // year.
                    Calendar thisYearEnd = Calendar.getInstance();
                    thisYearEnd.setTimeInMillis(thisYearStart.getTimeInMillis());
                    thisYearEnd.set(Calendar.YEAR, thisYearStart.get(Calendar.YEAR) + 1);

                    // Same copy with the year lowered by one. In year Y the ranges are Y to Y+1
                    // for this year and Y-1 to Y for last year.
                    Calendar lastYearStart = Calendar.getInstance();
                    lastYearStart.setTimeInMillis(thisYearStart.getTimeInMillis());
                    lastYearStart.set(Calendar.YEAR, thisYearStart.get(Calendar.YEAR) - 1);
                    // One cursor variable is reused for three queries, and each query closes its
                    // own cursor in its own finally block.
                    Cursor cursor = null;
                    int thisYearCount = 0;
                    try {
                        // Both bounds are strict, so an image whose DATE_TAKEN equals a boundary
                        // instant falls in neither year range. DATE_TAKEN is in epoch
                        // milliseconds, which matches getTimeInMillis. A null projection returns
                        // all columns; only the row count is used.
                        cursor = getActivity().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, MediaStore.Images.Media.BUCKET_DISPLAY_NAME + "=? AND " + MediaStore.Images.Media.DATE_TAKEN + ">? AND " + MediaStore.Images.Media.DATE_TAKEN + "<?", new String[]{"Camera", Long.toString(thisYearStart.getTimeInMillis()), Long.toString(thisYearEnd.getTimeInMillis())}, null);
                        // An empty result makes moveToFirst return false, so the count stays 0 and
                        // no row is added.
                        if (cursor != null && cursor.moveToFirst()) {
                            thisYearCount = cursor.getCount();
                        }
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }

                    int lastYearCount = 0;
                    try {
                        // Last year runs from lastYearStart up to, but not including,
                        // thisYearStart, so it joins the previous range without overlap.
                        cursor = getActivity().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, MediaStore.Images.Media.BUCKET_DISPLAY_NAME + "=? AND " + MediaStore.Images.Media.DATE_TAKEN + ">? AND " + MediaStore.Images.Media.DATE_TAKEN + "<?", new String[]{"Camera", Long.toString(lastYearStart.getTimeInMillis()), Long.toString(thisYearStart.getTimeInMillis())}, null);
                        if (cursor != null && cursor.moveToFirst()) {
                            lastYearCount = cursor.getCount();
                        }
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }

                    int allCount = 0;
                    try {
                        // No date filter, so this count includes every Camera image, whatever its
                        // date taken.
                        cursor = getActivity().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, MediaStore.Images.Media.BUCKET_DISPLAY_NAME + "=?", new String[]{"Camera"}, null);
                        if (cursor != null && cursor.moveToFirst()) {
                            allCount = cursor.getCount();
                        }
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }

                    // If the remote strings lack the count format, a local string is used as the
                    // fallback.
                    String numberPhotoFormat = appStrings.get("chinder.start.numberphotoslabel.format");
                    if (numberPhotoFormat == null) {
                        numberPhotoFormat = mAppStringer.str("_photos", R.string._photos);
                    }

                    // Each year label format receives the year as an int, and the count format
                    // receives the photo count.
                    if (thisYearCount > 0) {
                        addOptionButton(String.format(appStrings.get("chinder.start.thisyear.label.format"), thisYearStart.get(Calendar.YEAR)), String.format(numberPhotoFormat, thisYearCount), thisYearStart.getTimeInMillis(), thisYearEnd.getTimeInMillis());
                    }
                    if (lastYearCount > 0) {
                        addOptionButton(String.format(appStrings.get("chinder.start.lastyear.label.format"), lastYearStart.get(Calendar.YEAR)), String.format(numberPhotoFormat, lastYearCount), lastYearStart.getTimeInMillis(), thisYearStart.getTimeInMillis());
                    }
                    if (allCount > 0) {
                        // Unlike the two year rows, the all-photos row passes 0 and -1 instead of
                        // computed bounds.
                        addOptionButton(appStrings.get("chinder.start.all.label"), String.format(numberPhotoFormat, allCount), 0, -1);
                    }

                } else {
                    // Leaves this screen when no strings arrived.
                    getFragmentManager().popBackStack();
                }
            }
        });

        return view;
    }

    /**
     * Builds one tappable row; start and end are captured by the click handler and sent on as the
     * range extras.
     */
    private void addOptionButton(String titleText, String subtitleText, final long start, final long end) {
        // Inflated with no parent, so the layout params given to addView below decide its width
        // and margin.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_photos_year, null);

        ((TextView) view.findViewById(R.id.title)).setText(titleText);
        ((TextView) view.findViewById(R.id.subtitle)).setText(subtitleText);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), HomeActivity.class);
                // NEW_TASK together with CLEAR_TASK discards the current task's activities, so
                // HomeActivity starts as the root of a fresh task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra(EXTRA_IS_NEW_BOOK, true);
                intent.putExtra(EXTRA_TITLE, mAppStringer.str("my_camera_photos", R.string.my_camera_photos));
                intent.putExtra(EXTRA_TYPE, getArguments().getSerializable(ARG_BOOK_CREATION_MODEL_TYPE));
                intent.putExtra(EXTRA_CHINDER_START, start);
                intent.putExtra(EXTRA_CHINDER_END, end);
                intent.putExtra(EXTRA_COVER_BUNDLE_ID, getArguments().getSerializable(ARG_COVER_BUNDLE_ID));
                startActivity(intent);

                // The result is set before finish so that any caller waiting for one receives
                // RESULT_OK.
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        });

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = Px.fromDP(20);

        mOptionsLayout.addView(view, params);
    }
}
