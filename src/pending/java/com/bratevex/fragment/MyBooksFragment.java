/*
 * Home list of the user's books (groups), read from the content provider and refreshed by a
 * background service. A CursorLoader queries the group rows ordered by position and feeds
 * GroupAdapter; onResume starts GetGroupsService, and LoadingEvent posts on the EventBus toggle
 * the progress view. A row tap or the floating create button navigates only when a network
 * connection exists; the offer banner and the challenge layout each have their own click action.
 * The banner's content comes from a BannerOfferNotificationEvent, and the challenge layout is made
 * visible only in the callback of two chained requests, referral info then app strings. The
 * fragment listens on the EventBus from onResume to onPause.
 */
package com.bratevex.fragment;

import com.bratevex.core.fragment.BratevexFragment;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.appcompat.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bratevex.core.Bratevex;
import com.bratevex.R;
import com.bratevex.activity.BookInfoActivity;
import com.bratevex.core.activity.BratevexActivity;
import com.bratevex.activity.CreateAccountOnlyActivity;
import com.bratevex.activity.CreateFlowActivity;
import com.bratevex.activity.CreditsAndReferralsActivity;
import com.bratevex.core.activity.HomeActivity;
import com.bratevex.activity.SelectProductTypeActivity;
import com.bratevex.adapter.GroupAdapter;
import com.bratevex.api.AppStringsClient;
import com.bratevex.network.utils.Callback;
import com.bratevex.api.CodesClient;
import com.bratevex.api.GroupsClient;
import com.bratevex.api.NotificationsClient;
import com.bratevex.api.ReferralsClient;
import com.bratevex.models.enums.BookCreationModelType;
import com.bratevex.models.enums.OfferType;
import com.bratevex.models.enums.ReferralProgramStatus;
import com.bratevex.models.room.model.app.AppStrings;
import com.bratevex.models.room.model.common.SimpleResponse;
import com.bratevex.model.groups.Group;
import com.bratevex.models.room.model.groups.Notification;
import com.bratevex.models.room.model.groups.NotificationId;
import com.bratevex.model.groups.Offer;
import com.bratevex.model.referrals.ReferralProgramInfo;
import com.bratevex.model.referrals.ReferralProgramInfoResponse;
import com.bratevex.utils.provider.BratevexProvider;
import com.bratevex.service.GetGroupsService;
import com.bratevex.utility.Analytics;
import com.bratevex.core.utility.HttpUtils;
import com.bratevex.utils.Preferences;
import com.melnykov.fab.FloatingActionButton;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class MyBooksFragment extends BratevexFragment implements LoaderManager.LoaderCallbacks<Cursor> {

    public static MyBooksFragment newInstance() {
        return new MyBooksFragment();
    }

    /**
     * Created in onCreateView; onLoadFinished and onLoaderReset swap its cursor, and the row click
     * listener reads the tapped row from that cursor.
     */
    private GroupAdapter mAdapter;
    private View mLoadingProgress;
    private ImageView mBannerImage;
    private View mChallengeLayout;
    private ImageView mChallengeImage;
    private ImageView mStarsImage;
    private TextView mDaysRemaining;

    /**
     * The latest notification delivered by BannerOfferNotificationEvent, or null. The banner click
     * handler reads it, and the banner is made visible only when it is non-null.
     */
    private Notification mBannerOfferNotification;

    @Inject AppStringsClient mAppStringsClient;

    @Inject ReferralsClient mReferralsClient;

    @Inject NotificationsClient mNotificationsClient;

    @Inject CodesClient mCodesClient;

    @Inject GroupsClient mGroupsClient;

    public MyBooksFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The five client fields are null until the component injects them in this method; the
        // click handlers and onResume callbacks set up later use them.
        super.onCreate(savedInstanceState);

        ((Bratevex) getActivity().getApplication()).getComponent().inject(this);

        Analytics.screenAndTrack(getActivity(), "My_Books");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2130968727, container, false);

        mLoadingProgress = view.findViewById(R.id.fragment_my_books_loading_layout);

        ListView listView = (ListView) view.findViewById(R.id.fragment_my_books_list);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows open only with a network connection; offline, a tap just shows a long toast
                // and nothing is read from the cursor.
                if (HttpUtils.hasInternetConnection(getActivity())) {
                    Cursor cursor = mAdapter.getCursor();
                    // The cursor backs the adapter, so the list position is also the cursor row;
                    // the Group is then built from that row using the adapter's getGroupFields.
                    cursor.moveToPosition(position);

                    Group group = new Group(cursor, mAdapter.getGroupFields());

                    // A group whose type is UNKNOWN is not opened. Instead the dialog's positive
                    // button fires an ACTION_VIEW intent on a URI formatted from a string resource
                    // and this app's package name, and the negative button just closes the dialog.
                    if (group.getType() == BookCreationModelType.UNKNOWN) {
                        new AlertDialog.Builder(getActivity())
                                .setMessage(2131231580)
                                .setPositiveButton(2131231330, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        startActivity(new Intent(Intent.ACTION_VIEW,
                                                Uri.parse(getString(2131231292, getActivity().getPackageName()))));
                                    }
                                })
                                .setNegativeButton(2131230960, null)
                                .show();
                    } else {
                        // Any other type opens BookInfoActivity with the group id and type as
                        // extras.
                        Intent intent = new Intent(getActivity(), BookInfoActivity.class);
                        intent.putExtra("EXTRA_GROUP_ID", group.getId());
                        intent.putExtra("EXTRA_TYPE", group.getType());
                        startActivity(intent);
                    }
                } else {
                    Toast.makeText(getActivity(), 2131231613, Toast.LENGTH_LONG).show();
                }
            }
        });

        // This is the fragment's only loader, and onCreateLoader ignores the id and args it
        // receives.
        getLoaderManager().initLoader(0, null, this);

        mAdapter = new GroupAdapter(getActivity());

        listView.setAdapter(mAdapter);

        FloatingActionButton createNew = (FloatingActionButton) view.findViewById(R.id.fragment_my_books_create);
        // Links the button to the list's scrolling through the FloatingActionButton library.
        createNew.attachToListView(listView);
        createNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (HttpUtils.hasInternetConnection(getActivity())) {
                    // A preference chooses between CreateFlowActivity and
                    // SelectProductTypeActivity as the entry point for creating a book.
                    if (Preferences.newCreateFlow(getActivity())) {
                        startActivity(new Intent(getActivity(), CreateFlowActivity.class));
                    } else {
                        startActivity(new Intent(getActivity(), SelectProductTypeActivity.class));
                    }
                } else {
                    Toast.makeText(getActivity(), 2131231613, Toast.LENGTH_LONG).show();
                }
            }
        });

        mBannerImage = (ImageView) view.findViewById(R.id.fragment_my_books_banner);
        mBannerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Check if we have our Sign Up Notification set, if so do Sign Up Flow.
                if (mBannerOfferNotification.getId() == 202L) {
                    Intent intent = new Intent(getActivity(), CreateAccountOnlyActivity.class);
                    startActivity(intent);
                } else {
                    // Mark the notification read.
                    mNotificationsClient.markRead(mBannerOfferNotification.getId(), new NotificationId(mBannerOfferNotification.getId())).enqueue(new Callback<SimpleResponse>() {
                        // The mark-read result is ignored; the callback body is empty, and the
                        // offer is handled at once without waiting for the request.
                        @Override
                        public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                        }
                    });

                    Offer offer = mBannerOfferNotification.getOffer();

                    // A missing offer type is handled like TAP_AND_CLOSE: the banner is hidden and
                    // no further offer handling runs, although the mark-read request has already
                    // been sent.
                    if (offer.getOfferType() == null || offer.getOfferType() == OfferType.TAP_AND_CLOSE) {
                        mBannerImage.setVisibility(View.GONE);

                        return;
                    }

                    // Every other offer type goes to NotificationsFragment's shared handler. The
                    // host activity must be a BratevexActivity or the cast throws.
                    NotificationsFragment.handleNotificationOffer((BratevexActivity) getActivity(), mGroupsClient, mCodesClient, mBannerOfferNotification);
                }
            }
        });

        mChallengeLayout = view.findViewById(R.id.fragment_my_books_challenge_layout);
        mChallengeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Send the user to the Referrals Screen
                Analytics.track(getActivity(), "Home_AllStarBanner_Pressed");
                startActivity(new Intent(getActivity(), CreditsAndReferralsActivity.class));
            }
        });

        mChallengeImage = (ImageView) view.findViewById(R.id.fragment_my_books_challenge_image);
        mStarsImage = (ImageView) view.findViewById(R.id.fragment_my_books_stars);
        mDaysRemaining = (TextView) view.findViewById(R.id.fragment_my_books_days_remaining);

        return view;
    }

    /**
     * Refreshing is left to GetGroupsService; this fragment shows groups only through the loader's
     * cursor over the provider.
     */
    private void getGroups() {
        getActivity().startService(new Intent(getActivity(), GetGroupsService.class));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Groups are refreshed on every resume, not only when the fragment is first created.
        getGroups();

        // When the preference is off, no request is made and the challenge layout keeps whatever
        // visibility it already had.
        if (Preferences.allStarsEnabled(getActivity())) {
            // Get ReferralProgramInfo to determine if we should show the Challenge, how far along the user is, and
            // how much time they have left.
            mReferralsClient.getInfo()
                    .enqueue(new Callback<ReferralProgramInfoResponse>() {
                        @Override
                        public void onResponse(Call<ReferralProgramInfoResponse> call, Response<ReferralProgramInfoResponse> response) {
                            // The response can arrive after the fragment has detached; with no
                            // activity there is no context for Glide or preferences, so the
                            // callback returns.
                            if (getActivity() == null) {
                                return;
                            }
                            ReferralProgramInfoResponse referralProgramInfoResponse = response != null ? response.body() : null;

                            // A null body or a response without success hides the challenge
                            // layout.
                            if (referralProgramInfoResponse == null || !referralProgramInfoResponse.getSuccess()) {
                                mChallengeLayout.setVisibility(View.GONE);

                                return;
                            }

                            final ReferralProgramInfo referralProgramInfo = referralProgramInfoResponse.getInfo();

                            // The preference is read again here because the response arrives after
                            // the check in onResume. Any status other than STARTED also hides the
                            // challenge.
                            if (referralProgramInfo.getReferralProgramStatus() != ReferralProgramStatus.STARTED
                                    || !Preferences.allStarsEnabled(getActivity())) {
                                mChallengeLayout.setVisibility(View.GONE);

                                return;
                            }

                            // Get the AppString for the All Stars Challenge URL.
                            mAppStringsClient.getAppStrings("allstars.banner")
                                    .enqueue(new Callback<AppStrings>() {
                                        @Override
                                        public void onResponse(Call<AppStrings> call, Response<AppStrings> response) {
                                            if (getActivity() == null) {
                                                return;
                                            }
                                            AppStrings appStrings = response != null ? response.body() : null;

                                            // Without app strings the callback returns with
                                            // nothing changed: the challenge layout keeps its
                                            // visibility and the banner is not hidden.
                                            if (appStrings == null) {
                                                return;
                                            }

                                            // Showing the challenge hides the offer banner; a
                                            // later BannerOfferNotificationEvent with a
                                            // notification can make the banner visible again.
                                            mBannerImage.setVisibility(View.GONE);
                                            mChallengeLayout.setVisibility(View.VISIBLE);

                                            Glide.with(getActivity())
                                                    .load(appStrings.getString("allstars.banner.imageurl"))
                                                    .into(mChallengeImage);

                                            // Get the Star Image to display
                                            int stars = Math.min(referralProgramInfo.getReferralsCompletedCount(), 4);
                                            // The completed-referral count is capped at 4 before
                                            // it fills the %d in the URL template. For example, 6
                                            // completed referrals load the image numbered 4, and 2
                                            // load the image numbered 2.
                                            Glide.with(getActivity())
                                                    .load(String.format("https://s3.amazonaws.com/folk/public/app/allstars/banner_stars_%d.png", stars))
                                                    .into(mStarsImage);

                                            // Set the days remaining.
                                            mDaysRemaining.setText(Integer.toString(referralProgramInfo.getDaysRemaining()));
                                        }
                                    });
                        }
                    });
        }

        // This register call pairs with unregister in onPause, so the onEventMainThread handlers
        // below receive events only while the fragment is resumed.
        EventBus.getDefault().register(this);

        // Posts a HomeTitleEvent with a null title on every resume, after this fragment has
        // registered.
        EventBus.getDefault().post(new HomeActivity.HomeTitleEvent(null));
    }

    @Override
    public void onPause() {
        super.onPause();

        EventBus.getDefault().unregister(this);
    }

    /**
     * By EventBus's onEventMainThread naming, this runs on the main thread. A null notification
     * hides the banner; otherwise the banner loads the offer's banner image URL.
     */
    public void onEventMainThread(BannerOfferNotificationEvent event) {
        mBannerOfferNotification = event.getNotification();

        if (mBannerOfferNotification != null) {
            mBannerImage.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(mBannerOfferNotification.getOffer().getBannerImageUrl())
                    .into(mBannerImage);
        } else {
            mBannerImage.setVisibility(View.GONE);
        }
    }

    public void onEventMainThread(LoadingEvent event) {
        switch (event.getMode()) {
            case STARTED:
                // On STARTED the progress view appears only when the list is empty, so a refresh
                // does not cover rows already shown.
                if (mAdapter == null || mAdapter.getCount() == 0) {
                    mLoadingProgress.setVisibility(View.VISIBLE);
                }

                break;

            case STOPPED:
                mLoadingProgress.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // The _id column is included because Android cursor adapters require it; the other columns
        // are the ones this query hands to GroupAdapter and to the Group cursor constructor.
        String[] projection = new String[] {
                "_id",
                "id",
                "title",
                "type",
                "skewy_url",
                "loading_skewy_url",
                "notification_text",
                "notification_date",
                "status_text",
                "pill_color",
                "pill_text",
                "unread_count",
                "is_hardcover_preview_on"
        };

        // Null selection and selection arguments load every group row, sorted by the position
        // column.
        return new CursorLoader(
                getActivity(),
                BratevexProvider.GROUP_CONTENT_URI,
                projection,
                null,
                null,
                "position"
        );
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // swapCursor hands the old cursor back without closing it, which leaves closing to the
        // loader that owns the cursors.
        mAdapter.swapCursor(data);
        // The progress view is hidden whenever data arrives, whether or not a STOPPED LoadingEvent
        // has been received.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mLoadingProgress.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Drops the adapter's reference to the loader's cursor when the loader is reset.
        mAdapter.swapCursor(null);
    }

    /**
     * Mode carried by LoadingEvent: STARTED may show the progress view, and STOPPED always hides
     * it.
     */
    public enum LoadingMode {
        STARTED,
        STOPPED
    }

    /**
     * EventBus event handled by onEventMainThread(LoadingEvent) while the fragment is resumed.
     */
    public static class LoadingEvent {
        private LoadingMode mMode;

        public LoadingEvent(LoadingMode mode) {
            mMode = mode;
        }

        public LoadingMode getMode() {
            return mMode;
        }
    }

    /**
     * EventBus event that sets mBannerOfferNotification; a null notification hides the banner.
     */
    public static class BannerOfferNotificationEvent {
        private Notification mNotification;

        public BannerOfferNotificationEvent(Notification notification) {
            mNotification = notification;
        }

        public Notification getNotification() {
            return mNotification;
        }
    }

}
