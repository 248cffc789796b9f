/*
 * Shows the user's notifications in a list and acts on taps: every tap marks the item read on the
 * server, offer and link items open a screen or URL, and data-source errors start an Instagram or
 * Facebook authorization whose token is sent back to reconnect the source. The list is filled by
 * starting GetNotificationsService and receiving its Notifications event over EventBus, which the
 * fragment is registered for while its view exists. mDataSourceId carries the source being fixed
 * from the tap to onActivityResult. An options menu opens ID-entry dialogs that send TestClient
 * requests and report the outcome with a toast.
 */
package com.bratevex.core.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.bratevex.core.R;
import com.bratevex.core.activity.AllStarsOptInActivity;
import com.bratevex.core.activity.BratevexActivity;
import com.bratevex.core.activity.FacebookAuthorizationActivity;
import com.bratevex.core.activity.InstagramAuthorizationActivity;
import com.bratevex.core.adapter.NotificationAdapter;
import com.bratevex.core.service.GetNotificationsService;
import com.bratevex.core.utility.Func1;
import com.bratevex.models.enums.NotificationType;
import com.bratevex.models.enums.OfferType;
import com.bratevex.models.room.model.common.SimpleResponse;
import com.bratevex.models.room.model.groups.GroupId;
import com.bratevex.models.room.model.groups.Notification;
import com.bratevex.models.room.model.groups.NotificationId;
import com.bratevex.models.room.model.groups.Notifications;
import com.bratevex.models.room.model.groups.Offer;
import com.bratevex.models.room.model.instagram.InstagramAccessToken;
import com.bratevex.models.room.model.sources.DataSourceReconnect;
import com.bratevex.models.room.model.test.DataSourceId;
import com.bratevex.models.room.model.test.OrderId;
import com.bratevex.models.room.model.test.SyncPhotos;
import com.bratevex.models.room.model.test.TestOffer;
import com.bratevex.network.CodesClient;
import com.bratevex.network.DataSourcesClient;
import com.bratevex.network.GroupsClient;
import com.bratevex.network.NotificationsClient;
import com.bratevex.network.TestClient;
import com.bratevex.network.utils.Callback;
import com.bratevex.utils.Preferences;
import com.bratevex.utils.Px;
import com.bratevex.utils.strings.AppStringer;

import java.util.ArrayList;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import de.greenrobot.event.EventBus;
import retrofit2.Call;
import retrofit2.Response;

@AndroidEntryPoint
public class NotificationsFragment extends Hilt_NotificationsFragment {
    /**
     * Field injection needs these fields non-private, because
     * NotificationsFragment_MembersInjector assigns them from the same package.
     */
    @Inject NotificationsClient mNotificationsClient;
    @Inject DataSourcesClient mDataSourcesClient;
    @Inject TestClient mTestClient;
    @Inject GroupsClient mGroupsClient;
    @Inject CodesClient mCodesClient;
    @Inject AppStringer mAppStringer;

    private NotificationAdapter mAdapter;
    /**
     * Source chosen by the last DATA_SOURCE_ERROR tap. It is read when the authorization result
     * returns, and it is saved with the instance state so it survives recreation while the
     * authorization screen is open.
     */
    private long mDataSourceId;

