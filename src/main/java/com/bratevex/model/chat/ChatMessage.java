/*
 * Models one chat message and keeps two forms of it in step: typed fields and a ContentValues map
 * keyed by local SQLite column names. Every setter writes both forms, so a message built from a
 * cursor, from constructor arguments or from JSON ends up with values ready for an insert or
 * update through getContentValues. The cursor constructor reads a column only when it exists, is
 * non-null and is allowed, and turns enum names and JSON text back into values. The nested
 * GsonTypeAdapter reads and writes the JSON form by hand, and it goes through the same setters, so
 * the ContentValues map is filled as JSON is read.
 */
package com.bratevex.model.chat;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.bratevex.enums.ChatCommand;
import com.bratevex.enums.ChatMessageStatus;
import com.bratevex.models.enums.MomentItemType;
import com.bratevex.gson.JsonUri;
import com.bratevex.models.room.model.moments.Moment;
import com.bratevex.models.room.model.users.Person;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;
import java.util.Set;

/**
 * Transient fields stay out of Gson's reflective form. The serialized names match the keys the
 * nested adapter uses, but ContentValues uses its own keys, such as group_id, match_id, auth_token
 * and device_token for groupId, matchId, authToken and deviceToken.
 */
public class ChatMessage {
	/**
	 * ROW ID IN LOCAL SQLITE DATABASE
	 */
	private transient long mRowId;

	/**
	 * CHAT COMMAND FIELDS
	 */
	@SerializedName("command")
	private ChatCommand mCommand;

	/**
	 * GROUP POST FIELDS
	 */
	@SerializedName("groupId")
	private long mGroupId;

	/**
	 * Stored in ContentValues as Gson JSON text rather than a number, and parsed back from the
	 * date column with the same kind of Gson.
	 */
	@SerializedName("date")
	private Date mDate;

	@SerializedName("matchId")
	private String mMatchId;

	/**
	 * MOMENT FIELDS
	 */
	@SerializedName("moment_id")
	private Long mMomentId;

	/**
	 * The whole Moment goes into a single JSON text column named moment, and the cursor
	 * constructor parses it back with Gson.
	 */
	@SerializedName("moment")
	private Moment mMoment;

	/**
	 * Put into ContentValues as a boolean and read back from the cursor as an int, where any
	 * non-zero value means true.
	 */
	@SerializedName("moment_is_note")
	private boolean mMomentIsNote;

	/**
	 * Stored by enum name. The cursor constructor keeps a stored value only when it matches a
	 * constant's toString.
	 */
	@SerializedName("moment_item_type")
	private MomentItemType mMomentItemType;

	@SerializedName("moment_text")
	private String mMomentText;

	@SerializedName("moment_auto_page_id")
	private String mMomentAutoPageId;

	/**
	 * Stored and read back like mMomentIsNote, with non-zero meaning true.
	 */
	@SerializedName("moment_is_in_auto_book")
	private boolean mMomentIsInAutoBook;

	/**
	 * Stored as JSON text in one column, separate from the flat person_id, person_name and
	 * person_profile_url columns.
	 */
	@SerializedName("person")
	private Person mPerson;

	/**
	 * MEMBERS (PEOPLE IN GROUP) FIELDS
	 */
	@SerializedName("person_id")
	private String mPersonId;

	@SerializedName("person_name")
	private String mPersonName;

	@SerializedName("person_profile_url")
	private String mPersonProfileUrl;

	/**
	 * FIELDS FOR MOMENT MEDIA, STORED INDIVIDUALLY
	 */
	@SerializedName("moment_media_photo_url")
	private String mMomentMediaPhotoUrl;

	/**
	 * Width and height are primitives, so they default to 0, and the adapter writes them even when
	 * no photo is set.
	 */
	@SerializedName("moment_media_photo_width")
	private int mMomentMediaPhotoWidth;

	@SerializedName("moment_media_photo_height")
	private int mMomentMediaPhotoHeight;

