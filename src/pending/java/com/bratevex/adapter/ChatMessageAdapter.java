/*
 * Shows the rows of a Cursor as a message list with one extra row at list position 0, ahead of the
 * cursor rows, and draws each cursor row in one of several layouts chosen by sender, note flag,
 * item type and whether a photo is present. getItemViewType picks the layout and caches it per
 * moment id, newView inflates that layout and tags it with a holder of matching views, and
 * bindView fills the holder, loads images with Glide and attaches click handlers. The handlers
 * call the injected MomentsClient and BooksClient asynchronously and, on success, write the change
 * to BratevexProvider's chat message URI. All position arithmetic assumes that list position
 * equals cursor row plus one.
 */
package com.bratevex.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.text.format.DateUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bratevex.core.Bratevex;
import com.bratevex.R;
import com.bratevex.activity.ChatActivity;
import com.bratevex.core.activity.PageDetailsActivity;
import com.bratevex.api.BooksClient;
import com.bratevex.network.utils.Callback;
import com.bratevex.api.MomentsClient;
import com.bratevex.enums.ChatMessageStatus;
import com.bratevex.models.enums.MomentItemType;
import com.bratevex.models.room.model.books.PageToggle;
import com.bratevex.model.chat.ChatMessage;
import com.bratevex.models.room.model.common.ID;
import com.bratevex.models.room.model.common.SimpleResponse;
import com.bratevex.model.groups.Group;
import com.bratevex.models.room.model.moments.ToggleNote;
import com.bratevex.utils.provider.BratevexProvider;
import com.bratevex.utils.Preferences;
import com.bratevex.utils.Px;

