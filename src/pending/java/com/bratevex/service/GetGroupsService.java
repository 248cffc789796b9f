/*
 * Syncs the stored groups with the server and derives the display fields the book list shows. It
 * posts a loading-start event and collects the ids of all stored groups. It then pages through
 * getGroups ten at a time, filling in the cover URL, notification text and date, and pill type,
 * colour and text for each group. Each page is written as one batch of updates and inserts. The
 * first page also replaces the unread-notification count and posts a banner offer event. After
 * paging, stored groups the server did not return are deleted, and the finally always posts the
 * loading-stop event.
 */
package com.bratevex.service;

import android.app.IntentService;
import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.Intent;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.os.RemoteException;

import com.bratevex.core.Bratevex;
import com.bratevex.api.GroupsClient;
import com.bratevex.models.enums.BookCreationModelType;
import com.bratevex.models.enums.PillColor;
import com.bratevex.models.enums.PillType;
import com.bratevex.fragment.MyBooksFragment;
import com.bratevex.model.groups.Group;
import com.bratevex.model.groups.GroupsResponse;
import com.bratevex.models.room.model.groups.Notification;
import com.bratevex.models.room.model.groups.Offer;
import com.bratevex.models.room.model.moments.Moment;
import com.bratevex.utils.provider.BratevexProvider;
import com.bratevex.utils.Preferences;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class GetGroupsService extends IntentService
{
	/**
	 * Set in onCreate through the application component; onHandleIntent depends on it being
	 * non-null.
	 */
	@Inject GroupsClient mGroupsClient;

	public GetGroupsService()
	{
		super("GetGroupsService");
	}

	@Override
	public void onCreate()
	{
		// Injection happens in onCreate, so the client is in place before any intent reaches
		// onHandleIntent on the worker thread.
		super.onCreate();
		((Bratevex)getApplication()).getComponent().inject(this);
	}

	@Override
	protected void onHandleIntent(Intent intent)
	{
        // Show loader
		EventBus.getDefault().post(new MyBooksFragment.LoadingEvent(MyBooksFragment.LoadingMode.STARTED));

		ArrayList<ContentProviderOperation> batch = new ArrayList<>();
		// Starts as every stored group id; each id the server returns is removed, and whatever is
		// left is deleted after paging.
		List<Long> groupIdsToRemove = new ArrayList<>();

		// Build full list of existing groups
		Cursor cursor = null;
		try
		{
			cursor = getContentResolver().query(BratevexProvider.GROUP_CONTENT_URI, new String[] { "id" }, null, null, null);
			if(cursor != null && cursor.moveToFirst())
			{
				do
				{
					groupIdsToRemove.add(cursor.getLong(cursor.getColumnIndex("id")));
				} while(cursor.moveToNext());
			}
		}
		finally
		{
			if(cursor != null)
				cursor.close();
		}

		try
		{
			// initial request
			int position = 0;
			int offset = 0;
			int size = 10;
			// execute() runs the call synchronously, which is allowed here because onHandleIntent
			// runs on the IntentService worker thread.
			Response<GroupsResponse> response = mGroupsClient.getGroups(offset, size).execute();
			GroupsResponse groupsResponse = response.body();

			// A null body ends the sync before the loop, and the final delete pass is skipped as
			// well.
			boolean hasMore = groupsResponse != null;
			while(hasMore && groupsResponse.getSuccess())
			{
				// Cleared so that each page is applied as its own batch.
				batch.clear();
                List<Group> groups = groupsResponse.getGroups();
				for(Group group : groups)
				{
					// Preserve the server's ordering across pages
					group.setPosition(position++);

                    // If the group has a cover photo, set that as the cover url
					if(group.getCoverMedia() != null && group.getCoverMedia().getPhoto() != null)
					{
						group.setCoverUrl(group.getCoverMedia().getPhoto().getCollectionLarge());
					}

					if(group.getType() == BookCreationModelType.THIRTY_PAGE_HIGHLIGHT)
					{
						String instagramHandle = "";
						if(group.getProperties() != null && group.getProperties().has("instagramHandle"))
						{
							// Prefixes the stored handle with @; without the property the text
							// stays empty.
							instagramHandle = "@" + group.getProperties().get("instagramHandle").toString();
						}
						group.setNotificationText(instagramHandle);
						group.setNotificationDate("");
					}
					else
					{
						Moment moment = group.getLastMoment();

                        // If the group has no moments, there is no last moment text to display
						if(moment == null)
						{
							group.setNotificationText("");
							group.setNotificationDate("");
						}
						else
						{
                            // If the last moment has text and an author
							if(moment.getText() != null && moment.getPerson() != null)
							{
								// The author's first name is formatted into a string resource and
								// trimmed.
								group.setNotificationText(getString(2131230876, moment.getPerson().getFirstName())
										.trim());
							}
							else if(moment.getPerson() != null)
							{
                                // If the last moment has no text but has an author
								group.setNotificationText(getString(2131230877, moment.getPerson().getFirstName()).trim());
							}
							else
							{
                                // If the last moment has only text
								if(moment.getText() != null)
								{
									group.setNotificationText(moment.getText());
								}
								else
								{
                                    // If the last moment lacks both text and author
                                    group.setNotificationText("");
								}
							}

							group.setNotificationDate(moment.getDate() != null ? moment.getDate()
									.getShortRelativeTime() : "");
                        }
					}

					// This comes after the type checks above, so a null-typed group has already
					// taken the last-moment branch.
					if(group.getType() == null)
					{
						group.setType(BookCreationModelType.UNKNOWN);
					}

					// Reset for every group; only highlight groups become PROMOTION.
					group.setPillType(PillType.NONE);
					if(group.getType() == BookCreationModelType.THIRTY_PAGE_HIGHLIGHT)
					{
						// Set promotion style Pill Notification
						group.setPillType(PillType.PROMOTION);
						group.setPillText(getString(2131231270));
						group.setPillPrice(getString(2131231574));
					}
					else
					{
						boolean pillNotificationSet = false;
						Notification notification = group.getLastNotification();
						if(notification == null)
						{
							group.setPillColor(PillColor.NONE);
						}
						else
						{
							// Only the first line becomes the pill text. A notification with no
							// lines leaves pillNotificationSet false and falls through to the
							// subscription check below.
							if(notification.getLines() != null && notification.getLines().size() > 0)
							{
								// Get Pill notifications
								group.setPillColor(notification.getPillColor());
								group.setPillText(notification.getLines().get(0));
								pillNotificationSet = true;
							}
						}

						if(!pillNotificationSet)
						{
							// Group does not have pill notification text set
							// Set pill notification to other indicator such as 'Digital Subscription'
							// Check to see if digital subscription is enabled and if so set the text
							if(group.getIsSubscribed())
							{
								// A subscription takes precedence over a custom single order; if
								// neither applies, the pill text is not set here.
								group.setPillText(getString(2131231545));
							}
							else if(group.isCustom() && group.getIsSingleOrdered())
							{
								group.setPillText(getString(2131231353));
							}
						}
					}

					// Taking the id out of groupIdsToRemove keeps this group out of the delete
					// pass at the end.
					groupIdsToRemove.remove(group.getId());

					ContentValues values = group.getContentValues();
					// One provider query per group decides between an update keyed by id and an
					// insert.
					if(groupAlreadyInDatabase(group))
					{
						batch.add(ContentProviderOperation.newUpdate(BratevexProvider.GROUP_CONTENT_URI)
								.withValues(values)
								.withSelection("id=?", new String[] { Long.toString(group.getId()) })
								.build());
					}
					else
					{
						batch.add(ContentProviderOperation.newInsert(BratevexProvider.GROUP_CONTENT_URI).withValues(values).build());
					}
				}

				// Update the total notification count for all group
				if(offset == 0)
				{
					// The banner offer is sent as an event.
					batch.add(ContentProviderOperation.newDelete(BratevexProvider.UNREADNOTIFICATIONS_CONTENT_URI).build());
					// The delete clears the count table before the single new row is inserted, in
					// the same batch as the first page of groups.
					batch.add(ContentProviderOperation.newInsert(BratevexProvider.UNREADNOTIFICATIONS_CONTENT_URI).withValue("count", groupsResponse.getUnreadNotificationCount()).build());

					// Without a stored email, a banner built locally is posted; otherwise the
					// server's banner offer notification is forwarded.
					if(Preferences.personEmail(this) == null)
					{
						// User does not have account yet - this message encourages them to create an account

                        Offer offer = new Offer();
                        offer.setBannerImageUrl("http://cdn.example/public/app/create_acct_feature_image.png");

                        Notification notification = new Notification();
                        notification.setId(202L);
                        notification.setOffer(offer);

						EventBus.getDefault().post(new MyBooksFragment.BannerOfferNotificationEvent(notification));
					}
					else
					{
						EventBus.getDefault().post(new MyBooksFragment.BannerOfferNotificationEvent(groupsResponse.getBannerOfferNotification()));
					}
				}

				try
				{
					// A failed batch is only printed; paging continues and that page's ids still
					// count as present on the server.
					getContentResolver().applyBatch("com.bratevex.provider.bratevex", batch);
				}
				catch(RemoteException | OperationApplicationException e)
				{
					e.printStackTrace();
				}

				hasMore = false;

				// Paging stops only after a page with no groups. For example, 23 groups lead to
				// requests at offsets 0, 10, 20 and 30, and the empty page at 30 ends the loop.
				if(groupsResponse.getGroups().size() > 0)
				{
					offset += size;
					response = mGroupsClient.getGroups(offset, size).execute();
					groupsResponse = response.body();
					hasMore = groupsResponse != null;
				}
			}


			// Deletion runs only if the last response was non-null and successful, so a fetch that
			// fails partway never deletes groups on pages that were not reached.
			if(groupsResponse != null && groupsResponse.getSuccess() && groupIdsToRemove.size() > 0)
			{
				// remove any groups that no longer exist on server
				batch.clear();
				for(Long id : groupIdsToRemove)
				{
					batch.add(ContentProviderOperation.newDelete(BratevexProvider.GROUP_CONTENT_URI)
							.withSelection("id=?", new String[] { id.toString() })
							.build());
				}
				try
				{
					getContentResolver().applyBatch("com.bratevex.provider.bratevex", batch);
				}
				catch(RemoteException | OperationApplicationException e)
				{
					e.printStackTrace();
				}
			}
		}
		catch(Exception e1)
		{
			// Network and other errors are logged here; the finally still hides the loader.
			Bratevex.logException(e1);
        }
        finally
        {
            // hide loader
            EventBus.getDefault().post(new MyBooksFragment.LoadingEvent(MyBooksFragment.LoadingMode.STOPPED));
        }
    }

	/**
	 * Returns true when the provider has a row with this group's id; the cursor is closed whether
	 * or not a row is found.
	 */
	private boolean groupAlreadyInDatabase(Group group)
	{
		Cursor cursor = null;
		try
		{
			cursor = getContentResolver().query(BratevexProvider.GROUP_CONTENT_URI, null, "id=?",
					new String[] { Long.toString(group.getId()) }, null);
			return cursor != null && cursor.moveToFirst();
		}
		finally
		{
			if(cursor != null)
			{
				cursor.close();
			}
		}
	}
}