	/**
	 * AUTH TOKEN
	 */
	@SerializedName("authToken")
	private String mAuthToken;
    
    /**
     * DEVICE TOKEN
     */
    @SerializedName("deviceToken")
    private String mDeviceToken;
    
    /**
     * CHAT MESSAGE SEND STATUS
     */
    @SerializedName("status")
    private ChatMessageStatus mStatus;

	/**
	 * URI FIELD FOR MOMENT PHOTO OBJECTS
	 */
	@SerializedName("photo_uri")
	private Uri mPhotoUri;

	/**
	 * content values for passing chat message data to local sqlite
	 */
	private transient ContentValues mValues;

	/**
	 * Each instance builds its own Gson through getGson so that Uri can be handled. Setters use it
	 * to turn dates, moment ids, moments, persons and URIs into JSON text for ContentValues.
	 */
	private transient Gson mGson;

	/**
	 * Every constructor must create mValues and mGson before any setter runs, since each setter
	 * writes into mValues and several of them call mGson.
	 */
	public ChatMessage() {
		mValues = new ContentValues();
        mGson = getGson();
	}

	/**
	 * Builds a message from the cursor's current row. With withPrefix true, each column is looked
	 * up with the chatmessage_ prefix, for example chatmessage_group_id. When columns is not null,
	 * only the prefixed names it contains are read. A column that is missing from the cursor or
	 * null in this row leaves its field at the default.
	 */
	public ChatMessage(Cursor cursor, boolean withPrefix, Set<String> columns) {

		// Created first because the setters below write into it. Its keys are always unprefixed,
		// even when the cursor columns carry the prefix.
		mValues = new ContentValues();
        mGson = getGson();

		// The id column name is prefix plus _id, so with the prefix it becomes chatmessage__id,
		// with two underscores.
		String prefix = withPrefix ? "chatmessage_" : "";
		if (shouldSet(cursor, columns, prefix + "_id")) {
			setRowId(cursor.getLong(cursor.getColumnIndex(prefix + "_id")));
		}

		// The stored text is compared with each constant's toString before valueOf is called, so
		// text that matches no constant leaves mCommand null instead of throwing.
		if (shouldSet(cursor, columns, prefix + "command")) {
            String value = cursor.getString(cursor.getColumnIndex(prefix + "command"));
            for (ChatCommand enumValue : ChatCommand.values()) {
                if (enumValue.toString().equals(value)) {
                    setCommand(ChatCommand.valueOf(value));
                    break;
                }
            }
		}

		if (shouldSet(cursor, columns, prefix + "group_id")) {
			setGroupId(cursor.getLong(cursor.getColumnIndex(prefix + "group_id")));
		}

		// The date column holds Gson's JSON for a Date, as written by setDate, so it is parsed
		// with the same Gson setup.
		if (shouldSet(cursor, columns, prefix + "date")) {
			setDate(mGson.fromJson(cursor.getString(cursor.getColumnIndex(prefix + "date")),
			        Date.class));
		}

		if (shouldSet(cursor, columns, prefix + "match_id")) {
			setMatchId(cursor.getString(cursor.getColumnIndex(prefix + "match_id")));
		}

		// setMomentId stored this as JSON text, for example 42 becomes the text 42 and null
		// becomes the text null. The value is therefore parsed back into a Long rather than read
		// with getLong.
		if (shouldSet(cursor, columns, prefix + "moment_id")) {
			setMomentId(mGson.fromJson(
			        cursor.getString(cursor.getColumnIndex(prefix + "moment_id")), Long.class));
		}

		// Parsed from the JSON text written by setMoment.
		if (shouldSet(cursor, columns, prefix + "moment")) {
			setMoment(mGson.fromJson(cursor.getString(cursor.getColumnIndex(prefix + "moment")),
			        Moment.class));
		}

		// SQLite keeps booleans as integers, so any non-zero value reads as true.
		if (shouldSet(cursor, columns, prefix + "moment_is_note")) {
			setMomentIsNote(cursor.getInt(cursor.getColumnIndex(prefix + "moment_is_note")) != 0);
		}

		// Same name-matching guard as for command, so unmatched text leaves the item type null.
		if (shouldSet(cursor, columns, prefix + "moment_item_type")) {
            String value = cursor.getString(cursor.getColumnIndex(prefix + "moment_item_type"));
            for (MomentItemType enumValue : MomentItemType.values()) {
                if (enumValue.toString().equals(value)) {
                    setMomentItemType(MomentItemType.valueOf(value));
                    break;
                }
            }
		}

		if (shouldSet(cursor, columns, prefix + "moment_text")) {
			setMomentText(cursor.getString(cursor.getColumnIndex(prefix + "moment_text")));
		}

		if (shouldSet(cursor, columns, prefix + "moment_auto_page_id")) {
			setMomentAutoPageId(cursor.getString(cursor.getColumnIndex(prefix + "moment_auto_page_id")));
		}

		// Non-zero means true, as with moment_is_note.
		if (shouldSet(cursor, columns, prefix + "moment_is_in_auto_book")) {
			setMomentIsInAutoBook(cursor.getInt(cursor.getColumnIndex(prefix + "moment_is_in_auto_book")) != 0);
		}

		// Parsed from the JSON text written by setPerson.
		if (shouldSet(cursor, columns, prefix + "person")) {
			setPerson(mGson.fromJson(cursor.getString(cursor.getColumnIndex(prefix + "person")),
			        Person.class));
		}

		if (shouldSet(cursor, columns, prefix + "person_id")) {
			setPersonId(cursor.getString(cursor.getColumnIndex(prefix + "person_id")));
		}

		if (shouldSet(cursor, columns, prefix + "person_name")) {
			setPersonName(cursor.getString(cursor.getColumnIndex(prefix + "person_name")));
		}

		if (shouldSet(cursor, columns, prefix + "person_profile_url")) {
			setPersonProfileUrl(cursor.getString(cursor.getColumnIndex(prefix + "person_profile_url")));
		}

		if (shouldSet(cursor, columns, prefix + "moment_media_photo_url")) {
			setMomentMediaPhotoUrl(cursor.getString(cursor.getColumnIndex(prefix + "moment_media_photo_url")));
		}

		// shouldSet has already excluded SQL NULL, so getInt here never turns a missing value into
		// 0. A skipped column keeps the default 0.
		if (shouldSet(cursor, columns, prefix + "moment_media_photo_width")) {
			setMomentMediaPhotoWidth(cursor.getInt(cursor.getColumnIndex(prefix + "moment_media_photo_width")));
		}

		if (shouldSet(cursor, columns, prefix + "moment_media_photo_height")) {
			setMomentMediaPhotoHeight(cursor.getInt(cursor.getColumnIndex(prefix + "moment_media_photo_height")));
		}

		if (shouldSet(cursor, columns, prefix + "auth_token")) {
			setAuthToken(cursor.getString(cursor.getColumnIndex(prefix + "auth_token")));
		}
        
        if (shouldSet(cursor, columns, prefix + "device_token")) {
                setDeviceToken(cursor.getString(cursor.getColumnIndex(prefix + "device_token")));
        }
        
        // Same guard as the other enums, so unmatched status text leaves mStatus null.
        if (shouldSet(cursor, columns, prefix + "status")) {
            String value = cursor.getString(cursor.getColumnIndex(prefix + "status"));
            for (ChatMessageStatus enumValue : ChatMessageStatus.values()) {
                if (enumValue.toString().equals(value)) {
                    setStatus(ChatMessageStatus.valueOf(value));
                    break;
                }
            }
        }

		// photo_uri holds the JSON written through JsonUri, so the Gson with that Uri adapter is
		// needed to rebuild the Uri.
		if (shouldSet(cursor, columns, prefix + "photo_uri")) {
            Uri photoUri = mGson.fromJson(cursor.getString(cursor.getColumnIndex(prefix + "photo_uri")),
		                              Uri.class);

			setPhotoUri(photoUri);
		}
	}