import de.greenrobot.event.EventBus;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class ChatMessageAdapter extends CursorAdapter {

    private final Activity mActivity;
    private final Group mGroup;
    private final String mMyPersonId;
    /**
     * Photo display width in pixels: the display width minus what Px.fromDP returns for 80,
     * measured once at construction. With a 1080-pixel-wide display and 240 from Px.fromDP, it is
     * 840.
     */
    private final int mImageWidth;
    private final RequestManager mRequestManager;
    private final LayoutInflater mInflater;
    /**
     * Maps each moment id to a view type ordinal. getItemViewType checks it before reading the
     * row, so a classified moment keeps its layout until an entry is overwritten. Here that
     * happens only after a successful toggle-note call, and nothing in this class removes entries.
     */
    private final HashMap<Long, Integer> mIdViewTypeMap;
    /**
     * Column names passed to every ChatMessage built from the cursor.
     */
    private final Set<String> mChatMessageFields;
    private final DateFormat mDateFormat = SimpleDateFormat.getDateInstance(DateFormat.SHORT);
    private final DateFormat mTimeFormat = SimpleDateFormat.getTimeInstance(DateFormat.SHORT);
    /**
     * Built once so that an ordinal from getItemViewType can be turned back into a ViewType by
     * indexing, without a new values() array per row.
     */
    private final ViewType[] mViewTypes = ViewType.values();
    @Inject
    BooksClient mBooksClient;
    @Inject
    MomentsClient mMomentsClient;

    public ChatMessageAdapter(Activity activity, Group group) {
        // Starts with no cursor and flags 0, so the list is empty until a cursor is supplied
        // through CursorAdapter's changeCursor or swapCursor, and no content observer is
        // registered.
        super(activity, null, 0);
        ((Bratevex)activity.getApplicationContext()).getComponent().inject(this);
        mActivity = activity;
        mGroup = group;
        mInflater = LayoutInflater.from(activity);
        WindowManager wm = activity.getWindowManager();
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        mImageWidth = size.x - Px.fromDP(80.0F);
        mRequestManager = Glide.with(activity);
        mIdViewTypeMap = new HashMap<>();
        mMyPersonId = Preferences.personId(activity);
        mChatMessageFields = new HashSet<>();
        mChatMessageFields.add("_id");
        mChatMessageFields.add("group_id");
        mChatMessageFields.add("moment_id");
        mChatMessageFields.add("date");
        mChatMessageFields.add("person_id");
        mChatMessageFields.add("person_name");
        mChatMessageFields.add("person_profile_url");
        mChatMessageFields.add("moment_text");
        mChatMessageFields.add("moment_media_photo_url");
        mChatMessageFields.add("moment_media_photo_width");
        mChatMessageFields.add("moment_media_photo_height");
        mChatMessageFields.add("moment_auto_page_id");
        mChatMessageFields.add("moment_is_in_auto_book");
        mChatMessageFields.add("photo_uri");
        mChatMessageFields.add("status");
    }

    /**
     * Returns the same set instance the adapter passes to each ChatMessage, not a copy, so a
     * caller that changes it changes what later binds read.
     */
    public Set<String> getChatMessageFields() {
        return mChatMessageFields;
    }

    /**
     * The ordinals double as the list's view type ids. NONE means the cursor is missing or cannot
     * reach the row, LOAD_MORE is the extra first row, and LEFT and RIGHT separate messages from
     * others and from the current person.
     */
    private enum ViewType {
        NONE,
        LOAD_MORE,
        LEFT_COMMENT,
        LEFT_PHOTO,
        LEFT_TEXT_PAGE,
        LEFT_EVENT,
        RIGHT_COMMENT,
        RIGHT_PHOTO,
        RIGHT_TEXT_PAGE
    }

    @Override
    public int getViewTypeCount() {
        // ListView requires every type id to be below this count. Returning the number of
        // constants keeps each ordinal, 0 through 8, in range.
        return ViewType.values().length;
    }

    @Override
    public int getCount() {
        int count = super.getCount();
        // The extra row is added only when the cursor has rows, so an empty or absent cursor gives
        // an empty list rather than a lone extra row. With 5 cursor rows, the list has 6.
        if (count > 0) {
            count++;
        }
        return count;
    }

    @Override
    public long getItemId(int position) {
        // A list position p above 0 maps to cursor row p - 1, and position 0 falls through to
        // cursor row 0, so the extra row shares the first message's id. Position 3 reads cursor
        // row 2.
        if (position > 0) {
            position--;
        }
        return super.getItemId(position);
    }

    @Override
    public Object getItem(int position) {
        // Same mapping as getItemId, so positions 0 and 1 return the same item.
        if (position > 0) {
            position--;
        }
        return super.getItem(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The extra row never touches the cursor. A recycled convertView can be returned as is,
        // because ListView only offers views of the same type and LOAD_MORE is used only at
        // position 0.
        if (position == 0) {
            return convertView != null ? convertView : mInflater.inflate(2130968820, parent, false);
        }
        if (position > 0) {
            position--;
        }
        // CursorAdapter moves the cursor to the shifted row and then calls newView or bindView,
        // which read cursor.getPosition().
        return super.getView(position, convertView, parent);
    }

    @Override
    public int getItemViewType(int position) {
        ViewType viewType = ViewType.NONE;
        Cursor cursor = getCursor();
        if (position == 0) {
            return ViewType.LOAD_MORE.ordinal();
        } else if (cursor != null && cursor.moveToPosition(position - 1)) {
            long momentId = cursor.getLong(cursor.getColumnIndex("moment_id"));
            // see if we've already calculated this view type
            if (mIdViewTypeMap.containsKey(momentId)) {
                return mIdViewTypeMap.get(momentId);
            }
            String personId = cursor.getString(cursor.getColumnIndex("person_id"));
            // A null person_id counts as someone else's, so the row gets a LEFT layout.
            boolean fromMe = personId != null && mMyPersonId.equals(personId);
            boolean isNote = cursor.getInt(cursor.getColumnIndex("moment_is_note")) == 1;
            if (isNote) {
                viewType = fromMe ? ViewType.RIGHT_TEXT_PAGE : ViewType.LEFT_TEXT_PAGE;
            } else {
                // Read only for non-note rows. The column must hold the name of a MomentItemType
                // constant, because valueOf throws on any other string or on null.
                MomentItemType type = MomentItemType.valueOf(cursor.getString(cursor.getColumnIndex("moment_item_type")));
                if (type == MomentItemType.EVENT) {
                    // Events always use the left layout, whoever sent them.
                    viewType = ViewType.LEFT_EVENT;
                } else {
                    String photoUrl = cursor.getString(cursor.getColumnIndex("moment_media_photo_url"));
                    String photoUri = cursor.getString(cursor.getColumnIndex("photo_uri"));
                    // A photo layout is chosen when either the remote URL or the local URI is
                    // present. The row becomes a plain comment only when both are null.
                    if (photoUrl == null && photoUri == null) {
                        viewType = fromMe ? ViewType.RIGHT_COMMENT : ViewType.LEFT_COMMENT;
                    } else {
                        viewType = fromMe ? ViewType.RIGHT_PHOTO : ViewType.LEFT_PHOTO;
                    }
                }
            }
            mIdViewTypeMap.put(momentId, viewType.ordinal());
        }
        // Reached with NONE when the cursor is null or the row cannot be reached, and that value
        // is not cached.
        return viewType.ordinal();
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        View view = null;
        // CursorAdapter has already placed the cursor on the row being created, so its position
        // plus one is the list position getItemViewType expects. A cursor at row 4 gives list
        // position 5, which getItemViewType maps back to row 4.
        int position = cursor.getPosition();
        if (position >= 0) {
            position++;
        }
        int viewTypeNum = getItemViewType(position);
        ViewType viewType = mViewTypes[viewTypeNum];
        // NONE has no case here, so for it view stays null and null is returned.
        switch (viewType) {
            case LOAD_MORE:
                view = mInflater.inflate(2130968820, parent, false);
                break;
            case LEFT_COMMENT:
            case LEFT_PHOTO:
            case LEFT_TEXT_PAGE:
            case LEFT_EVENT:
            case RIGHT_COMMENT:
            case RIGHT_PHOTO:
            case RIGHT_TEXT_PAGE:
                switch (viewType) {
                    case LEFT_COMMENT:
                        view = mInflater.inflate(2130968816, parent, false);
                        break;
                    case LEFT_PHOTO:
                        view = mInflater.inflate(2130968818, parent, false);
                        break;
                    case LEFT_EVENT:
                        view = mInflater.inflate(2130968817, parent, false);
                        break;
                    case RIGHT_COMMENT:
                        view = mInflater.inflate(2130968827, parent, false);
                        break;
                    case RIGHT_PHOTO:
                        view = mInflater.inflate(2130968828, parent, false);
                        break;
                    case LEFT_TEXT_PAGE:
                        view = mInflater.inflate(2130968819, parent, false);
                        break;
                    case RIGHT_TEXT_PAGE:
                        view = mInflater.inflate(2130968829, parent, false);
                        break;
                }
                // The holder class must match what bindView casts the tag to for the same type:
                // EventHolder for events, PhotoHolder for both photo layouts, and
                // ProfileAndTextHolder for comments and text pages.
                if (viewType == ViewType.LEFT_EVENT) {
                    EventHolder holder = new EventHolder();
                    holder.text = (TextView) view.findViewById(R.id.text);
                    view.setTag(holder);
                } else if (viewType == ViewType.LEFT_PHOTO || viewType == ViewType.RIGHT_PHOTO) {
                    PhotoHolder holder = new PhotoHolder();
                    findDateAndNameViews(view, holder);
                    findCommentViews(view, holder);
                    holder.photo = (ImageView) view.findViewById(R.id.photo);
                    holder.includeExclude = (ImageView) view.findViewById(R.id.includeExclude);
                    view.setTag(holder);
                } else {
                    ProfileAndTextHolder holder = new ProfileAndTextHolder();
                    findDateAndNameViews(view, holder);
                    findCommentViews(view, holder);
                    view.setTag(holder);
                }
                break;
        }
        return view;
    }

    /**
     * Fills the fields shared by comment, text page and photo rows. bindView changes the tail and
     * background only for comments and photos.
     */
    private void findCommentViews(View view, ProfileAndTextHolder holder) {
        holder.profileImage = (ImageView) view.findViewById(R.id.profileImage);
        holder.text = (TextView) view.findViewById(R.id.text);
        holder.tail = view.findViewById(R.id.tail);
        holder.messageBackground = view.findViewById(R.id.messageBackground);
    }

    /**
     * Finds the header and sender name views that checkDateAndName shows or hides.
     */
    private void findDateAndNameViews(View view, DateAndNameHolder holder) {
        holder.dateTimeLayout = view.findViewById(R.id.dateTimeLayout);
        holder.date = (TextView) view.findViewById(R.id.date);
        holder.time = (TextView) view.findViewById(R.id.time);
        holder.name = (TextView) view.findViewById(R.id.name);
    }

    @Override
    public void bindView(final View view, Context context, final Cursor cursor) {
        // Same row-to-list shift as newView, so the type found here matches the layout newView
        // inflated for this row.
        int position = cursor.getPosition();
        if (position >= 0) {
            position++;
        }
        int viewTypeNum = getItemViewType(position);
        final ViewType viewType = mViewTypes[viewTypeNum];
        // Declared final so the click handlers and callbacks below keep this row's message after
        // the cursor has moved on.
        final ChatMessage chatMessage = new ChatMessage(cursor, mChatMessageFields);
        switch (viewType) {
            case NONE:
            case LOAD_MORE:
                // no-op
                break;
            case LEFT_COMMENT:
            case LEFT_PHOTO:
            case LEFT_TEXT_PAGE:
            case LEFT_EVENT:
            case RIGHT_COMMENT:
            case RIGHT_PHOTO:
            case RIGHT_TEXT_PAGE:
                if (viewType == ViewType.LEFT_PHOTO || viewType == ViewType.RIGHT_PHOTO) {
                    final PhotoHolder photoHolder = (PhotoHolder) view.getTag();
                    // Messages not in SERVER status are drawn at half opacity on the bubble tail
                    // and background.
                    photoHolder.tail.setAlpha(chatMessage.getStatus() == ChatMessageStatus.SERVER ? 1.0f : 0.5f);
                    photoHolder.messageBackground.setAlpha(chatMessage.getStatus() == ChatMessageStatus.SERVER ? 1.0f : 0.5f);
                    // checkDateAndName moves the cursor to the previous row, so from here on this
                    // branch reads only chatMessage, never the cursor.
                    checkDateAndName(context, cursor, chatMessage, photoHolder);
                    if (viewType == ViewType.LEFT_PHOTO) {
                        updateProfileImage(chatMessage, photoHolder);
                    }
                    updateIncludeExclude(chatMessage, photoHolder.includeExclude);
                    updateText(chatMessage, photoHolder);
                    // Scales the photo to the fixed display width while keeping its aspect ratio.
                    // A 1600x1200 photo with mImageWidth 840 gives a scale of 0.525 and a height
                    // of 630.
                    float scale = mImageWidth / (float) chatMessage.getMomentMediaPhotoWidth();
                    final int imageHeight = (int) (chatMessage.getMomentMediaPhotoHeight() * scale);
                    photoHolder.photo.setLayoutParams(new LinearLayout.LayoutParams(mImageWidth, imageHeight));
                    // A recycled row may still have a load in flight for its previous message.
                    // Clearing that target keeps the old bitmap from landing on this row.
                    if (photoHolder.photoTarget != null) {
                        Glide.clear(photoHolder.photoTarget);
                    }
                    // A fresh target is made on each bind, and the photo becomes visible only once
                    // the bitmap arrives. Until then the row holds an empty space of the final
                    // size instead of the previous image.
                    photoHolder.photoTarget = new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            photoHolder.photo.setVisibility(View.VISIBLE);
                            photoHolder.photo.setImageBitmap(resource);
                        }
                    };
                    photoHolder.photo.setVisibility(View.INVISIBLE);
                    // The local URI, when present, is used ahead of the server URL.
                    String uriString = chatMessage.getPhotoUri() != null ? chatMessage.getPhotoUri().toString() : chatMessage.getMomentMediaPhotoUrl();
                    // With a usable size, the bitmap is decoded at exactly the laid-out
                    // dimensions. If either dimension is zero or negative, for example when the
                    // stored height is 0, the load falls back to Glide's default sizing.
                    if (mImageWidth > 0 && imageHeight > 0) {
                        mRequestManager.load(uriString).asBitmap().override(mImageWidth, imageHeight).fitCenter().into(photoHolder.photoTarget);
                    } else {
                        mRequestManager.load(uriString).asBitmap().into(photoHolder.photoTarget);
                    }
                    // Both listeners read the message from this tag when they fire.
                    photoHolder.photo.setTag(chatMessage);
                    photoHolder.photo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ChatMessage message = (ChatMessage) v.getTag();
                            // LOCAL rows only show a short toast. Other rows open
                            // PageDetailsActivity for this single moment, and its result comes
                            // back to the activity with request code 100.
                            if (message.getStatus() == ChatMessageStatus.LOCAL) {
                                Toast.makeText(mActivity, 2131230976, Toast.LENGTH_SHORT).show();
                            } else {
                                Intent intent = new Intent(mActivity, PageDetailsActivity.class);
                                intent.putExtra("EXTRA_GROUP_ID", message.getGroupId());
                                intent.putExtra("EXTRA_SELECTION", "id=?");
                                intent.putExtra("EXTRA_SELECTION_ARGS", new String[]{Long.toString(message.getMomentId())});
                                intent.putExtra("EXTRA_SINGLE_PAGE", true);
                                intent.putExtra("EXTRA_HAS_PRINT_PACK", mGroup.getHasPrintPack());
                                mActivity.startActivityForResult(intent, 100);
                            }
                        }
                    });
                    photoHolder.photo.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            boolean handled = false;
                            ChatMessage message = (ChatMessage) v.getTag();
                            // Only LOCAL rows react to a long press, by posting a retry event that
                            // carries the message on the default EventBus. Returning false for
                            // other rows leaves the long press unconsumed.
                            if (message.getStatus() == ChatMessageStatus.LOCAL) {
                                EventBus.getDefault().post(new ChatActivity.RetryChatMessageEvent(message));
                                Toast.makeText(mActivity, 2131231460, Toast.LENGTH_SHORT).show();
                                handled = true;
                            }
                            return handled;
                        }
                    });
                } else if (viewType == ViewType.LEFT_EVENT) {
                    // Events show only their text, with no header, name or profile image.
                    EventHolder holder = (EventHolder) view.getTag();
                    holder.text.setText(chatMessage.getMomentText());
                } else {
                    final ProfileAndTextHolder textHolder = (ProfileAndTextHolder) view.getTag();
                    checkDateAndName(context, cursor, chatMessage, textHolder);
                    // Left comment and left text page rows load the sender's profile image.
                    if (viewType == ViewType.LEFT_COMMENT || viewType == ViewType.LEFT_TEXT_PAGE) {
                        updateProfileImage(chatMessage, textHolder);
                    }
                    if (viewType == ViewType.LEFT_COMMENT || viewType == ViewType.RIGHT_COMMENT) {
                        textHolder.tail.setAlpha(chatMessage.getStatus() == ChatMessageStatus.SERVER ? 1.0f : 0.5f);
                        textHolder.messageBackground.setAlpha(chatMessage.getStatus() == ChatMessageStatus.SERVER ? 1.0f : 0.5f);
                        textHolder.text.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The dialog lists the entries of an array resource: index 0
                                // deletes the moment, and any other index turns it into a note.
                                // The negative button only dismisses the dialog.
                                new AlertDialog.Builder(mActivity)
                                        .setItems(2131623939, new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int item) {
                                                if (item == 0) {
                                                    // Uses the chatMessage captured when this row was
                                                    // bound, not a view tag.
                                                    mMomentsClient.delete(new ID(chatMessage.getMomentId())).enqueue(new Callback<SimpleResponse>() {
                                                        @Override
                                                        public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                                                            SimpleResponse simpleResponse = null;
                                                            // The body must carry a success flag. A null
                                                            // response or body, or a false flag, shows the
                                                            // failure toast and leaves the local rows untouched.
                                                            if (response != null) {
                                                                simpleResponse = response.body();
                                                            }
                                                            if (simpleResponse != null && simpleResponse.getSuccess()) {
                                                                // Deletes every local row with this moment id, then
                                                                // refreshes the list.
                                                                mActivity.getContentResolver().delete(BratevexProvider.CHATMESSAGE_CONTENT_URI, "moment_id=?", new String[]{Long.toString(chatMessage.getMomentId())});
                                                                notifyDataSetChanged();
                                                            } else {
                                                                Toast.makeText(mActivity, 2131231135, Toast.LENGTH_LONG).show();
                                                            }
                                                        }
                                                    });
                                                } else {
                                                    mMomentsClient.toggleNote(new ToggleNote(chatMessage.getMomentId(), true))
                                                            .enqueue(new Callback<SimpleResponse>() {
                                                                @Override
                                                                public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                                                                    SimpleResponse simpleResponse = null;
                                                                    if (response != null) {
                                                                        simpleResponse = response.body();
                                                                    }
                                                                    if (simpleResponse != null && simpleResponse.getSuccess()) {
                                                                        chatMessage.setMomentIsNote(true);
                                                                        // The cache must be updated because getItemViewType
                                                                        // returns a cached type before it reads the note
                                                                        // column. Without this the row would keep its
                                                                        // comment layout after the provider update. The side
                                                                        // is kept: RIGHT_COMMENT becomes RIGHT_TEXT_PAGE,
                                                                        // and anything else becomes LEFT_TEXT_PAGE.
                                                                        ViewType newViewType = viewType == ViewType.RIGHT_COMMENT ? ViewType.RIGHT_TEXT_PAGE : ViewType.LEFT_TEXT_PAGE;
                                                                        mIdViewTypeMap.put(chatMessage.getMomentId(), newViewType.ordinal());
                                                                        // Writes the message's values back to every row with
                                                                        // this moment id.
                                                                        mActivity.getContentResolver().update(BratevexProvider.CHATMESSAGE_CONTENT_URI, chatMessage.getContentValues(), "moment_id=?", new String[]{Long.toString(chatMessage.getMomentId())});
                                                                        notifyDataSetChanged();
                                                                    } else {
                                                                        Toast.makeText(mActivity, 2131231135, Toast.LENGTH_LONG).show();
                                                                    }
                                                                }
                                                            });
                                                }
                                            }
                                        }).setNegativeButton(2131230960, null).show();
                            }
                        });
                    } else { // viewType LEFT_TEXT_PAGE or RIGHT_TEXT_PAGE
                        // Text pages open the same single-page details screen as photos, but with
                        // no LOCAL status check.
                        textHolder.text.setTag(chatMessage);
                        textHolder.text.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ChatMessage message = (ChatMessage) v.getTag();
                                Intent intent = new Intent(mActivity, PageDetailsActivity.class);
                                intent.putExtra("EXTRA_GROUP_ID", message.getGroupId());
                                intent.putExtra("EXTRA_SELECTION", "id=?");
                                intent.putExtra("EXTRA_SELECTION_ARGS", new String[]{Long.toString(message.getMomentId())});
                                intent.putExtra("EXTRA_SINGLE_PAGE", true);
                                intent.putExtra("EXTRA_HAS_PRINT_PACK", mGroup.getHasPrintPack());
                                mActivity.startActivityForResult(intent, 100);
                            }
                        });
                    }
                    // The text view of comments and text pages stays visible even without text.
                    // Only updateText, used for photos, hides it.
                    textHolder.text.setText(chatMessage.getMomentText());
                }
                break;
        }
    }

    /**
     * The toggle is shown only for SERVER messages. It is INVISIBLE rather than GONE, so the
     * layout keeps its space, and its icon follows getMomentIsInAutoBook.
     */
    private void updateIncludeExclude(final ChatMessage chatMessage, final ImageView includeExclude) {
        includeExclude.setVisibility(chatMessage.getStatus() == ChatMessageStatus.SERVER ? View.VISIBLE : View.INVISIBLE);
        includeExclude.setImageResource(chatMessage.getMomentIsInAutoBook() ? 2130837829 : 2130837814);
        includeExclude.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request asks for the opposite of the current flag, and an intermediate icon
                // is shown until the response arrives.
                final boolean include = !chatMessage.getMomentIsInAutoBook();
                includeExclude.setImageResource(2130837831);
                mBooksClient.togglePage(new PageToggle(chatMessage.getMomentAutoPageId(), include)).enqueue(new Callback<SimpleResponse>() {
                    @Override
                    public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                        SimpleResponse simpleResponse = null;
                        if (response != null) {
                            simpleResponse = response.body();
                        }
                        // On success the model, the icon and the provider row all take the new
                        // value. The model must change because this listener reads the same
                        // chatMessage on the next click.
                        if (simpleResponse != null && simpleResponse.getSuccess()) {
                            chatMessage.setMomentIsInAutoBook(include);
                            includeExclude.setImageResource(include ? 2130837829 : 2130837814);
                            mActivity.getContentResolver().update(BratevexProvider.CHATMESSAGE_CONTENT_URI, chatMessage.getContentValues(), "moment_id=?", new String[]{Long.toString(chatMessage.getMomentId())});
                        } else {
                            // On failure the icon goes back to the one for the unchanged state.
                            // The toast text is built from a string resource with a lowercased
                            // word chosen by the direction of the attempt.
                            includeExclude.setImageResource(include ? 2130837814 : 2130837829);
                            Toast.makeText(mActivity, mActivity.getString(2131231126, mActivity.getString(include ? 2131231242 : 2131231110).toLowerCase()), Toast.LENGTH_LONG).show();
                        }
                    }
                });
            }
        });
    }

    /**
     * Photo captions are set to GONE when there is no text, so a photo without a caption takes no
     * extra space.
     */
    private void updateText(ChatMessage chatMessage, ProfileAndTextHolder holder) {
        if (chatMessage.getMomentText() != null) {
            holder.text.setText(chatMessage.getMomentText());
            holder.text.setVisibility(View.VISIBLE);
        } else {
            holder.text.setVisibility(View.GONE);
        }
    }

    private void updateProfileImage(ChatMessage chatMessage, final ProfileAndTextHolder holder) {
        // A new target is made on each bind and kept in the holder, and the bitmap is set onto the
        // profile image when it arrives.
        holder.profileImageTarget = new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                holder.profileImage.setImageBitmap(resource);
            }
        };
        mRequestManager.load(chatMessage.getPersonProfileUrl()).asBitmap().into(holder.profileImageTarget);
    }

    private void checkDateAndName(Context context, Cursor cursor, ChatMessage chatMessage, DateAndNameHolder holder) {
        ChatMessage lastChatMessage = null;
        // Moves the cursor one row back to build the previous message for comparison. On the first
        // row moveToPrevious returns false, so the first message always gets a date header and
        // never a name.
        if (cursor.moveToPrevious()) {
            lastChatMessage = new ChatMessage(cursor, mChatMessageFields);
        }
        if (chatMessage.getDate() != null) {
            Calendar newDate = Calendar.getInstance();
            newDate.setTime(chatMessage.getDate());
            Calendar lastDate = null;
            if (lastChatMessage != null && lastChatMessage.getDate() != null) {
                lastDate = Calendar.getInstance();
                lastDate.setTime(lastChatMessage.getDate());
            }
            // The header appears on the first row and whenever the calendar day differs from the
            // previous message; year and day of year are compared.
            if (lastDate == null || lastDate.get(Calendar.YEAR) != newDate.get(Calendar.YEAR) || lastDate.get(Calendar.DAY_OF_YEAR) != newDate.get(Calendar.DAY_OF_YEAR)) {
                holder.dateTimeLayout.setVisibility(View.VISIBLE);
                newDate.add(Calendar.DAY_OF_MONTH, 1);
                String dateString;
                // Today's messages use a fixed string. The next check adds a day to the
                // message date before testing isToday. Any other date uses the locale's short date
                // format.
                if (DateUtils.isToday(chatMessage.getDate().getTime())) {
                    dateString = context.getString(2131231570);
                } else if (DateUtils.isToday(newDate.getTimeInMillis())) {
                    dateString = context.getString(2131231612);
                } else {
                    dateString = mDateFormat.format(chatMessage.getDate());
                }
                // The date is followed by a comma and a space, then the time in the locale's short
                // time format.
                holder.date.setText(dateString + ", ");
                holder.time.setText(mTimeFormat.format(chatMessage.getDate()));
            } else {
                holder.dateTimeLayout.setVisibility(View.GONE);
            }
        } else {
            holder.dateTimeLayout.setVisibility(View.GONE);
        }
        // Check the name
        if (lastChatMessage != null && lastChatMessage.getPersonId() != null && chatMessage.getPersonId() != null && !chatMessage.getPersonId().equals(mMyPersonId) && !lastChatMessage.getPersonId().equals(chatMessage.getPersonId())) {
            holder.name.setVisibility(View.VISIBLE);
            holder.name.setText(chatMessage.getPersonName());
        } else {
            holder.name.setVisibility(View.GONE);
        }
    }

    /**
     * Header views shared by every non-event holder, filled by findDateAndNameViews.
     */
    private static class DateAndNameHolder {
        View dateTimeLayout;
        TextView date;
        TextView time;
        TextView name;
    }

    private static class ProfileAndTextHolder extends DateAndNameHolder {
        ImageView profileImage;
        /**
         * Replaced on every bind by updateProfileImage.
         */
        Target profileImageTarget;
        TextView text;
        View tail;
        View messageBackground;
    }

    /**
     * Events need only their text view.
     */
    private class EventHolder {
        TextView text;
    }

    /**
     * Holder for both photo layouts. photoTarget keeps the last Glide target so the next bind of a
     * recycled row can clear it.
     */
    private static class PhotoHolder extends ProfileAndTextHolder {
        ImageView photo;
        ImageView includeExclude;
        Target photoTarget;
    }
}