    public static NotificationsFragment newInstance() {
        return new NotificationsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the value only on recreation; a fresh fragment keeps the default 0 until a
        // data-source error is tapped.
        if (savedInstanceState != null) {
            mDataSourceId = savedInstanceState.getLong("mDataSourceId");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("mDataSourceId", mDataSourceId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notifications, container, false);

        ((TextView) view.findViewById(R.id.empty)).setText(mAppStringer.str("no_notifications", R.string.no_notifications));
        ListView listView = (ListView) view.findViewById(R.id.list_view);
        // A new adapter is made each time the view is built and filled from the service's event. The
        // click handler reads mAdapter, so positions always index the current list.
        listView.setAdapter(mAdapter = new NotificationAdapter(getContext(), new ArrayList<Notification>()));
        // The empty view shows the localized text whenever the adapter holds no items, including
        // before the first event arrives.
        listView.setEmptyView(view.findViewById(R.id.empty));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SuppressWarnings("ResultOfMethodCallIgnored")
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                final Notification notification = mAdapter.getItem(position);
                // Every tap marks the item read first, whatever its type. The request is
                // fire-and-forget and its response is ignored.
                enqueueCall(mNotificationsClient.markRead(notification.getId(), new NotificationId(notification.getId())), new Callback<SimpleResponse>() {
                    @Override public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                        // Nothing
                    }
                });

                // Types other than the three handled here are only marked read.
                switch (notification.getType()) {
                    case OFFER:
                    case LINK_URL:
                        // The host activity must be a BratevexActivity, or this cast fails.
                        handleNotificationOffer((BratevexActivity) getActivity(), mAppStringer, mGroupsClient, mCodesClient, notification);
                        break;
                    case DATA_SOURCE_ERROR:
                        // Stored before leaving for authorization because onActivityResult reads
                        // the source ID from this field, not from the result intent.
                        mDataSourceId = notification.getDataSource().getId();

                        // The request code records which authorization ran: 1 for both Instagram
                        // kinds, 5 for Instagram Graph and 2 for Facebook. onActivityResult uses
                        // it to choose how to read the token. Other source types start nothing.
                        switch (notification.getDataSource().getType()) {
                            case INSTAGRAM:
                            case PUBLIC_INSTAGRAM:
                                startActivityForResult(new Intent(getActivity(), InstagramAuthorizationActivity.class), 1);
                                break;
                            case INSTAGRAM_GRAPH:
                                startActivityForResult(new Intent(getActivity(), InstagramAuthorizationActivity.class), 5);
                                break;
                            case FACEBOOK:
                                startActivityForResult(new Intent(getActivity(), FacebookAuthorizationActivity.class), 2);
                                break;
                        }
                        break;
                }
            }
        });

        // Registered before the service starts so that its posted Notifications reach
        // onEventMainThread. It is unregistered in onDestroyView, which matches the adapter's
        // lifetime.
        EventBus.getDefault().register(this);
        getActivity().startService(new Intent(getActivity(), GetNotificationsService.class));

        return view;
    }

    /** The notifications GetNotificationsService stored. */
    public void onEventMainThread(Notifications notifications) {
        // EventBus calls this by method name and parameter type on the main thread. Clearing first
        // makes each event replace the list instead of appending to it.
        mAdapter.clear();
        mAdapter.addAll(notifications.getNotifications());
    }

    @Override
    public void onDestroyView() {
        // Paired with the register in onCreateView, so events stop once the view and its adapter
        // are gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        //noinspection ConstantConditions
        ((BratevexActivity) getActivity()).getSupportActionBar().setTitle(mAppStringer.str("notifications", R.string.notifications));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed authorization does nothing: nothing is sent and the list is not
        // refreshed.
        if (resultCode == Activity.RESULT_OK) {
            // Instagram or Facebook token; the Instagram Graph token is kept apart
            String accessToken = null;
            String instagramGraphToken = null;
            switch (requestCode) {
                case 1:
                    // Instagram returns a parcelable token object, while Facebook and Instagram
                    // Graph return a plain string under the same extra key.
                    InstagramAccessToken instagramAccessToken = data.getParcelableExtra("EXTRA_ACCESS_TOKEN");
                    accessToken = instagramAccessToken.getAccessToken();
                    break;
                case 2:
                    accessToken = data.getStringExtra("EXTRA_ACCESS_TOKEN");
                    break;
                // Code 5 fills only instagramGraphToken, so accessToken stays null.
                case 5:
                    instagramGraphToken = data.getStringExtra("EXTRA_ACCESS_TOKEN");
                    break;
            }

            // Worked case: a Facebook result (code 2) with token t sends
            // DataSourceReconnect(mDataSourceId, t, null). An OK result with any other unhandled
            // code leaves both tokens null and only refreshes the list.
            if (accessToken != null || instagramGraphToken != null) {
                enqueueCall(mDataSourcesClient.reconnect(new DataSourceReconnect(mDataSourceId, accessToken, instagramGraphToken)), new Callback<SimpleResponse>() {
                    @Override
                    public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                        SimpleResponse res = response != null ? response.body() : null;
                        if (res != null && res.getSuccess()) {
                            // Restarting the service reloads the notifications so the list
                            // reflects the reconnected source.
                            getActivity().startService(new Intent(getActivity(), GetNotificationsService.class));
                        } else {
                            // Prefers the server's message and falls back to the localized text
                            // when the body or its message is missing.
                            Toast.makeText(getActivity(), res != null && res.getMessage() != null? res.getMessage() : mAppStringer.str("failed_to_reauthorize", R.string.failed_to_reauthorize), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            } else {
                getActivity().startService(new Intent(getActivity(), GetNotificationsService.class));
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.notifications, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each menu item asks for an ID and sends the matching TestClient request. Returning true
        // marks the item as handled.
        if (item.getItemId() == R.id.data_source_error) {
            getIdForCall("Enter a data source ID", new Func1<Long, Call<SimpleResponse>>() {
                @Override public Call<SimpleResponse> call(Long id) {
                    return mTestClient.dataSourceError(new DataSourceId(id));
                }
            });
            return true;
        } else if (item.getItemId() == R.id.credit_card_error) {
            getIdForCall("Enter an order ID", new Func1<Long, Call<SimpleResponse>>() {
                @Override public Call<SimpleResponse> call(Long id) {
                    return mTestClient.creditCardError(new OrderId(id));
                }
            });
            return true;
        } else if (item.getItemId() == R.id.start_sync_photos) {
            getIdForCall("Enter a group ID", new Func1<Long, Call<SimpleResponse>>() {
                @Override public Call<SimpleResponse> call(Long id) {
                    // Photo-sync requests pair the entered group ID with the stored person ID.
                    return mTestClient.startSyncPhotos(new SyncPhotos(id, Preferences.personId(getActivity())));
                }
            });
            return true;
        } else if (item.getItemId() == R.id.stop_sync_photos) {
            getIdForCall("Enter a group ID", new Func1<Long, Call<SimpleResponse>>() {
                @Override public Call<SimpleResponse> call(Long id) {
                    return mTestClient.stopSyncPhotos(new SyncPhotos(id, Preferences.personId(getActivity())));
                }
            });
            return true;
        } else if (item.getItemId() == R.id.offer) {
            getIdForCall("Enter a group ID", new Func1<Long, Call<SimpleResponse>>() {
                @Override public Call<SimpleResponse> call(Long id) {
                    return mTestClient.offer(new GroupId(id));
                }
            });
            return true;
        } else if (item.getItemId() == R.id.banner_offer) {
            getIdForCall("Enter a group ID", new Func1<Long, Call<SimpleResponse>>() {
                // Banner offers need two IDs, so the first dialog's callback opens a second one.
                // The request is built in the second callback, which has both values.
                @Override public Call<SimpleResponse> call(final Long groupId) {
                    getIdForCall("Enter an offer ID", new Func1<Long, Call<SimpleResponse>>() {
                        @Override public Call<SimpleResponse> call(Long offerId) {
                            return mTestClient.bannerOffer(new TestOffer(groupId, offerId));
                        }
                    });
                    return null;
                }
            });
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows a dialog that collects one ID and passes it to call to build the request. It then
     * enqueues that request and toasts whether the response body reported success.
     */
    private void getIdForCall(String title, final Func1<Long, Call<SimpleResponse>> call) {
        final View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_id, null);
        final EditText idView = (EditText) view.findViewById(R.id.id);

        final AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setView(view)
                .setPositiveButton(mAppStringer.ok(), new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int whichButton) {
                        // The OK button stays disabled until the field has text, so an empty
                        // string never reaches parseLong.
                        long id = Long.parseLong(idView.getText().toString());
                        enqueueCall(call.call(id), new Callback<SimpleResponse>() {
                            @Override public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                                SimpleResponse res = response != null ? response.body() : null;
                                // A null response or body counts as failure, the same as success
                                // being false.
                                if (res != null && res.getSuccess()) {
                                    Toast.makeText(getActivity(), "Request succeeded.", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(getActivity(), "Request failed.", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                })
                .create();

        int padding = Px.fromDP(10);
        // Sets the view again with equal padding on all four sides, replacing the view given to
        // the builder.
        dialog.setView(view, padding, padding, padding, padding);
        // Dialog buttons exist only once the dialog is shown, so the OK button is looked up and
        // disabled here and not at build time.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override public void onShow(DialogInterface dialogInterface) {
                final Button okButton = ((AlertDialog)dialogInterface).getButton(AlertDialog.BUTTON_POSITIVE);
                okButton.setEnabled(false);
                idView.addTextChangedListener(new TextWatcher() {
                    @Override public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                        // Nothing
                    }
                    @Override public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                        // Nothing
                    }
                    @Override public void afterTextChanged(Editable editable) {
                        // Re-evaluated after each edit, so clearing the field disables OK again.
                        okButton.setEnabled(editable.length() > 0);
                    }
                });
            }
        });
        dialog.show();
    }

    /**
     * Static so it can run with any BratevexActivity. groupsClient and codesClient are accepted
     * but not read here.
     */
    public static void handleNotificationOffer(final BratevexActivity activity, final AppStringer appStringer, final GroupsClient groupsClient, CodesClient codesClient, final Notification notification) {
        // Checks run in order: an ALL_STARS offer opens the opt-in screen, a NAVIGATE_URL offer
        // opens its URL, and otherwise a LINK_URL notification opens its link. An OFFER
        // notification with no offer or another offer type does nothing.
        final Offer offer = notification.getOffer();
        if (offer != null && offer.getOfferType() == OfferType.ALL_STARS) {
            Intent intent = new Intent(activity, AllStarsOptInActivity.class);
            activity.startActivity(intent);
        } else if (offer != null && offer.getOfferType() == OfferType.NAVIGATE_URL) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(offer.getUrl()));
            activity.startActivity(intent);
        } else if (notification.getType() == NotificationType.LINK_URL) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(notification.getLinkUrl()));
            activity.startActivity(intent);
        }
    }
}