	/**
	 * Reads unprefixed column names, limited to columns when that set is not null.
	 */
	public ChatMessage(Cursor cursor, Set<String> columns) {
		this(cursor, false, columns);
	}

	/**
	 * Reads every unprefixed column that exists and is non-null in the row.
	 */
	public ChatMessage(Cursor cursor) {
		this(cursor, false, null);
	}

	/**
	 * BASIC CHAT MESSAGE CONSTRUCTOR FOR OUTGOING MESSAGES THAT WILL BE DELIVERED OR BE ADDED TO LOCAL DB
	 * @param command CHAT COMMAND
	 * @param groupId GROUP PERSON IS IN
	 */
	public ChatMessage(ChatCommand command, long groupId) {
		// Only command and group_id are set, so ContentValues holds just those two keys until more
		// setters are called.
		mValues = new ContentValues();
		mGson = getGson();
		setCommand(command);
		setGroupId(groupId);
	}

	/**
	 * FULL CONSTRUCTOR FOR  OUTGOING MESSAGES WITH 1 OR MORE NON-NULL FIELDS
	 * @param command CHAT COMMAND
	 * @param groupId GROUP PERSON IS IN
	 */
	public ChatMessage(ChatCommand command, long groupId,
            String matchId, Date date,
            Long momentId, Moment moment,
            String deviceToken,
            ChatMessageStatus status,
            MomentItemType momentItemType,
            String personId, String momentText) {
		// Each setter runs even when its argument is null. ContentValues then gets a real null for
		// match_id, device_token and person_id, while a null date, moment id or moment is stored
		// as the text null, which Gson parses back to null when read from a cursor.
		mValues = new ContentValues();
		mGson = getGson();
		setCommand(command);
		setGroupId(groupId);
		setMatchId(matchId);
		setDate(date);
		setMomentId(momentId);
		setMoment(moment);
		setDeviceToken(deviceToken);
		setStatus(status);
		setMomentItemType(momentItemType);
		setPersonId(personId);
		setMomentText(momentText);
	}

	/**
	 * MOMENT CHAT MESSAGE CONSTRUCTOR
	 * @param moment MOMENT OBJECT
     * @param date DATE MESSAGE WAS CREATED
	 */
	public ChatMessage(Moment moment, Date date) {
        // Only moment and date are set, and every other field keeps its default.
        mValues = new ContentValues();
        mGson = getGson();
		setMoment(moment);
        setDate(date);
	}

	/**
	 * True only when the cursor has the column, the current row's value is not SQL NULL, and
	 * either columns is null or it contains the full prefixed name. For example, if columns holds
	 * only chatmessage_date, a prefixed read loads just the date, while an unprefixed read with
	 * that same set loads nothing.
	 */
	private boolean shouldSet(final Cursor cursor, final Set<String> columns, final String column) {
		return cursor.getColumnIndex(column) != -1 && !cursor.isNull(cursor.getColumnIndex(column)) &&
		       (columns == null || columns.contains(column));
	}

	/**
	 * Also puts _id into ContentValues, so a message read from a cursor carries its row id into
	 * any later insert or update of those values.
	 */
	public final void setRowId(final long _id) {
		this.mRowId = _id;
		mValues.put("_id", _id);
	}

	/**
	 * Enums go in by name(), and null stays null. The cursor constructor maps that name back to
	 * the constant.
	 */
	public final void setCommand(final ChatCommand command) {
		this.mCommand = command;
		mValues.put("command", command != null ? command.name() : null);
	}

	public final void setGroupId(final long groupId) {
		this.mGroupId = groupId;
		mValues.put("group_id", groupId);
	}

	/**
	 * The date is saved as Gson JSON text, not as epoch millis, and a null date is stored as the
	 * text null.
	 */
	public final void setDate(final Date date) {
		this.mDate = date;
		mValues.put("date", mGson.toJson(date));
	}

	public final void setMatchId(final String matchId) {
		this.mMatchId = matchId;
		mValues.put("match_id", matchId);
	}

	/**
	 * Stored as JSON text, for example 7 becomes the text 7, and read back through Gson.
	 */
	public final void setMomentId(final Long momentId) {
		this.mMomentId = momentId;
		mValues.put("moment_id", mGson.toJson(momentId));
	}

	public final void setMoment(final Moment moment) {
		this.mMoment = moment;
		mValues.put("moment", mGson.toJson(moment));
	}

	/**
	 * ContentValues holds the boolean, which SQLite keeps as an integer that the cursor
	 * constructor turns back with != 0.
	 */
	public final void setMomentIsNote(final boolean momentIsNote) {
		this.mMomentIsNote = momentIsNote;
		mValues.put("moment_is_note", momentIsNote);
	}

	public final void setMomentItemType(final MomentItemType momentItemType) {
		this.mMomentItemType = momentItemType;
		mValues.put("moment_item_type", momentItemType != null ? momentItemType.name() : null);
	}

	public final void setMomentText(final String momentText) {
		this.mMomentText = momentText;
		mValues.put("moment_text", momentText);
	}

	public final void setMomentAutoPageId(final String momentAutoPageId) {
		this.mMomentAutoPageId = momentAutoPageId;
		mValues.put("moment_auto_page_id", momentAutoPageId);
	}

	public final void setMomentIsInAutoBook(final boolean momentIsInAutoBook) {
		this.mMomentIsInAutoBook = momentIsInAutoBook;
		mValues.put("moment_is_in_auto_book", momentIsInAutoBook);
	}

	/**
	 * Serialized as a whole with mGson, so the column holds the JSON of every field Gson writes
	 * for Person.
	 */
	public final void setPerson(final Person person) {
		this.mPerson = person;
        mValues.put("person", mGson.toJson(person));
	}

	public final void setPersonId(final String personId) {
		this.mPersonId = personId;
		mValues.put("person_id", personId);
	}

	public final void setPersonName(final String personName) {
		this.mPersonName = personName;
		mValues.put("person_name", personName);
	}

	public final void setPersonProfileUrl(final String personProfileUrl) {
		this.mPersonProfileUrl = personProfileUrl;
		mValues.put("person_profile_url", personProfileUrl);
	}

	public final void setMomentMediaPhotoUrl(final String momentMediaPhotoUrl) {
		this.mMomentMediaPhotoUrl = momentMediaPhotoUrl;
		mValues.put("moment_media_photo_url", momentMediaPhotoUrl);
	}

	public final void setMomentMediaPhotoWidth(final int momentMediaPhotoWidth) {
		this.mMomentMediaPhotoWidth = momentMediaPhotoWidth;
		mValues.put("moment_media_photo_width", momentMediaPhotoWidth);
	}

	public final void setMomentMediaPhotoHeight(final int momentMediaPhotoHeight) {
		this.mMomentMediaPhotoHeight = momentMediaPhotoHeight;
		mValues.put("moment_media_photo_height", momentMediaPhotoHeight);
	}

	public final void setAuthToken(final String authToken) {
		this.mAuthToken = authToken;
		mValues.put("auth_token", authToken);
	}
    
    public final void setDeviceToken(final String deviceToken) {
            this.mDeviceToken = deviceToken;
            mValues.put("device_token", deviceToken);
    }
    
    public final void setStatus(final ChatMessageStatus status) {
        this.mStatus = status;
        mValues.put("status", status != null ? status.name() : null);
    }

	/**
	 * Uses mGson, whose JsonUri adapter covers Uri and its subclasses, to store the URI as JSON
	 * text.
	 */
	public final void setPhotoUri(final Uri photoUri) {
		this.mPhotoUri = photoUri;
        mValues.put("photo_uri", mGson.toJson(photoUri));
	}

	public long getRowId() {
		return mRowId;
	}

	public ChatCommand getCommand() {
		return mCommand;
	}

	public long getGroupId() {
		return mGroupId;
	}

	public Date getDate() {
		return mDate;
	}

	public String getMatchId() {
		return mMatchId;
	}

	public Long getMomentId() {
		return mMomentId;
	}

	public Moment getMoment() {
		return mMoment;
	}

	public boolean getMomentIsNote() {
		return mMomentIsNote;
	}

	public MomentItemType getMomentItemType() {
		return mMomentItemType;
	}

	public String getMomentText() {
		return mMomentText;
	}

	public String getMomentAutoPageId() {
		return mMomentAutoPageId;
	}

	public boolean getMomentIsInAutoBook() {
		return mMomentIsInAutoBook;
	}

	public Person getPerson() {
		return mPerson;
	}

	public String getPersonId() {
		return mPersonId;
	}

	public String getPersonName() {
		return mPersonName;
	}

	public String getPersonProfileUrl() {
		return mPersonProfileUrl;
	}

	public String getMomentMediaPhotoUrl() {
		return mMomentMediaPhotoUrl;
	}

	public int getMomentMediaPhotoWidth() {
		return mMomentMediaPhotoWidth;
	}

	public int getMomentMediaPhotoHeight() {
		return mMomentMediaPhotoHeight;
	}

	public String getAuthToken() {
		return mAuthToken;
	}
    
    public String getDeviceToken() {
        return mDeviceToken;
    }
    
    public ChatMessageStatus getStatus() {
        return mStatus;
    }

	public Uri getPhotoUri() {
		return mPhotoUri;
	}

	/**
	 * Returns the live map itself, so later setter calls still change what it holds. It has keys
	 * only for fields that were set.
	 */
	public ContentValues getContentValues() {
		return mValues;
	}
    
    /**
     * A new Gson is built on each call. registerTypeHierarchyAdapter makes JsonUri apply to Uri
     * subclasses as well, since Android's Uri class is abstract and the objects it hands out are
     * subclasses.
     */
    private Gson getGson() {
        return new GsonBuilder()
        .registerTypeHierarchyAdapter(Uri.class, new JsonUri())
		.create();
    }
    
    
    /**
     * Reads and writes the JSON form field by field, using adapters taken from the Gson it is
     * built with. Nested Moment, Person, Date and Uri values therefore follow that Gson's own
     * settings.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<ChatMessage> {
        private final TypeAdapter<ChatCommand> mChatCommandAdapter;
        private final TypeAdapter<Long> mLongAdapter;
        private final TypeAdapter<Date> mDateAdapter;
        private final TypeAdapter<String> mStringAdapter;
        private final TypeAdapter<Moment> mMomentAdapter;
        private final TypeAdapter<Boolean> mBooleanAdapter;
        private final TypeAdapter<MomentItemType> mMomentItemTypeAdapter;
        private final TypeAdapter<Person> mPersonAdapter;
        private final TypeAdapter<Integer> mIntegerAdapter;
        private final TypeAdapter<ChatMessageStatus> mChatMessageStatusAdapter;
        private final TypeAdapter<Uri> mUriAdapter;
        /**
         * Each adapter is looked up once here, so read and write reuse the same ones for every
         * message.
         */
        public GsonTypeAdapter(Gson gson) {
            this.mChatCommandAdapter = gson.getAdapter(ChatCommand.class);
            this.mLongAdapter = gson.getAdapter(Long.class);
            this.mDateAdapter = gson.getAdapter(Date.class);
            this.mStringAdapter = gson.getAdapter(String.class);
            this.mMomentAdapter = gson.getAdapter(Moment.class);
            this.mBooleanAdapter = gson.getAdapter(Boolean.class);
            this.mMomentItemTypeAdapter = gson.getAdapter(MomentItemType.class);
            this.mPersonAdapter = gson.getAdapter(Person.class);
            this.mIntegerAdapter = gson.getAdapter(Integer.class);
            this.mChatMessageStatusAdapter = gson.getAdapter(ChatMessageStatus.class);
            this.mUriAdapter = gson.getAdapter(Uri.class);
        }
    
        /**
         * A JSON null yields null, and so does any top-level token other than an object. For an
         * object, each known key goes to the matching setter, so ContentValues fills while
         * reading. A null value or an unknown key leaves that field at its default.
         */
        @Override
        public ChatMessage read(JsonReader in) throws IOException {
            ChatMessage jsonChatMessage = null;
            if (in.peek() == JsonToken.NULL) {
                return jsonChatMessage;
            } else if (in.peek() == JsonToken.BEGIN_OBJECT) {
                jsonChatMessage = new ChatMessage();
                in.beginObject();
                
                
                while (in.hasNext()) {
                    String name = in.nextName();
                    // Skipping nulls before the switch keeps a null Long, Boolean or Integer from
                    // reaching a primitive setter, where unboxing it would throw.
                    if (in.peek() == JsonToken.NULL) {
                        in.skipValue();
                        continue;
                    }
                    switch(name) {
                        case "command":
                            jsonChatMessage.setCommand(mChatCommandAdapter.read(in));
                            break;
                        case "groupId":
                            // The Long adapter reads the number, and it is unboxed into
                            // setGroupId's long.
                            jsonChatMessage.setGroupId(mLongAdapter.read(in));
                            break;
                        case "date":
                            jsonChatMessage.setDate(mDateAdapter.read(in));
                            break;
                        case "matchId":
                            jsonChatMessage.setMatchId(mStringAdapter.read(in));
                            break;
                        case "moment_id":
                            jsonChatMessage.setMomentId(mLongAdapter.read(in));
                            break;
                        case "moment":
                            jsonChatMessage.setMoment(mMomentAdapter.read(in));
                            break;
                        case "moment_is_note":
                            // Unboxed into the primitive setter. The null case was already skipped
                            // above.
                            jsonChatMessage.setMomentIsNote(mBooleanAdapter.read(in));
                            break;
                        case "moment_item_type":
                            jsonChatMessage.setMomentItemType(mMomentItemTypeAdapter.read(in));
                            break;
                        case "moment_text":
                            jsonChatMessage.setMomentText(mStringAdapter.read(in));
                            break;
                        case "moment_auto_page_id":
                            jsonChatMessage.setMomentAutoPageId(mStringAdapter.read(in));
                            break;
                        case "moment_is_in_auto_book":
                            jsonChatMessage.setMomentIsInAutoBook(mBooleanAdapter.read(in));
                            break;
                        case "person":
                            jsonChatMessage.setPerson(mPersonAdapter.read(in));
                            break;
                        case "person_id":
                            jsonChatMessage.setPersonId(mStringAdapter.read(in));
                            break;
                        case "person_name":
                            jsonChatMessage.setPersonName(mStringAdapter.read(in));
                            break;
                        case "person_profile_url":
                            jsonChatMessage.setPersonProfileUrl(mStringAdapter.read(in));
                            break;
                        case "moment_media_photo_url":
                            jsonChatMessage.setMomentMediaPhotoUrl(mStringAdapter.read(in));
                            break;
                        case "moment_media_photo_width":
                            // Integer values are unboxed into the primitive width and height
                            // setters.
                            jsonChatMessage.setMomentMediaPhotoWidth(mIntegerAdapter.read(in));
                            break;
                        case "moment_media_photo_height":
                            jsonChatMessage.setMomentMediaPhotoHeight(mIntegerAdapter.read(in));
                            break;
                        case "authToken":
                            jsonChatMessage.setAuthToken(mStringAdapter.read(in));
                            break;
                        case "deviceToken":
                            jsonChatMessage.setDeviceToken(mStringAdapter.read(in));
                            break;
                        case "status":
                            jsonChatMessage.setStatus(mChatMessageStatusAdapter.read(in));
                            break;
                        case "photo_uri":
                            jsonChatMessage.setPhotoUri(mUriAdapter.read(in));
                            break;
                        // A key this class does not know is consumed as a whole value, so the
                        // reader stays aligned on the next name.
                        default:
                            in.skipValue();
                            break;
                    }
                }
        
                // Consumes the closing brace, so the caller's reader continues after this message.
                in.endObject();
                
                return jsonChatMessage;
            }
            return jsonChatMessage;
            
        }
    
        /**
         * Reference fields are written only when non-null, while groupId, both booleans and the
         * photo width and height are always written. A message from the no-argument constructor
         * therefore produces groupId 0, moment_is_note false, moment_is_in_auto_book false and
         * both sizes 0.
         */
        @Override
        public void write(JsonWriter out, ChatMessage value) throws IOException {
            
            out.beginObject();
            
            if (value.getCommand() != null) {
                out.name("command");
                mChatCommandAdapter.write(out, value.getCommand());
            }
            out.name("groupId");
            mLongAdapter.write(out, value.getGroupId());
            if (value.getDate() != null) {
                out.name("date");
                mDateAdapter.write(out, value.getDate());
            }
            if (value.getMatchId() != null) {
                out.name("matchId");
                mStringAdapter.write(out, value.getMatchId());
            }
            if (value.getMomentId() != null) {
                out.name("moment_id");
                mLongAdapter.write(out, value.getMomentId());
            }
            if (value.getMoment() != null) {
                out.name("moment");
                mMomentAdapter.write(out, value.getMoment());
            }
            out.name("moment_is_note");
            mBooleanAdapter.write(out, value.getMomentIsNote());
            if (value.getMomentItemType() != null) {
                out.name("moment_item_type");
                mMomentItemTypeAdapter.write(out, value.getMomentItemType());
            }
            if (value.getMomentText() != null) {
                out.name("moment_text");
                mStringAdapter.write(out, value.getMomentText());
            }
            if (value.getMomentAutoPageId() != null) {
                out.name("moment_auto_page_id");
                mStringAdapter.write(out, value.getMomentAutoPageId());
            }
            out.name("moment_is_in_auto_book");
            mBooleanAdapter.write(out, value.getMomentIsInAutoBook());
            if (value.getPerson() != null) {
                out.name("person");
                mPersonAdapter.write(out, value.getPerson());
            }
            if (value.getPersonId() != null) {
                out.name("person_id");
                mStringAdapter.write(out, value.getPersonId());
            }
            if (value.getPersonName() != null) {
                out.name("person_name");
                mStringAdapter.write(out, value.getPersonName());
            }
            if (value.getPersonProfileUrl() != null) {
                out.name("person_profile_url");
                mStringAdapter.write(out, value.getPersonProfileUrl());
            }
            if (value.getMomentMediaPhotoUrl() != null) {
                out.name("moment_media_photo_url");
                mStringAdapter.write(out, value.getMomentMediaPhotoUrl());
            }
            out.name("moment_media_photo_width");
            mIntegerAdapter.write(out, value.getMomentMediaPhotoWidth());
            out.name("moment_media_photo_height");
            mIntegerAdapter.write(out, value.getMomentMediaPhotoHeight());
            // The tokens go out under the camelCase keys authToken and deviceToken, which are the
            // same keys read accepts.
            if (value.getAuthToken() != null) {
                out.name("authToken");
                mStringAdapter.write(out, value.getAuthToken());
            }
            if (value.getDeviceToken() != null) {
                out.name("deviceToken");
                mStringAdapter.write(out, value.getDeviceToken());
            }
            if (value.getStatus() != null) {
                out.name("status");
                mChatMessageStatusAdapter.write(out, value.getStatus());
            }
            // The Uri goes through whatever adapter the given Gson has registered for Uri.
            if (value.getPhotoUri() != null) {
                out.name("photo_uri");
                mUriAdapter.write(out, value.getPhotoUri());
            }
           
            out.endObject();
        }
    }
    
}
